/*
 * Exercises the messages screen reached from the More menu, reusing the openMore, open and click
 * helpers from YourInfoTest. Tests list, search, open, star and delete messages, open a message's
 * document or link, then log in again to see the server kept read, starred and deleted states. The
 * third test edits the test server's message data through the service rule before logging in, so
 * the app loads the altered texts.
 */
package com.bradanix.myblue.mobile.android.activities.mail;

import static com.bradanix.myblue.mobile.android.activities.myinfo.YourInfoTest.click;
import static com.bradanix.myblue.mobile.android.activities.myinfo.YourInfoTest.open;
import static com.bradanix.myblue.mobile.android.activities.myinfo.YourInfoTest.openMore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.R;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InboxTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    @Test
    public void memberSearchesReadsStarsAndOpensTheDocumentOfAMessage() throws Exception {
        Activity home = AppHost.logIn("mwalker", "Magnolia#2026");
        openMore(home, "Messages");
        ListView list = home.findViewById(R.id.messagesList);
        assertEquals(3, list.getAdapter().getCount());
        AppHost.snapshot(home, "inbox");
        home.findViewById(R.id.searchIcon).performClick();
        ((EditText) home.findViewById(R.id.searchBox)).setText("CLAIM");
        // The search for upper-case CLAIM still matches the claim message, so matching ignores
        // case; the count drops from three to one.
        assertEquals(1, list.getAdapter().getCount());

        click(list, "Your claim has been processed");
        assertEquals("To: Maria Walker", text(home, R.id.toMail));
        View detail = home.findViewById(R.id.mailDetailLayout);
        assertEquals(AppHost.dated("03/02/2026") + " 2:05 PM", ((TextView) detail.findViewById(R.id.date)).getText().toString());
        detail.findViewById(R.id.impFlag).performClick();
        AppHost.settle();
        AppHost.snapshot(home, "inbox-message");
        // View document opens MessagePDFActivity, whose companion holds the file as Base64.
        Activity document = open(home, "View document");
        assertTrue(document instanceof MessagePDFActivity);
        // Decoding with ISO-8859-1 maps every byte to one char, so PDF markers and text operators
        // can be matched as strings.
        String pdf = new String(Base64.getDecoder().decode(MessagePDFActivity.Companion.getPdfBase64()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-1.4") && pdf.endsWith("%%EOF\n"));
        // Parentheses inside a PDF string are backslash-escaped, hence the doubled backslashes in
        // the Java literal.
        assertTrue(pdf.contains("(To: Maria Walker \\(480120001M\\)) Tj") && pdf.contains("(Document: EOB-20260212) Tj"));
        AppHost.snapshot(document, "inbox-document");

        // Read and starred on the server: the next login counts one unread message and shows the star.
        home = AppHost.logIn("mwalker", "Magnolia#2026");
        assertTrue(AppHost.texts(home.getWindow().getDecorView()).contains("You have 1 unread message"));
        openMore(home, "Messages");
        list = home.findViewById(R.id.messagesList);
        // Building the first row through the adapter shows its impFlag visible, so the star set
        // earlier was kept.
        assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.impFlag).getVisibility());
    }

    @Test
    public void deletedMessageStaysGoneAndAPlainMessageOffersNoDocument() throws Exception {
        Activity home = AppHost.logIn("mwalker", "Magnolia#2026");
        openMore(home, "Messages");
        ListView list = home.findViewById(R.id.messagesList);
        click(list, "Your claim has been processed");
        // Only the claim message carries a document, so its download link is visible; the welcome
        // message's link is not.
        assertTrue(home.findViewById(R.id.downloadLink).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.backFromDetail).performClick();
        click(list, "Welcome to MyBlue");
        assertFalse(home.findViewById(R.id.downloadLink).getVisibility() == View.VISIBLE);

        // Confirming the delete removes the message from the list at once. After a new login the
        // remaining two are listed in that order.
        home.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        AppHost.settle();
        assertFalse(titles(list).contains("Welcome to MyBlue"));
        home = AppHost.logIn("mwalker", "Magnolia#2026");
        openMore(home, "Messages");
        assertEquals(List.of("Your claim has been processed", "Your Virtual ID Card has been updated"),
                titles(home.findViewById(R.id.messagesList)));
    }

    @Test
    public void aLinkInAMessageGetsTheSessionTokenOnlyWhenItIsMemberServices() throws Exception {
        // Messages are keyed by member ID. Indexes 1 and 2 are the messages later titled as the ID
        // card update and the welcome message, given texts with an outside link and a server link.
        JsonArray messages = services.server().data().getAsJsonObject("messages").getAsJsonArray("480120001M");
        messages.get(1).getAsJsonObject().addProperty("messageText", "See https://news.example/plans?id=1 for more.");
        messages.get(2).getAsJsonObject().addProperty("messageText", "Your letter: " + services.server().url() + "MemberLandWeb/letter?id=7");
        Activity home = AppHost.logIn("mwalker", "Magnolia#2026");
        openMore(home, "Messages");
        ListView list = home.findViewById(R.id.messagesList);
        // A link to another host is handed to the browser unchanged.
        assertEquals("https://news.example/plans?id=1", openedLink(home, list, "Your Virtual ID Card has been updated"));
        home.findViewById(R.id.backFromDetail).performClick();
        // A link into the server's MemberLandWeb path is opened at MemberLandServices with a
        // sessionToken appended. The regex requires a non-empty token and nothing after it.
        assertTrue(openedLink(home, list, "Welcome to MyBlue").matches(
                services.server().url() + "MemberLandServices/letter\\?id=7&sessionToken=[^&]+"));
    }

    /** Opens the message and taps its text; returns the link handed to the browser. */
    private static String openedLink(Activity home, ListView list, String title) {
        click(list, title);
        home.findViewById(R.id.mailDetailLayout).findViewById(R.id.description).performClick();
        // Tapping the text starts a chooser, so the link is the data string of the intent wrapped
        // in its EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads titles from the adapter's Mail items rather than from laid-out rows, so rows off
     * screen are included.
     */
    private static List<String> titles(ListView list) {
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((Mail) list.getAdapter().getItem(i)).getTitle());
        }
        return titles;
    }
}
