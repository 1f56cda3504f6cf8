/*
 * Builds a compound form field: a label over a row holding a main EditText, its prefix text, an
 * optional second EditText and that field's prefix. init inflates layout_custom_edit_text and
 * configures the field from CustomEditText styleable attributes read by index, so each index's
 * meaning depends on the attribute order. An empty or zero value earns an error background, either
 * on focus loss through listeners or on demand through isValid and isBpValid. setNotMandatory
 * swaps those listeners for versions that only clear errors.
 */
package com.bradanix.myblue.mobile.android.activities.bwc;

import android.app.Service;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;

public class CustomEditText extends LinearLayout {
    public TextView required;
    public EditText editText;
    public EditText secondEditText;
    /**
     * Selects which EditText the error background methods act on: ONE means the main field, and
     * any other value means the second.
     */
    public static int ONE = 1;
    public static int TWO = 2;

    public CustomEditText(Context context) {
        super(context);
        init(context,null);
    }

    public CustomEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CustomEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void init(Context context, @Nullable AttributeSet attrs) {
        // Every later index refers to a position in R.styleable.CustomEditText. The array is
        // recycled at the end of init, after the last read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
        setOrientation(VERTICAL);
        LayoutInflater layoutInflater = (LayoutInflater)
                getContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);

        if (layoutInflater != null) {
            layoutInflater.inflate(R.layout.layout_custom_edit_text, this, true);
        }
        LinearLayout parent;
        // These lookups rely on the inflated layout's child order: the label at 0 and the row at
        // 1. Inside the row come the main field, its prefix, the second field and its prefix.
        required = (TextView) getChildAt(0);
        parent = (LinearLayout)getChildAt(1);
        editText = (EditText) parent.getChildAt(0);
        TextView editTextStart = (TextView)parent.getChildAt(1);
        secondEditText = (EditText) parent.getChildAt(2);
        TextView secondTextStart = (TextView)parent.getChildAt(3);
        // One width from index 1 is shared by both EditTexts and defaults to WRAP_CONTENT when
        // unset. getDimension returns a float, which is truncated to int.
        LinearLayout.LayoutParams layoutParams = new LayoutParams((int)typedArray.getDimension(1, LayoutParams.WRAP_CONTENT),
                LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(layoutParams);

        secondEditText.setLayoutParams(layoutParams);

        // Index 3 defaults to true. In that case the label string from index 6 is appended,
        // keeping any text the layout already gives the label, such as a "*" that setNotMandatory
        // would strip, and blur validation is attached. When false, the string replaces the label
        // text and no listener is attached.
        if(typedArray.getBoolean(3, true)){
            String label = typedArray.getString(6);
            if (label != null) {
                required.append(label);
            }
            setFocusChangeListeners();
        } else{
            required.setText(typedArray.getString(6));
        }

        // The main field's maximum length defaults to 5 characters. Its input type (index 2)
        // defaults to 0, plain numbers.
        int maxLength = typedArray.getInteger(0, 5);
        setMaxLength(maxLength);
        int textType = typedArray.getInt(2,0);
        setInputType(editText, textType);

        editTextStart.setText(typedArray.getString(7));

        setVisibility(secondEditText, secondTextStart, typedArray);

        typedArray.recycle();
    }

    /**
     * Index 5, default false, switches on the second field. It then gets its own maximum length
     * (index 4, default 5), always numeric input, its own blur check, and prefix text from index
     * 8. When off, both views keep the visibility the layout gives them.
     */
    public void setVisibility(EditText secondEditText, TextView secondTextStart, TypedArray typedArray) {
        if(typedArray.getBoolean(5, false)){
            secondEditText.setVisibility(VISIBLE);
            secondTextStart.setVisibility(VISIBLE);
            int setting = typedArray.getInteger(4, 5);
            setMaxLength(secondEditText, setting);
            setInputType(secondEditText, 0);
            setSecondEditTextFocusChangeListeners();
            secondTextStart.setText(typedArray.getString(8));
        }
    }

    public void setText(String text){
        getEditText().setText(text);
    }

    /**
     * Removes every "*" from the label, then replaces both blur listeners with versions that clear
     * an error when the value is acceptable but never set one.
     */
    public void setNotMandatory(){
        getRequired().setText(getRequired().getText().toString().replace("*",""));
        removeFocusChangeListeners();
        removeSecondEditTextFocusChangeListeners();
    }

    public void setSecondText(String text){
        getSecondEditText().setText(text);
    }

    public void setMaxLength(int maxLength) {
        setMaxLength(getEditText(), maxLength);
    }

    /**
     * Replaces all existing filters on the field with a single length filter, so any earlier
     * InputFilter is dropped.
     */
    public void setMaxLength(EditText editText, int maxLength){
        InputFilter[] inputFilters = ( new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.setFilters(inputFilters);
    }

    // 0 number
    // 1 decimal number
    // 2 text
    // 3 password
    public void setInputType(EditText editText, int inputType){
        // Any value outside 0 to 3 leaves the field's input type unchanged.
        if(inputType == 0)
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        else if(inputType == 1)
            editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        else if(inputType == 2)
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
        else if(inputType == 3)
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

    }

    public void setErrorBackground(){
        setErrorBackground(ONE);
    }

    /**
     * Any value other than ONE, including 0, targets the second field.
     */
    public void setErrorBackground(int editTextNumber){
        if(editTextNumber == ONE)
            editText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
        else {
            secondEditText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
        }
    }

    public void removeErrorBackground(){
        removeErrorBackground(ONE);
    }
    public void removeErrorBackground(int editTextNumber) {
        if(editTextNumber == ONE)
            getEditText().setBackgroundResource(R.drawable.redesign_edittext_background);
        else {
            getSecondEditText().setBackgroundResource(R.drawable.redesign_edittext_background);
        }
    }

    public String getText(){
        return editText.getText().toString();
    }

    public TextView getRequired() {
        return required;
    }

    public String getSecondText(){
        return secondEditText.getText().toString();
    }

    public EditText getEditText() {
        return editText;
    }

    public EditText getSecondEditText() {
        return secondEditText;
    }

    /**
     * Whitespace counts as content here, since nothing is trimmed.
     */
    public boolean isEmpty(){
        return getText().isEmpty();
    }

    public boolean isSecondTextEmpty() {
        return getSecondText().isEmpty();
    }

    public void setFocusChangeListeners(){
        // When focus leaves, an empty value or one that GlobalMethods.isZero accepts sets the
        // error background; otherwise the error is cleared.
        getEditText().setOnFocusChangeListener((view, b) -> {
            if(!b){
                if(isEmpty() || GlobalMethods.isZero(getText())){
                    setErrorBackground();
                } else {
                    removeErrorBackground();
                }
            }
        });
    }

    public void removeFocusChangeListeners(){
        getEditText().setOnFocusChangeListener((view, b) -> {
            if (!b) {
                if (!isEmpty() && !(GlobalMethods.isZero(getText())))
                    removeErrorBackground();
            }
        });
    }

    /**
     * Unlike the main field's check, this one tests only emptiness, not zero.
     */
    public void setSecondEditTextFocusChangeListeners(){
        getSecondEditText().setOnFocusChangeListener((view, focused) -> {
            if(!focused){
                if(isSecondTextEmpty())
                    setErrorBackground(TWO);
                else {
                    removeErrorBackground(TWO);
                }
            }
        });
    }

    public void removeSecondEditTextFocusChangeListeners(){
        getSecondEditText().setOnFocusChangeListener((view, b) -> {
            if(!b) {
                if(!isSecondTextEmpty()) {
                    removeErrorBackground(TWO);
                }
            }
        });
    }

    /**
     * Treats the main field as systolic and the second as diastolic. Both are checked on every
     * call, so both error marks update even when the first field fails. The result is false if
     * either value is empty or zero.
     */
    public boolean isBpValid(){
        boolean valid = true;
        String systolic = getText();
        String diastolic = getSecondText();

        if(systolic.isEmpty() || GlobalMethods.isZero(systolic)){
            setErrorBackground();
            valid = false;
        } else {
            removeErrorBackground();
        }
        if(diastolic.isEmpty() || GlobalMethods.isZero(diastolic)){
            setErrorBackground(TWO);
            valid = false;
        } else {
            removeErrorBackground(TWO);
        }

        return valid;
    }

    public boolean isValid() {
        boolean valid = true;
        String value = getText();
        if(value.isEmpty() || GlobalMethods.isZero(value)){
            setErrorBackground();
            valid = false;
        } else {
            removeErrorBackground();
        }
        return valid;
    }

    /**
     * Clears the text only; the error backgrounds stay as they were.
     */
    public void clearFields(){
        getEditText().setText("");
        getSecondEditText().setText("");
    }

}
