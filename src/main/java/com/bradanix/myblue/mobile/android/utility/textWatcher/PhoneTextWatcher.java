/*
 * Formats an EditText as a phone number of the form (555)123-4567 while the user types.
 * beforeTextChanged records the prior length, and afterTextChanged adds the opening parenthesis,
 * the closing parenthesis and the hyphen at fixed positions.
 */
package com.bradanix.myblue.mobile.android.utility.textWatcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class PhoneTextWatcher implements TextWatcher {

    EditText editText;
    /**
     * Text length before the current edit, used to tell typing from deleting; it is -1 until the
     * first edit.
     */
    int len=-1;

    public PhoneTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        len = editText.getText().toString().length();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        String number = editText.getText().toString();

        // Acts only when the text grew: typing the third digit turns (555 into (555), while
        // deleting back to (555 leaves it alone.
        if (number.length() == 4 && len < number.length()) {
            editText.append(")");
        }

        // The same rule places the hyphen: (555)123 becomes (555)123-.
        if (number.length() == 8 && len < number.length()) {
            editText.append("-");
        }

        // Adds the left parenthesis when it is missing.
        if (number.length() == 1 && !(number.charAt(0) == '(')) {
            number = number.substring(0,0) + "(" + number;
            editText.setText(number);
            // setText resets the cursor, so it is put back at the end of the text.
            editText.setSelection(editText.getText().toString().length());
        }

        // Adds the right parenthesis when it is missing.
        if (number.length() == 5 && !(number.charAt(4) == ')')) {
            // Covers text that reaches five characters without the parenthesis, as when pasting:
            // (5556 becomes (555)6.
            number = number.substring(0,4) + ")" + number.substring(4);
            editText.setText(number);
            editText.setSelection(editText.getText().toString().length());
        }

        // Adds the hyphen when it is missing.
        if (number.length() == 9 && !(number.charAt(8) == '-')) {
            // For example, (555)1234 becomes (555)123-4.
            number = number.substring(0,8) + "-" + number.substring(8);
            editText.setText(number);
            editText.setSelection(editText.getText().toString().length());
        }

    }
}
