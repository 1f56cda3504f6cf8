/*
 * Robolectric tests for the More tab of the home screen: each menu row has to open its own screen,
 * the help screen has to dial or show the lines that fit the plan, and log out has to ask for
 * confirmation before it clears the session. choose drives every step in the same way: it selects
 * the More tab, finds the row by its string resource, clicks the nearest clickable ancestor and
 * returns the fragment that is then in frameLayout. withText is the recursive lookup it uses.
 */
package com.bradanix.myblue.mobile.android.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.claims.MyClaimsFragment;
import com.bradanix.myblue.mobile.android.activities.healthWellness.CoachMarksActivity;
import com.bradanix.myblue.mobile.android.activities.healthWellness.HealthWellnessFragment;
import com.bradanix.myblue.mobile.android.activities.help.NeedHelpFragment;
import com.bradanix.myblue.mobile.android.activities.login.LoginActivity;
import com.bradanix.myblue.mobile.android.activities.mail.InboxMessagesFragment;
import com.bradanix.myblue.mobile.android.activities.myinfo.YourInfoFragment;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoreMenuTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    /** Opens the more tab and taps the row with the given text; returns the fragment then shown. */
    static Fragment choose(HomeActivity home, int item) throws Exception {
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.more);
        // Every call also checks that the menu is visible before a pick and hidden after it.
        View menu = home.findViewById(R.id.moreMenuLayout);
        AppHost.snapshot(home, "more-menu");
        assertEquals(View.VISIBLE, menu.getVisibility());
        View row = withText(menu, home.getString(item));
        // The label's TextView itself often has no listener, so the loop climbs up through parents
        // until it finds one; a label with no clickable ancestor would reach null and throw.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppHost.settle();
        assertEquals(View.GONE, menu.getVisibility());
        // For items that start an activity or open a dialog, this can still return the fragment
        // shown before.
        return home.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /**
     * The same depth-first search as in HomeTest, but it returns a plain View; the loop condition
     * includes the ViewGroup check, so leaf views skip the loop.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void eachItemOpensItsScreenAndLogOutReturnsToLoginWithTheSessionCleared() throws Exception {
        HomeActivity home = (HomeActivity) AppHost.logIn("mwalker", "Magnolia#2026");

        assertTrue(choose(home, R.string.redesign_postlogin_menu_your_info) instanceof YourInfoFragment);
        assertTrue(choose(home, R.string.redesign_claims) instanceof MyClaimsFragment);
        assertTrue(choose(home, R.string.redesign_postlogin_menu_messages) instanceof InboxMessagesFragment);
        assertTrue(choose(home, R.string.redesign_postlogin_menu_your_health) instanceof HealthWellnessFragment);
        // Choosing your health also starts the coach marks activity on top of the fragment.
        assertEquals(CoachMarksActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Fragment help = choose(home, R.string.redesign_prelogin_menu_need_help);
        assertTrue(help instanceof NeedHelpFragment);
        help.getView().findViewById(R.id.phone).performClick();
        Intent dial = shadowOf(home).getNextStartedActivity();
        // The phone row opens the dialer with the number filled in and does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1–555–010–0100", dial.getData().toString());
        AppHost.snapshot(home, "more-need-help");

        // Log out goes through a confirmation dialog; choosing yes starts login, finishes home and
        // resets the token, the authentication flag and the subscriber name held by the rest
        // client.
        choose(home, R.string.redesign_postlogin_menu_logout);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.confirmLogoutMessage), ((TextView) confirm.findViewById(R.id.description)).getText().toString());
        confirm.findViewById(R.id.yes).performClick();
        Activity login = AppHost.next(home);

        assertTrue(login instanceof LoginActivity);
        assertTrue(home.isFinishing());
        assertEquals("", BRADANIXRestClient.getSessionToken());
        assertFalse(BRADANIXRestClient.isAuthenticated());
        assertEquals("", BRADANIXRestClient.getBlueSubscriber().getFirstName());
        AppHost.snapshot(login, "more-logged-out");
    }

    @Test
    public void statePlanMemberGetsNoClaimsOrYourHealthItemAndOnlyTheStatePlanHelpLine() throws Exception {
        HomeActivity home = (HomeActivity) AppHost.logIn("eparker", "Oak#Leaf2026");
        ((BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.more);
        AppHost.snapshot(home, "more-menu-state-plan");
        List<String> rows = AppHost.texts(home.findViewById(R.id.moreMenuItemsList));
        // An exact and ordered list: this member's menu has no claims row and no your health row.
        assertEquals(Arrays.asList("Your Info", "Messages", "Need Help?", "Log Out"), rows);

        View help = choose(home, R.string.redesign_prelogin_menu_need_help).getView();
        // Help shows the state plan layout in place of the local one.
        assertEquals(View.GONE, help.findViewById(R.id.localLayout).getVisibility());
        assertEquals(View.VISIBLE, help.findViewById(R.id.shpLayout).getVisibility());

        choose(home, R.string.redesign_postlogin_menu_logout);
        // Choosing no starts nothing and leaves the session signed in.
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertEquals(null, shadowOf(home).getNextStartedActivity());
        assertTrue(BRADANIXRestClient.isAuthenticated());
    }
}
