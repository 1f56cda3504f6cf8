/*
 * Drives the login screen end to end: each test launches the app or logs in through AppHost, types
 * credentials, clicks login and checks what follows. The outcomes covered are the home screen,
 * field errors, a toast, a dialog, a two-factor web page opened for a result, and a forced
 * password change. The submit helper is the shared path for typing credentials and clicking. It
 * clears the latest toast first, so a later toast assertion sees only that click's message.
 * dialogTitle reads the first text of the newest dialog. Several tests change server-side state,
 * such as a password, and then log in again to see it kept.
 */
package com.bradanix.myblue.mobile.android.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    /**
     * Sets both fields, clicks login, then lets AppHost.settle run before returning, so callers
     * assert on the settled outcome of this one attempt.
     */
    private static void submit(Activity login, String username, String password) throws Exception {
        ((EditText) login.findViewById(R.id.editTextLoginUserName)).setText(username);
        ((EditText) login.findViewById(R.id.editTextLoginPassword)).setText(password);
        // Resetting before the click means getTextOfLatestToast afterwards returns null rather
        // than an older message if this attempt shows no toast.
        ShadowToast.reset();
        login.findViewById(R.id.loginButton).performClick();
        AppHost.settle();
    }

    /**
     * Takes the first text found anywhere in the latest dialog's decor view as its title; with no
     * dialog shown, getWindow is called on null and throws.
     */
    private static String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return AppHost.texts(dialog.getWindow().getDecorView()).get(0);
    }

    @Test
    public void memberLogsInAndHomeOpensWithTheirName() throws Exception {
        // logIn returns the activity reached after a successful login, which must be the home
        // screen greeting the member by full name.
        Activity home = AppHost.logIn("mwalker", "Magnolia#2026");

        assertTrue(home instanceof HomeActivity);
        assertTrue(AppHost.texts(home.getWindow().getDecorView()).contains("Hi, Maria Walker!"));
        AppHost.snapshot(home, "login-home");
    }

    @Test
    public void refusedLoginsShowTheCodesMessages() throws Exception {
        // One login screen serves all four attempts, so each submit runs on whatever state the
        // previous refusal left behind.
        Activity login = AppHost.launch();

        // Empty fields are refused on the screen itself: both field error labels become visible.
        submit(login, "", "");
        assertEquals(View.VISIBLE, login.findViewById(R.id.usernameError).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.passwordError).getVisibility());

        // A known username with the wrong password shows the bad-credentials text as a toast, not
        // a dialog.
        submit(login, "mwalker", "Magnolia#2025");
        assertEquals(login.getString(R.string.loginBadCredentialsErrorMessage), ShadowToast.getTextOfLatestToast());

        // A locked account and a terminated account each answer with a dialog, told apart by its
        // title.
        submit(login, "rlocke", "Cotton#Field7");
        assertEquals(login.getString(R.string.loginLockedOutTitle), dialogTitle());

        submit(login, "dhale", "River#Bend19");
        assertEquals(login.getString(R.string.loginAccountTerminatedTitle), dialogTitle());
        // None of the refused attempts started another activity.
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void demoUserLogsInOnTheBuiltInData() throws Exception {
        Activity home = AppHost.logIn("demouser", "<DEMO_PASSWORD>");

        assertTrue(AppHost.texts(home.getWindow().getDecorView()).contains("Hi, John Quincy Public!"));
    }

    @Test
    public void memberLoggingInAfterTheDemoSeesTheirOwnData() throws Exception {
        Activity home = AppHost.logIn("demouser", "<DEMO_PASSWORD>");
        home.findViewById(R.id.more).performClick();
        AppHost.settle();
        // Logging out of the demo session from the more menu and confirming with yes leads back to
        // a login screen, whose next member must see their own greeting rather than the demo data.
        View logOut = AppHost.find(home.findViewById(R.id.moreMenuItemsList), "Log Out");
        // The matched text view may not hold the listener itself, so the loop climbs parents until
        // one does.
        while (!logOut.hasOnClickListeners()) {
            logOut = (View) logOut.getParent();
        }
        logOut.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        Activity login = AppHost.next(home);
        submit(login, "mwalker", "Magnolia#2026");
        // The member login starts the home activity asynchronously, so the test polls for it
        // before AppHost.next takes it.
        AppHost.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity memberHome = AppHost.next(login);
        AppHost.settle();

        assertTrue(AppHost.texts(memberHome.getWindow().getDecorView()).contains("Hi, Maria Walker!"));
    }

    @Test
    public void twoFactorPageReturnsToHomeAndIsSkippedNextTime() throws Exception {
        Activity login = AppHost.launch();
        submit(login, "tnguyen", "Pecan!Tree42");
        // For this member the login opens a two-factor web page for a result instead of home; its
        // URL carries an LT query parameter.
        Intent page = shadowOf(login).getNextStartedActivityForResult().intent;
        String url = page.getStringExtra("URL");
        assertTrue(url.contains("?LT="));

        // The page (the host's part): the member enters the code, and its script hands the app a token.
        assertTrue(page(url + "&code=482931").contains("The code you entered is incorrect."));
        // The \w+ group captures only word characters of the token; find fails the test if the
        // page holds no such call.
        Matcher token = Pattern.compile("MobileFunction.success\\('(\\w+)'\\)").matcher(page(url + "&code=482913"));
        assertTrue(token.find());
        Activity twoFactor = AppHost.open(page);
        // Calling success on the interface, as the page's script does, makes the two-factor
        // activity finish with RESULT_OK.
        new TwoFactorAuthenticationActivity.JavaScriptInterface(twoFactor).success(token.group(1));
        assertEquals(Activity.RESULT_OK, shadowOf(twoFactor).getResultCode());

        // Handing that result back to the login screen makes it go on to home.
        shadowOf(login).receiveResult(page, Activity.RESULT_OK, new Intent());
        assertTrue(AppHost.next(login) instanceof HomeActivity);

        // Logging in again with the same credentials starts HomeActivity directly, without the
        // two-factor page.
        submit(login, "tnguyen", "Pecan!Tree42");
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twoFactorCheckGetsThePasswordAsLoginTrimmedIt() throws Exception {
        Activity login = AppHost.launch();
        // The password with a trailing space still reaches the two-factor page, so the check
        // received the same trimmed password the login accepted.
        submit(login, "tnguyen", "Pecan!Tree42 ");

        assertTrue(shadowOf(login).getNextStartedActivityForResult().intent.getStringExtra("URL").contains("?LT="));
    }

    /**
     * Reads the whole response body as UTF-8; try-with-resources closes the stream even when
     * reading fails.
     */
    private static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void forcedPasswordChangeThenLogsInWithTheNewPassword() throws Exception {
        Activity login = AppHost.launch();
        // This member must change password first: the login screen shows the change-password form
        // naming the username.
        submit(login, "kbrooks", "Delta#Blues88");
        assertTrue(login.findViewById(R.id.changePassword).isShown());
        assertEquals("Username: kbrooks", ((TextView) login.findViewById(R.id.changePasswordUsername)).getText().toString());
        AppHost.snapshot(login, "login-change-password");

        ((EditText) login.findViewById(R.id.editTextNewPassword)).setText("Delta#Blues99");
        ((EditText) login.findViewById(R.id.editTextNewPasswordVerify)).setText("Delta#Blues99");
        ((EditText) login.findViewById(R.id.DOB)).setText(AppHost.dated("06/18/1975"));
        // After the change the app goes on to home; the old password is then refused with the
        // bad-credentials toast.
        login.findViewById(R.id.buttonChangePassword).performClick();
        AppHost.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(AppHost.next(login) instanceof HomeActivity);

        submit(login, "kbrooks", "Delta#Blues88");
        assertEquals(login.getString(R.string.loginBadCredentialsErrorMessage), ShadowToast.getTextOfLatestToast());
    }
}
