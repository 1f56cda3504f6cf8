/*
 * Tests the Your Info screen reached from the More menu. It covers the member's details, the email
 * and phone edit screens, the two-factor method choice, password change, paperless and push
 * settings, and the consent and screener pages. It also provides public static helpers, three of
 * which InboxTest imports. open clicks a text and takes the activity that starts. returnFrom
 * clicks a button on that child, waits for it to finish and hands its result back to the parent.
 * click finds a view by its text and climbs to whatever handles the tap. Several tests log in
 * again afterwards to show a change was saved on the server.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.home.HomeActivity;
import com.bradanix.myblue.mobile.android.activities.myinfo.tfa.TwoFactorAuthenticationPreferencesActivity;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YourInfoTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    @Test
    public void memberSeesTheirInfoAndChangesEmailPhonesAndTwoFactorMethod() throws Exception {
        Activity home = AppHost.logIn("mwalker", "Magnolia#2026");
        openMore(home, "Your Info");
        List<String> texts = AppHost.texts(home.getWindow().getDecorView());
        // Each expected string must equal one view's whole text; the assertion message names the
        // one missing.
        for (String text : new String[] {"Maria Walker", "480120001M", "480120", "214 Magnolia Street\nJackson, MS 39201",
                "(601)555-0199", "(601)555-0142", "maria.walker@mail.example", "Text: ***-***-0142"}) {
            assertTrue(text, texts.contains(text));
        }
        AppHost.snapshot(home, "your-info");

        Activity email = open(home, "maria.walker@mail.example");
        ((EditText) email.findViewById(R.id.editTextUpdateEmail)).setText("maria.w@mail.example");
        returnFrom(home, email, "Update");
        // The new email and the ten typed digits, shown in the screen's bracketed phone format,
        // appear on Your Info once both results are handed back.
        Activity phones = open(home, "(601)555-0199");
        ((EditText) phones.findViewById(R.id.editTextHomePhone)).setText("6015550111");
        returnFrom(home, phones, "Update");
        texts = AppHost.texts(home.getWindow().getDecorView());
        assertTrue(texts.contains("maria.w@mail.example") && texts.contains("(601)555-0111"));

        Activity methods = open(home, "Text: ***-***-0142");
        assertTrue(methods instanceof TwoFactorAuthenticationPreferencesActivity);
        // After Save the Your Info field shows only the masked address. Reopening Your Info adds
        // the Email: prefix, which the two assertions that follow tell apart.
        click(methods.findViewById(R.id.preferredMethods), "Email: m***@mail.example");
        AppHost.snapshot(methods, "your-info-two-factor");
        returnFrom(home, methods, "Save");
        assertEquals("m***@mail.example", ((TextView) home.findViewById(R.id.preferredMethod)).getText().toString());
        openMore(home, "Your Info");
        assertEquals("Email: m***@mail.example", ((TextView) home.findViewById(R.id.preferredMethod)).getText().toString());
    }

    @Test
    public void passwordChangeRefusesAWrongCurrentPasswordAndTheNewOneLogsInNextTime() throws Exception {
        Activity home = AppHost.logIn("mwalker", "Magnolia#2026");
        openMore(home, "Your Info");
        Activity change = open(home, "Change Password");
        // Clicking Change Password with both fields empty shows both field errors.
        click(change.getWindow().getDecorView(), "Change Password");
        assertTrue(change.findViewById(R.id.errorOldPassword).isShown() && change.findViewById(R.id.errorNewPassword).isShown());
        ((EditText) change.findViewById(R.id.editTextOldPassword)).setText("Magnolia#2025");
        ((EditText) change.findViewById(R.id.editTextNewPassword)).setText("Sunflower#2027");
        click(change.getWindow().getDecorView(), "Change Password");
        AppHost.waitFor(() -> "The current password you entered is incorrect.".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) change.findViewById(R.id.editTextOldPassword)).setText("Magnolia#2026");
        click(change.getWindow().getDecorView(), "Change Password");
        // The screen finishes only on success, with the changed-password toast.
        AppHost.waitFor(change::isFinishing);
        assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast());

        // A new login screen still refuses the old password with the incorrect toast, while the
        // new password reaches home.
        Activity login = AppHost.launch();
        ((EditText) login.findViewById(R.id.editTextLoginUserName)).setText("mwalker");
        ((EditText) login.findViewById(R.id.editTextLoginPassword)).setText("Magnolia#2026");
        login.findViewById(R.id.loginButton).performClick();
        AppHost.waitFor(() -> "The username or password is incorrect.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppHost.logIn("mwalker", "Sunflower#2027") instanceof HomeActivity);
    }

    @Test
    public void mistakesShowTheScreensOwnMessages() throws Exception {
        Activity home = AppHost.logIn("mwalker", "Magnolia#2026");
        openMore(home, "Your Info");
        Activity email = open(home, "maria.walker@mail.example");
        ((EditText) email.findViewById(R.id.editTextUpdateEmail)).setText("maria.walker@mail");
        // An address without a dot after the @ fails on the screen with its own message.
        click(email.getWindow().getDecorView(), "Update");
        assertTrue(AppHost.texts(email.getWindow().getDecorView()).contains("Please enter a valid email address."));
        ((EditText) email.findViewById(R.id.editTextUpdateEmail)).setText("thomas.nguyen@mail.example");
        click(email.getWindow().getDecorView(), "Update");
        // A well-formed address the server refuses gives the could-not-update toast, and the
        // screen stays open.
        AppHost.waitFor(() -> "Your information could not be updated. Please try again later.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(email.isFinishing());

        Activity phones = open(home, "(601)555-0199");
        ((EditText) phones.findViewById(R.id.editTextHomePhone)).setText("");
        ((EditText) phones.findViewById(R.id.editTextMobilePhone)).setText("");
        // With both phones empty a toast appears; a too-short home number instead shows a field
        // message, and the screen stays open.
        click(phones.getWindow().getDecorView(), "Update");
        assertEquals("Please enter a phone number.", ShadowToast.getTextOfLatestToast());
        ((EditText) phones.findViewById(R.id.editTextHomePhone)).setText("555-01");
        click(phones.getWindow().getDecorView(), "Update");
        assertTrue(AppHost.texts(phones.getWindow().getDecorView()).contains("Please enter a valid home phone number."));
        assertFalse(phones.isFinishing());
    }

    @Test
    public void paperlessOptInAndThePushSwitchAreKeptForTheNextLogin() throws Exception {
        Activity home = AppHost.logIn("mwalker", "Magnolia#2026");
        openMore(home, "Your Info");
        CompoundButton push = home.findViewById(R.id.notificationSwitch);
        assertFalse(push.isChecked());
        // Turning push on and opting into paperless EOBs shows the thank-you dialog and hides the
        // checkbox; the later login shows both kept.
        push.performClick();
        click(home.getWindow().getDecorView(), "Receive my EOBs electronically");
        AppHost.settle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals("Thank you. You will now receive your documents electronically.", message.getText().toString());
        assertFalse(home.findViewById(R.id.eCommCheckbox).isShown());

        home = AppHost.logIn("mwalker", "Magnolia#2026");
        openMore(home, "Your Info");
        assertTrue(((CompoundButton) home.findViewById(R.id.notificationSwitch)).isChecked());
        assertTrue(BRADANIXRestClient.getBlueSubscriber().isElectronicEOB());
    }

    @Test
    public void electronicConsentAndTheCovidScreenerOpenTheirPages() throws Exception {
        Activity home = AppHost.logIn("mwalker", "Magnolia#2026");
        openMore(home, "Your Info");
        // The COVID screener entry is hidden for this member; the second login uses a member for
        // whom it is shown.
        assertFalse(home.findViewById(R.id.covid).isShown());
        Activity consent = open(home, "Electronic Consent");
        AppHost.settle();
        click(consent.getWindow().getDecorView(), "Electronic Communications");
        assertEquals("http://drive.google.com/viewerng/viewer?embedded=true&url=https://www.healthplan.example/documents/electronic-communications-consent.pdf",
                shadowOf((android.webkit.WebView) consent.findViewById(R.id.webView)).getLastLoadedUrl());

        home = AppHost.logIn("ecarter", "Cedar#Lane55");
        openMore(home, "Your Info");
        Activity covid = open(home, "COVID-19 Screener");
        // The screener URL is Globals.COVID_SCREENER, then the current session token, then a fixed
        // path segment.
        assertEquals(Globals.COVID_SCREENER + BRADANIXRestClient.getSessionToken() + "/B588466D-70C9-4C33-9EFB-89712E169BF6",
                shadowOf((android.webkit.WebView) covid.findViewById(R.id.webView)).getLastLoadedUrl());
        AppHost.snapshot(covid, "your-info-covid");
    }

    /** Opens a more-menu entry as a user does: the More tab, then the entry's row. */
    public static void openMore(Activity home, String entry) throws Exception {
        // Clicking the More tab lists the menu rows, then click picks the row by its text.
        home.findViewById(R.id.more).performClick();
        click(home.findViewById(R.id.moreMenuItemsList), entry);
        AppHost.settle();
    }

    /** Clicks the view that shows the text, and returns the screen that this starts. */
    public static Activity open(Activity from, String text) throws Exception {
        click(from.getWindow().getDecorView(), text);
        // The next activity may start only after the click's work finishes, so this polls
        // peekNextStartedActivity before AppHost.next takes it.
        AppHost.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Activity next = AppHost.next(from);
        AppHost.settle();
        return next;
    }

    /** Clicks the button with the text on a screen opened for a result, and hands its result back. */
    public static void returnFrom(Activity parent, Activity child, String button) throws Exception {
        click(child.getWindow().getDecorView(), button);
        // Waits until the child calls finish, then passes its result code and intent to the parent
        // through receiveResult, matched by the child's starting intent.
        AppHost.waitFor(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppHost.settle();
    }

    /** Clicks the visible view that shows the text: its nearest clickable holder, or its row in a list. */
    public static void click(View root, String text) {
        // A ListView creates its row views only during layout, so the whole window is measured and
        // laid out at a fixed 1080 by 2160 before searching.
        View window = root.getRootView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 2160);
        View view = AppHost.find(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + AppHost.texts(root));
        }
        // Climbs until a view has a click listener or is a CompoundButton, which toggles on
        // performClick without one. A row inside an AdapterView is clicked through
        // performItemClick with its position and id, since lists handle taps with an item
        // listener.
        while (!view.hasOnClickListeners() && !(view instanceof CompoundButton)) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
    }

}
