/*
 * Drives the benefits tab after a real login against the member-services stub. One member has full
 * benefits, and their view can switch to a dependent, open an external dental site after a
 * confirmation, and open the services guide. A second member's empty benefit groups are hidden.
 */
package com.bradanix.myblue.mobile.android.activities.benefits;

import static com.bradanix.myblue.mobile.android.activities.claims.ClaimsTest.tap;
import static com.bradanix.myblue.mobile.android.activities.claims.ClaimsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.HealthyYouServicesGuideActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BenefitsTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    @Test
    public void memberSeesTheirBenefitsThenADependentsTheDeltaDentalLinkAndTheServicesGuide() throws Exception {
        Activity home = openBenefits("mwalker", "Magnolia#2026");
        // Each section title goes through tap in turn. The assertion then expects values from all
        // five sections, so each one's contents must be showing.
        for (String section : new String[]{"Copay Amounts", "Pharmacy Copay Amounts", "Coinsurance", "Deductibles", "Out of Pocket Maximums"}) {
            tap(home, section);
        }
        List<String> shown = texts(home);
        // The list is passed as the failure message so that a failure shows what was on screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("$25", "$50", "Category 3", "$60", "20% after deductible", "Individual Deductible",
                "$1500", "Dental Annual Maximum", "Family Out-of-Pocket Maximum", "$12000", "Medical Lifetime Maximum", "Unlimited", "$361")));
        AppHost.snapshot(home, "benefits");

        home.findViewById(R.id.changeMemberLayout).performClick();
        ListView members = home.findViewById(R.id.dependentsListView);
        // performItemClick needs a row view. Asking the adapter for row 0 supplies one even if the
        // list has not laid out its children yet.
        members.performItemClick(members.getAdapter().getView(0, null, members), 0, 0);
        // The dependent's benefits are loaded anew, so the looper runs for a while before the
        // screen is read.
        AppHost.settle();
        shown = texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of("Hi, James Walker!", "$0", "$456")));
        // The member's own figure must be gone, which shows the values were replaced and not added
        // to.
        assertFalse(shown.contains("$361"));

        tap(home, "Delta Dental");
        // Confirms the prompt shown before leaving the app; the link then goes out as a browser
        // intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals("https://www.deltadentalms.example/members", browser.getDataString());

        tap(home, "Services Guide");
        // The start may come only after work off the main thread, so the test polls for it.
        AppHost.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity guide = AppHost.next(home);
        assertTrue(guide instanceof HealthyYouServicesGuideActivity);
        shown = texts(guide);
        assertTrue(shown.toString(), shown.containsAll(List.of("Wellness Visit", "Colorectal Cancer Screening", "Blood Pressure Screening", "Cholesterol Screening")));
        // The guide's contents are filtered: the flu line must be present and HPV absent.
        assertTrue(shown.toString().contains("Influenza (flu), every year") && !shown.toString().contains("HPV"));
        AppHost.snapshot(guide, "benefits-services-guide");
    }

    @Test
    public void zeroCopaysNoRxBenefitAndEmptyCoinsuranceHideTheirSections() throws Exception {
        Activity home = openBenefits("cbarnes", "Willow#Creek5");
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.containsAll(List.of("Deductibles", "Out of Pocket Maximums", "Services Guide")));
        // With no dental benefit the external dental link is missing too, along with the three
        // sections.
        for (String hidden : new String[]{"Copay Amounts", "Pharmacy Copay Amounts", "Coinsurance", "Delta Dental"}) {
            assertFalse(hidden, shown.contains(hidden));
        }
        tap(home, "Deductibles");
        assertTrue(texts(home).containsAll(List.of("Individual Deductible", "$3200")));
    }

    private static Activity openBenefits(String username, String password) throws Exception {
        Activity home = AppHost.logIn(username, password);
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.benefits);
        // Lets the tab's data load before the tests read the screen.
        AppHost.settle();
        return home;
    }
}
