package com.bradanix.myblue.mobile.android;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: `mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false` starts
 * member services (stubs/), launches the app under Robolectric, prints its log and the texts on
 * its first screen and writes target/screens/start.png.
 * (Not a test: its name keeps it out of the plain test run.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        System.out.println("Member services at " + AppHost.startServer().url());
        Activity activity = AppHost.launch();
        System.out.println("Started " + activity.getClass().getName());
        for (String text : AppHost.texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
        System.out.println("Screen: " + AppHost.snapshot(activity, "start").getAbsolutePath());
    }
}
