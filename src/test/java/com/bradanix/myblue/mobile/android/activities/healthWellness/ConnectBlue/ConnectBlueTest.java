/*
 * Covers the ConnectBlue visit history reached from Your Health. openYourHealth logs in, picks
 * Your Health from the more menu and clears any activities queued to start. openConnectBlue waits
 * until the card has a click listener, taps it and returns the activity that the tap started. One
 * test checks the past visits, the upcoming visit and the calendar insert that tapping the
 * upcoming visit starts. The other checks the empty upcoming panel.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.ConnectBlue;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/** ConnectBlue: more → Your Health → the ConnectBlue card → past and upcoming Teladoc visits. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConnectBlueTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    /** Logs in and opens more → Your Health; returns Home showing the hub (coach marks left unopened). */
    public static Activity openYourHealth(String username, String password) throws Exception {
        Activity home = AppHost.logIn(username, password);
        home.findViewById(R.id.more).performClick();
        AppHost.settle();
        ViewGroup menu = home.findViewById(R.id.moreMenuItemsList);
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView text = menu.getChildAt(i).findViewById(R.id.text);
            if (text.getText().toString().equals(home.getString(R.string.redesign_postlogin_menu_your_health))) {
                menu.getChildAt(i).performClick();
            }
        }
        AppHost.settle();
        // Drops activities the hub queued to start, such as the coach marks, so the next launch
        // examined is the one a card tap starts.
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    private static Activity openConnectBlue(String username, String password) throws Exception {
        Activity home = openYourHealth(username, password);
        // The card answers a tap once the visits have come.
        AppHost.waitFor(() -> home.findViewById(R.id.connectBlueCard).hasOnClickListeners());
        home.findViewById(R.id.connectBlueCard).performClick();
        Activity connectBlue = AppHost.next(home);
        AppHost.settle();
        return connectBlue;
    }

    @Test
    public void visitsShowAndTheUpcomingOneGoesToTheCalendar() throws Exception {
        Activity connectBlue = openConnectBlue("mwalker", "Magnolia#2026");

        // Past visits list newest first, each as label and value pairs.
        assertEquals(Arrays.asList("Visit Date", AppHost.dated("11/03/2025"), "Provider", "Elena Brooks", "Visit Date", AppHost.dated("08/14/2025"),
                        "Provider", "Nora Patel", "Visit Date", AppHost.dated("01/20/2025"), "Provider", "Alicia Moreno"),
                AppHost.texts(connectBlue.findViewById(R.id.appointmentHistoryListView)));
        ListView upcoming = connectBlue.findViewById(R.id.upcomingAppointmentsListView);
        // Parses the upcoming date from dated's MM/dd/yyyy result, so the expected long form
        // matches whatever day that returns.
        LocalDate visit = LocalDate.parse(AppHost.dated("06/03/2027"), DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        // The upcoming row shows the date with weekday and month name, the time with lower-case
        // pm, and the provider.
        assertEquals(Arrays.asList(visit.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)), "2:15 pm", "Brian Cho"), AppHost.texts(upcoming));
        AppHost.snapshot(connectBlue, "connect-blue");

        // Tapping the upcoming row starts a calendar insert for an event.
        upcoming.performItemClick(upcoming.getChildAt(0), 0, 0);
        Intent event = shadowOf(connectBlue).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, event.getAction());
        assertEquals("vnd.android.cursor.item/event", event.getType());
        assertEquals("Your ConnectBlue appointment with Brian Cho.", event.getStringExtra("description"));
        Calendar begin = Calendar.getInstance();
        begin.setTimeInMillis(event.getLongExtra("beginTime", 0));
        // Calendar.MONTH counts from 0, so the expected month subtracts 1; 2:15 pm is hour 14,
        // minute 15, in local time.
        assertEquals(Arrays.asList(visit.getYear(), visit.getMonthValue() - 1, visit.getDayOfMonth(), 14, 15), Arrays.asList(begin.get(Calendar.YEAR),
                begin.get(Calendar.MONTH), begin.get(Calendar.DAY_OF_MONTH), begin.get(Calendar.HOUR_OF_DAY), begin.get(Calendar.MINUTE)));
        // End minus begin is 60 × 60 × 1000 = 3,600,000 ms, so the event lasts one hour.
        assertEquals(60 * 60 * 1000L, event.getLongExtra("endTime", 0) - begin.getTimeInMillis());
    }

    @Test
    public void withoutAnUpcomingVisitTheEmptyPanelShows() throws Exception {
        Activity connectBlue = openConnectBlue("gholloway", "Willow#Creek5");

        // With no upcoming visit, the upcoming layout hides and the empty panel shows, while the
        // history still lists the single past visit.
        assertEquals(View.GONE, connectBlue.findViewById(R.id.upcomingAppointmentsLayout).getVisibility());
        assertEquals(View.VISIBLE, connectBlue.findViewById(R.id.upcomingAppointmentsLayoutEmpty).getVisibility());
        assertEquals(Arrays.asList("Visit Date", AppHost.dated("06/22/2025"), "Provider", "Priya Raman"),
                AppHost.texts(connectBlue.findViewById(R.id.appointmentHistoryListView)));
    }
}
