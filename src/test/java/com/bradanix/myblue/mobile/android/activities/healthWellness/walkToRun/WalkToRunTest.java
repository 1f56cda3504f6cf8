/*
 * Exercises Walk to Run through the hub card: the waiver and enrolment, the weekly learn page and
 * workout pages, a timed workout run on Robolectric's clock and marked done, and a switch to
 * another member of the account. It also covers later weeks unlocking, resetting a timer and the
 * closing survey. openProgram taps the card, answers the enrol dialog when the member is not
 * enrolled, and returns the screen the tap starts. runFor drives the timers with animation frames
 * held to one a second. stillRing must follow before the done button is checked. Shared statics
 * are reset around each test.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.BeTobaccoFreeTest;
import com.google.gson.JsonArray;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkToRunTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    @Before
    public void freshProcess() {
        // Same setup as the tobacco-free tests: log to standard out and clear the cached summaries
        // held in a static field.
        ShadowLog.stream = System.out;
        Globals.HEALTHY_YOU_SUMMARIES.clear();
    }

    @After
    public void resetIndex() {
        Globals.INDEX = "00"; // switching member leaves its index, as logging out would reset it
    }

    /** Opens Walk to Run from the hub's card; a member not yet enrolled is asked first. */
    private static Activity openProgram(Activity home, boolean enrolled) throws Exception {
        // The enrol question is a dialog shown after the tap settles, so it is answered before
        // waiting for the started screen.
        home.findViewById(R.id.wtrCard).performClick();
        AppHost.settle();
        if (!enrolled) {
            dialogButton(R.id.yes);
        }
        AppHost.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity next = AppHost.next(home);
        AppHost.settle();
        return next;
    }

    private static void dialogButton(int id) throws InterruptedException {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        AppHost.settle();
    }

    /**
     * Runs the timers on Robolectric's clock a second at a time, with frames a second apart: left to
     * itself Robolectric plays the workout ring's animation to its end at once, clock and all.
     */
    private static void runFor(Duration time) {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofSeconds(1));
        // getSeconds drops any fraction, so 5 min 1 s runs as 301 one-second steps; each step lets
        // due timer messages and the frame due that second run.
        for (long second = 0; second < time.getSeconds(); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Back to Robolectric's own frames once the ring stands still; draws the frame still due. */
    private static void stillRing() {
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Searches only the pages the pager currently holds as children, matching by their texts; a
     * title found on none of them fails with the title as the message.
     */
    private static View page(Activity program, String title) {
        ViewPager pager = program.findViewById(R.id.workoutsPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (AppHost.texts(pager.getChildAt(i)).contains(title)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError(title);
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        click(activity.getWindow().getDecorView(), id);
    }

    private static void click(View view, int id) throws InterruptedException {
        view.findViewById(id).performClick();
        AppHost.settle();
    }

    @Test
    public void memberSignsTheWaiverEnrolsAndCompletesATimedWorkout() throws Exception {
        Activity home = BeTobaccoFreeTest.openHub("mwalker", "Magnolia#2026");
        Activity waiver = openProgram(home, false);
        // The member is not yet enrolled, so the card leads to the waiver page served by the fake
        // server.
        assertEquals(services.server().url() + "wellness/wtr-waiver.html", shadowOf((WebView) waiver.findViewById(R.id.waiverView)).getLastLoadedUrl());
        AppHost.snapshot(waiver, "wtr-waiver");
        BeTobaccoFreeTest.tap(waiver.getWindow().getDecorView(), "Accept");
        AppHost.waitFor(() -> shadowOf(waiver).peekNextStartedActivity() != null);
        // Accepting finishes the waiver screen and starts the program screen.
        assertTrue(waiver.isFinishing());
        Activity program = AppHost.next(waiver);
        AppHost.settle();
        Spinner weeks = program.findViewById(R.id.weeks);
        // A newly enrolled member has only week 1 open.
        assertEquals(1, weeks.getCount());
        assertEquals("Week 1", weeks.getSelectedItem().toString());
        assertEquals(services.server().url() + "wellness/wtr-week1-learn.html", shadowOf((WebView) program.findViewById(R.id.learnView)).getLastLoadedUrl());

        click(program, R.id.workouts);
        View workout = page(program, "Workout 1");
        assertTrue(AppHost.texts(workout).contains("28:00"));
        // Starting a workout locks the week picker until the workout ends.
        workout.findViewById(R.id.startButton).performClick();
        assertFalse(weeks.isEnabled());
        runFor(Duration.ofMinutes(5).plusSeconds(1));
        // At 5 min 1 s in, the page shows the running step with its 18-minute length and two clock
        // readings.
        assertEquals(List.of("Workout 1", "Run 1 min, walk 2 min\n18 min", "17:59", "05:02"), AppHost.texts(workout));
        AppHost.snapshot(program, "wtr-workout");
        workout.findViewById(R.id.startButton).performClick(); // pause
        // Ten minutes spent paused leave the 17:59 reading unchanged.
        runFor(Duration.ofMinutes(10));
        assertTrue(AppHost.texts(workout).contains("17:59"));
        workout.findViewById(R.id.startButton).performClick(); // resume
        // 5 min 1 s before the pause plus 23 min after make 28 min 1 s of running, past the 28:00
        // total. So the workout has ended: the cool-down step shows, start is gone and the week
        // picker is free again.
        runFor(Duration.ofMinutes(23));
        assertTrue(AppHost.texts(workout).contains("Cool-down walk\n5 min"));
        assertEquals(View.GONE, workout.findViewById(R.id.startButton).getVisibility());
        assertTrue(weeks.isEnabled());
        stillRing();

        View done = workout.findViewById(R.id.doneButton);
        assertTrue(done.isShown() && done.getWidth() > 0 && done.getHeight() > 0); // a user can see and tap it
        click(workout, R.id.doneButton);
        // Done asks for confirmation, and yes marks the page completed.
        dialogButton(R.id.yes);
        assertEquals(View.VISIBLE, workout.findViewById(R.id.completedLabel).getVisibility());
        program.finish();
        program = openProgram(home, true); // enrolled now; the server kept the workout done
        // With workout 1 done, the pager reopens on the next page, index 1.
        assertEquals(1, ((ViewPager) program.findViewById(R.id.workoutsPager)).getCurrentItem());
        click(program, R.id.workouts);
        assertTrue(AppHost.texts(page(program, "Workout 1")).contains("Completed"));

        // James, of the same account, enrols on the signed waiver and starts from his own first workout.
        program.finish();
        // Switching member through the dependents list changes the global index, which resetIndex
        // puts back after the test.
        home.findViewById(R.id.changeMemberLayout).performClick();
        ListView members = home.findViewById(R.id.dependentsListView);
        members.performItemClick(members.getAdapter().getView(0, null, members), 0, 0); // James Walker
        AppHost.settle();
        // The other member is asked to enrol but goes straight to the program, and that member's
        // first workout carries no completed mark.
        program = openProgram(home, false);
        click(program, R.id.workouts);
        assertFalse(AppHost.texts(page(program, "Workout 1")).contains("Completed"));
    }

    @Test
    public void laterWeeksOpenAsWeeksAreDoneAndAResetTimerStartsOver() throws Exception {
        // This member is enrolled with two weeks open and week 2 selected, so the pager starts on
        // workout 2.
        Activity program = openProgram(BeTobaccoFreeTest.openHub("lpark", "Cypress#Lake14"), true);
        Spinner weeks = program.findViewById(R.id.weeks);
        assertEquals(2, weeks.getCount());
        assertEquals("Week 2", weeks.getSelectedItem().toString());
        click(program, R.id.workouts);
        assertEquals(1, ((ViewPager) program.findViewById(R.id.workoutsPager)).getCurrentItem());
        View workout = page(program, "Workout 2");
        click(workout, R.id.infoButton);
        // The info dialog lists each step and its length: 5 min + 10 min 30 s + 9 min + 5 min make
        // the 29:30 shown after the reset.
        assertEquals(List.of("Workout 2", "Warm-up walk", "5 min", "Run 90 sec, walk 2 min", "10 min 30 sec",
                "Run 90 sec, walk 90 sec", "9 min", "Cool-down walk", "5 min", "Close"),
                AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        dialogButton(R.id.closeBtn);

        workout.findViewById(R.id.startButton).performClick();
        runFor(Duration.ofMinutes(2));
        // Two minutes into the five-minute warm-up, 03:00 is left.
        assertTrue(AppHost.texts(workout).contains("03:00"));
        workout.findViewById(R.id.resetButton).performClick();
        dialogButton(R.id.yes);
        stillRing();
        // Once confirmed, the reset puts the clock back to the full 29:30 and 00:00 and frees the
        // week picker.
        assertEquals(List.of("Workout 2", "29:30", "00:00"), AppHost.texts(workout));
        assertTrue(weeks.isEnabled());

        weeks.setSelection(0);
        AppHost.settle();
        // Choosing week 1 again shows all three of its workouts completed.
        for (String title : new String[] {"Workout 1", "Workout 2", "Workout 3"}) {
            assertTrue(AppHost.texts(page(program, title)).contains("Completed"));
        }
    }

    @Test
    public void finishedProgramAsksForTheSurveyOnceAndChecksRequiredAnswers() throws Exception {
        // The free-text question comes with no options.
        services.server().data().getAsJsonObject("wtr").getAsJsonArray("survey").get(3).getAsJsonObject().add("surveyOptions", new JsonArray());
        Activity home = BeTobaccoFreeTest.openHub("jreed", "Willow#Creek13");
        Activity program = openProgram(home, true);
        // A finished program closes its own screen and starts the survey, so the test waits for
        // that start.
        AppHost.waitFor(() -> shadowOf(program).peekNextStartedActivity() != null);
        assertTrue(program.isFinishing());
        Activity survey = AppHost.next(program);
        AppHost.settle();
        View screen = survey.getWindow().getDecorView();
        click(survey, R.id.submitSurvey);
        // An empty submit is refused by a snackbar naming the first required question.
        assertEquals("Please provide a valid answer for * Did you finish the Walk to Run program?",
                ((TextView) survey.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        // Options are picked by their shown text through the shared tap helper, which climbs to
        // the clickable view.
        BeTobaccoFreeTest.tap(screen, "No");
        ((EditText) survey.findViewById(R.id.dsYesNoEditText)).setText("Sore knees");
        BeTobaccoFreeTest.tap(screen, "4");
        BeTobaccoFreeTest.tap(screen, "Three");
        ((EditText) survey.findViewById(R.id.dsFreeTextEditText)).setText("Loved it");
        AppHost.snapshot(survey, "wtr-survey");
        click(survey, R.id.submitSurvey);
        // With every required answer given, the survey saves and closes.
        assertEquals("Your responses have been saved.", ShadowToast.getTextOfLatestToast());
        assertTrue(survey.isFinishing());

        openProgram(home, true);
        // Opening the program after the survey shows a completion dialog in place of a second
        // survey.
        assertTrue(AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("You have completed the Walk to Run program. Great job!"));
    }
}
