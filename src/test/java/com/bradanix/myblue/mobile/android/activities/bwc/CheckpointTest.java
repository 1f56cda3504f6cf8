/*
 * Drives the Blue Wellness Checkpoint end to end under Robolectric against the fake server that
 * AppHost.Services provides. openCheckpoint logs in and reaches the member list, and startJourney
 * opens one member's journey. step, tap and search then move through the fragments that the
 * journey swaps into its frameLayout, and step asserts each fragment's class before its view is
 * used. returnResult hands a finished journey's result back to the list, so the list's arrows can
 * be checked. journey reads what the server stored, so each save is checked both on screen and in
 * the server's data.
 */
package com.bradanix.myblue.mobile.android.activities.bwc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.bwc.step1.SelectedProviderFragment;
import com.bradanix.myblue.mobile.android.activities.bwc.step2.BiometricsFragment;
import com.bradanix.myblue.mobile.android.activities.bwc.step3.YourHealthFragment;
import com.bradanix.myblue.mobile.android.activities.bwc.step4.LifestyleFragment;
import com.bradanix.myblue.mobile.android.activities.search.providerSearch.FindProviderTest;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/** Blue Wellness Checkpoint: Your info → BWCHomeActivity → each member's BlueWellnessJourneyActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckpointTest {
    /**
     * Per-test fake server; journey and the wellnessCheckpoint assertion read the data that the
     * app's writes changed.
     */
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    /** The journey record that the server keeps for a member of a family (what the next login reads). */
    private JsonObject journey(int member, int dependent) throws Exception {
        // member indexes the server's members array, and the lookup always starts from that
        // member's subscriber object.
        JsonObject subscriber = services.server().data().getAsJsonArray("members").get(member).getAsJsonObject().getAsJsonObject("subscriber");
        // A negative dependent index selects the subscriber's own record; otherwise it indexes
        // dependents, so journey(17, -1) is member 17's subscriber and journey(18, 0) is member
        // 18's first dependent.
        return (dependent < 0 ? subscriber : subscriber.getAsJsonArray("dependents").get(dependent).getAsJsonObject()).getAsJsonObject("journeyInfo");
    }

    /** Logs in, opens more → Your info and taps the checkpoint card; returns Home and the member list. */
    private static Activity[] openCheckpoint(String username, String password) throws Exception {
        Activity home = AppHost.logIn(username, password);
        home.findViewById(R.id.more).performClick();
        AppHost.settle();
        ViewGroup menu = home.findViewById(R.id.moreMenuItemsList);
        // Finds the menu row by its localized label rather than by position, so the menu can be
        // reordered without breaking the lookup.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (((TextView) menu.getChildAt(i).findViewById(R.id.text)).getText().toString().equals(home.getString(R.string.redesign_postlogin_menu_your_info))) {
                menu.getChildAt(i).performClick();
            }
        }
        // Settling after the menu click lets the Your info screen inflate before bwcCard is looked
        // up on the same activity.
        AppHost.settle();
        home.findViewById(R.id.bwcCard).performClick();
        // The card starts a new activity; next returns it as the member list, which becomes index
        // 1 of the result.
        Activity list = AppHost.next(home);
        AppHost.settle();
        return new Activity[] {home, list};
    }

    /** Taps the list's row for the member (only the next incomplete one opens) and returns the journey. */
    private static Activity startJourney(Activity list, int row) throws Exception {
        ((ViewGroup) list.findViewById(R.id.dependentsList)).getChildAt(row).findViewById(R.id.bwcMemberLayout).performClick();
        Activity journey = AppHost.next(list);
        // Settling lets the journey show its first fragment, which step then reads.
        AppHost.settle();
        return journey;
    }

    private static View step(Activity journey, Class<? extends Fragment> type) {
        // The journey shows each step as the fragment in frameLayout, so the fragment found there
        // is the current step; a wrong class fails the assertion before its view is used.
        Fragment fragment = ((FragmentActivity) journey).getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        assertEquals(type, fragment.getClass());
        return fragment.getView();
    }

    private static void tap(View view, int id) throws Exception {
        // Settling after every click lets fragment transactions and the fake server's replies
        // finish before the caller reads the screen.
        view.findViewById(id).performClick();
        AppHost.settle();
    }

    /** Picks the provider at the row of a search's results; returns the provider step showing it. */
    private static View search(Activity journey, View provider, int option, String city, int row) throws Exception {
        // option is a search button on the provider step (bpcSearch or pediatricSearch); the
        // search form replaces the step in frameLayout, so the form is read fresh from the
        // container rather than through provider.
        tap(provider, option);
        View form = ((FragmentActivity) journey).getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
        ((TextView) form.findViewById(R.id.city)).setText(city);
        tap(form, R.id.searchButton);
        // The results replace the form in the same container; row 0 picks the first result and row
        // 1 the second.
        View found = ((FragmentActivity) journey).getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
        tap(((ViewGroup) found.findViewById(R.id.providersList)).getChildAt(row), R.id.moreInfo);
        // Tapping moreInfo selects that provider and brings back the provider step, which step
        // asserts.
        return step(journey, SelectedProviderFragment.class);
    }

    /** Hands a finished journey's result back to the screen that started it, as Android does. */
    private static void returnResult(Activity from, Activity to) throws Exception {
        // The journey has to have finished itself, otherwise there is no result code or data to
        // deliver.
        assertTrue(from.isFinishing());
        // Calls the target's onActivityResult with the journey's result code and data, as the
        // platform would when the journey closes.
        shadowOf(to).receiveResult(new Intent(to, from.getClass()), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppHost.settle();
    }

    /**
     * Returns the arrow visibility of the first two member rows; the tests expect INVISIBLE for a
     * member who has finished and VISIBLE for the member whose turn is next.
     */
    private static List<Integer> arrows(Activity list) {
        ViewGroup rows = list.findViewById(R.id.dependentsList);
        return Arrays.asList(rows.getChildAt(0).findViewById(R.id.arrow).getVisibility(), rows.getChildAt(1).findViewById(R.id.arrow).getVisibility());
    }

    @Test
    public void healthyYouSearchByLocationFindsTheProvidersNearTheDevice() throws Exception {
        // Places the device at fixed coordinates so that a location search has a position to
        // search around.
        FindProviderTest.deviceAt(31.3271, -89.2903);
        Activity journey = startJourney(openCheckpoint("gholloway", "Willow#Creek5")[1], 0);
        tap(step(journey, SelectedProviderFragment.class), R.id.hySearch);
        View form = ((FragmentActivity) journey).getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
        ((CompoundButton) form.findViewById(R.id.location)).setChecked(true);
        // With location checked, no city is entered, so the results can only come from the device
        // position.
        tap(form, R.id.searchButton);
        AppHost.snapshot(journey, "bwc-location-search");
        List<String> found = AppHost.texts(((FragmentActivity) journey).getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView());
        // The results must include one expected provider name and exclude another.
        assertTrue(found.contains("HOLLOWAY GRACE MD"));
        assertFalse(found.contains("RIVERS DANA L MD"));
    }

    @Test
    public void subscriberTakesAllFourStepsThenTheNextMemberIsOffered() throws Exception {
        Activity list = openCheckpoint("gholloway", "Willow#Creek5")[1];
        // The list shows a title, a plan label and one row per family member, two here.
        assertEquals(Arrays.asList("Blue Wellness Checkpoint", "MyBlue", "Grace Holloway", "Owen Holloway"), AppHost.texts(list.getWindow().getDecorView()));
        Activity journey = startJourney(list, 0);

        View provider = step(journey, SelectedProviderFragment.class);
        // Choosing the Blue Health option fills two provider names at once.
        tap(provider, R.id.selectBlueHealthBaptist);
        assertEquals(Arrays.asList("OKAFOR ADA MD", "LINDQVIST PER DO"), Arrays.asList(
                ((TextView) provider.findViewById(R.id.blueHealthProviderName)).getText().toString(),
                ((TextView) provider.findViewById(R.id.blueHealthProviderName2)).getText().toString()));
        AppHost.snapshot(journey, "bwc-provider");
        // A city search then replaces that choice with the second Jackson result.
        provider = search(journey, provider, R.id.bpcSearch, "Jackson", 1);
        assertEquals("OKAFOR CHIDI MD", ((TextView) provider.findViewById(R.id.providerName)).getText().toString());
        tap(provider, R.id.saveAndContinue);
        // Save and continue writes the chosen provider into the subscriber's journey record on the
        // server.
        assertEquals("OKAFOR CHIDI MD", journey(17, -1).getAsJsonObject("providerDetails").get("fullName").getAsString());

        View biometrics = step(journey, BiometricsFragment.class);
        // Earlier biometrics prefill the form. Height 5 ft 6 in is 66 in, and 703 × 148 ÷ 66² =
        // 104044 ÷ 4356 ≈ 23.89, the BMI shown.
        assertTrue(AppHost.texts(biometrics).containsAll(Arrays.asList("118", "76", "5", "6", "148", "Calculated BMI: 23.89")));
        tap(biometrics, R.id.saveAndContinue);
        // The first save is held back until conditions are chosen, and the prompt text appears in
        // the window.
        assertTrue(AppHost.texts(journey.getWindow().getDecorView()).contains("Select all conditions that apply to you."));
        ViewGroup conditions = biometrics.findViewById(R.id.conditionsList);
        AppHost.letMessageGo();
        // The last row of the conditions list is chosen; the server later records the selection as
        // None.
        conditions.getChildAt(conditions.getChildCount() - 1).performClick();
        ((CustomEditText) biometrics.findViewById(R.id.weight)).setText("");
        // A blank weight makes the save fail with the validation message, so the step does not
        // move on.
        tap(biometrics, R.id.saveAndContinue);
        assertTrue(AppHost.texts(journey.getWindow().getDecorView()).contains("Please enter valid values."));
        ((CustomEditText) biometrics.findViewById(R.id.weight)).setText("152");
        AppHost.snapshot(journey, "bwc-biometrics");
        // With weight 152, BMI becomes 703 × 152 ÷ 4356 ≈ 24.53, which is the value the server
        // receives.
        tap(biometrics, R.id.saveAndContinue);
        // The biometrics write lands in the server's wellnessCheckpoint data under the keys shown,
        // apart from the journey record.
        JsonObject sent = services.server().data().getAsJsonObject("wellnessCheckpoint").getAsJsonObject("480120013M").getAsJsonObject("00").getAsJsonObject("biometrics");
        assertEquals(Arrays.asList("152", "24.53", "None"), Arrays.asList(sent.get("weight").getAsString(), sent.get("bmi").getAsString(),
                sent.get("selectedConditions").getAsString()));

        // The remaining two steps are saved without changes.
        tap(step(journey, YourHealthFragment.class), R.id.saveAndContinue);
        tap(step(journey, LifestyleFragment.class), R.id.saveAndContinue);
        // After the fourth step, the stored stage is 4 and the journey is marked complete.
        assertEquals(Arrays.asList("4", true), Arrays.asList(journey(17, -1).get("progressStage").getAsString(), journey(17, -1).get("completedWellnessJourney").getAsBoolean()));
        returnResult(journey, list);
        // The finished member's arrow hides and the second member's shows, so that member is
        // offered next.
        assertEquals(Arrays.asList(View.INVISIBLE, View.VISIBLE), arrows(list));

        // Owen has no earlier biometrics: his form starts blank.
        journey = startJourney(list, 1);
        // For the second member, the provider step takes the first Jackson result before
        // biometrics open.
        tap(search(journey, step(journey, SelectedProviderFragment.class), R.id.bpcSearch, "Jackson", 0), R.id.saveAndContinue);
        List<String> texts = AppHost.texts(step(journey, BiometricsFragment.class));
        // Compares from the Glucose label up to, but not including, the last text: only labels,
        // ft, a 0 height and in appear, with no earlier values.
        assertEquals(Arrays.asList("Glucose", "A1C", "Height", "ft", "0", "in", "Weight"), texts.subList(texts.indexOf("Glucose"), texts.size() - 1));
    }

    @Test
    public void journeyResumesAtTheStoredStageAndTheLastMemberCompletesTheCheckpoint() throws Exception {
        // This login's first member already has a stored stage, so that journey opens straight at
        // the Lifestyle step.
        Activity[] opened = openCheckpoint("rfields", "Pine#Hollow31");
        Activity home = opened[0];
        Activity list = opened[1];
        Activity journey = startJourney(list, 0);
        tap(step(journey, LifestyleFragment.class), R.id.saveAndContinue);
        returnResult(journey, list);

        journey = startJourney(list, 1);
        View provider = step(journey, SelectedProviderFragment.class);
        // The Blue Health option is hidden for this member, who searches pediatric providers
        // instead.
        assertEquals(View.GONE, provider.findViewById(R.id.selectBlueHealthBaptist).getVisibility());
        tap(search(journey, provider, R.id.pediatricSearch, "Brandon", 0), R.id.saveAndContinue);
        View biometrics = step(journey, BiometricsFragment.class);
        // This member's biometrics form shows the asthma section and hides the blood pressure
        // section.
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), Arrays.asList(biometrics.findViewById(R.id.asthmaSection).getVisibility(),
                biometrics.findViewById(R.id.bloodPressureSection).getVisibility()));
        tap(biometrics, R.id.saveAndContinue);

        // One save on biometrics finishes the last member's journey, and the complete fragment
        // replaces the steps.
        View complete = step(journey, CheckpointCompleteFragment.class);
        assertEquals("Your Blue Wellness Checkpoint is complete. Thank you!", ((TextView) complete.findViewById(R.id.checkpointCompletedText)).getText().toString());
        AppHost.snapshot(journey, "bwc-complete");
        // The dependent's chosen provider is stored in that dependent's journey record.
        assertEquals("FINCH IRIS MD", journey(18, 0).getAsJsonObject("providerDetails").get("fullName").getAsString());
        tap(complete, R.id.returnToYourInfo);
        // The result travels back in two hops, from the journey to the list and then from the list
        // to Home.
        returnResult(journey, list);
        returnResult(list, home);
        // Home hides the checkpoint arrow once every member is done.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.bWCArrow).getVisibility());
    }
}
