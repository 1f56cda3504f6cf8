/*
 * Checks the screen that follows login when a member's data asks for the wellness profile. The
 * first test follows Home to the profile activity and checks that its web view loaded the profile
 * address with the session token appended. It then drives the WebViewClient: a profile route is
 * handled in place, while the home path finishes the activity. The second test logs in a member
 * without that flag, and Home starts nothing.
 */
package com.bradanix.myblue.mobile.android.activities.bwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Blue Wellness Profile: a member whose data asks for it gets the profile page after logging in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlueWellnessProfileTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    @Test
    public void profilePageOpensWithTheSessionAndClosesAtTheHomePath() throws Exception {
        Activity home = AppHost.logIn("lmorgan", "Harbor#Light9");
        Activity profile = AppHost.next(home);
        AppHost.settle();

        assertTrue(profile instanceof BlueWellnessProfileActivity);
        WebView page = profile.findViewById(R.id.webView);
        String token = BRADANIXRestClient.getSessionToken();
        // An empty token would make the loaded URL equal the bare constant, so the URL check needs
        // a real session.
        assertFalse(token.isEmpty());
        assertEquals(Globals.BLUE_WELLNESS_PROFILE + token, shadowOf(page).getLastLoadedUrl());
        AppHost.snapshot(profile, "blue-wellness-profile");

        WebViewClient client = shadowOf(page).getWebViewClient();
        // True means the client handled this route itself, and the activity stays open.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://portal.healthplan.example/web-apps/wellness-platform#/wellness-profile/done"));
        assertFalse(profile.isFinishing());
        // Only the home path closes the screen.
        client.shouldOverrideUrlLoading(page, "https://portal.healthplan.example/MemberLandWeb/myBlueHome.do");
        assertTrue(profile.isFinishing());
    }

    @Test
    public void memberWithoutTheFlagGoesStraightHome() throws Exception {
        Activity home = AppHost.logIn("gholloway", "Willow#Creek5");

        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
