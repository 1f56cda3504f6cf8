/*
 * Follows Color Me Healthy from two entry points. On Home, the first row of the wellness visits
 * opens the About screen with the member's risk level, visit count and improvement topics. From
 * the hub, the Healthy You list opens the Color Me Healthy screen, which shows the provider,
 * coverage dates and conditions and leads on to the services guide. Both screens hide the wellness
 * plans section for this member.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.healthWellness.HealthWellnessTest;
import com.bradanix.myblue.mobile.android.activities.home.wellness.AboutCMHActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** Color Me Healthy from the accumulator detail, its services guide, and About Color Me Healthy. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorMeHealthyTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    @Test
    public void colorMeHealthyShowsTheBenefitServicesAndAbout() throws Exception {
        Activity home = AppHost.logIn("ebaker", "Cypress#Lane12");

        // Home's wellness journey: one CM visit done, three more to come at a moderate risk level.
        RecyclerView visits = home.findViewById(R.id.wellnessVisits);
        // The list holds one row per visit, whether done or still to come, giving four here.
        assertEquals(4, visits.getAdapter().getItemCount());
        visits.getChildAt(0).performClick();
        Activity about = AppHost.next(home);
        AppHost.settle();
        assertTrue(about instanceof AboutCMHActivity);
        AppHost.snapshot(about, "about-cmh");
        // Joined into one string so a failing check prints everything shown.
        String shown = String.join("\n", HealthyYouTest.texts(about));
        assertTrue(shown, shown.contains("Your risk level is Moderate. You can have 4 visits at no out-of-pocket cost to you."));
        // Her high readings: blood pressure, weight, blood sugar and cholesterol.
        assertTrue(HealthyYouTest.texts(about).containsAll(List.of("Improving Your Blood Pressure", "Improving Your Weight",
                "Improving Your Blood Sugar", "Improving Your Cholesterol")));
        assertEquals(View.GONE, about.findViewById(R.id.wellnessPlans).getVisibility());

        // Back to the hub from the same home activity. The next started activity is taken off
        // home's queue, leaving home to start the Color Me Healthy screen.
        HealthWellnessTest.openYourHealth(home);
        AppHost.next(home);
        Activity cmh = HealthyYouTest.open(home, "Color Me Healthy");
        assertTrue(cmh instanceof ColorMeHealthyActivity);
        assertTrue(HealthyYouTest.texts(cmh).containsAll(List.of("OKAFOR MICHAEL T MD", AppHost.dated("01/01/2026"), AppHost.dated("12/31/2026"),
                "Hypertension, Cholesterol", "Moderate", "Hypertension")));
        assertEquals(View.GONE, cmh.findViewById(R.id.myWellnessPlansLayoutCMH).getVisibility());
        AppHost.snapshot(cmh, "color-me-healthy");

        Activity guide = HealthyYouTest.open(cmh, "Services Guide");
        AppHost.snapshot(guide, "cmh-services-guide");
        // This local list has the same name as the rule field and hides it from here to the end of
        // the test.
        RecyclerView services = guide.findViewById(R.id.cmhServicesList);
        assertEquals(3, services.getAdapter().getItemCount());
        // The first service row reads as one text, with the name and progress on two lines and one
        // of four visits used.
        assertEquals(List.of("Metabolic Visit\n1 of 4 visits completed"), AppHost.texts(services.getChildAt(0)));
        // A service is complete once all its visits are used.
        assertEquals(View.GONE, services.getChildAt(0).findViewById(R.id.accumulatorCheckMark).getVisibility());
        // The second row's mark shows, so all of that service's visits are used.
        assertEquals(View.VISIBLE, services.getChildAt(1).findViewById(R.id.accumulatorCheckMark).getVisibility());
    }
}
