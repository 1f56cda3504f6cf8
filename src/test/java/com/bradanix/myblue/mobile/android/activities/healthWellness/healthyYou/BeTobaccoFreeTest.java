/*
 * Walks the tobacco-free program, which lives inside the hub activity as layouts shown and hidden
 * in turn rather than as separate screens. The path runs from the hub card to the enrolment form,
 * the network provider search and the enrolled dashboard with its tabs. For a member whose program
 * has ended, it runs to the survey and the quit panel instead. openHub and tap are public, and
 * other tests reuse them to reach the hub. Each helper that clicks or changes a selection settles
 * afterwards, so the next check sees the answers that action asked for.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BeTobaccoFreeTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    @Before
    public void freshProcess() {
        // Sends Robolectric's log output to standard out, so the app's logs appear with the test
        // results.
        ShadowLog.stream = System.out;
        Globals.HEALTHY_YOU_SUMMARIES.clear(); // as logging out does; the test JVM outlives a login
    }

    /** Logs in and opens Your Health from the bottom bar's More menu; drops the activities Home started. */
    public static Activity openHub(String username, String password) throws Exception {
        // The More menu must be opened before its list holds the Your Health item.
        Activity home = AppHost.logIn(username, password);
        home.findViewById(R.id.more).performClick();
        AppHost.settle();
        tap(home.findViewById(R.id.moreMenuItemsList), "Your Health");
        // getNextStartedActivity removes each queued start, so the loop empties the queue. Later
        // waits that peek for a started activity then see only starts caused by the test's own
        // taps.
        while (shadowOf(home).getNextStartedActivity() != null) {
            continue;
        }
        return home;
    }

    /** Clicks the view showing the text, or its nearest clickable parent, and lets answers arrive. */
    public static void tap(View root, String text) throws InterruptedException {
        // Climbs from the view showing the text to its first clickable ancestor, since the text
        // may sit inside the view that takes the click. The text must be in or under a clickable
        // view.
        View view = AppHost.find(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppHost.settle();
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        AppHost.settle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void choose(Activity activity, int id, int position) throws InterruptedException {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        AppHost.settle();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static List<String> texts(Activity activity, int id) {
        return AppHost.texts(activity.findViewById(id));
    }

    /**
     * Reaches the enrolment form through the hub card and then the enrol button, all in the hub
     * activity, which is returned for the form's checks.
     */
    private static Activity openForm(String username, String password) throws Exception {
        Activity home = openHub(username, password);
        click(home, R.id.btfCard);
        click(home, R.id.enrollBTFButton);
        return home;
    }

    @Test
    public void memberFindsAProviderEnrolsAndSeesTheDashboardAndSupport() throws Exception {
        Activity home = openForm("mwalker", "Magnolia#2026");
        // The contact field arrives filled from the fixture, so this test leaves it unchanged.
        assertEquals("601-555-0199", ((EditText) home.findViewById(R.id.contactInfo)).getText().toString());
        choose(home, R.id.timeToContact, 3);
        click(home, R.id.btfNetworkProviderSearchButton);
        type(home, R.id.city, "jackson");
        click(home, R.id.searchButton);
        // A city alone is enough to search, and the results list holds the two fixture providers
        // for it.
        assertEquals(2, ((ListView) home.findViewById(R.id.providerResults)).getCount());
        AppHost.snapshot(home, "btf-providers");
        // Tapping a provider's row puts that name in the form's selected-provider field.
        tap(home.findViewById(R.id.providerResults), "OKAFOR DAVID A MD");
        assertEquals("OKAFOR DAVID A MD", ((TextView) home.findViewById(R.id.selectedProviderName)).getText().toString());
        type(home, R.id.btfUsedYears, "12");
        // Product position 1 is submitted with only a pack count, and the enrolment succeeds
        // without a can count.
        choose(home, R.id.smokingProducts, 1);
        type(home, R.id.packsCount, "1");
        click(home, R.id.btnAgreeTerms);
        AppHost.snapshot(home, "btf-form");
        click(home, R.id.enrollButton);

        // A full form with the terms agreed enrols the member: a toast appears, then the summary
        // layout with the chosen provider, a 0/2 count and a support number on its pages.
        assertEquals("Successfully Enrolled in BTF", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(home, R.id.btfEnrollment_summaryLayout));
        List<String> dashboard = texts(home, R.id.viewPager);
        assertTrue(dashboard.toString(), dashboard.containsAll(List.of("OKAFOR DAVID A MD", "0/2", "1-800-784-8669")));
        AppHost.snapshot(home, "btf-dashboard");
        click(home, R.id.fromBTFEnrollmentSummaryLayout); // back to the hub; the card now opens the dashboard
        // Once the member is enrolled, the card skips the intro and goes straight to the
        // dashboard.
        click(home, R.id.btfCard);
        assertFalse(shown(home, R.id.btfEnrollmentIntroScreen));
        assertTrue(shown(home, R.id.btfEnrollment_summaryLayout));
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        AppHost.settle();
        // On the second tab, the benefits item loads the server's benefits page into the pager's
        // web view.
        tap(home.findViewById(R.id.viewPager), "Benefits & Options");
        WebView pdf = home.findViewById(R.id.btfPdfViewPager).findViewById(R.id.btfPdfWebView);
        assertEquals(services.server().url() + "wellness/btf-benefits.html", shadowOf(pdf).getLastLoadedUrl());
    }

    @Test
    public void enrolmentFormMarksEveryMissingAnswerAndSendsNothing() throws Exception {
        Activity home = openForm("mwalker", "Magnolia#2026");
        // A contact number that is too short, no contact time, no years and product position 3 are
        // submitted with the terms not agreed.
        type(home, R.id.contactInfo, "555-01");
        choose(home, R.id.smokingProducts, 3);
        click(home, R.id.enrollButton);
        // Every error view but the product's must show: a product was chosen, and position 3 asks
        // for both a pack and a can count, so both of those errors appear.
        for (int error : new int[] {R.id.contactInfoError, R.id.timeToContactError, R.id.btfUsedYearsError,
                R.id.smokingProductsError, R.id.packsCountError, R.id.cansCountError}) {
            assertEquals(error == R.id.smokingProductsError, !shown(home, error));
        }
        // The missing agreement is also reported by toast, and nothing is enrolled, so the summary
        // stays hidden.
        assertEquals("Please agree to the terms to continue.", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(home, R.id.btfEnrollment_summaryLayout));
        AppHost.snapshot(home, "btf-form-errors");

        choose(home, R.id.smokingProducts, 2); // smokeless: cans only, and the packs field is cleared
        assertFalse(shown(home, R.id.packsCount));
        // With position 2 the can count is still empty, so its error shows again.
        click(home, R.id.enrollButton);
        assertTrue(shown(home, R.id.cansCountError));
        assertEquals("Please agree to the terms to continue.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void providerSearchNeedsACityZipOrLocationAndKeepsToTheRadius() throws Exception {
        Activity home = openForm("mwalker", "Magnolia#2026");
        click(home, R.id.btfNetworkProviderSearchButton);
        // Searching with no city, zip or location opens a dialog asking for one.
        click(home, R.id.searchButton);
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Enter a city and state or a zip code to search."));
        ShadowDialog.getLatestDialog().dismiss();

        // Fine location permission and a simulated fix let the location option search from the
        // device's position; the city field is then hidden.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(32.2988);
        here.setLongitude(-90.1848);
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        click(home, R.id.location);
        assertFalse(shown(home, R.id.city));
        click(home, R.id.searchButton);
        assertEquals(2, ((ListView) home.findViewById(R.id.providerResults)).getCount()); // Hattiesburg is 80 miles off
        click(home, R.id.fromBtfNetworkProviderSearchResults);
        // The wider radius takes in the third provider, so the count goes from two to three.
        click(home, R.id.twoHundredMiles);
        click(home, R.id.searchButton);
        assertEquals(3, ((ListView) home.findViewById(R.id.providerResults)).getCount());
    }

    @Test
    public void endedProgramAsksForTheSurveyThenShowsTheQuitPanel() throws Exception {
        Activity home = openHub("jreed", "Willow#Creek13");
        // This member's program has ended, so the card opens the survey rather than the enrolment
        // form.
        click(home, R.id.btfCard);
        assertTrue(shown(home, R.id.btfSurveyLayout));
        click(home, R.id.btfSurveyQuitYes);
        // Answering only the quit question is refused by a toast asking whether the program
        // helped.
        click(home, R.id.submitSurvey);
        assertEquals("Please let us know if the Be Tobacco-free program helped you.", ShadowToast.getTextOfLatestToast());
        click(home, R.id.btfSurveyHelpYes);
        for (int bar : new int[] {R.id.btfSurveySatisfactionPhysicianBar, R.id.btfSurveySatisfactionQuitlineBar,
                R.id.btfSurveySatisfactionSupportBar, R.id.btfSurveySatisfactionInformationBar}) {
            ((RatingBar) home.findViewById(bar)).setRating(4);
        }
        AppHost.snapshot(home, "btf-survey");
        // With the help answer and all four ratings set, the survey is accepted, and the yes to
        // quitting selects the quit panel over the not-quit one.
        click(home, R.id.submitSurvey);
        assertTrue(shown(home, R.id.tobaccoQuit));
        assertFalse(shown(home, R.id.tobaccoNotQuit));

        click(home, R.id.fromBTFQuitLayout); // back to the hub; the card now reads the kept answer
        assertFalse(shown(home, R.id.btfQuitLayout));
        // Reopening the card goes straight to the quit panel and its message, without asking for
        // the survey again.
        click(home, R.id.btfCard);
        assertTrue(shown(home, R.id.btfQuitLayout));
        assertTrue(texts(home, R.id.btfQuitLayout).contains("Congratulations on quitting tobacco!"));
        AppHost.snapshot(home, "btf-quit");
    }
}
