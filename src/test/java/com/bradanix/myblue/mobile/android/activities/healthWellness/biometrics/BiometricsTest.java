/*
 * Drives the biometrics screens end to end under Robolectric: a member logs in, the hub's
 * biometrics card opens the summary, and each test checks the shown texts and the cards'
 * background tints against the fixture's readings. The open helper taps a view, waits for the
 * start it causes and returns that screen. saveBp fills and submits the blood-pressure form. A
 * reading saved in the entry screen is then checked by reopening the summary and the history from
 * the same hub activity, since the fake server keeps what was saved for the rest of the test.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.biometrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import java.time.format.DateTimeFormatter;
import java.util.List;

/** The biometrics view with its risk tints, a measure's history, and entering a reading. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BiometricsTest {
    /**
     * Computed once at class load, in the month/day/year form typed into the date fields. Fixture
     * dates go through AppHost.dated, but this string is typed as is and then looked for verbatim
     * in the summary and history texts.
     */
    private static final String YESTERDAY = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("MM/dd/yyyy"));
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    /**
     * Clicks the view on from, waits until a started activity is queued on from, then takes it
     * with AppHost.next and lets pending work settle. Without the wait, next could be asked for a
     * screen whose start still depends on answers not yet in.
     */
    private static Activity open(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        AppHost.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Activity next = AppHost.next(from);
        AppHost.settle();
        return next;
    }

    /**
     * Reads the default colour of the card's background tint list, so the card must have a tint
     * list set.
     */
    private static int tint(Activity activity, int card) {
        return activity.findViewById(card).getBackgroundTintList().getDefaultColor();
    }

    /**
     * Resolves a colour resource through the activity, giving an int that can be compared with the
     * one tint returns.
     */
    private static int color(Activity activity, int color) {
        return activity.getResources().getColor(color);
    }

    private static List<String> texts(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    /**
     * Opens the blood-pressure form only when it is hidden, so the helper can be called again
     * while the form is still open after a refused save. It then fills systolic, diastolic and
     * date, ticks no and presses save. An empty string is typed as given, which is how a missing
     * diastolic is tested.
     */
    private static void saveBp(BiometricsEntryActivity entry, String systolic, String diastolic, String date) throws Exception {
        if (entry.bpForm.getVisibility() != View.VISIBLE) {
            entry.bp.performClick();
        }
        entry.bpValue.getEditText().setText(systolic);
        entry.bpValue.getSecondEditText().setText(diastolic);
        entry.bpDate.dateField.setText(date);
        entry.bpDate.no.setChecked(true);
        entry.findViewById(R.id.saveBP).performClick();
        AppHost.settle();
    }

    @Test
    public void biometricsShowWithRiskTintsHistoryAndANewReading() throws Exception {
        // Logs in and opens the hub; the started activity taken next is not kept, and every later
        // screen is started from home.
        Activity home = HealthWellnessTest.openYourHealth("mwalker", "Magnolia#2026");
        AppHost.next(home);
        Activity view = open(home, R.id.yourBiometricsCard);

        // containsAll ignores order and any other texts, so this only requires the latest fixture
        // reading of each measure to appear somewhere on screen.
        assertTrue(texts(view).containsAll(List.of("128/82 mm hg", "Reported date: " + AppHost.dated("03/02/2025"), "27.0", "130 mg/dL", "6.6 %", "195 mg/dL", "61 mg/dL")));
        // Each card's tint follows its measure's risk; the four checks together cover the low,
        // moderate, high and healthy colours.
        assertEquals(color(view, R.color.low_risk_color), tint(view, R.id.bpCard));
        assertEquals(color(view, R.color.moderate_risk_color), tint(view, R.id.glucoseCard));
        assertEquals(color(view, R.color.high_risk_color), tint(view, R.id.ldlCard));
        assertEquals(color(view, R.color.healthy_color), tint(view, R.id.hdlCard));
        AppHost.snapshot(view, "biometrics");

        // Tapping the blood-pressure card opens its history, which must list the three fixture
        // readings with their dates.
        Activity history = open(view, R.id.bpCard);
        assertTrue(history instanceof BiometricHistoryActivity);
        AppHost.snapshot(history, "biometrics-history");
        assertTrue(texts(history).containsAll(List.of("Low Risk", AppHost.dated("03/02/2025"), "128/82", AppHost.dated("02/18/2025"), "122/78",
                AppHost.dated("02/20/2024"), "118/76")));

        BiometricsEntryActivity entry = (BiometricsEntryActivity) open(view, R.id.enterBiometrics);
        // 142/91 on a date with no reading yet is saved; afterwards the form closes and its
        // systolic field is emptied for the next entry.
        saveBp(entry, "142", "91", YESTERDAY);
        assertEquals("Your biometrics have been saved.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, entry.bpForm.getVisibility());
        assertEquals("", entry.bpValue.getText());
        AppHost.snapshot(entry, "biometrics-entry");

        // Reopening from the hub shows the new reading as the latest, and 142/91 moves the card
        // from the low to the moderate risk tint.
        Activity again = open(home, R.id.yourBiometricsCard);
        assertTrue(texts(again).containsAll(List.of("142/91 mm hg", "Reported date: " + YESTERDAY)));
        assertEquals(color(again, R.color.moderate_risk_color), tint(again, R.id.bpCard));
        RecyclerView rows = open(again, R.id.bpCard).findViewById(R.id.historyList);
        // Three fixture readings plus the new one make four rows, and yesterday's reading in the
        // first row shows the list is newest first.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertTrue(AppHost.texts(rows.getChildAt(0)).containsAll(List.of(YESTERDAY, "142/91")));
    }

    @Test
    public void entryRefusesBadValuesAndASecondReadingForADate() throws Exception {
        Activity home = HealthWellnessTest.openYourHealth("mwalker", "Magnolia#2026");
        AppHost.next(home);
        Activity view = open(home, R.id.yourBiometricsCard);

        // A1C has one reading, so no history to open.
        view.findViewById(R.id.a1cCard).performClick();
        AppHost.settle();
        assertTrue(texts(view).contains("No history available."));
        AppHost.letMessageGo();

        BiometricsEntryActivity entry = (BiometricsEntryActivity) open(view, R.id.enterBiometrics);
        // An empty diastolic value is refused with an inline message, and the form stays open for
        // the next attempt.
        saveBp(entry, "142", "", YESTERDAY);
        assertTrue(texts(entry).contains("Please enter valid values."));

        entry.cholesterol.performClick();
        entry.cholesterolDate.dateField.setText(YESTERDAY);
        entry.cholesterolDate.yes.setChecked(true);
        // Only LDL is filled, and with zero, so the cholesterol save is refused with its own
        // message.
        entry.ldlValue.getEditText().setText("0");
        entry.findViewById(R.id.saveCholesterol).performClick();
        AppHost.settle();
        assertTrue(texts(entry).contains("Please enter your cholesterol values."));

        String onFile = AppHost.dated("03/02/2025");
        // A date that already has a reading is refused by toast, while the typed values and the
        // open form are kept.
        saveBp(entry, "142", "91", onFile);
        assertEquals("A BloodPressure reading for " + onFile + " is already on file.", ShadowToast.getTextOfLatestToast());
        assertEquals("142", entry.bpValue.getText());
        assertEquals(View.VISIBLE, entry.bpForm.getVisibility());

        // Height in feet and inches (0 to 11); the server works out the BMI.
        entry.bmi.performClick();
        entry.height.getEditText().setText("5");
        // Twelve inches is out of range, so the save is refused; the latest toast still being the
        // earlier duplicate message shows that no new toast appeared.
        entry.height.getSecondEditText().setText("12");
        entry.weight.getEditText().setText("150");
        entry.bmiDate.dateField.setText(YESTERDAY);
        entry.bmiDate.no.setChecked(true);
        entry.findViewById(R.id.saveBMI).performClick();
        AppHost.settle();
        assertEquals("A BloodPressure reading for " + onFile + " is already on file.", ShadowToast.getTextOfLatestToast());
        // With 5 ft 5 in, the same form saves without being filled again.
        entry.height.getSecondEditText().setText("5");
        entry.findViewById(R.id.saveBMI).performClick();
        AppHost.settle();
        assertEquals("Your biometrics have been saved.", ShadowToast.getTextOfLatestToast());
        Activity again = open(home, R.id.yourBiometricsCard);
        // 65 inches and 150 pounds give 150 × 703 ÷ 65² ≈ 24.96 by the usual pound-and-inch
        // formula, shown as 25.0 and tinted low risk.
        assertTrue(texts(again).contains("25.0"));
        assertEquals(color(again, R.color.low_risk_color), tint(again, R.id.bmiCard));
    }
}
