/*
 * Robolectric tests of the prescription search form, opened through FindProviderTest.searchPage
 * with argument 2. type opens the drug-name dialog, enters text, waits for the lookup's progress
 * bar to hide and reads the offered names from the adapter. pick lays out the dialog's list and
 * clicks a row, and pickAndSearch then taps Search and builds the results activity. pick reads the
 * latest dialog, so type must run first. The results list tiers with their copays, and a generic
 * row opens an information sheet.
 */
package com.bradanix.myblue.mobile.android.activities.search.prescriptionSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.search.providerSearch.FindProviderTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindPrescriptionTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    /** Opens the drug name dialog, types the text and returns the names it offers. */
    private static List<String> type(View page, String text) throws Exception {
        page.findViewById(R.id.medicationName).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.searchBox)).setText(text);
        ListView offers = dialog.findViewById(R.id.searchResults);
        // The lookup has answered once the progress bar is INVISIBLE; the adapter can still be
        // null, which the loop condition allows for.
        AppHost.waitFor(() -> dialog.findViewById(R.id.progressBar).getVisibility() == View.INVISIBLE);
        List<String> names = new ArrayList<>();
        for (int i = 0; offers.getAdapter() != null && i < offers.getAdapter().getCount(); i++) {
            names.add(offers.getAdapter().getItem(i).toString());
        }
        return names;
    }

    /** Picks the offered name at the position. */
    private static void pick(int position) {
        ListView offers = ShadowDialog.getLatestDialog().findViewById(R.id.searchResults);
        // In Robolectric the list has no child views until it is measured and laid out, so without
        // this getChildAt would return null; the position doubles as the item id.
        offers.measure(0, 0);
        offers.layout(0, 0, 1000, 1000);
        offers.performItemClick(offers.getChildAt(position), position, position);
    }

    /** Picks the offered name at the position and taps Search; returns the list that opens. */
    private static Activity pickAndSearch(View page, int position) throws Exception {
        pick(position);
        Activity home = (Activity) page.getContext();
        page.findViewById(R.id.searchButton).performClick();
        AppHost.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity list = AppHost.next(home);
        AppHost.snapshot(list, "prescriptions-list");
        return list;
    }

    private static List<String> texts(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void drugNameCompletesAndItsAlternativesOpenTheirInformationSheet() throws Exception {
        View page = FindProviderTest.searchPage("mwalker", "Magnolia#2026", 2);
        assertEquals(List.of("Lipitor", "Livalo"), type(page, "li"));
        AppHost.snapshot((Activity) page.getContext(), "find-prescription-dialog");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.searchBox)).append("p");
        AppHost.settle();
        assertEquals(1, ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.searchResults)).getAdapter().getCount());

        Activity list = pickAndSearch(page, 0);
        // Results are grouped under tier headings that carry their copay, and each drug appears
        // under its tier.
        assertTrue(texts(list).containsAll(List.of("Results for \"Lipitor\"", "Generic [Co-Pay $10]", "Atorvastatin Calcium",
                "Rosuvastatin Calcium", "Simvastatin", "Preferred Brand [Co-Pay $35]", "Livalo", "Non-Preferred Brand [Co-Pay $60]", "Crestor", "Lipitor")));

        ListView generics = list.findViewById(R.id.cat1List);
        // Clicking the first generic opens an information sheet, whose text starts with the drug's
        // description.
        generics.performItemClick(generics.getChildAt(0), 0, 0);
        AppHost.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Activity sheet = AppHost.next(list);
        AppHost.snapshot(sheet, "drug-information");
        assertEquals("Atorvastatin Calcium", ((TextView) sheet.findViewById(R.id.drugTitle)).getText().toString());
        assertTrue(((TextView) sheet.findViewById(R.id.pdfText)).getText().toString().startsWith("Atorvastatin is used with diet and exercise"));
    }

    @Test
    public void limitsShowOnceAndEmptyCategoriesSaySo() throws Exception {
        View page = FindProviderTest.searchPage("mwalker", "Magnolia#2026", 2);
        assertEquals(List.of("Ambien"), type(page, "am"));

        List<String> rows = texts(pickAndSearch(page, 0));
        assertTrue(rows.containsAll(List.of("Zolpidem Tartrate", "Ages 18-64 Years", "Quantity limit  (30 doses/ 30 days)", "Ambien")));
        // Empty tiers each show the placeholder, so it appears twice here.
        assertEquals(2, rows.stream().filter("No drugs in this category"::equals).count());
    }

    @Test
    public void ninetyDaySearchKeepsNinetyDayDrugsWithTheirCopays() throws Exception {
        View page = FindProviderTest.searchPage("mwalker", "Magnolia#2026", 2);
        ((CompoundButton) page.findViewById(R.id.dayMaintenance)).setChecked(true);
        type(page, "li");

        List<String> rows = texts(pickAndSearch(page, 0));
        assertTrue(rows.containsAll(List.of("Generic [Co-Pay $20]", "Atorvastatin Calcium", "Rosuvastatin Calcium", "Simvastatin", "Specialty")));
        // Neither brand name survives the 90-day filter.
        assertFalse(rows.contains("Lipitor") || rows.contains("Livalo"));
    }

    @Test
    public void anAnswerArrivingAfterTheScreenIsRecreatedOpensNothing() throws Exception {
        View page = FindProviderTest.searchPage("mwalker", "Magnolia#2026", 2);
        type(page, "li");
        pick(0);
        Activity home = (Activity) page.getContext();
        synchronized (services.server()) { // member services answers only after the device turns
            page.findViewById(R.id.searchButton).performClick();
            // The click and the recreate both happen while the server is held, so its reply can
            // only reach the recreated screen.
            home.recreate();
            ShadowLooper.idleMainLooper();
        }
        AppHost.settle();
        // Once the server is released and the reply handled, the recreated screen must not start
        // the results activity.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void unknownDrugNameOffersNothing() throws Exception {
        View page = FindProviderTest.searchPage("mwalker", "Magnolia#2026", 2);
        assertEquals(List.of(), type(page, "zz"));
        // An unmatched query leaves the list empty and shows the no-results view.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.noResults).getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.backButtonFromSearchDialog).performClick();
        // Tapping Search with no name picked starts nothing.
        page.findViewById(R.id.searchButton).performClick();
        AppHost.settle();
        assertEquals(null, shadowOf((Activity) page.getContext()).getNextStartedActivity());
    }
}
