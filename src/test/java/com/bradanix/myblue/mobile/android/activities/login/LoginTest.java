package com.bradanix.myblue.mobile.android.activities.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.home.HomeActivity;

import memberservices.MemberServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {
    private MemberServer server;

    @Before
    public void startServer() throws Exception {
        ShadowLog.stream = System.out;
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void memberLogsInAndHomeOpensWithTheirName() throws Exception {
        Activity home = AppHost.logIn("mwalker", "Magnolia#2026");

        assertTrue(home instanceof HomeActivity);
        assertTrue(AppHost.texts(home.getWindow().getDecorView()).contains("Hi, Maria Walker!"));
        AppHost.snapshot(home, "login-home");
    }
}
