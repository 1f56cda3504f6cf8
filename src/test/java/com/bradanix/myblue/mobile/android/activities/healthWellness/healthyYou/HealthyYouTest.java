/*
 * Checks the Healthy You screen reached from the hub: its rows for this year and the two before,
 * and from it My Wellness Plans, the services guide and the wellness guide web page. open and
 * texts are package-level so other tests in the package can reuse them. open taps a text, waits
 * until the tap has started an activity and returns that activity settled. A member whose coverage
 * began later sees fewer years, no plans, and a toast in place of the guide.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.healthWellness.HealthWellnessTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** Healthy You from the wellness plan detail, My Wellness Plans, the services guide and the wellness guide. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HealthyYouTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    /** Taps the text and opens the screen that the tap starts, once the answers that it waits for are in. */
    static Activity open(Activity from, String text) throws Exception {
        // Uses HealthWellnessTest.tap, then waits with a peek so the started activity stays queued
        // for AppHost.next to take.
        HealthWellnessTest.tap(from, text);
        AppHost.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Activity next = AppHost.next(from);
        AppHost.settle();
        return next;
    }

    static List<String> texts(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void healthyYouShowsTheYearsPlansAndGuides() throws Exception {
        Activity home = HealthWellnessTest.openYourHealth("mwalker", "Magnolia#2026");
        AppHost.next(home);
        Activity healthyYou = open(home, "Healthy You");

        assertTrue(healthyYou instanceof HealthyYouActivity);
        // Year rows are matched against the current year, so the expected strings move with the
        // clock; the row two years back shows no visit.
        int year = LocalDate.now().getYear();
        assertTrue(texts(healthyYou).containsAll(List.of(String.valueOf(year), AppHost.dated("03/02/2026"), "RIVERS DANA L MD",
                String.valueOf(year - 1), AppHost.dated("02/18/2025"), String.valueOf(year - 2), "Benefit not used", "--")));
        AppHost.snapshot(healthyYou, "healthy-you");

        Activity plans = open(healthyYou, "My Wellness Plans");
        // Each section must be tapped open before its texts are on screen.
        HealthWellnessTest.tap(plans, "Overall Wellness Goal");
        HealthWellnessTest.tap(plans, "Action Plans");
        HealthWellnessTest.tap(plans, "Appointments");
        AppHost.snapshot(plans, "wellness-plans");
        assertTrue(texts(plans).containsAll(List.of("Lower my LDL cholesterol", "RIVERS DANA L MD", "Tanya Reeves", AppHost.dated("07/14/2026"), "Phone",
                AppHost.dated("09/08/2026"), "Healthy You follow-up")));
        // Two actions from the provider's plan, two goals from the coach.
        assertEquals(4, ((ListView) plans.findViewById(R.id.actionPlansList)).getAdapter().getCount());

        Activity guide = open(healthyYou, "Services Guide");
        AppHost.snapshot(guide, "healthy-you-services-guide");
        // Joined so a failure message shows the whole guide.
        String shown = String.join("\n", texts(guide));
        assertTrue(shown, shown.contains("Wellness Visit") && shown.contains("Lipid Panel") && shown.contains("Blood Glucose"));
        // Immunizations covered for a woman of her age.
        assertTrue(shown.contains("Influenza (flu), every year") && shown.contains("Tdap"));
        assertFalse(shown.contains("Shingles"));

        // The wellness guide opens a web view on the plan's interactive guide page.
        Activity web = open(healthyYou, "Wellness Guide");
        assertEquals("https://www.healthplan.example/im-a-member/wellness-guide-interactive/",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void aYearBeforeCoverageIsHiddenAndMissingPlansAndGuidesSaySo() throws Exception {
        Activity home = HealthWellnessTest.openYourHealth("ebaker", "Cypress#Lane12");
        AppHost.next(home);
        Activity healthyYou = open(home, "Healthy You");

        int year = LocalDate.now().getYear();
        assertTrue(texts(healthyYou).containsAll(List.of(String.valueOf(year), "Please schedule your visit", String.valueOf(year - 1),
                AppHost.dated("04/08/2025"), "OKAFOR MICHAEL T MD")));
        // The row for two years back is hidden because that year comes before this member's
        // coverage, and the plans entry is hidden because this member has none.
        assertEquals(View.GONE, healthyYou.findViewById(R.id.third).getVisibility());
        assertEquals(View.GONE, healthyYou.findViewById(R.id.myWellnessPlansLayout).getVisibility());

        HealthWellnessTest.tap(healthyYou, "Services Guide");
        AppHost.settle();
        // With no services to list, tapping the guide shows a toast and starts nothing.
        assertEquals("No Healthy You services are available.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(healthyYou).getNextStartedActivity());
    }
}
