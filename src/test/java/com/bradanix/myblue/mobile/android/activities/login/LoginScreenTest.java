/*
 * Robolectric test for the launcher screen: it starts its own member server instead of using a
 * services rule, launches the app, waits for the provider message, stops the server and then
 * checks the login screen's views and navigation.
 */
package com.bradanix.myblue.mobile.android.activities.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.CustomApplication;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import memberservices.MemberServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {
    @Test
    public void launcherOpensTheWholeLoginScreenAndFetchesTheProviderMessage() throws Exception {
        MemberServer server = AppHost.startServer();
        Activity activity = AppHost.launch();
        // The provider message arrives in the background, so the test polls the static field
        // before it stops the server.
        AppHost.waitFor(() -> "Provider directory information is updated every week.".equals(Globals.providerMessage));
        server.stop();

        assertTrue(activity instanceof LoginActivity);
        assertTrue(activity.getApplication() instanceof CustomApplication);
        for (int id : new int[] {R.id.editTextLoginUserName, R.id.editTextLoginPassword, R.id.rememberSwitch,
                R.id.loginButton, R.id.register, R.id.forgotLayout, R.id.bottomNavigationView}) {
            // isShown also needs every ancestor to be visible, so each of these views is actually
            // on screen.
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.frameLayoutParent).getVisibility());
        // The login screen's bottom navigation has four items.
        assertEquals(4, ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).getMenu().size());
        assertTrue(AppHost.texts(activity.getWindow().getDecorView()).contains("Forgot Password"));
    }
}
