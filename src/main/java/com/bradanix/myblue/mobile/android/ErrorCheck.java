/*
 * Binds validation to form fields and holds the validation rules they use. Each field method
 * installs a focus listener that trims the text (and strips non-digits for number fields), runs a
 * matching check method when the field loses focus, then switches between the normal and error
 * backgrounds and shows or hides the error label. The date, SSN and phone methods also add a
 * TextWatcher that inserts separators while the user types. Most check methods return true when
 * the value is invalid; checkPrefix and checkNewPassword return true when it is valid.
 */
package com.bradanix.myblue.mobile.android;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.utility.textWatcher.PhoneTextWatcher;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Every field method calls setOnFocusChangeListener, which replaces any earlier focus listener, so
 * binding two rules to one EditText keeps only the last; addTextChangedListener adds, so binding
 * twice installs two watchers.
 */
public class ErrorCheck {

    /**
     * Shows the error once focus leaves the field, unless isCorrectSubId accepts the trimmed text.
     */
    public static void idNumber(final EditText editText, final TextView tvError) {
        editText.setOnFocusChangeListener((view, hasFocus) -> {
            String value = editText.getText().toString().trim();
            if (!hasFocus) {
                if (!isCorrectSubId(value)) {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Error when checkLastName finds anything besides letters, whitespace, apostrophes and
     * hyphens, or when the text is empty.
     */
    public static void lastName(EditText editText, TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            String value = editText.getText().toString().trim();
            if (!b) {
                if (checkLastName(value)) {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Applies the same rule as lastName, through checkLastName.
     */
    public static void firstName(EditText editText, TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            String value = editText.getText().toString().trim();
            if (!b) {
                if (checkLastName(value)) {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Validates the full date on focus loss and shapes it into MM/dd/yyyy while typing.
     */
    public static void dateOfBirth(final EditText editText, TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            String value = editText.getText().toString().trim();
            if (!b) {
                if (checkDateOfBirth(value)) {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            // Length of the text before each edit; appendCharactersToDOB compares it with the new
            // length to tell typing from deleting.
            int len = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                len = editText.getText().toString().length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // append and setText inside appendCharactersToDOB change the text and so run this
                // watcher again, with len updated by beforeTextChanged first.
                appendCharactersToDOB(editText, len);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    /**
     * Adds "/" after month and day when the text grows, then removes a just-typed character that
     * cannot start a valid date; len is the pre-edit length, so deleting back to 2 or 5 characters
     * adds no slash.
     */
    public static void appendCharactersToDOB(EditText editText, int len) {

        // Read before the appends below, so the digit rules that follow look at the text without
        // the slash just added.
        String text = editText.getText().toString();

        // append "/" if string length is 2
        if (text.length() == 2 && len < text.length()) {
            // Example: typing "1" then "2" gives len 1 and text "12", so the field becomes "12/".
            editText.append("/");
        } else { // append "/" if string length is 5
            if (text.length() == 5 && len < text.length()) {
                editText.append("/");
            }
        }

        boolean february = false;    // true if the month is 02
        boolean shortMonth = false;

        // Needs at least two characters before the month can be read.
        if (text.length() > 1) {
            february = text.startsWith("02");
            shortMonth = isShortMonth(text.substring(0, 2));
        }

        // month must start with 0 or 1, and a month starting with 1 must end with 0, 1 or 2
        if (text.length() == 1 && (text.charAt(0) != '0' && text.charAt(0) != '1')) {
            // The month's first digit must be 0 or 1, so any other first character empties the
            // field.
            editText.setText("");
            editText.setSelection(editText.getText().toString().length());
        } else if (text.length() == 2 && (text.charAt(0) == '1' &&
                (text.charAt(1) != '0' && text.charAt(1) != '1' && text.charAt(1) != '2'))) {
            // A month starting with 1 must be 10, 11 or 12; typing "13" cuts the field back to
            // "1".
            text = text.substring(0, text.length() - 1);
            editText.setText(text);
            editText.setSelection(editText.getText().toString().length());
        }
        // day must start with 0, 1 or 2, or with 3 unless the month is February
        else if (text.length() == 3 && (text.charAt(2) != '0' && text.charAt(2) != '1' &&
                text.charAt(2) != '2')) {
            // At length 3 the third character is checked as the first day digit: 0–2 stay, and 3
            // stays unless the month is 02, so "023" becomes "02".
            if (february && text.charAt(2) == '3') {
                text = text.substring(0, text.length() - 1);
                editText.setText(text);
                editText.setSelection(editText.getText().toString().length());
            } else if (text.charAt(2) != '3') {
                // Any other character is dropped, for example "124" becomes "12".
                text = text.substring(0, text.length() - 1);
                editText.setText(text);
                editText.setSelection(editText.getText().toString().length());
            }
        }
        // for months 01 03 05 07 08 10 12 a day starting with 3 can only end with 0 or 1,
        // for the other months it can only end with 0
        else if (text.length() == 5) {
            // Reads MM/DD with the day at indexes 3 and 4; in a 31-day month a day starting with 3
            // may end only in 0 or 1, so "01/32" becomes "01/3".
            if ((!shortMonth && text.charAt(3) == '3' && (text.charAt(4) != '0' && text.charAt(4) != '1'))) {
                text = text.substring(0, text.length() - 1);
                editText.setText(text);
                editText.setSelection(editText.getText().toString().length());
            } else if (shortMonth && text.charAt(3) == '3' && (text.charAt(4) != '0')) {
                // In every other month, February included, a day starting with 3 must be 30, so
                // "04/31" becomes "04/3".
                text = text.substring(0, text.length() - 1);
                editText.setText(text);
                editText.setSelection(editText.getText().toString().length());
            }
        }

        // year must start with 1 or 2
        else if (text.length() == 7 && (text.charAt(6) != '1' && text.charAt(6) != '2')) {
            // Index 6 is the first year digit, which must be 1 or 2.
            text = text.substring(0, text.length() - 1);
            editText.setText(text);
            editText.setSelection(editText.getText().toString().length());
        }
        // a year starting with 1 must start with 19
        else if (text.length() == 8 && text.charAt(6) == '1' && (text.charAt(7) != '9')) {
            // A year starting with 1 must continue with 9, so "01/01/18" becomes "01/01/1".
            text = text.substring(0, text.length() - 1);
            editText.setText(text);
            editText.setSelection(editText.getText().toString().length());
        }

        // Re-read after the corrections above, so the slash checks see the field's current text.
        String edittextText = editText.getText().toString();

        // if the character at index 2 is not "/", insert "/" before it
        if (edittextText.length() == 3 && edittextText.charAt(2) != '/') {
            // Covers a digit typed straight after the month, for example "123" becomes "12/3".
            editText.setText(edittextText.substring(0, 2) + "/" + edittextText.substring(2));
            editText.setSelection(editText.getText().toString().length());
        }
        // if the character at index 5 is not "/", insert "/" before it
        if (edittextText.length() == 6 && edittextText.charAt(5) != '/') {
            // Same for the day, for example "12/314" becomes "12/31/4".
            editText.setText(edittextText.substring(0, 5) + "/" + edittextText.substring(5));
            editText.setSelection(editText.getText().toString().length());
        }
    }

    /**
     * True for every string that is not one of the seven 31-day months, so "02", "04" and also an
     * invalid "13" count as short.
     */
    public static boolean isShortMonth(String st) {
        return !st.equals("01") && !st.equals("03") && !st.equals("05") && !st.equals("07")
                && !st.equals("08") && !st.equals("10") && !st.equals("12");
    }

    /**
     * Error unless checkZIP accepts 5 digits, 9 digits, or 5 digits, a hyphen and 4 digits.
     */
    public static void zipCode(EditText editText, TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            String value = editText.getText().toString().trim();
            if (!b) {
                if (checkZIP(value)) {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Error unless the trimmed text has exactly 7 characters.
     */
    public static void uniqueCode(EditText editText, TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            String value = editText.getText().toString().trim();
            if (!b) {
                if (checkUniqueCode(value)) {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * checkPrefix returns true for a valid value, so the branches here are the reverse of the
     * other field methods.
     */
    public static void prefix(EditText editText, TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            String value = editText.getText().toString().trim();
            if (!b) {
                if (checkPrefix(value)) {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                } else {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Both an empty field and any 5-character value pass, so the field is optional; the characters
     * themselves are not checked.
     */
    public static void providerSearchZipCode(EditText editText, TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            String value = editText.getText().toString().trim();
            if (!b) {
                if (value.length() == 0 || value.length() == 5) {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                } else {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The error background goes on the separate background view, not on the EditText, while the
     * text is formatted as 123-45-6789.
     */
    public static void socialSecurityNumber(final EditText editText, final View background, final TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            // Dropping the hyphens leaves only digits, so checkSSN sees exactly nine of them for a
            // complete number.
            String value = editText.getText().toString().trim().replaceAll("\\D+", "");
            if (!b) {
                if (checkSSN(value)) {
                    background.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    background.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            int len = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                len = editText.getText().toString().length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = editText.getText().toString();

                // append "-" if string length is 3
                if (text.length() == 3 && len < text.length()) {
                    // Adds "-" when typing reaches 3 or 6 characters; when deleting, len is not
                    // below the new length, so no hyphen is added.
                    editText.append("-");
                } else { // append "-" if string length is 6
                    if (text.length() == 6 && len < text.length()) {
                        editText.append("-");
                    }
                }

                // A fourth character without a hyphen before it, for example "1234", becomes
                // "123-4".
                if (text.length() == 4 && (text.charAt(3) != '-')) {
                    text = text.substring(0, 3) + "-" + text.substring(3);
                    editText.setText(text);
                    editText.setSelection(editText.getText().toString().length());
                }

                // Likewise at index 6, for example "123-456" becomes "123-45-6".
                if (text.length() == 7 && (text.charAt(6) != '-')) {
                    text = text.substring(0, 6) + "-" + text.substring(6);
                    editText.setText(text);
                    editText.setSelection(editText.getText().toString().length());
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    public static void socialSecurityNumberLastFour(EditText editText, TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            String value = editText.getText().toString().trim().replaceAll("\\D+", "");
            if (!b) {
                if (checkSSNLast4(value)) {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Formats input as (555)123-4567 while typing; on focus loss non-digits are stripped, so
     * checkPhone needs exactly ten digits and an empty field also shows the error.
     */
    public static void phoneNumber(final EditText editText, final TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            String value = editText.getText().toString().trim().replaceAll("\\D+", "");
            if (!b) {
                if (checkPhone(value)) {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            // Starts at -1 and is set by beforeTextChanged before any afterTextChanged call reads
            // it.
            int len = -1;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                len = editText.getText().toString().length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = editText.getText().toString();

                // append ")" if string length is 4
                if (text.length() == 4 && len < text.length()) {
                    // "(555" grows to four characters, so ")" is appended, giving "(555)".
                    editText.append(")");
                }
                //append "-" if string length is 8
                else if (text.length() == 8 && len < text.length()) {
                    // "(555)123" reaches eight characters and gets "-".
                    editText.append("-");
                }

                //prepend "(" if length goes from 0 to 1
                if (text.length() == 1 && text.charAt(0) != '(') {
                    // The first character typed is prefixed with "(", for example "5" becomes
                    // "(5".
                    text = text.substring(0, 0) + "(" + text;
                    editText.setText(text);
                    editText.setSelection(editText.getText().toString().length());
                }

                //insert ")" if length goes from 4 to 5
                if (text.length() == 5 && (text.charAt(4) != ')')) {
                    // A fifth character without ")" at index 4 gets one inserted, for example
                    // "(5551" becomes "(555)1".
                    text = text.substring(0, 4) + ")" + text.substring(4);
                    editText.setText(text);
                    editText.setSelection(editText.getText().toString().length());
                }


                //insert middle "-" if length goes from 8 to 9
                if (text.length() == 9 && (text.charAt(8) != '-')) {
                    // A ninth character without "-" at index 8 gets one inserted before it.
                    text = text.substring(0, 8) + "-" + text.substring(8);
                    editText.setText(text);
                    editText.setSelection(editText.getText().toString().length());
                }


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Error unless checkEmail finds a name, "@" and a domain with at least one dot.
     */
    public static void email(EditText editText, TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            String value = editText.getText().toString().trim();
            if (!b) {
                if (checkEmail(value)) {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Runs once at call time rather than installing a listener; both fields must be non-empty and
     * equal after trimming.
     */
    public static void sameEmail(EditText editTextEmail, EditText editTextConfirmEmail, TextView viewFragment) {
        String email = editTextEmail.getText().toString().trim();
        String confirmEmail = editTextConfirmEmail.getText().toString().trim();
        if (!email.isEmpty() && !confirmEmail.isEmpty()) {
            if (!checkSameEmail(email, confirmEmail)) {
                editTextEmail.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                editTextConfirmEmail.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                NotifyHelper.toast(viewFragment.getContext(), R.string.redesign_same_email);
            } else {
                editTextEmail.setBackgroundResource(R.drawable.redesign_edittext_background);
                editTextConfirmEmail.setBackgroundResource(R.drawable.redesign_edittext_background);
                // On a match, viewFragment also gets the button background; on failure it only
                // supplies the Context for the toast.
                viewFragment.setBackgroundResource(R.drawable.redesign_login_button_background);
            }
        } else {
            editTextEmail.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            editTextConfirmEmail.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            NotifyHelper.toast(viewFragment.getContext(), R.string.redesign_enter_required_fields);
        }
    }

    private static boolean checkSameEmail(String email, String confirmEmail) {
        return email.equals(confirmEmail);
    }

    /**
     * Error when the trimmed name has 7 or fewer characters, so at least 8 are needed.
     */
    public static void userName(EditText editText, TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            String value = editText.getText().toString().trim();
            if (!b) {
                if (checkUserName(value)) {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                }
            }
        });
    }

    public static void securityQuestion(EditText editText, TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            String value = editText.getText().toString().trim();
            if (!b) {
                if (checkSecurityQuestion(value)) {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                }
            }
        });
    }

    public static void oldPassword(TextInputLayout inputLayout, EditText editText, TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            String value = editText.getText().toString().trim();
            if (!b) {
                if (checkOldPassword(value)) {
                    inputLayout.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    inputLayout.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Uses the same emptiness test as oldPassword, through checkOldPassword; the background change
     * goes to the TextInputLayout.
     */
    public static void newPassword(TextInputLayout inputLayout, EditText editText, TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            String value = editText.getText().toString().trim();
            if (!b) {
                if (checkOldPassword(value)) {
                    inputLayout.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    inputLayout.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Same focus check as phoneNumber, with input formatting left to PhoneTextWatcher.
     */
    public static void optionalPhoneNumber(final EditText editText, final TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            String value = editText.getText().toString().trim().replaceAll("\\D+", "");
            if (!b) {
                if (checkPhone(value)) {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                }
            }
        });
        editText.addTextChangedListener(new PhoneTextWatcher(editText));
    }

    public static void addressLine(EditText editText, TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            String value = editText.getText().toString().trim();
            if (!b) {
                if (checkAddress(value)) {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                }
            }
        });
    }

    public static void city(EditText editText, TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            String value = editText.getText().toString().trim();
            if (!b) {
                if (checkCity(value)) {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Error when the value is empty, is not an int, or parses to zero.
     */
    public static void emptyField(EditText editText, TextView tvError) {
        editText.setOnFocusChangeListener((view, b) -> {
            String value = editText.getText().toString().trim();
            if (!b) {
                if (checkEmptyField(value)) {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                    tvError.setVisibility(View.VISIBLE);
                } else {
                    editText.setBackgroundResource(R.drawable.redesign_edittext_background);
                    tvError.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Accepts exactly 10 characters ending in "m" or "M" whose first nine characters parse as an
     * int, for example "123456789M"; an empty string returns false.
     */
    public static boolean isCorrectSubId(String code) {
        if (!code.equals("")) {
            if (code.endsWith("m") || code.endsWith("M")) {
                return code.length() == 10 && isCorrectId(code);
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    private static boolean isCorrectId(String baseId) {
        // Nine digits always fit in an int, since the largest int has ten digits.
        String trimmed = baseId.substring(0, Math.min(baseId.length(), 9));
        try {
            Integer.parseInt(trimmed);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Returns true for an invalid name: the value must consist only of letters, whitespace,
     * apostrophes and hyphens, and the "+" makes an empty value fail too.
     */
    public static boolean checkLastName(String lastName) {
        return !Pattern.compile("[\\sA-Za-z'-]+")
                .matcher(lastName).matches();
    }

    /**
     * Returns true for a valid value: exactly three uppercase ASCII letters, for example "ABC".
     */
    public static boolean checkPrefix(String editTextString) {
        int numLength = 3;
        if (editTextString.length() != numLength) {
            return false;
        }
        return Pattern.compile("[A-Z]+")
                .matcher(editTextString).matches();

    }

    /**
     * Returns true for an invalid date: anything not 10 characters long, not a real calendar date,
     * or later than now.
     */
    public static boolean checkDateOfBirth(String dateOfBirth) {
        if (dateOfBirth != null && dateOfBirth.length() == 10 && isThisDateValid(dateOfBirth)) {
            Date enteredDate;
            Date currentDate;
            try {
                // Only reached after isThisDateValid's strict parse has succeeded, so this
                // default-lenient parse returns the same date.
                enteredDate = new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(dateOfBirth);
                System.out.println("enteredDate " + enteredDate);
            } catch (ParseException e) {
                return true;
            }
            currentDate = new Date();
            System.out.println("currentDate " + currentDate);
            // Compares with the current moment, so a date of birth of today counts as valid.
            return enteredDate.after(currentDate);
        }
        return true;
    }

    private static boolean isThisDateValid(String dateToValidate) {

        if (dateToValidate == null) {
            return false;
        }

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        // Strict parsing rejects impossible dates such as "02/30/2000", which a lenient parser
        // would roll over into March.
        sdf.setLenient(false);

        try {

            System.out.println(sdf.parse(dateToValidate));

        } catch (ParseException e) {

            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Returns true when the value is none of 5 digits, 9 digits, or 5 digits, a hyphen and 4
     * digits.
     */
    public static boolean checkZIP(String zip) {
        return !Pattern.compile("^[0-9]{9}$|^[0-9]{5}-[0-9]{4}|^[0-9]{5}$")
                .matcher(zip).matches();
    }

    /**
     * Returns true unless the length is exactly 7.
     */
    public static boolean checkUniqueCode(String uniqueCode) {

        int numLength = 7;

        return uniqueCode.length() != numLength;
    }

    public static boolean checkSSN(String ssn) {

        int numLength = 9;

        return ssn.length() != numLength;
    }

    /**
     * Callers pass digits only, so this requires exactly four digits.
     */
    public static boolean checkSSNLast4(String ssnLast4) {

        int numLength = 4;

        return ssnLast4.length() != numLength;
    }


    public static boolean checkEmail(String email) {
        return !Pattern.compile("^[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(?:\\.[a-zA-Z0-9-]+)+$", Pattern.CASE_INSENSITIVE)
                .matcher(email).find();
    }

    /**
     * Returns true unless the value is ten digits, either bare or split 3-3-4 with hyphens.
     */
    public static boolean checkPhone(String number) {
        return !Pattern.compile("^[0-9]{3}-[0-9]{3}-[0-9]{4}$|^[0-9]{3}[0-9]{3}[0-9]{4}$")
                .matcher(number).matches();
    }

    /**
     * Returns true (invalid) when the name has 7 or fewer characters.
     */
    public static boolean checkUserName(String userName) {

        int numLength = 7;

        return userName.length() <= numLength;
    }

    public static boolean checkSecurityQuestion(String securityQuestion) {
        return securityQuestion.isEmpty();
    }

    public static boolean checkOldPassword(String oldPassword) {
        return oldPassword.isEmpty();
    }

    /**
     * Returns true for a valid password: at least 8 characters, one character that is not a
     * letter, digit or space, and at least one lowercase letter, one uppercase letter and one
     * digit; for example "Abcdef1!" passes.
     */
    public static boolean checkNewPassword(String newPassword) {

        if (newPassword == null || newPassword.isEmpty() || newPassword.length() < 8 || !hasSpecialChar(newPassword) ||
                !hasCapSmallNum(newPassword)) return false;
        return true;
    }

    private static boolean hasSpecialChar(String newPassword) {
        // Because of CASE_INSENSITIVE, uppercase letters count as letters too and do not satisfy
        // this test.
        return Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE).matcher(newPassword).find();
    }

    private static boolean hasCapSmallNum(String newPassword) {
        // Each lookahead needs its class somewhere in the string, so "abcdefg1" fails for lack of
        // an uppercase letter.
        return Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).+$").matcher(newPassword).find();
    }

    private static boolean checkAddress(String address) {
        return address.isEmpty();
    }

    private static boolean checkCity(String city) {
        return city.isEmpty();
    }

    public static boolean checkEmptyField(String number) {
        if (number.isEmpty()) {
            return true;
        }
        try {
            // Leading zeros still parse, so "007" is accepted while "0" and "000" are rejected.
            return Integer.parseInt(number) == 0;
        } catch (NumberFormatException e) {
            // Non-numeric text and values too large for an int, for example "99999999999", end
            // here and count as errors.
            return true;
        }
    }
}
