package com.bradanix.myblue.mobile.android;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import memberservices.MemberServer;

import org.junit.rules.ExternalResource;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Starts the app as Android does (the manifest's launcher activity) and reads its screen. */
public final class AppHost {
    private AppHost() {
    }

    /** Starts member services (stubs/) on a free port and points the app's setting at it. */
    public static MemberServer startServer() throws Exception {
        MemberServer server = new MemberServer(0, "stubs/members.json").start();
        System.setProperty("memberServicesUrl", server.url());
        return server;
    }

    /** Member services for each test of a class (a JUnit rule): started before it, stopped after it. */
    public static final class Services extends ExternalResource {
        private MemberServer server;

        @Override
        protected void before() throws Exception {
            server = startServer();
        }

        @Override
        protected void after() {
            letMessageGo();
            server.stop();
        }

        public MemberServer server() {
            return server;
        }
    }

    /**
     * A date of stubs/members.json (MM/dd/yyyy) as the server has it today: moved by the whole
     * years from the data's "year" to today's.
     */
    public static String dated(String date) throws IOException {
        DateTimeFormatter us = DateTimeFormatter.ofPattern("MM/dd/yyyy");
        try (FileReader file = new FileReader("stubs/members.json")) {
            int year = new JsonParser().parse(file).getAsJsonObject().get("year").getAsInt();
            return LocalDate.parse(date, us).plusYears(LocalDate.now().getYear() - year).format(us);
        }
    }

    public static Activity launch() throws Exception {
        DeviceKeyStore.install();
        // Android creates the manifest's content providers (Picasso's among them) before any activity.
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, main).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Starts the app and logs in from its login screen; returns the screen that opens (Home). */
    public static Activity logIn(String username, String password) throws Exception {
        Activity login = launch();
        ((EditText) login.findViewById(R.id.editTextLoginUserName)).setText(username);
        ((EditText) login.findViewById(R.id.editTextLoginPassword)).setText(password);
        login.findViewById(R.id.loginButton).performClick();
        waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Activity next = next(login);
        settle();
        return next;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        ShadowLooper.idleMainLooper();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Lets the answers to what the screen asked for arrive and run (a second of the app's time). */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    /**
     * Lets the snackbar that shows go, as its 2.75 s run out. One shown meanwhile waits in the
     * library's queue, which holds it weakly, so a garbage collection could lose it. The queue
     * outlives a test, and Robolectric drops the timeout that would empty it.
     */
    public static void letMessageGo() {
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
    }

    /** Opens the activity that the given one started last, as Android would. */
    public static Activity next(Activity from) {
        return open(Shadows.shadowOf(from).getNextStartedActivity());
    }

    /** Opens the activity that an intent names. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The first visible text view, top to bottom, whose text is exactly the given one; null if none. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the visible text views, top to bottom. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG (under @GraphicsMode(NATIVE)). */
    public static File snapshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 2160;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
