/*
 * Checks what a visitor can reach from the login screen before logging in: provider search, Need
 * Help with its dial intent, About Us with its terms page, and an ID card tab that asks for a
 * login first. The tab helper selects a bottom navigation item and settles. The more helper opens
 * the More tab and clicks the matching row. The title helper reads the toolbar title each screen
 * sets. The @Before step runs inside the rule and clears the static session, so no member from an
 * earlier test is still logged in.
 */
package com.bradanix.myblue.mobile.android.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.WebViewActivity;
import com.bradanix.myblue.mobile.android.activities.home.fragments.FindProviderFragment;
import com.bradanix.myblue.mobile.android.activities.help.NeedHelpFragment;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreLoginTabsTest {
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    @Before
    public void freshProcess() {
        BRADANIXRestClient.logout(); // a fresh app process: no member from an earlier test
    }

    /**
     * setSelectedItemId fires the same item-selected listener a tap would, then settle lets the
     * resulting fragment change finish.
     */
    private static void tab(Activity login, int id) throws Exception {
        ((BottomNavigationView) login.findViewById(R.id.bottomNavigationView)).setSelectedItemId(id);
        AppHost.settle();
    }

    private static void more(Activity login, String item) throws Exception {
        tab(login, R.id.more);
        // getTouchables returns only touchable descendants, so only clickable rows are compared.
        // Every row whose text equals the item is clicked, not just the first.
        for (View row : login.findViewById(R.id.moreMenuLayout).getTouchables()) {
            if (row instanceof TextView && ((TextView) row).getText().toString().equals(item)) {
                row.performClick();
            }
        }
        AppHost.settle();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.screenToolbarTitle)).getText().toString();
    }

    @Test
    public void providerSearchNeedHelpAndAboutUsOpenFromTheTabs() throws Exception {
        AppCompatActivity login = (AppCompatActivity) AppHost.launch();

        tab(login, R.id.providerSearch);
        assertEquals("Find a Provider", title(login));
        // Provider search is placed in frameLayout2, while Need Help is later looked up in
        // frameLayout.
        assertTrue(login.getSupportFragmentManager().findFragmentById(R.id.frameLayout2) instanceof FindProviderFragment);
        assertTrue(login.findViewById(R.id.frameLayout2).isShown());
        AppHost.snapshot(login, "prelogin-provider-search");

        more(login, "Need Help");
        assertEquals("Need Help?", title(login));
        View help = login.getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
        assertTrue(help.findViewById(R.id.localLayout).isShown() && help.findViewById(R.id.shpLayout).isShown());
        help.findViewById(R.id.phoneShp).performClick();
        // Tapping the phone number starts an ACTION_DIAL intent with a tel: URI, which opens the
        // dialer and does not place a call.
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1–555–010–0200", dial.getData().toString());
        AppHost.snapshot(login, "prelogin-need-help");

        more(login, "About Us");
        assertEquals("About Us", title(login));
        login.findViewById(R.id.termsConditions).performClick();
        // The terms link opens WebViewActivity, which loads Globals.TERMS_AND_CONDITIONS into its
        // web view.
        Activity terms = AppHost.next(login);
        assertTrue(terms instanceof WebViewActivity);
        assertEquals(Globals.TERMS_AND_CONDITIONS, shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadedUrl());
        AppHost.snapshot(terms, "prelogin-terms");
    }

    @Test
    public void idCardTabBeforeAnyLoginAsksToLogInFirst() throws Exception {
        Activity login = AppHost.launch();
        // With no member logged in, the ID card tab shows a dialog with the login-first message,
        // and the login scroll view stays shown behind it.
        tab(login, R.id.idCard);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.id_card_without_login_message), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        assertTrue(login.findViewById(R.id.mainScrollView).isShown());
    }
}
