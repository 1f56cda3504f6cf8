/*
 * Builds a labelled switch. It inflates layout_custom_switch into this vertical LinearLayout,
 * keeps the label TextView and the SwitchCompat found by child position, and appends the label
 * text from the CustomSwitch styleable. The other methods pass through to the switch or edit the
 * label.
 */
package com.bradanix.myblue.mobile.android.activities.bwc;

import android.app.Service;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.bradanix.myblue.mobile.android.R;

public class CustomSwitch extends LinearLayout {
    TextView required;
    SwitchCompat aSwitch;

    public CustomSwitch(Context context) {
        super(context);
        init(context, null);
    }

    public CustomSwitch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomSwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CustomSwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSwitch);

        setOrientation(VERTICAL);
        LayoutInflater layoutInflater = (LayoutInflater)
                getContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);

        if (layoutInflater != null) {
            layoutInflater.inflate(R.layout.layout_custom_switch, this, true);
        }
        LinearLayout linearLayout;
        // These casts rely on the inflated layout's order: the label first, then a row whose first
        // child is the switch. Reordering the layout breaks them.
        required = (TextView) getChildAt(0);
        linearLayout = (LinearLayout)getChildAt(1);
        aSwitch = (SwitchCompat) linearLayout.getChildAt(0);

        // Styleable index 0 holds the label. It is appended, so any text the layout already puts
        // in the label stays in front; a missing value leaves the label unchanged.
        String label = typedArray.getString(0);
        if (label != null) {
            required.append(label);
        }
        // The array is recycled only after its last read.
        typedArray.recycle();
    }

    public SwitchCompat getSwitch(){
        return aSwitch;
    }

    public boolean isChecked(){
        return aSwitch.isChecked();
    }

    public void setChecked(boolean checked){
        aSwitch.setChecked(checked);
    }

    /**
     * Strips every "*" from the label; the switch state is untouched.
     */
    public void setNotMandatory(){
        getRequired().setText(getRequired().getText().toString().replace("*",""));
    }

    public TextView getRequired(){
        return required;
    }
}
