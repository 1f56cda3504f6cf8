/*
 * Runs the provider search end to end under Robolectric, from login to the result and details
 * screens. Each test logs in as the same member, opens the first page of the Search tab, and fills
 * the form's spinners, text fields and toggles. It then taps Search and checks the exact texts of
 * the screen that opens. When a location is needed, deviceAt runs before searchPage; search waits
 * until the home activity has started the result screen, then takes that screen from AppHost. The
 * details screen's buttons are checked through the intents they start.
 */
package com.bradanix.myblue.mobile.android.activities.search.providerSearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.home.fragments.HomeScreenFragment;
import com.bradanix.myblue.mobile.android.utility.location.LocationHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindProviderTest {
    /**
     * JUnit makes a new test instance for every test method, so each test gets its own Services
     * rule.
     */
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    /** Logs in, opens the Search tab, taps the dot of the given page and returns that page's view. */
    public static View searchPage(String username, String password, int page) throws Exception {
        Activity home = AppHost.logIn(username, password);
        home.findViewById(R.id.search).performClick();
        // Settling after each tap lets the tab switch finish before the indicator and pager are
        // looked up.
        AppHost.settle();
        ((ViewGroup) home.findViewById(R.id.indicatorSearch)).getChildAt(page).performClick();
        AppHost.settle();
        ViewPager pager = home.findViewById(R.id.searchViewPager);
        // The page view comes from the fragment the adapter returns for this index; the cast fails
        // if the pager's adapter is not a HomeScreenFragment.Sections.
        return ((HomeScreenFragment.Sections) pager.getAdapter()).getItem(page).getView();
    }

    /** The device may tell the app where it is, and it is here. */
    public static void deviceAt(double latitude, double longitude) {
        // The permission is granted before the location is simulated, and callers do both before
        // searchPage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** Picks the spinner entry that reads as the label, as the user's tap does. */
    public static void select(Spinner spinner, String label) throws Exception {
        // The first adapter item whose toString equals the label is chosen; if none matches, the
        // test fails with the missing label rather than going on with the old selection.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equals(label)) {
                spinner.setSelection(i);
                // Settling lets whatever the new selection triggers run before the next step.
                AppHost.settle();
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    /** Taps Search and returns the screen that opens, with all its rows laid out. */
    private static Activity search(View page) throws Exception {
        Activity home = (Activity) page.getContext();
        page.findViewById(R.id.searchButton).performClick();
        // peekNextStartedActivity only looks at the queued intent and does not take it off the
        // queue.
        AppHost.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity list = AppHost.next(home);
        AppHost.snapshot(list, "find-provider-list");
        return list;
    }

    private static List<String> texts(Activity activity) {
        // Reading from the decor view takes in every text in the activity's window.
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void networkProvidersNearAZipListedAndOneOpensWithDialAndMap() throws Exception {
        View page = searchPage("mwalker", "Magnolia#2026", 0);
        select(page.findViewById(R.id.providerTypes), "Network Providers");
        ((EditText) page.findViewById(R.id.zip)).setText("39201");
        AppHost.snapshot((Activity) page.getContext(), "find-provider");

        Activity list = search(page);
        List<String> rows = texts(list);
        // These are whole row texts, so a specialty line must match "Cardiology, Cardiac Care"
        // exactly.
        assertTrue(rows.containsAll(List.of("RIVERS DANA L MD", "OKAFOR CHIDI MD", "RIVERA ANA P MD", "Cardiology, Cardiac Care")));
        // This name must be absent here but present in the Healthy You search near the device
        // below, which keeps the two filters apart.
        assertFalse(rows.contains("BELL SARAH K MD"));

        RecyclerView results = list.findViewById(R.id.providersList);
        // Position 0 is the RIVERS DANA L MD row, as the details check shows;
        // findViewHolderForAdapterPosition returns a holder only for a row that is laid out.
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.moreInfo).performClick();
        Activity details = AppHost.next(list);
        AppHost.snapshot(details, "provider-details");
        // The address is one text whose lines are joined by newlines.
        assertTrue(texts(details).containsAll(List.of("RIVERS DANA L MD", "Family Practice", "1200 North State Street\nSuite 300\nJackson, MS, 39202", "Yes")));
        details.findViewById(R.id.contactButton).performClick();
        // The character between the 1 and 601 is compared exactly as written.
        // getNextStartedActivity takes the dial intent off the queue, so the next call sees the
        // directions intent.
        assertEquals("tel:1–6015550170", shadowOf(details).getNextStartedActivity().getData().toString());
        details.findViewById(R.id.getDirection).performClick();
        Intent map = shadowOf(details).getNextStartedActivity();
        // getSchemeSpecificPart gives the decoded form, so the newlines in the address are
        // compared as plain characters rather than percent-encoded. For example: "geo" + ":" +
        // "0,0?q=1200 North State Street\nSuite 300\n…".
        assertEquals("geo:0,0?q=1200 North State Street\nSuite 300\nJackson, MS, 39202", map.getData().getScheme() + ":" + map.getData().getSchemeSpecificPart());
    }

    @Test
    public void healthyYouSpecialtyAndDistanceNarrowTheSearchAroundTheDevice() throws Exception {
        // The fix is set before login, so it is in place before the location box is checked.
        deviceAt(32.4618, -90.1153);
        View page = searchPage("mwalker", "Magnolia#2026", 0);
        select(page.findViewById(R.id.providerTypes), "Healthy You! Network Providers");
        ((CompoundButton) page.findViewById(R.id.location)).setChecked(true);

        List<String> near = texts(search(page));
        assertTrue(near.containsAll(List.of("BELL SARAH K MD", "RIVERA ANA P MD")));
        // At the default distance this provider is out of range; he appears after the distance is
        // widened below.
        assertFalse(near.contains("RIVERS DANA L MD"));

        // The Family Practice specialty drops BELL SARAH K MD. Checking the radio group's second
        // button widens the distance so that RIVERS DANA L MD is included.
        select(page.findViewById(R.id.specialtyType), "Family Practice");
        ((RadioButton) ((RadioGroup) page.findViewById(R.id.radioGroup)).getChildAt(1)).setChecked(true);
        List<String> wider = texts(search(page));
        assertTrue(wider.containsAll(List.of("RIVERA ANA P MD", "RIVERS DANA L MD")));
        assertFalse(wider.contains("BELL SARAH K MD"));
    }

    @Test
    public void blueSpecialtyListsLocationsWithTheirPhysicians() throws Exception {
        View page = searchPage("mwalker", "Magnolia#2026", 0);
        select(page.findViewById(R.id.providerTypes), "Blue Specialty Care Network Providers");

        Activity list = search(page);
        assertTrue(texts(list).containsAll(List.of("Magnolia Orthopaedic Clinic", "Coastal Spine Center", "Blue Specialty Care Network Provider")));
        ((RecyclerView) list.findViewById(R.id.providersList)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.moreInfo).performClick();
        Activity details = AppHost.next(list);
        // This settle lets pending work on the details screen finish before the physicians list is
        // counted.
        AppHost.settle();
        AppHost.snapshot(details, "provider-details-bsc");
        ListView physicians = details.findViewById(R.id.physicians);
        assertEquals(2, physicians.getAdapter().getCount());
        assertTrue(texts(details).containsAll(List.of("PRICE ALAN R MD", "YOUNG NINA MD")));
    }

    @Test
    public void emptyFormNoMatchAndNoLocationFixShowTheirMessages() throws Exception {
        View page = searchPage("mwalker", "Magnolia#2026", 0);
        Activity home = (Activity) page.getContext();
        // A type that needs a ZIP is searched with the ZIP left empty, so a dialog opens instead
        // of a result screen.
        select(page.findViewById(R.id.providerTypes), "Network Hospitals");
        page.findViewById(R.id.searchButton).performClick();
        assertEquals("Please enter a valid 5-digit zip code.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());

        select(page.findViewById(R.id.providerTypes), "Blue Primary Care Providers");
        ((EditText) page.findViewById(R.id.providerLastName)).setText("Zimmer");
        page.findViewById(R.id.searchButton).performClick();
        // The no-match message appears in the home window, not in a new activity, so the wait
        // polls the home screen's texts.
        AppHost.waitFor(() -> texts(home).contains("No results found. Please change your search and try again."));
        AppHost.letMessageGo();

        // The permission is granted but latitude is set to UNSET_COORD, so checking the location
        // box finds no fix.
        LocationHelper.latitude = LocationHelper.UNSET_COORD;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ((CompoundButton) page.findViewById(R.id.location)).setChecked(true);
        page.findViewById(R.id.searchButton).performClick();
        AppHost.waitFor(() -> texts(home).contains("Your location could not be found. Please try again."));
        // None of the three failed searches may have started the result screen.
        assertFalse(shadowOf(home).getNextStartedActivity() != null);
    }
}
