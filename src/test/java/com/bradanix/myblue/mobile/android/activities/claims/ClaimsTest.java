/*
 * Exercises the claims screens opened from the more menu against the fake server: health and
 * prescription lists, claim details, the generated EOB PDF, the claims summary, cheaper drug
 * alternatives and provider rating. openClaims, tap, texts and rowOf all work on a decor view that
 * layout sizes as a phone screen, so recycler rows are bound before they are searched. The rating
 * test checks the posted answers in the server's data, then that both the list row and the details
 * screen show the stars and hide the rate button.
 */
package com.bradanix.myblue.mobile.android.activities.claims;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.search.prescriptionSearch.DrugInformationActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClaimsTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    @Test
    public void memberSeesHealthAndRxClaimsTheirDetailsSummaryAlternativesAndEob() throws Exception {
        Activity home = openClaims("mwalker", "Magnolia#2026");
        assertTrue(texts(home).containsAll(List.of("RIVERS DANA L MD", AppHost.dated("03/02/2026"), "$25.00", "JACKSON IMAGING CENTER", "$640.00", "$322.00")));
        AppHost.snapshot(home, "claims-health");

        tap(home, "JACKSON IMAGING CENTER");
        Activity details = AppHost.next(home);
        assertTrue(texts(details).containsAll(List.of("26041B0417", "$410.00", "$300.00", "$22.00", "$88.00", "$322.00")));
        // The EOB is fetched in the background, so the test waits first for the viewer activity
        // and then for its file.
        tap(details, "Eob Pdf");
        AppHost.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Activity eob = AppHost.next(details);
        File pdf = new File(eob.getFilesDir(), "EOB/details.pdf");
        AppHost.waitFor(pdf::exists);
        // ISO-8859-1 maps every byte to one character, so the binary PDF can be searched as a
        // string for its header and text objects.
        String made = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(made.startsWith("%PDF-1.4") && made.contains("(Claim number: 26041B0417)") && made.contains("(What you owe: $322.00)"));

        // Switching to Rx Claims reloads the list, and settle lets the reply arrive.
        tap(home, "Rx Claims");
        AppHost.settle();
        assertTrue(texts(home).containsAll(List.of("ATORVASTATIN CALCIUM 20MG TAB", "CRESTOR 10MG TAB", "$310.55", "$60.00", "Lower-cost alternatives available")));
        tap(home, "Claims Summary");
        assertTrue(texts(AppHost.next(home)).containsAll(List.of("$328.95", "$277.10", "$70.00", "$207.10")));

        tap(home, "CRESTOR 10MG TAB");
        Activity rx = AppHost.next(home);
        AppHost.settle();
        assertTrue(texts(rx).containsAll(List.of("Category 3", "MAGNOLIA DRUGS #12", "Category 1: Co-pay $10", "ROSUVASTATIN CALCIUM 10MG TAB", "Category 2: Co-pay $35", "LIVALO 2MG TAB")));
        AppHost.snapshot(rx, "claims-rx-details");
        // cat1List holds the Category 1 alternatives; getView builds row 1 so performItemClick has
        // a view, and clicking it opens the second alternative's drug information.
        ListView cheaper = rx.findViewById(R.id.cat1List);
        cheaper.performItemClick(cheaper.getAdapter().getView(1, null, cheaper), 1, 1);
        AppHost.waitFor(() -> shadowOf(rx).peekNextStartedActivity() != null);
        Activity monogram = AppHost.next(rx);
        assertTrue(monogram instanceof DrugInformationActivity);
        assertTrue(texts(monogram).contains("ROSUVASTATIN CALCIUM 10MG TAB"));
        // Joining the texts into one string lets a fragment of the longer monograph text be
        // matched.
        assertTrue(texts(monogram).toString().contains("USES: Rosuvastatin is used with a proper diet"));
    }

    @Test
    public void eobThatIsNotReadyShowsTheErrorAndAWebEobOpensInTheWebView() throws Exception {
        Activity home = openClaims("mwalker", "Magnolia#2026");
        tap(home, "CAPITOL CITY LAB SERVICES");
        Activity details = AppHost.next(home);
        tap(details, "Eob Pdf");
        // A claim whose EOB is not ready shows the generic error toast and starts no activity.
        AppHost.waitFor(() -> details.getString(R.string.redesign_something_went_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(details).peekNextStartedActivity());

        // A second member's claim opens VirtualEOB, whose web view loads the server's webEOB
        // address with a key.
        Activity carol = openClaims("cbarnes", "Willow#Creek5");
        tap(carol, "MADISON FAMILY CLINIC");
        Activity web = AppHost.next(carol);
        assertTrue(web instanceof VirtualEOB);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(services.server().url() + "webEOB?key="));
        tap(carol, "Rx Claims");
        AppHost.settle();
        // This member has no prescription claims, so the empty message shows.
        assertTrue(texts(carol).contains("No claims found."));
    }

    @Test
    public void prescriptionClaimDetailsShowNoEobButton() throws Exception {
        Activity home = openClaims("mwalker", "Magnolia#2026");
        tap(home, "Rx Claims");
        AppHost.settle();
        tap(home, "ATORVASTATIN CALCIUM 20MG TAB");
        Activity rx = AppHost.next(home);
        assertTrue(texts(rx).contains("ATORVASTATIN CALCIUM 20MG TAB"));
        assertFalse(texts(rx).contains("Eob Pdf"));
    }

    @Test
    public void ratingAProviderPostsTheAnswersAndTheClaimShowsTheStars() throws Exception {
        Activity home = openClaims("mwalker", "Magnolia#2026");
        tap(home, "Rate This Provider");
        Activity rating = AppHost.next(home);
        assertTrue(texts(rating).contains("RIVERS DANA L MD"));
        tap(rating, "Submit");
        // Submitting without an overall rating is refused with a toast that asks for one.
        assertEquals("Overall rate the provider", ShadowToast.getTextOfLatestToast());

        ((RatingBar) rating.findViewById(R.id.ratingBar1)).setRating(4);
        ((RatingBar) rating.findViewById(R.id.ratingBar3)).setRating(5);
        // The two bars set above post as q1 4.0 and q4 5.0, the Yes answer as q2 1, untouched bars
        // as 0.0 and the comment as q6, as the stored JSON below shows.
        tap(rating, "Yes");
        ((TextView) rating.findViewById(R.id.comment)).setText("Took time to explain.");
        AppHost.snapshot(rating, "claims-rating");
        tap(rating, "Submit");
        AppHost.waitFor(rating::isFinishing);
        assertEquals("Successfully submitted your review", ShadowToast.getTextOfLatestToast());
        // The server keeps each posted rating in providerRatings; this one is the first.
        assertEquals("{\"memberNo\":\"00\",\"q1\":\"4.0\",\"q2\":\"1\",\"q3\":\"0.0\",\"q4\":\"5.0\",\"q5\":\"0.0\",\"q6\":\"Took time to explain.\","
                + "\"providerName\":\"RIVERS DANA L MD\",\"providerId\":\"310045678\",\"providerCode\":\"01\",\"memberId\":\"480120001M\"}",
                services.server().data().getAsJsonArray("providerRatings").get(0).toString());
        // Back on the list, the rated row hides its rate button and shows four stars.
        AppHost.settle();
        View row = rowOf(home, "RIVERS DANA L MD");
        assertEquals(View.GONE, row.findViewById(R.id.rateThisProvider).getVisibility());
        assertEquals(4f, ((RatingBar) row.findViewById(R.id.ratingBarSummary)).getRating(), 0f);

        // Rating from claim details: the details screen updates only once the rating screen's
        // result reaches it.
        tap(home, "CAPITOL CITY LAB SERVICES");
        Activity details = AppHost.next(home);
        tap(details, "Rate This Provider");
        Activity again = AppHost.next(details);
        ((RatingBar) again.findViewById(R.id.ratingBar1)).setRating(3);
        tap(again, "Submit");
        AppHost.waitFor(again::isFinishing);
        // Delivers the rating screen's result to the details screen as the platform would when the
        // rating screen closes.
        shadowOf(details).receiveResult(again.getIntent(), shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        assertEquals(View.GONE, details.findViewById(R.id.rateThisProvider).getVisibility());
        assertEquals(3f, ((RatingBar) details.findViewById(R.id.ratingBarSummary)).getRating(), 0f);
    }

    /** What the server keeps (its data, as writes changed it). */

    /** Logs in and opens Claims from the more menu. */
    static Activity openClaims(String username, String password) throws Exception {
        Activity home = AppHost.logIn(username, password);
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.more);
        tap(home, "Claims");
        AppHost.settle();
        return home;
    }

    /** Lays the window out as a phone screen would, then taps the view showing the text (or the clickable view holding it). */
    public static void tap(Activity activity, String text) {
        // Climbs from the view showing the text to the nearest clickable ancestor, which is the
        // view that gets the click.
        View view = AppHost.find(layout(activity), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Idling the main looper runs the work the click posted before returning; replies from the
        // server may still need settle or waitFor.
        ShadowLooper.idleMainLooper();
    }

    public static List<String> texts(Activity activity) {
        // Lays the window out first, so recycler rows are bound before their texts are read.
        return AppHost.texts(layout(activity));
    }

    private static View rowOf(Activity activity, String text) {
        View view = AppHost.find(layout(activity), text);
        // Climbs to the direct child of a RecyclerView, which is the row holding the text, so that
        // row's own views can be checked.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Measures at exactly 1080 × 2160 pixels and lays out at the same bounds, so views added
        // since the last pass get sizes and lists bind the rows that fit.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2160);
        return root;
    }

}
