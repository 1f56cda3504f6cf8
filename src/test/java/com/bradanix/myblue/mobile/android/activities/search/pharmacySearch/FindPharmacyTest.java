/*
 * Robolectric tests of the pharmacy search form, opened through FindProviderTest.searchPage with
 * argument 1. search taps Search, waits until the next activity is queued, builds that result list
 * and snapshots it. The tests search by ZIP, by city with the 24-hour and 90-day switches, and by
 * the device's location; they also cover the empty-form dialog, the no-match toast and a member
 * whose pharmacy benefit replaces the form with a message. The same form view is reused for
 * several searches in one test, so earlier entries stay set.
 */
package com.bradanix.myblue.mobile.android.activities.search.pharmacySearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.search.providerSearch.FindProviderTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindPharmacyTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    /** Taps Search and returns the list that opens, with all its rows laid out. */
    private static Activity search(View page) throws Exception {
        Activity home = (Activity) page.getContext();
        page.findViewById(R.id.searchButton).performClick();
        // Peeking leaves the intent queued so that AppHost.next can consume it and build the list.
        AppHost.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity list = AppHost.next(home);
        AppHost.snapshot(list, "pharmacies-list");
        return list;
    }

    private static List<String> texts(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void pharmaciesInAZipListedWithDialAndMap() throws Exception {
        View page = FindProviderTest.searchPage("mwalker", "Magnolia#2026", 1);
        ((EditText) page.findViewById(R.id.zip)).setText("39201");
        AppHost.snapshot((Activity) page.getContext(), "find-pharmacy");

        Activity list = search(page);
        // The address is a single text with a newline between the street and the city line.
        assertTrue(texts(list).containsAll(List.of("Magnolia Drug", "301 East Capitol Street\nJackson, MS, 39201", "601-555-0301", "Capitol Pharmacy")));
        assertFalse(texts(list).contains("Fondren Corner Pharmacy"));
        View first = ((RecyclerView) list.findViewById(R.id.pharmaciesList)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, first.findViewById(R.id.rxIcon).getVisibility());
        assertEquals(View.INVISIBLE, first.findViewById(R.id.hoursIcon).getVisibility());
        first.findViewById(R.id.contactButton).performClick();
        // Tapping the contact button starts a dial intent whose data is the exact tel URI compared
        // here.
        assertEquals("tel:1–601-555-0301", shadowOf(list).getNextStartedActivity().getData().toString());
        first.findViewById(R.id.getDirection).performClick();
        // getSchemeSpecificPart drops the scheme, leaving the 0,0 coordinates and the address
        // query.
        assertEquals("0,0?q=301 East Capitol Street\nJackson, MS, 39201", shadowOf(list).getNextStartedActivity().getData().getSchemeSpecificPart());
    }

    @Test
    public void twentyFourHourAndNinetyDaySwitchesFilterACityAndTheDevicesSurroundings() throws Exception {
        View page = FindProviderTest.searchPage("mwalker", "Magnolia#2026", 1);
        ((EditText) page.findViewById(R.id.city)).setText("Jackson");
        ((CompoundButton) page.findViewById(R.id.hours)).setChecked(true);
        List<String> open = texts(search(page));
        // With the 24-hour switch on, one pharmacy in the city drops out of the results.
        assertTrue(open.containsAll(List.of("Capitol Pharmacy", "Fondren Corner Pharmacy")));
        assertFalse(open.contains("Magnolia Drug"));

        ((CompoundButton) page.findViewById(R.id.dayMaintenance)).setChecked(true);
        // Turning on the 90-day switch as well narrows the city to pharmacies that meet both
        // filters.
        List<String> both = texts(search(page));
        assertTrue(both.contains("Fondren Corner Pharmacy"));
        assertFalse(both.contains("Capitol Pharmacy"));

        // After the device is placed at these coordinates and the location switch is on, the
        // results are pharmacies near the device, although the city text is still set.
        FindProviderTest.deviceAt(31.3271, -89.2903);
        ((CompoundButton) page.findViewById(R.id.hours)).setChecked(false);
        ((CompoundButton) page.findViewById(R.id.location)).setChecked(true);
        assertTrue(texts(search(page)).containsAll(List.of("Hub City Pharmacy", "Hardy Street Drugs")));
    }

    @Test
    public void emptyFormAndNoMatchShowTheirMessages() throws Exception {
        View page = FindProviderTest.searchPage("mwalker", "Magnolia#2026", 1);
        page.findViewById(R.id.searchButton).performClick();
        // The empty form is refused with a dialog at once, without calling the service.
        assertEquals("Enter a city and state or a zip code to search.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());

        ((EditText) page.findViewById(R.id.zip)).setText("38801");
        page.findViewById(R.id.searchButton).performClick();
        AppHost.waitFor(() -> "No results found. Please change your search and try again.".equals(ShadowToast.getTextOfLatestToast()));
        // A ZIP with no match shows only the toast and starts no activity.
        assertEquals(null, shadowOf((Activity) page.getContext()).getNextStartedActivity());
    }

    @Test
    public void carvedOutPharmacyBenefitShowsItsMessageInsteadOfTheSearch() throws Exception {
        View page = FindProviderTest.searchPage("pcarter", "Sweet#Gum31", 1);
        AppHost.snapshot((Activity) page.getContext(), "find-pharmacy-carved-out");
        assertEquals("Your pharmacy benefits are managed by Pine Rx. Call Pine Rx at 1-800-555-0188 to find a pharmacy or a drug.",
                ((TextView) page.findViewById(R.id.rxCarvedOutLang)).getText().toString());
        // For this member the search button is not in the layout at all, so findViewById returns
        // null.
        assertEquals(null, page.findViewById(R.id.searchButton));
    }
}
