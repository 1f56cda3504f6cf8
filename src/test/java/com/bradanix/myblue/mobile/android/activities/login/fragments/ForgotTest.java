/*
 * Walks the Forgot Username and Forgot Password flows opened from the login screen's links. Each
 * test fills the fragment shown in frameLayout, submits, and picks a contact method from a radio
 * group filled from the server. It then sends and enters a verification code, and finally checks
 * the recovered username or logs in with the new password. open returns the fragment's view, and
 * the type, blur, verify, sendAndVerify and changePassword helpers all act on that view. Because
 * the app answers asynchronously, the helpers poll with AppHost.waitFor for radio rows, the code
 * layout, the password form or an exact toast.
 */
package com.bradanix.myblue.mobile.android.activities.login.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.home.HomeActivity;
import com.bradanix.myblue.mobile.android.activities.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Forgot username and Forgot password, from the login screen's links. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ForgotTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    @Test
    public void memberGetsUsernameByTextedCodeAfterAResend() throws Exception {
        Activity login = AppHost.launch();
        View screen = open(login, "Forgot Username");
        // The yes button chooses the path that asks for the member ID number.
        screen.findViewById(R.id.yesButton).performClick();
        // Lower-case ID and prefix are accepted here; the second test types the same ID in upper
        // case.
        type(screen, R.id.bradanixIdNumber, "480120001m");
        type(screen, R.id.firstName, "Maria");
        type(screen, R.id.DOB, AppHost.dated("03/14/1980"));
        type(screen, R.id.prefixEditText, "yaq");
        screen.findViewById(R.id.retrieveUsername).performClick();
        RadioGroup contacts = screen.findViewById(R.id.ResponseRadio);
        // The group is filled only after the server answers, so the test waits until it holds
        // three rows. Only the first and last labels are checked, each masked down to a few
        // visible characters.
        AppHost.waitFor(() -> contacts.getChildCount() == 3);
        assertEquals("Email m****@mail.example", ((RadioButton) contacts.getChildAt(0)).getText().toString());
        assertEquals("Call ***-***-0199", ((RadioButton) contacts.getChildAt(2)).getText().toString());
        contacts.getChildAt(1).performClick();
        screen.findViewById(R.id.sendVerificationCode).performClick();
        AppHost.waitFor(() -> screen.findViewById(R.id.enterCodeLayout).getVisibility() == View.VISIBLE);
        verify(screen, "315872"); // the code mailed, not the one texted
        toast("The verification code entered was incorrect. Please try again or try resending a new verification code.");
        // After resending, the other code is accepted and the username field appears with the
        // recovered name.
        screen.findViewById(R.id.resendCode).performClick();
        AppHost.settle();
        verify(screen, "977130");
        TextView username = screen.findViewById(R.id.userName);
        AppHost.waitFor(() -> username.isShown());
        assertEquals("mwalker", username.getText().toString());
        AppHost.snapshot(login, "forgot-username");
    }

    @Test
    public void usernameFormsFlagFieldsAndDetailsThatMatchNoMember() throws Exception {
        Activity login = AppHost.launch();
        View screen = open(login, "Forgot Username");
        screen.findViewById(R.id.yesButton).performClick();
        // Submitting the empty ID form shows the required-fields toast and flags the ID field.
        screen.findViewById(R.id.retrieveUsername).performClick();
        toast("Please fill in all required fields.");
        assertTrue(screen.findViewById(R.id.errorSubID).isShown());
        TextView prefixError = screen.findViewById(R.id.errorPrefix);
        type(screen, R.id.prefixEditText, "Y1Q");
        // The prefix is checked when it loses focus: a digit in it shows the prefix error, and
        // three letters hide it again.
        blur(screen, R.id.prefixEditText, R.id.DOB);
        assertEquals(View.VISIBLE, prefixError.getVisibility());
        type(screen, R.id.prefixEditText, "YAQ");
        blur(screen, R.id.prefixEditText, R.id.DOB);
        assertEquals(View.GONE, prefixError.getVisibility());
        type(screen, R.id.bradanixIdNumber, "480120001M");
        // All fields are valid in form, but the first name does not match the member, so the
        // server's no-match toast appears.
        type(screen, R.id.firstName, "Mario");
        type(screen, R.id.DOB, AppHost.dated("03/14/1980"));
        screen.findViewById(R.id.retrieveUsername).performClick();
        toast("Please check your information and try again.");

        // A fresh login screen opens the no-ID path. An SSN value with a dash in it is refused
        // with the same toast, and four digits reach the contact choice.
        screen = open(AppHost.launch(), "Forgot Username");
        screen.findViewById(R.id.noButton).performClick();
        type(screen, R.id.editTextLastName, "Walker");
        type(screen, R.id.editTextDOB, AppHost.dated("03/14/1980"));
        type(screen, R.id.editTextZIP, "39201");
        type(screen, R.id.editTextSSN, "48-22");
        screen.findViewById(R.id.withoutIdRetrieveUsername).performClick();
        toast("Please check your information and try again.");
        type(screen, R.id.editTextSSN, "4821");
        screen.findViewById(R.id.withoutIdRetrieveUsername).performClick();
        RadioGroup contacts = screen.findViewById(R.id.ResponseRadio);
        AppHost.waitFor(() -> contacts.getChildCount() == 3 && contacts.isShown());
    }

    @Test
    public void memberResetsPasswordWithIdAndLogsInWithIt() throws Exception {
        Activity login = AppHost.launch();
        // Forgot Password asks for the username first, then offers the same yes/no choice. A wrong
        // member ID gives the no-match toast, and the right one reaches the contact step.
        View screen = open(login, "Forgot Password");
        type(screen, R.id.userName, "mwalker");
        screen.findViewById(R.id.usernameContinue).performClick();
        screen.findViewById(R.id.yesButton).performClick();
        type(screen, R.id.bradanixIdNumber, "480120002M");
        screen.findViewById(R.id.buttonResetPassword).performClick();
        toast("The username and information you entered do not match our records.");
        type(screen, R.id.bradanixIdNumber, "480120001M");
        screen.findViewById(R.id.buttonResetPassword).performClick();
        sendAndVerify(screen, 0, "315872");
        changePassword(login, screen, "Magnolia#2027");

        // A fresh login with the new password reaching home shows the reset was kept.
        assertTrue(AppHost.logIn("mwalker", "Magnolia#2027") instanceof HomeActivity);
    }

    @Test
    public void lockedMemberResetsWithoutIdFromTheDialogAndLogsIn() throws Exception {
        Activity login = AppHost.launch();
        // The type helper works on any view, here the login window's decor view.
        type(login.getWindow().getDecorView(), R.id.editTextLoginUserName, "rlocke");
        type(login.getWindow().getDecorView(), R.id.editTextLoginPassword, "Cotton#Field7");
        login.findViewById(R.id.loginButton).performClick();
        // The locked dialog appears asynchronously and its close button may not exist at first, so
        // the wait checks both.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.close) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();
        // Closing the locked dialog leaves the Forgot Password screen in place, so open is called
        // with null and clicks no link.
        View screen = open(login, null);
        type(screen, R.id.userName, "rlocke");
        screen.findViewById(R.id.usernameContinue).performClick();
        screen.findViewById(R.id.noButton).performClick();
        type(screen, R.id.editTextLastName, "Locke");
        type(screen, R.id.editTextDOB, AppHost.dated("01/30/1991"));
        type(screen, R.id.editTextZIP, "39201");
        type(screen, R.id.editTextSSN, "1948");
        screen.findViewById(R.id.withoutIdRetrieveUsername).performClick();
        sendAndVerify(screen, 1, "720395"); // the emailed code, not the texted one
        toast("The verification code is incorrect.");
        verify(screen, "463081");
        AppHost.waitFor(() -> screen.findViewById(R.id.createPassword).isShown());
        // The password cotton7 is refused on the form: passwordError shows and the form stays,
        // ready for the valid one.
        type(screen, R.id.editTextPassword, "cotton7");
        screen.findViewById(R.id.buttonChangePassword).performClick();
        assertTrue(screen.findViewById(R.id.passwordError).isShown());
        AppHost.snapshot(login, "forgot-password");
        changePassword(login, screen, "Cotton#Field8");

        assertTrue(AppHost.logIn("rlocke", "Cotton#Field8") instanceof HomeActivity);
    }

    /** Opens a login-screen link (or, with null, takes the screen already opened) and returns its fragment's view. */
    private static View open(Activity login, String link) {
        // A null link skips the click and only settles and reads the fragment already shown.
        if (link != null) {
            find(login.getWindow().getDecorView(), link).performClick();
        }
        // Idling the main looper lets the fragment transaction from the click complete before
        // frameLayout is queried.
        ShadowLooper.idleMainLooper();
        return ((FragmentActivity) login).getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
    }

    /**
     * Depth-first search returning the first TextView, or subclass such as a button, whose text
     * equals text; null if none. The loop condition ends at once for views that are not groups.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void type(View screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Focusing id and then next makes id lose focus, which runs its focus-change check just as
     * leaving the field would.
     */
    private static void blur(View screen, int id, int next) {
        screen.findViewById(id).requestFocus();
        screen.findViewById(next).requestFocus();
    }

    /**
     * Toasts are not reset here, so an earlier toast with the same text would also satisfy this
     * wait.
     */
    private static void toast(String text) throws InterruptedException {
        AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void verify(View screen, String code) {
        type(screen, R.id.verificationCode, code);
        screen.findViewById(R.id.verifyCode).performClick();
    }

    /**
     * Waits until the group has a row at index contact and is shown, clicks that row, sends the
     * code, waits for the code-entry layout, then verifies.
     */
    private static void sendAndVerify(View screen, int contact, String code) throws InterruptedException {
        RadioGroup contacts = screen.findViewById(R.id.ResponseRadio);
        AppHost.waitFor(() -> contacts.getChildCount() > contact && contacts.isShown());
        contacts.getChildAt(contact).performClick();
        screen.findViewById(R.id.sendVerificationCode).performClick();
        AppHost.waitFor(() -> screen.findViewById(R.id.enterCodeLayout).isShown());
        verify(screen, code);
    }

    /**
     * Sets the new password, waits for the reset toast, and requires that the app then started
     * LoginActivity.
     */
    private static void changePassword(Activity login, View screen, String password) throws InterruptedException {
        AppHost.waitFor(() -> screen.findViewById(R.id.createPassword).isShown());
        type(screen, R.id.editTextPassword, password);
        screen.findViewById(R.id.buttonChangePassword).performClick();
        toast("Your password was reset. Log in with your new password.");
        assertEquals(LoginActivity.class.getName(), org.robolectric.Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
