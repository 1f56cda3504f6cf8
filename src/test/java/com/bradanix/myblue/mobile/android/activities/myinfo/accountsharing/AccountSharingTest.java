/*
 * Robolectric tests drive the account sharing screen, reached from the Your Info entry in the More
 * menu, both as a subscriber who invites household members and as a dependent who answers a
 * sharing request. openSharing logs in and opens the screen. rows reads the list back as "name:
 * status" strings, so each assertion can compare whole lists in order. answer taps a button in the
 * open detail panel, waits for its toast and returns to the list, which then redraws with the new
 * status. openSharing and rows are package-visible and reused by the registration tests.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo.accountsharing;

import static com.bradanix.myblue.mobile.android.activities.myinfo.YourInfoTest.click;
import static com.bradanix.myblue.mobile.android.activities.myinfo.YourInfoTest.open;
import static com.bradanix.myblue.mobile.android.activities.myinfo.YourInfoTest.openMore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountSharingTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    /**
     * Runs after every test, passing or failing, so the next test starts from the default index.
     */
    @After
    public void resetIndex() {
        Globals.INDEX = "00"; // a dependent's login leaves its index, as logging out would reset it
    }

    @Test
    public void subscriberSendsTheCreateAccountEmailAndRequestsSharing() throws Exception {
        Activity sharing = openSharing("gparker", "Willow#Creek31");
        // The list order is part of the check, since List.equals compares element by element.
        assertEquals(List.of("Henry Parker: Not Sharing", "Ivy Parker: Sharing Requested", "Owen Parker: Not Sharing"), rows(sharing));
        assertEquals("Account Sharing", ((TextView) sharing.findViewById(R.id.screenToolbarTitle)).getText().toString());
        AppHost.snapshot(sharing, "account-sharing-subscriber");

        // Tapping a member with no sharing opens a panel holding the two email fields used below.
        click(list(sharing), "Owen Parker");
        ((EditText) sharing.findViewById(R.id.editTextUniqueEmail)).setText("owen.parker@mail.example");
        ((EditText) sharing.findViewById(R.id.editTextVerifyEmail)).setText("owen.parker@mail.exampl");
        // The two addresses differ by one trailing character, so the screen refuses the send
        // itself; the toast is already there, so it is asserted without waiting.
        click(sharing.getWindow().getDecorView(), "Send Email");
        assertEquals("The email addresses do not match.", ShadowToast.getTextOfLatestToast());
        ((EditText) sharing.findViewById(R.id.editTextVerifyEmail)).setText("henry.parker@mail.example");
        ((EditText) sharing.findViewById(R.id.editTextUniqueEmail)).setText("henry.parker@mail.example");
        click(sharing.getWindow().getDecorView(), "Send Email");
        // Matching addresses pass the local check, and the refusal arrives only after the service
        // answers, so the test polls for the toast.
        AppHost.waitFor(() -> "Please enter a valid email.".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) sharing.findViewById(R.id.editTextUniqueEmail)).setText("owen.parker@mail.example");
        ((EditText) sharing.findViewById(R.id.editTextVerifyEmail)).setText("owen.parker@mail.example");
        click(sharing.getWindow().getDecorView(), "Send Email");
        // startsWith is used because the success toast continues past its first sentence.
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("An email has been sent."));

        // Back closes the panel and shows the list again; settle lets pending work finish before
        // the next click.
        sharing.onBackPressed();
        AppHost.settle();
        click(list(sharing), "Owen Parker");
        // Reopening the same member shows the address that was just sent, which proves the send
        // was kept.
        assertEquals("owen.parker@mail.example", ((EditText) sharing.findViewById(R.id.editTextExistingEmail)).getText().toString());
        sharing.onBackPressed();
        AppHost.settle();
        click(list(sharing), "Henry Parker");
        // This member's panel offers Request Sharing rather than the email form.
        click(sharing.getWindow().getDecorView(), "Request Sharing");
        AppHost.waitFor(() -> "Your account sharing request has been sent.".equals(ShadowToast.getTextOfLatestToast()));
        sharing.onBackPressed();
        AppHost.settle();
        // After the request, the first row moves from Not Sharing to Sharing Requested.
        assertEquals("Henry Parker: Sharing Requested", rows(sharing).get(0));
    }

    @Test
    public void dependentAllowsStopsAndStartsSharing() throws Exception {
        Activity sharing = openSharing("iparker", "Ivy#League2006");
        // A dependent sees only the member who asked to share.
        assertEquals(List.of("Grace Parker: Sharing Requested"), rows(sharing));
        click(list(sharing), "Grace Parker");
        // A pending request does not show Stop Sharing, so the first answer has to be Allow or
        // Deny.
        assertFalse(sharing.findViewById(R.id.stopSharing).isShown());
        AppHost.snapshot(sharing, "account-sharing-dependent");
        // Each answer is followed by a fresh read of the list, tracing pending → Currently Sharing
        // → Not Sharing → Currently Sharing.
        answer(sharing, "Allow", "You now allow Grace Parker to view your account.");
        assertEquals(List.of("Grace Parker: Currently Sharing"), rows(sharing));
        click(list(sharing), "Grace Parker");
        answer(sharing, "Stop Sharing", "You do not allow Grace Parker to view your account.");
        assertEquals(List.of("Grace Parker: Not Sharing"), rows(sharing));
        click(list(sharing), "Grace Parker");
        answer(sharing, "Start Sharing", "You now allow Grace Parker to view your account.");
        assertEquals(List.of("Grace Parker: Currently Sharing"), rows(sharing));
    }

    @Test
    public void dependentDeniesARequest() throws Exception {
        Activity sharing = openSharing("iparker", "Ivy#League2006");
        click(list(sharing), "Grace Parker");
        // Denying a pending request leads to the same Not Sharing status that stopping does.
        answer(sharing, "Deny", "You do not allow Grace Parker to view your account.");
        assertEquals(List.of("Grace Parker: Not Sharing"), rows(sharing));
    }

    static Activity openSharing(String username, String password) throws Exception {
        Activity home = AppHost.logIn(username, password);
        openMore(home, "Your Info");
        Activity sharing = open(home, "Account Sharing");
        // The check fails at once if the menu item opened a different activity.
        assertTrue(sharing instanceof AccountSharingActivity);
        return sharing;
    }

    /** Clicks an answer in the open panel, then goes back to the list, which is read again. */
    private static void answer(Activity sharing, String button, String toast) throws Exception {
        click(sharing.getWindow().getDecorView(), button);
        // The toast must match exactly, so callers pass the whole message.
        AppHost.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        sharing.onBackPressed();
        AppHost.settle();
    }

    private static ListView list(Activity sharing) {
        return sharing.findViewById(R.id.accountSharingListView);
    }

    static List<String> rows(Activity sharing) {
        List<String> rows = new ArrayList<>();
        ListView list = list(sharing);
        // Rows are built from the adapter rather than from laid-out children, so rows off screen
        // are counted too; a null convertView inflates a fresh row view each time.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            List<String> texts = AppHost.texts(list.getAdapter().getView(i, null, list));
            // The last two texts of a row are used as name and status, and any earlier text in the
            // row is ignored; a row with fewer than two texts throws IndexOutOfBoundsException.
            rows.add(texts.get(texts.size() - 2) + ": " + texts.get(texts.size() - 1));
        }
        return rows;
    }
}
