/*
 * Checks the BlueChart card on the hub. Tapping it asks for confirmation before leaving the app
 * and records an audit entry on the fake server. It then either opens the chart in an in-app web
 * view with its single sign-on cookies or, when a content flag turns the new service off, sends
 * the chart's address to an outside browser. A member who is not eligible never sees the card.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.blueChart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.healthWellness.ConnectBlue.ConnectBlueTest;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** BlueChart: the hub's BlueChart card → audit and the leaving-MyBlue confirmation → the chart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlueChartTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    /** Taps the BlueChart card and answers yes to the leaving-MyBlue dialog. */
    private static void openBlueChart(Activity home) throws Exception {
        home.findViewById(R.id.blueChartCard).performClick();
        // The dialog's first two texts must be its title and message, in that order; texts after
        // them are not checked.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("Leaving MyBlue", "You are leaving MyBlue for a partner website. Do you want to continue?"),
                AppHost.texts(dialog.getWindow().getDecorView()).subList(0, 2));
        dialog.findViewById(R.id.yes).performClick();
        AppHost.settle();
    }

    @Test
    public void cardIsAuditedAndOpensTheChartWithItsSession() throws Exception {
        Activity home = ConnectBlueTest.openYourHealth("mwalker", "Magnolia#2026");
        openBlueChart(home);

        // The audit lands in the server's data under thirdPartyAudits, keyed by the member's id,
        // and its first entry must name the website.
        JsonObject audit = services.server().data().getAsJsonObject("thirdPartyAudits").getAsJsonArray("480120001M").get(0).getAsJsonObject();
        assertEquals("BlueChart", audit.get("thirdPartyWebsiteCode").getAsString());
        Activity chart = AppHost.next(home);
        AppHost.settle();
        String url = "https://mychart.bluehealth.example/MyChart/Authentication/Login?mode=sso";
        // The web view must have loaded the single sign-on login address, and the cookie manager
        // must hold the session cookies for that same address.
        assertEquals(url, shadowOf((WebView) chart.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("MyChartSSO=480120001M-00-7f3a; MyChartOrg=BLUEHEALTH", CookieManager.getInstance().getCookie(url));
        AppHost.snapshot(chart, "blue-chart");
    }

    @Test
    public void withTheNewServiceOffTheChartOpensOutsideTheApp() throws Exception {
        // Turning callNewBlueChartService off in the served content, before login, makes the same
        // confirmed tap start a view intent instead of the in-app chart.
        services.server().data().getAsJsonObject("content").getAsJsonObject("blue-chart.json").addProperty("callNewBlueChartService", false);
        Activity home = ConnectBlueTest.openYourHealth("mwalker", "Magnolia#2026");
        openBlueChart(home);

        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://mychart.baptistonecare.org/prd/Authentication/Login", browser.getDataString());
    }

    @Test
    public void memberNotEligibleHasNoCard() throws Exception {
        Activity home = ConnectBlueTest.openYourHealth("gholloway", "Willow#Creek5");

        assertEquals(View.GONE, home.findViewById(R.id.blueChartCard).getVisibility());
    }
}
