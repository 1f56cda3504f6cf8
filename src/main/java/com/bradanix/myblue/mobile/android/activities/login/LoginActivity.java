/*
 * Runs the pre-login screen. It checks the username and password, calls the authenticate service,
 * then asks a two-factor service for a token URL. From that URL it either opens a two-factor
 * screen for a result or stores the access token and starts HomeActivity. A 403 response can
 * switch the same screen to a change-password form, whose submit logs in again with the new
 * password. login() reuses this path with an empty password and sets isFingerPrintLogin so that
 * checkFor2FA skips the two-factor request. The bottom bar and the More menu replace fragments in
 * frameLayout or frameLayout2 and hide the login scroll view, while remembered-user and
 * fingerprint settings are read from and written to preferences.
 */
package com.bradanix.myblue.mobile.android.activities.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.bradanix.myblue.mobile.android.Animation;
import com.bradanix.myblue.mobile.android.ErrorCheck;
import com.bradanix.myblue.mobile.android.GCMUtility;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.PasswordStrength;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.DialogHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.aboutUs.AboutUs;
import com.bradanix.myblue.mobile.android.activities.help.NeedHelpFragment;
import com.bradanix.myblue.mobile.android.activities.home.HomeActivity;
import com.bradanix.myblue.mobile.android.activities.home.fragments.FindProviderFragment;
import com.bradanix.myblue.mobile.android.activities.login.fingerprint.FingerprintHandler;
import com.bradanix.myblue.mobile.android.activities.login.fingerprint.FingerprintKeyStore;
import com.bradanix.myblue.mobile.android.activities.login.fingerprint.FingerprintUtils;
import com.bradanix.myblue.mobile.android.activities.login.fragments.ForgotPassword;
import com.bradanix.myblue.mobile.android.activities.login.fragments.ForgotUsername;
import com.bradanix.myblue.mobile.android.activities.myinfo.accountsharing.NewAccountActivity;
import com.bradanix.myblue.mobile.android.activities.virtualIdCard.StoreVIDCard;
import com.bradanix.myblue.mobile.android.activities.virtualIdCard.VirtualIdCardScreenFragment;
import com.bradanix.myblue.mobile.android.dataclasses.BlueHealthProviderMessage;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.retrofit.ServiceBuilder;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.MyBlueSharedPreferencesStorage;
import com.bradanix.myblue.mobile.android.utility.preferences.BlueMobilePreferencesManger;
import com.bradanix.myblue.mobile.android.utility.ui.NavigationHelper;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    EditText DOB;
    TextView buttonChangePassword;
    EditText editTextNewPassword, editTextNewPasswordVerify;
    TextView changePasswordError, changePasswordUsername;
    RelativeLayout mainLayout;
    /**
     * The fingerprint prompt built by openFingerprintDialog; onPause dismisses it when the
     * activity leaves the foreground.
     */
    Dialog dialog;
    private EditText userNameEditText, passwordEditText;
    private RelativeLayout fingerPrintLayout;
    private View fpAboveView;
    private TextView screenToolbarTitle, userNameError, passwordError;
    private SwitchCompat rememberSwitch, touchidSwitch;
    private BottomNavigationView bottomNavigationView;
    private ScrollView mainScrollView;
    private FrameLayout frameLayout;
    private RelativeLayout moreMenuLayout;
    TextView copyRights;
    LinearLayout changePasswordLayout;
    RelativeLayout frameLayoutParent;
    FrameLayout preLoginLayout;
    TextView errorDOB,pswFormat;
    FrameLayout frameLayout2;
    ProgressBar progressBar;
    TextView pswStrength;
    LinearLayout strengthLayout;
    /**
     * The username saved by the last successful login that had remember-me on, or an empty string
     * otherwise. onResume calls isEmpty on it, so it must be set before the first resume.
     */
    private String previousUser;
    private TextInputLayout passwordLayout;
    TextInputLayout changePasswordRelativeLayout,changePasswordRelativeLayoutVerify;
    /**
     * Cleared by each method that shows a screen other than the login form in this activity.
     */
    Boolean onLoginScreen = true;
    /**
     * Set by login() after it starts an empty-password login. checkFor2FA reads it to decide
     * whether to skip the two-factor request, and the non-demo failure handler resets it.
     */
    boolean isFingerPrintLogin = false;
    /**
     * Request code that onActivityResult answers by running checkFor2FA again when the started
     * screen returns RESULT_OK.
     */
    private static final int CANT_LOGIN_RESULT_CODE = 100;
    /**
     * Static, so it outlives a single instance until onCreate resets it. The cancel button of the
     * fingerprint dialog sets it, which stops onResume from opening the prompt again.
     */
    public static boolean isFingerPrintCancelled;

    /**
     * Created on-Create Event of LoginActivity
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the inflated views
        // take its attributes.
        setTheme(R.style.RedesignLogoTheme);
        super.onCreate(savedInstanceState);
        // Globals.OVER_35_SDK picks between two layouts. Both must contain every id looked up in
        // init, because findViewById returns null for a missing id and later calls on that view
        // would throw.
        if (Globals.OVER_35_SDK) {
            setContentView(R.layout.layout_login_activity);
        } else {
            setContentView(R.layout.layout_login_activity_old);
        }
        // Each new instance allows the prompt again, so a fresh login screen can reopen
        // fingerprint authentication in onResume when the saved state asks for it.
        isFingerPrintCancelled = false;
        NavigationHelper.clearData();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        screenToolbarTitle = findViewById(R.id.screenToolbarTitle);
        screenToolbarTitle.setText(R.string.redesign_login_login);

        FirebaseApp.initializeApp(this);

        new Globals().getGlobalURLS(false);

        // init must run before anything below, because every later step uses the views it looks
        // up.
        init();
        // Below API 23 (M) this block is skipped, so the fingerprint row keeps the visibility set
        // in the layout and the switch gets no listener.
        if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
            if (!FingerprintUtils.hasFingerprintSensor(this)) {
                fpAboveView.setVisibility(View.GONE);
                fingerPrintLayout.setVisibility(View.GONE);
            } else {
                touchIdSwitchListener();
            }
        }
        bottomNavigationViewClickListener();
        copyRights.setText(GlobalMethods.getCopyRightText(this));

        // The saved username fills the field and selects that user's remember-me setting. onResume
        // later uses the same value to decide whether to show the fingerprint prompt.
        previousUser = BlueMobilePreferencesManger.getLastUser(this);
        userNameEditText.setText(previousUser);
        rememberSwitch.setChecked(BlueMobilePreferencesManger.getRememberMeByUser(previousUser, this));

        // A push token is requested only when no registration id is stored yet.
        if (GCMUtility.getRegistrationId(this).isEmpty()) {
            GCMUtility.registerToken(LoginActivity.this);
        }
        textChangeListener();

        // The renewals banner is loaded, with the bundled drawable as placeholder and fallback,
        // into a new ImageView that is never added to the layout.
        Picasso.get().load(Globals.RENEWALS_WEB_IMAGE).placeholder(R.drawable.renewals_banner).error(R.drawable.renewals_banner).into( new ImageView(this));

    }

    /**
     * Initialize the view Id's
     */
    public void init() {
        mainLayout = findViewById(R.id.mainLayout);
        userNameEditText = findViewById(R.id.editTextLoginUserName);
        userNameError = findViewById(R.id.usernameError);
        passwordEditText = findViewById(R.id.editTextLoginPassword);
        passwordError = findViewById(R.id.passwordError);
        passwordLayout = findViewById(R.id.passwordLayout);
        rememberSwitch = findViewById(R.id.rememberSwitch);
        touchidSwitch = findViewById(R.id.touchidSwitch);
        fingerPrintLayout = findViewById(R.id.touch_id_layout);
        fpAboveView = findViewById(R.id.line);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);

        copyRights = findViewById(R.id.copy_rights_text);

        mainScrollView = findViewById(R.id.mainScrollView);
        frameLayout = findViewById(R.id.frameLayout);
        moreMenuLayout = findViewById(R.id.moreMenuLayout);
        changePasswordLayout = findViewById(R.id.changePassword);
        changePasswordRelativeLayout = findViewById(R.id.changePasswordRelativeLayout);
        changePasswordRelativeLayoutVerify = findViewById(R.id.changePasswordRelativeLayoutVerify);
        editTextNewPassword = findViewById(R.id.editTextNewPassword);
        editTextNewPasswordVerify = findViewById(R.id.editTextNewPasswordVerify);
        DOB = findViewById(R.id.DOB);
        errorDOB = findViewById(R.id.errorDOB);
        buttonChangePassword = findViewById(R.id.buttonChangePassword);
        changePasswordError = findViewById(R.id.changePasswordError);
        changePasswordUsername = findViewById(R.id.changePasswordUsername);
        frameLayoutParent = findViewById(R.id.frameLayoutParent);
        preLoginLayout = findViewById(R.id.preLoginLayout);
        frameLayout2 = findViewById(R.id.frameLayout2);
        progressBar = findViewById(R.id.progressBar);
        pswStrength = findViewById(R.id.pswStrength);
        strengthLayout = findViewById(R.id.strengthLayout);
        pswFormat = findViewById(R.id.pswFormat);

        ErrorCheck.city(userNameEditText, userNameError);
        ErrorCheck.newPassword(passwordLayout, passwordEditText, passwordError);

    }

    /**
     * Logs in with an empty password when both the fingerprint and remember-me switches are on.
     */

    public void login() {
        // Both switches must be on. The empty string is sent as the password, and the flag is
        // raised so that checkFor2FA goes straight to authenticationSucceeded for this login.
        if (touchidSwitch.isChecked() && rememberSwitch.isChecked()) {
            userLogin("");
            isFingerPrintLogin=true;
        }
    }

    /**
     * Displays an account locked dialog.
     */
    public void displayAccountLockedDialog() {
        // Shown for a 403 whose body marks the account as locked; confirming opens the
        // forgot-password fragment.
        GlobalMethods.showDialog(this, R.string.loginLockedOutTitle, R.string.loginLockedOutErrorMessage, false, new DialogHelper() {

            @Override
            public void yes(Dialog dialog) {
                gotoForgotPasswordScreen();
            }
        });
    }

    /**
     * Displays a terminated account dialog.
     */
    public void displayTermedUserDialog() {
        // Confirming only cancels the dialog and leaves the login form as it was.
        GlobalMethods.showDialog(this, R.string.loginAccountTerminatedTitle, R.string.loginTerminatedErrorMessage, false, new DialogHelper() {

            @Override
            public void yes(Dialog dialog) {
                dialog.cancel();
            }
        });
    }

    /**
     * ReCreated OnResume Event of LoginActivity
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The prompt opens only when the login form is showing, a previous user is stored, that
        // user's saved fingerprint state is on and the prompt has not been cancelled. Turning the
        // switch on also runs its listener, which turns remember-me on, so authenticationSucceeded
        // later saves both states as on.
        if (mainScrollView.getVisibility() == View.VISIBLE) {
            if (!previousUser.isEmpty()) {
                if (BlueMobilePreferencesManger.getLastUserTouchIdSate(this) && !isFingerPrintCancelled) {
                    touchidSwitch.setChecked(true);
                    openFingerprintDialog();
                }
            }
        }

        // The provider message is fetched again on each resume. The callback sets
        // Globals.providerMessage to the display text only when a body exists and is marked for
        // display, and to null for any other response or a failure, so each answer replaces the
        // previous value.
        Call<BlueHealthProviderMessage> providerMessage = ServiceBuilder.getRestClient(Globals.DOTCMS_BASE_URL + "app/").getProviderMessage();
        providerMessage.enqueue(new Callback<BlueHealthProviderMessage>() {
            @Override
            public void onResponse(Call<BlueHealthProviderMessage> call, Response<BlueHealthProviderMessage> response) {
                BlueHealthProviderMessage providerMessage = response.body();
                if (providerMessage != null && providerMessage.getDisplay()) {
                    Globals.providerMessage = providerMessage.getDisplayText();
                } else {
                    Globals.providerMessage = null;
                }
            }

            @Override
            public void onFailure(Call<BlueHealthProviderMessage> call, Throwable t) {
                Globals.providerMessage = null;
            }
        });
    }

    /**
     * ReCreated OnPause Event of LoginActivity
     */
    @Override
    protected void onPause() {
        super.onPause();
        // dismiss is skipped when no fingerprint dialog has been created yet.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * OnClick Login button. Validates the input and logs in.
     * @param view
     */
    public void login_onClick(View view) {
        // Only a non-empty username and password reach userLogin. The password is trimmed, so
        // leading and trailing spaces are not sent.
        if (validateInput()) {
            userLogin(passwordEditText.getText().toString().trim());
        }
    }

    /**
     * MyBlue mobile Login using Authenticate API
     */
    public void userLogin(String pass) {
        // The username is trimmed. The loading indicator is shown before either branch, and each
        // path below hides it again.
        String id = userNameEditText.getText().toString().trim();
        String pw = pass;
        NotifyHelper.showLoading(this, getResources().getString(R.string.loginAuthenticating));

        // The demo account is matched without regard to case, so "DemoUser" counts, while its
        // password must match exactly. A wrong demo password is rejected locally and no request is
        // made.
        if (id.equalsIgnoreCase("demouser")) { //If User enters demoUser
            if (pw.equals("<DEMO_PASSWORD>")) {
                // Marks the session as the demo account before authenticating. This branch
                // overrides no failure handler, so errors get the default RestAPICallback
                // handling.
                Globals.IS_DUMMY_USER = true;
                BRADANIXRestClient.authenticate(id, pw, GCMUtility.getRegistrationId(this), new RestAPICallback(LoginActivity.this) {
                    @Override
                    public void finished() {
                        NotifyHelper.hideLoading();
                    }

                    @Override
                    public void result(Object data) {
                        GlobalMethods.hideKeyboard(LoginActivity.this);
                        checkFor2FA();
                    }
                });
            } else {
                NotifyHelper.hideLoading();
                NotifyHelper.toast(this, R.string.loginBadCredentialsErrorMessage);
            }
        } else {
            // On success the keyboard is hidden and checkFor2FA decides whether a second factor is
            // needed.
            BRADANIXRestClient.authenticate(id, pw, GCMUtility.getRegistrationId(this), new RestAPICallback(LoginActivity.this) {
                @Override
                public void result(Object data) {
                    GlobalMethods.hideKeyboard(LoginActivity.this);
                     checkFor2FA();
                }

                @Override
                public void finished() {
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int statusCode, String failure) {
                    isFingerPrintLogin = false; // the next login, by password, goes through the two-factor check
                    // 401 is reported as bad credentials, 403 is examined for its reason, and any
                    // other status falls back to the default handling in RestAPICallback.
                    switch (statusCode) {
                        case 401:
                            NotifyHelper.toast(LoginActivity.this, R.string.loginBadCredentialsErrorMessage);
                            break;

                        case 403:
                            // The flags are read from the authenticationResponse object and
                            // checked in a fixed order. A locked account wins over a required
                            // password change, which wins over a terminated user. When the body is
                            // not a JSON object or no flag is set, the default handling applies.
                            Object obj = this.getResponse();
                            if (obj instanceof JSONObject) {
                                JSONObject jSONObject = (JSONObject) obj;
                                boolean isAccountLocked = JSH.getBoolean(JSH.getJSONObject(jSONObject, "authenticationResponse"), "accountLocked");
                                boolean passwordChangeRequired = JSH.getBoolean(JSH.getJSONObject(jSONObject, "authenticationResponse"),
                                        "passwordChangeRequired");
                                boolean isTermedUser = JSH.getBoolean(JSH.getJSONObject(jSONObject, "authenticationResponse"), "userTermed");
                                if (isAccountLocked) {
                                    displayAccountLockedDialog();
                                } else if (passwordChangeRequired) {
                                    // The change-password form replaces the login form, and its
                                    // submit button is wired each time this case arrives.
                                    // setOnClickListener replaces any earlier listener, so
                                    // repeated 403s do not stack handlers.
                                    gotoChangePasswordScreen();
                                    changePasswordClickListener();
                                } else if (isTermedUser) {
                                    displayTermedUserDialog();
                                } else {
                                    super.failed(statusCode, failure);
                                }
                            } else {
                                super.failed(statusCode, failure);
                            }
                            break;

                        default:
                            super.failed(statusCode, failure);
                            break;
                    }
                    NotifyHelper.hideLoading();
                }
            });
        }
    }

    /**
     * Shows the change password screen when the server requires a password change
     */
    public void gotoChangePasswordScreen() {
        // The label shows the username exactly as typed, without trimming.
        changePasswordUsername.setText(String.format("Username: %s", userNameEditText.getText().toString()));
        bottomNavigationView.setVisibility(View.GONE);
        onLoginScreen = false;
        copyRights.setVisibility(View.GONE);
        screenToolbarTitle.setText(getResources().getString(R.string.redesign_change_password));
        Animation.animateLayouts(mainLayout, changePasswordLayout, mainScrollView);
        GlobalMethods.hideKeyboard(this);
    }

    /**
     * Username and Password validations.
     * Displays error message and updates edit text background when there is no data in required fields.
     *
     * @return true if validation succeeds, false otherwise.
     */
    private boolean validateInput() {
        // Both fields are checked even when the first fails, so both error labels can show at
        // once. Errors are cleared only when both fields pass, so a label shown earlier for one
        // field stays while the other is still empty. The checks use the untrimmed text, so a
        // password of only spaces passes here and login_onClick then trims it to an empty string.
        boolean isValid = true;
        String enteredUserName = userNameEditText.getText().toString();
        if (enteredUserName.isEmpty()) {
            userNameEditText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            userNameError.setVisibility(View.VISIBLE);
            isValid = false;
        }
        String enteredPassword = passwordEditText.getText().toString();
        if (enteredPassword.isEmpty()) {
            passwordLayout.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            passwordError.setVisibility(View.VISIBLE);
            isValid = false;
        }
        if (isValid) {
            userNameEditText.setBackgroundResource(R.drawable.redesign_edittext_background);
            userNameError.setVisibility(View.GONE);
            passwordLayout.setBackgroundResource(R.drawable.redesign_edittext_background);
            passwordError.setVisibility(View.GONE);
        }
        return isValid;
    }

    /**
     * MyBlue mobile login complete
     */
    private void authenticationSucceeded() {
        // The fingerprint switch state is stored only on API 23 and above, where onResume reads it
        // back to offer the prompt.
        if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
            BlueMobilePreferencesManger.setLastUserTouchIdSate(touchidSwitch.isChecked(), this);
        }

        // With remember-me off, the stored last user becomes an empty string, so the next launch
        // starts with a blank username and no fingerprint prompt. The remember-me flag is stored
        // under that same key.
        Boolean rememberSwitchState = rememberSwitch.isChecked();
        String lastUser = "";

        if (rememberSwitchState) {
            lastUser = userNameEditText.getText().toString();
        }

        BlueMobilePreferencesManger.setLastUser(lastUser, this);
        BlueMobilePreferencesManger.setRememberMeByUser(lastUser, rememberSwitchState, this);

        // A loading indicator is shown just before HomeActivity starts; this activity is not
        // finished here.
        NotifyHelper.showLoading(this);

        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need RESULT_OK. A cancelled two-factor screen leaves the user on this
        // form, with the password field already cleared by display2FAScreen.
        if(resultCode == RESULT_OK && requestCode == TwoFactorAuthenticationActivity.REQUEST_CODE){
            authenticationSucceeded();
        } else if (resultCode == RESULT_OK && requestCode == CANT_LOGIN_RESULT_CODE) {
            // Running checkFor2FA again builds a new two-factor request from the current username
            // and password field values.
            checkFor2FA();
        }
    }

    /**
     * Bottom Navigation bar click listener
     */
    public void bottomNavigationViewClickListener() {
        // getColorStateList on Context needs API 23, so older devices keep the default item
        // colors.
        if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT) {
            bottomNavigationView.setItemIconTintList(getColorStateList(R.color.bottom_navigation_colors));
            bottomNavigationView.setItemTextColor(getColorStateList(R.color.bottom_navigation_colors));
        }
        // Returning true marks each tapped item as selected, including More, which only shows an
        // overlay menu.
        bottomNavigationView.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.login) {
                gotoLoginScreen();
            } else if (id == R.id.providerSearch) {
                gotoProviderSearchScreen();

            } else if (id == R.id.idCard) {
                gotoIdCardScreen();
            } else if (id == R.id.more) {
                showMoreMenu();
            }
            return true;
        });
    }

    /**
     * Navigate to Login Screen using bottom navigation
     */
    public void gotoLoginScreen() {
        screenToolbarTitle.setText(getResources().getString(R.string.redesign_login_login));//Login
        // Hides both fragment containers and the More menu, then shows the login scroll view
        // again. Fragments placed earlier are not removed here.
        frameLayout.setVisibility(View.GONE);
        frameLayoutParent.setVisibility(View.GONE);
        moreMenuLayout.setVisibility(View.GONE);
        mainScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Navigate to Provider Search Screen using bottom navigation
     */
    private void gotoProviderSearchScreen() {
        hideMoreMenu();
        onLoginScreen = false;
        screenToolbarTitle.setText(getResources().getString(R.string.redesign_search_provider));
        frameLayout.setVisibility(View.GONE);
        // Provider search uses frameLayout2 inside frameLayoutParent and hides preLoginLayout,
        // unlike the other screens, which use frameLayout.
        frameLayout2.setVisibility(View.VISIBLE);
        preLoginLayout.setVisibility(View.GONE);
        frameLayoutParent.setVisibility(View.VISIBLE);

        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout2, new FindProviderFragment()).commit();
        mainScrollView.setVisibility(View.GONE);
    }

    /**
     * Navigate to ID Card Screen using bottom navigation
     */
    private void gotoIdCardScreen() {
        try {
            hideMoreMenu();
            onLoginScreen = false;
            // The card is shown only when both the front and back images are stored; otherwise a
            // dialog explains this and the current screen stays.
            if ((StoreVIDCard.getFrontImage(this) == null) || (StoreVIDCard.getBackImage(this) == null)) {
                GlobalMethods.showDialog(this, R.string.id_card_without_login_message);
            } else {
                screenToolbarTitle.setText(getResources().getString(R.string.redesign_virtual_id_card));
                frameLayout.setVisibility(View.VISIBLE);
                frameLayoutParent.setVisibility(View.GONE);
                getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new VirtualIdCardScreenFragment()).commit();
                mainScrollView.setVisibility(View.GONE);
            }
        } catch (IllegalStateException e) {
            SecurityHelper.INSTANCE.printIllegalStateException(e);
        }
    }

    /**
     * Navigate to forgotUsername Screen
     *
     * @param v
     */
    public void forgotUsername(View v) {
        // Forgot-username, forgot-password, Need Help and About Us all follow the same steps: set
        // the title, show frameLayout, hide frameLayoutParent, replace the fragment in frameLayout
        // and hide the login form.
        onLoginScreen = false;
        screenToolbarTitle.setText(getResources().getString(R.string.redesign_forgot_username));//Forgot Username
        frameLayout.setVisibility(View.VISIBLE);
        frameLayoutParent.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new ForgotUsername()).commit();
        mainScrollView.setVisibility(View.GONE);
    }

    /**
     * Navigate to forgotPassword Screen
     * @param v
     */
    public void forgotPassword(View v) {
        // The View parameter matches a click-handler signature; the locked-account dialog calls
        // gotoForgotPasswordScreen directly.
        gotoForgotPasswordScreen();
    }

    public void gotoForgotPasswordScreen() {
        // Resets the static name held by ForgotUsername before the forgot-password fragment is
        // created.
        ForgotUsername.subscriberName = "";
        onLoginScreen = false;
        screenToolbarTitle.setText(getResources().getString(R.string.redesign_forgot_password_title));//Forgot Password
        frameLayout.setVisibility(View.VISIBLE);
        frameLayoutParent.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new ForgotPassword()).commit();
        mainScrollView.setVisibility(View.GONE);
    }

    /**
     * Navigate to createAccount Screen
     * @param v
     */
    public void createAccount(View v) {
        // While isAfterSpecifiedCoverageDate returns true, a back/continue notice comes first and
        // only continue opens account creation; otherwise the screen opens at once.
        if(isAfterSpecifiedCoverageDate()){
            GlobalMethods.showDialogWithBackContinueOptions(this ,R.string.redesign_create_myBlue_Account, R.string.redesign_unique_effective_date, new DialogHelper() {
                @Override
                public void yes(Dialog dialog) {
                    redirectToCreateAccount();
                }
            });
        } else {
            redirectToCreateAccount();
        }


    }

    /**
     * Opens NewAccountActivity with no extras; checkFor2FA opens the same activity with showRadio
     * set to false for dependents.
     */
    public void redirectToCreateAccount() {
        Intent intent = new Intent(LoginActivity.this, NewAccountActivity.class);
        LoginActivity.this.startActivity(intent);
    }

    /**
     * Returns true while the current moment is not after the parsed cutoff. The cutoff parses to
     * midnight at the start of its day in the default time zone, so the method returns false for
     * any time after that midnight, including the rest of that day.
     */
    public static boolean isAfterSpecifiedCoverageDate() {
        // Create a SimpleDateFormat object to parse the date string
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        Date specifiedDate;
        // A parse failure is rethrown unchecked, so callers get a RuntimeException rather than a
        // false result.
        try {
            // Parse the specified date string
            specifiedDate = dateFormat.parse("10/31/2024");
        } catch (ParseException e) {
            // Handle the parsing exception (if the date string is not in the correct format)
            throw new RuntimeException(e);
        }

        // Get the current date and time
        Date currentDate = new Date();

        // Compare current date with the specified date
        return !currentDate.after(specifiedDate);
    }

    /**
     * Hide more menu layout
     * @param v
     */
    public void hideMoreMenu(View v) {
        // The View overload matches a click handler and delegates to the no-argument version that
        // the navigation methods call.
        hideMoreMenu();
    }
    public void showMoreMenu() {
        // The More menu is an overlay over the current screen; the navigation methods reached from
        // it hide it again.
        moreMenuLayout.setVisibility(View.VISIBLE);
    }
    public void hideMoreMenu(){
        moreMenuLayout.setVisibility(View.GONE);
    }

    /**
     * Navigate to need help Screen from More...
     * @param v
     */
    public void gotoNeedHelp(View v) {
        onLoginScreen = false;
        hideMoreMenu();
        screenToolbarTitle.setText(R.string.redesign_need_help);
        frameLayout.setVisibility(View.VISIBLE);
        frameLayoutParent.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new NeedHelpFragment()).commit();
        mainScrollView.setVisibility(View.GONE);
    }

    /**
     * Navigate to aboutUs Screen from More...
     * @param v
     */
    public void displayAboutUs(View v) {
        onLoginScreen = false;
        hideMoreMenu();
        screenToolbarTitle.setText(R.string.prelogin_menu_about_us);
        frameLayout.setVisibility(View.VISIBLE);
        frameLayoutParent.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, new AboutUs()).commit();
        mainScrollView.setVisibility(View.GONE);
    }


    /**
     * Change password Click listener
     */
    public void changePasswordClickListener() {
        // ErrorCheck.dateOfBirth is applied to the same field and label once when the form opens
        // and again on each click.
        ErrorCheck.dateOfBirth(DOB, errorDOB);
        buttonChangePassword.setOnClickListener(view -> {
            GlobalMethods.hideKeyboard(LoginActivity.this);
            ErrorCheck.dateOfBirth(DOB, errorDOB);
            String pw = editTextNewPassword.getText().toString().trim();
            String pwVerify = editTextNewPasswordVerify.getText().toString().trim();
            String dob = DOB.getText().toString();

            // The two entries must match before the three field checks run. Only the new password
            // is passed to verificationCode, with the action "change" and an empty code; the date
            // of birth is checked locally but not sent.
            if (pw.equals(pwVerify)) {
                if (isValidDataEntered(pw, pwVerify, dob)) {
                    NotifyHelper.showLoading(LoginActivity.this, R.string.redesign_submitting);
                    BRADANIXRestClient.verificationCode("change", "", pw, new RestAPICallback(
                            LoginActivity.this) {

                        @Override
                        public void result(Object data) {
                            // The change counts as done only when VerifyCodeResponse.status equals
                            // "success" in any letter case; gotoHomeScreen then logs in again with
                            // the new password. Any other status asks the user to follow the
                            // password pattern, and a body missing those keys is only logged.
                            JSONObject response = (JSONObject) data;
                            try {

                                JSONObject verifyCodeResponse = response.getJSONObject("VerifyCodeResponse");
                                String status = verifyCodeResponse.getString("status");

                                if (status.equalsIgnoreCase("success")) {
                                    gotoHomeScreen();
                                } else {
                                    NotifyHelper.toast(getActivity(), R.string.redesign_follow_password_pattern);
                                }

                            } catch (JSONException e) {
                                SecurityHelper.INSTANCE.printJSONException(e);
                            }
                            NotifyHelper.hideLoading();
                        }

                        @Override
                        public void finished() {
                            NotifyHelper.hideLoading();
                        }

                        @Override
                        public void failed(int statusCode, String failure) {
                            // A failed request marks both password fields as being in error and
                            // shows the shared change-password message.
                            changePasswordRelativeLayout.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                            changePasswordRelativeLayoutVerify.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                            changePasswordError.setVisibility(View.VISIBLE);
                            NotifyHelper.hideLoading();
                        }
                    });
                } else {
                    NotifyHelper.toast(LoginActivity.this, R.string.redesign_enter_required_fields);
                }
            } else {
                NotifyHelper.toast(LoginActivity.this, R.string.password_do_not_match);
            }
        });

    }

    /**
     * Checks whether all input is valid.
     *
     * @param pw       The new password.
     * @param pwVerify The password verification.
     * @param dob      The date of birth.
     * @return True if all three inputs are valid, false otherwise.
     */
    public boolean isValidDataEntered(String pw, String pwVerify, String dob) {
        // All three checks run and each styles its own field, so every problem shows at once. For
        // example, a valid password pair with a bad date of birth returns false, with only the DOB
        // field marked. Until the final step, ret holds only the result of the verify check.
        boolean ret = false;
        boolean validPW1 = false;
        boolean validDob = false;
        if (!ErrorCheck.checkNewPassword(pw)) {
            changePasswordRelativeLayout.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            changePasswordError.setVisibility(View.VISIBLE);
        } else {
            changePasswordRelativeLayout.setBackgroundResource(R.drawable.redesign_edittext_background);
            changePasswordError.setVisibility(View.GONE);
            validPW1 = true;
        }
        if (!ErrorCheck.checkNewPassword(pwVerify)) {
            changePasswordRelativeLayoutVerify.setBackgroundResource(R.drawable.redesign_edittext_error_background);
        } else {
            changePasswordRelativeLayoutVerify.setBackgroundResource(R.drawable.redesign_edittext_background);
            changePasswordError.setVisibility(View.GONE);
            ret = true;
        }
        // checkDateOfBirth returns true when the date of birth is invalid
        if (ErrorCheck.checkDateOfBirth(dob)) {
            DOB.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            errorDOB.setVisibility(View.VISIBLE);
        } else {
            DOB.setBackgroundResource(R.drawable.redesign_edittext_background);
            errorDOB.setVisibility(View.GONE);
            validDob = true;
        }
        // Recomputes ret from all three results, so the value from the verify check alone is never
        // returned.
        if (ret == true && validPW1 == true && validDob == true) {
            ret = true;
        } else {
            ret = false;
        }
        return ret;
    }

    /**
     *  Navigate to Home page after successful change password login. The new password goes into
     *  the password field too, since the two-factor check after login sends that field.
     */
    public void gotoHomeScreen() {
        passwordEditText.setText(editTextNewPassword.getText().toString());
        userLogin(editTextNewPassword.getText().toString());
    }



    /**
     * TextWatcher to watch data update for new and Verify new password and highlight invalid data entry
     */
    public void textChangeListener() {
        // Only onTextChanged does work: each edit of the new-password field refreshes the strength
        // view, and the verify field has no watcher.
        editTextNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updatePasswordStrengthView(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void updatePasswordStrengthView(String password) {
        // Nothing happens while the strength label is hidden, so the layout decides whether
        // strength feedback appears at all.
        if (pswStrength.getVisibility() != View.VISIBLE) {
            return;
        }
        // Clearing the field hides the meter, resets it to 0 and restores the pattern hint.
        if (password.isEmpty()) {
            strengthLayout.setVisibility(View.GONE);
            pswStrength.setText("");
            progressBar.setProgress(0);
            pswFormat.setText(R.string.redesign_password_pattern);
        } else {
            // Any typing clears the error styling that an earlier failed submit left on the
            // new-password field.
            changePasswordRelativeLayout.setBackgroundResource(R.drawable.redesign_edittext_background);
            changePasswordError.setVisibility(View.GONE);
            strengthLayout.setVisibility(View.VISIBLE);
            PasswordStrength strength = PasswordStrength.calculateStrength(password, pswFormat,this);
            pswStrength.setText(strength.getText(this));
            pswStrength.setTextColor(strength.getColor());
            progressBar.getProgressDrawable().setColorFilter(
                    strength.getColor(), android.graphics.PorterDuff.Mode.SRC_IN);
            // The bar is set from the label text: "Weak" gives 33, "Moderate" gives 66 and
            // "Strong" gives 100. Any other label text leaves the bar at its previous value,
            // although its color still changes.
            if (strength.getText(this).equals("Weak")) {
                progressBar.setProgress(33);
            } else if (strength.getText(this).equals("Moderate")) {
                progressBar.setProgress(66);
            } else if (strength.getText(this).equals("Strong")) {
                progressBar.setProgress(100);
            }
        }

    }

    /**
     * Left empty, with no call to super, so the back key never closes this activity or pops the
     * fragments shown here.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Authenticate user using finger print
     */
    public void touchIdSwitchListener() {
        // Only switching on is handled. With a fingerprint enrolled, remember-me is forced on, and
        // the enter_password_to_begin_using_fingerprint dialog appears if the saved state is off.
        // Without enrollment, the switch is turned back off, which reruns this listener with false
        // and does nothing, and the enable_touch_id dialog is shown.
        touchidSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (FingerprintUtils.hasFingerprintSetup(LoginActivity.this)) {
                    if (!BlueMobilePreferencesManger.getLastUserTouchIdSate(LoginActivity.this))
                        GlobalMethods.showDialog(LoginActivity.this, R.string.enter_password_to_begin_using_fingerprint);
                    rememberSwitch.setChecked(true);

                } else {
                    touchidSwitch.setChecked(false);
                    GlobalMethods.showDialog(LoginActivity.this, R.string.enable_touch_id);
                }
            }
        });
    }

    public void openFingerprintDialog(){
        // Because setCancelable is false, neither the back key nor a tap outside closes the
        // prompt. In this class, only the cancel button and onPause dismiss it.
        dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.fingerprint_dialog_container);
        dialog.setCancelable(false);

        // The key is generated before the cipher is initialised. If initCipher fails, no
        // authentication starts, but the dialog still shows with its cancel button.
        FingerprintKeyStore.generateKey();
        final FingerprintHandler fingerprintHandler = new FingerprintHandler(this, dialog);
        if (FingerprintKeyStore.initCipher()) {
            FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(
                    FingerprintKeyStore.cipher);
            FingerprintManager fingerprintManager = FingerprintUtils.getFingerprintManager(this);
            // Without a FingerprintManager, the dialog is dismissed and the handler cancelled, and
            // the method returns before show, so no prompt appears.
            if (null == fingerprintManager) {
                dialog.dismiss();
                fingerprintHandler.cancelFingerprintAuth(this);
                return;
            }
            fingerprintHandler.startFingerprintAuth(fingerprintManager, cryptoObject);
        }
        Button cancelFingerprint = dialog.findViewById(R.id.cancelFingerprint);
        // Cancelling sets the static flag, so later resumes of this activity skip the prompt until
        // a new instance is created.
        cancelFingerprint.setOnClickListener(view -> {
            isFingerPrintCancelled = true;
            dialog.dismiss();
            fingerprintHandler.cancelFingerprintAuth(this);
        });
        dialog.show();
        // The window background is made transparent after show; the null check covers a dialog
        // without a window.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void checkFor2FA() {
        // The demo account always skips two-factor. For other users it is skipped only when
        // isFingerPrintLogin is set; otherwise the two-factor service returns a token URL that
        // decides the next step.
        if (userNameEditText.getText().toString().trim().equalsIgnoreCase("demouser")) {
            authenticationSucceeded();
        } else if (!isFingerPrintLogin && !userNameEditText.getText().toString().trim().equalsIgnoreCase("demouser") ) {
            NotifyHelper.showLoading(LoginActivity.this);
            BRADANIXRestClient.getTwoFactorAuthenticationURL(get2FARequest(), new RestAPICallback(LoginActivity.this) {
                @Override
                public void result(Object data) {
                    NotifyHelper.hideLoading();
                    JSONObject response = (JSONObject) data;
                    // The token URL picks the path. An empty URL shows the service message, one
                    // containing "?LT=" or "?VAT=" opens the two-factor screen, and any other URL
                    // is treated as already authorized.
                    String tokenURL = JSH.getString(JSH.getJSONObject(response, "BlueLoginAuthenticationResponse"), "tokenRedirectUrl");
                    if (tokenURL.isEmpty()) {
                        String message = JSH.getString(JSH.getJSONObject(response, "BlueLoginAuthenticationResponse"), "message");
                        NotifyHelper.toast(LoginActivity.this, message);
                    } else if (tokenURL.contains("?LT=") || tokenURL.contains("?VAT=")) {
                        display2FAScreen(tokenURL);
                    } else {
                        // A dependent whose account is not yet activated goes to account setup
                        // with showRadio false, and authenticationSucceeded is not called.
                        if (BRADANIXRestClient.isDependent && !BRADANIXRestClient.dependentAccountActivated) {
                            Intent intent = new Intent(getActivity(), NewAccountActivity.class);
                            intent.putExtra("showRadio", false);
                            getActivity().startActivity(intent);
                        } else {
                            /* save access token */
                            String[] parts = tokenURL.split("\\?AT=");
                            // The token is saved only when the URL splits into exactly two parts
                            // on "?AT="; for example, "path?AT=abc" gives "abc". With no marker, a
                            // repeated marker or nothing after it, nothing is saved, yet
                            // authenticationSucceeded still runs.
                            if (parts.length == 2) {
                                String accessToken = parts[1];
                                MyBlueSharedPreferencesStorage.saveAccessToken(LoginActivity.this, accessToken);
                            }

                            authenticationSucceeded();
                        }
                    }
                }

                @Override
                public void failed(int statusCode, String failure) {
                    // Default failure handling runs before the loading indicator is hidden.
                    super.failed(statusCode, failure);
                    NotifyHelper.hideLoading();
                }
            });
        } else {
            authenticationSucceeded();
        }
    }

    private JSONObject get2FARequest() {
        // The username goes in untrimmed, unlike in userLogin, while the password is trimmed as it
        // was for authenticate. context and systemId are fixed values.
        JSONObject request = new JSONObject();
        try {
            request.put("userName", userNameEditText.getText().toString());
            request.put("password", passwordEditText.getText().toString().trim());
            request.put("context", "MEMBER");
            request.put("systemId", "DOTCOM");
            request.put("userAgent", BRADANIXRestClient.getDeviceName());
            request.put("ipAddress", GlobalMethods.getIPAddress());
            // The bypass token is added only when GlobalMethods returns a non-empty value. On a
            // JSONException, the error is logged and whatever was put so far is returned.
            String bypassToken = GlobalMethods.getTwoFactorAuthenticationToken(this);
            if (!bypassToken.isEmpty()) {
                request.put("bypassToken", bypassToken);
            }
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
        }
        return request;
    }

    private void display2FAScreen(String url) {
        // The username is kept only when remember-me is on, and the password is always cleared.
        // The two-factor result comes back through onActivityResult under REQUEST_CODE.
        if (!rememberSwitch.isChecked()) {
            userNameEditText.setText("");
        }
        passwordEditText.setText("");
        Intent intent = new Intent(this, TwoFactorAuthenticationActivity.class);
        intent.putExtra(TwoFactorAuthenticationActivity.URL, url);
        startActivityForResult(intent, TwoFactorAuthenticationActivity.REQUEST_CODE);
    }
}
