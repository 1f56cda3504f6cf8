/*
 * Lets a signed-in member change the password. onCreate picks a layout, binds the views and hands
 * each field, layout and error label to ErrorCheck. It also watches the new-password field to show
 * a live strength meter. On submit, both trimmed values are validated locally. If they pass, they
 * go to BRADANIXRestClient.changePassword, and a true "result" in the JSON reply closes the screen
 * with a success toast. The loading indicator is shown before the request and hidden in finished
 * or failed.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.ErrorCheck;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.PasswordStrength;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePasswordActivity extends BaseActivity {
    TextView buttonChangePassword;
    EditText editTextOldPassword;
    EditText editTextNewPassword;

    TextView errorOldPassword;
    TextView errorNewPassword;

    TextInputLayout oldPasswordLayout;
    TextInputLayout newPasswordLayout;
    ProgressBar progressBar;
    LinearLayout strengthLayout;
    TextView pswStrength;
    TextView pswFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TITLE = R.string.myinfo_update;

        // Both layouts must hold every view id used in init. Some may lack the strength views,
        // which updatePasswordStrengthView checks through pswStrength's visibility.
        if (Globals.OVER_35_SDK) {
            setContentView(R.layout.layout_change_password_from_myinfo);
        } else {
            setContentView(R.layout.layout_change_password_from_myinfo_old);
        }
        init();
        // These run after init, because they are given the views that init found.
        ErrorCheck.oldPassword(oldPasswordLayout, editTextOldPassword, errorOldPassword);
        ErrorCheck.newPassword(newPasswordLayout, editTextNewPassword, errorNewPassword);
        textChangeListener();
    }

    public void init() {
        editTextOldPassword = (EditText) findViewById(R.id.editTextOldPassword);
        editTextNewPassword = (EditText) findViewById(R.id.editTextNewPassword);
        buttonChangePassword = (TextView) findViewById(R.id.buttonChangePassword);
        errorOldPassword = (TextView) findViewById(R.id.errorOldPassword);
        errorNewPassword = (TextView) findViewById(R.id.errorNewPassword);

        oldPasswordLayout = (TextInputLayout) findViewById(R.id.oldPasswordLayout);
        newPasswordLayout = (TextInputLayout) findViewById(R.id.newPasswordLayout);
        progressBar = findViewById(R.id.progressBar);
        pswStrength = findViewById(R.id.pswStrength);
        strengthLayout = findViewById(R.id.strengthLayout);
        pswFormat = findViewById(R.id.pswFormat);
    }

    public void passwordSubmitButtonClick(View v) {

        // Leading and trailing spaces are removed before validation and before the values are
        // sent, so "  abc  " is submitted as "abc".
        String oldPassowrd = editTextOldPassword.getText().toString().trim();
        String newPassowrd = editTextNewPassword.getText().toString().trim();

        boolean valid = validateData(oldPassowrd, newPassowrd);
        if (valid) {
            callChangePasswordService(oldPassowrd, newPassowrd);
        }
    }

    private void callChangePasswordService(String oldPassowrd, String newPassowrd) {
        NotifyHelper.showLoading(this, R.string.redesign_updating);

        BRADANIXRestClient.changePassword(oldPassowrd, newPassowrd, new RestAPICallback(this) {
            @Override
            public void result(Object o) {
                // The reply must be a JSONObject with a boolean "result". When it is false, the
                // server's "localizedFailureDescription" is shown as a toast and the screen stays
                // open.
                JSONObject jsonObject = (JSONObject) o;
                try {
                    if (jsonObject.getBoolean("result")) {
                        NotifyHelper.toast(getActivity(), R.string.successfully_changed_password);
                        UpdatePasswordActivity.this.finish();
                    } else {
                        NotifyHelper.toast(UpdatePasswordActivity.this, jsonObject.getString("localizedFailureDescription"));
                    }
                } catch (JSONException e) {
                    // A missing or wrongly typed key only logs the exception. No toast is shown,
                    // and the screen stays open.
                    SecurityHelper.INSTANCE.printJSONException(e);
                }
            }

            @Override
            public void finished() {
                NotifyHelper.hideLoading();
            }

            @Override
            public void failed(int code, String msg) {
                super.failed(code, msg);
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * Both fields are always checked, so both error messages can show at once.
     */
    public boolean validateData(String oldPassowrd, String newPassowrd) {
        boolean valid = true;

        // The two checks have opposite senses: checkOldPassword returning true marks an error,
        // while checkNewPassword must return true for the value to pass.
        if (ErrorCheck.checkOldPassword(oldPassowrd)) {
            oldPasswordLayout.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorOldPassword.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (!ErrorCheck.checkNewPassword(newPassowrd)) {
            newPasswordLayout.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorNewPassword.setVisibility(View.VISIBLE);
            valid = false;
        }
        // Errors are cleared only when both fields pass. If one field fails, the other keeps
        // whatever error styling it already had.
        if (valid) {
            hideErrors();
        }
        return valid;
    }

    public void hideErrors() {
        oldPasswordLayout.setBackgroundResource(R.drawable.redesign_edittext_background);
        errorOldPassword.setVisibility(View.GONE);
        newPasswordLayout.setBackgroundResource(R.drawable.redesign_edittext_background);
        errorNewPassword.setVisibility(View.GONE);
    }

    public void textChangeListener() {

        // Only the new-password field is watched. The old password gets no strength display.
        editTextNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including deletions, so the meter follows the current text.
                updatePasswordStrengthView(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updatePasswordStrengthView(String password) {
        // Layouts without a visible strength label skip the meter entirely.
        if (pswStrength.getVisibility() != View.VISIBLE) return;

        // Clearing the field hides the meter, resets the bar to 0 and puts the pattern hint back.
        if (password.isEmpty()) {
            strengthLayout.setVisibility(View.GONE);
            pswStrength.setText("");
            progressBar.setProgress(0);
            pswFormat.setText(R.string.redesign_password_pattern);
            return;
        }

        // Typing a non-empty value clears any earlier new-password error before the strength is
        // worked out.
        newPasswordLayout.setBackgroundResource(R.drawable.redesign_edittext_background);
        errorNewPassword.setVisibility(View.GONE);
        strengthLayout.setVisibility(View.VISIBLE);

        // pswFormat and this activity are passed along with the password. The returned object
        // supplies the label text and the color used below.
        PasswordStrength str = PasswordStrength.calculateStrength(password, pswFormat, this);

        pswStrength.setText(str.getText(this));
        pswStrength.setTextColor(str.getColor());
        progressBar.getProgressDrawable().setColorFilter(str.getColor(), PorterDuff.Mode.SRC_IN);

        // The bar is set by comparing the label with the literal words: Weak gives 33, Moderate 66
        // and Strong 100. Any other label text, such as a translated one, leaves the bar at its
        // previous value.
        if (str.getText(this).equals("Weak")) {
            progressBar.setProgress(33);
        } else if (str.getText(this).equals("Moderate")) {
            progressBar.setProgress(66);
        } else if (str.getText(this).equals("Strong")) {
            progressBar.setProgress(100);
        }
    }
}
