/*
 * Checks the Your Health hub: which cards a member's data shows, and the coach marks launched on
 * the first visit only. openYourHealth either logs in or reuses an open Home, then opens more and
 * taps Your Health by its text. tap finds the text in the decor view and climbs to the nearest
 * view with a click listener. A second visit in the same session is checked to start nothing.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** More → Your Health, the cards the member's data shows, and the coach marks on the first visit. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HealthWellnessTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    /** Logs in and opens more → Your Health; returns Home, with the hub's answers in. */
    public static Activity openYourHealth(String username, String password) throws Exception {
        Activity home = AppHost.logIn(username, password);
        openYourHealth(home);
        return home;
    }

    public static void openYourHealth(Activity home) throws Exception {
        home.findViewById(R.id.more).performClick();
        AppHost.settle();
        tap(home, "Your Health");
        AppHost.settle();
    }

    /** Clicks the view that handles taps on the visible text. */
    public static void tap(Activity activity, String text) {
        View view = AppHost.find(activity.getWindow().getDecorView(), text);
        // Fails with every text on screen listed, so a missing label shows what was there instead.
        if (view == null) {
            throw new AssertionError("no " + text + " in " + AppHost.texts(activity.getWindow().getDecorView()));
        }
        // Climbs to the first ancestor with a click listener, since the matched text view may not
        // handle taps itself.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void yourHealthShowsTheMembersCardsAndCoachMarksOnce() throws Exception {
        Activity home = openYourHealth("mwalker", "Magnolia#2026");

        Activity marks = AppHost.next(home);
        assertTrue(marks instanceof CoachMarksActivity);
        // The number of coach mark pages depends on the member: two here, three for the employee
        // in the next test.
        assertEquals(2, ((ViewPager) marks.findViewById(R.id.coachMarksPager)).getAdapter().getCount());
        AppHost.snapshot(marks, "health-coach-marks");

        // healthyU lists BTF, WTR and CMH for her; CMH is for employees only.
        assertEquals(View.VISIBLE, home.findViewById(R.id.btfCard).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.wtrCard).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.cmhCard).getVisibility());
        // One past Teladoc visit, and BlueChart eligibility.
        assertEquals(View.VISIBLE, home.findViewById(R.id.connectBlueCard).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.blueChartCard).getVisibility());
        AppHost.snapshot(home, "health-hub");

        // A second visit to Your Health in the same session starts no coach marks.
        openYourHealth(home);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void anEmployeeSeesColorMeHealthyOnlyAndThreeCoachMarks() throws Exception {
        Activity home = openYourHealth("ebaker", "Cypress#Lane12");

        assertEquals(3, ((ViewPager) AppHost.next(home).findViewById(R.id.coachMarksPager)).getAdapter().getCount());
        // The employee sees only the CMH card, and the other four cards stay hidden.
        assertEquals(View.VISIBLE, home.findViewById(R.id.cmhCard).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btfCard).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.wtrCard).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.connectBlueCard).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.blueChartCard).getVisibility());
    }
}
