/*
 * Robolectric tests that sign test members in through AppHost and check the home screen: dashboard
 * texts, pager page counts, dialogs, switching members, choosing a provider and the ID card. Each
 * test starts from AppHost.logIn, reads shown text through AppHost.texts or dialogTexts, and
 * drives the screen by clicking real views. chooseMember opens the member list, searchProviders
 * and searchAgain run a city search on the next activity, and pick taps a result and waits for
 * that activity to finish. The services rule runs around every test, and snapshot calls record the
 * screen at key points.
 */
package com.bradanix.myblue.mobile.android.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.myinfo.accountsharing.AccountSharingActivity;
import com.bradanix.myblue.mobile.android.activities.virtualIdCard.StoreVIDCard;
import com.bradanix.myblue.mobile.android.activities.virtualIdCard.ZoomImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode lets the ID card test read real pixel colours and compare bitmaps with
 * sameAs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    /**
     * A JUnit rule field must be public; its setup and teardown run around each test in this
     * class.
     */
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    @Before
    public void logToConsole() {
        // Sends the log output Robolectric captures to the console, so app logging shows up beside
        // test failures.
        ShadowLog.stream = System.out;
    }

    @Test
    public void homeShowsMessagesBenefitsBannersLinksRenewalAndSharingPrompt() throws Exception {
        Activity home = AppHost.logIn("jcarter", "Willow#Creek31");

        List<String> texts = AppHost.texts(home.getWindow().getDecorView());
        // containsAll ignores order, so each string only has to appear somewhere in the window's
        // text list.
        assertTrue(texts.containsAll(Arrays.asList("You have 2 unread messages", "$30", "$50", "20%", "$0", "$1000",
                "Flu shots are covered at no cost. Learn more at www.healthplan.example/flu",
                "State Health Plan members: open enrollment ends November 30.", "Go paperless: get your plan documents by email.",
                "See a doctor by video, day or night.", "Request Account Sharing")));
        // These negative checks show that some banners and notices are filtered out for this
        // member, not just pushed off screen.
        assertFalse(texts.contains("Employees: your wellness day is on the calendar."));
        assertFalse(texts.contains("Last year's holiday hours."));
        // NOTIFICATION_COUNT is static app state and has to agree with the two unread messages
        // shown in the text.
        assertEquals(2, Globals.NOTIFICATION_COUNT);
        assertEquals(3, ((ViewPager) home.findViewById(R.id.benefitsViewPager)).getAdapter().getCount());
        assertEquals(2, ((ViewPager) home.findViewById(R.id.searchViewPager)).getAdapter().getCount());
        // The renewal amounts and effective date live in a dialog rather than the activity window,
        // so they are read through dialogTexts; the date is passed through AppHost.dated before it
        // is compared.
        assertTrue(dialogTexts().containsAll(Arrays.asList("$486.15", "$512.40", "Effective Date " + AppHost.dated("01/01/2027"))));
        AppHost.snapshot(home, "home-dashboard");

        home.findViewById(R.id.externalTelehealth).performClick();
        // The telehealth link first asks for confirmation, and the visit address only starts as an
        // intent after yes is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals("https://telehealth.healthplan.example/visit", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void dependentSeesOwnBenefitsOnOnePageAndTheSubscribersRequest() throws Exception {
        Activity home = AppHost.logIn("emcarter", "Maple#Leaf55");

        List<String> texts = AppHost.texts(home.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("Hi, Emma Carter!", "$1000", "Jacob Carter has asked to view your account.")));
        // For a dependent, the member switcher is hidden altogether rather than left empty.
        assertEquals(View.GONE, home.findViewById(R.id.changeMemberLayout).getVisibility());
    }

    @Test
    public void switchingMemberShowsTheirWellnessAndTheirChosenProvider() throws Exception {
        Activity home = AppHost.logIn("mwalker", "Magnolia#2026");
        assertTrue(AppHost.texts(home.getWindow().getDecorView()).containsAll(Arrays.asList("You have 2 unread messages",
                "128/82 mm hg", "27.0 BMI", "6.6 %", "195 mg/dL", "High Risk", "RIVERS DANA L MD", "Tanya Reeves", AppHost.dated("03/02/2026"))));

        chooseMember(home, "James Walker");
        // The toolbar greeting is the signal that the switch has happened; texts are read only
        // after it changes and after AppHost.settle.
        AppHost.waitFor(() -> title(home).equals("Hi, James Walker!"));
        AppHost.settle();
        List<String> texts = AppHost.texts(home.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("134/86 mm hg", "28.8 BMI", "99 mg/dL")));
        // The previous member's provider must be gone, which shows the care team was replaced and
        // not added to.
        assertFalse(texts.contains("RIVERS DANA L MD"));
        AppHost.snapshot(home, "home-switch-member");

        Activity select = searchProviders(home, "Jackson");
        pick(select, "OKAFOR CHIDI MD");
        assertEquals("Your Healthy You provider has been updated.", ShadowToast.getTextOfLatestToast());
        // Robolectric does not hand the finished activity's result back on its own, so the test
        // delivers it to home so that home's result handling runs before the new provider is
        // checked.
        shadowOf(home).receiveResult(select.getIntent(), Activity.RESULT_OK, shadowOf(select).getResultIntent());
        AppHost.settle();
        assertTrue(AppHost.texts(home.getWindow().getDecorView()).containsAll(Arrays.asList("OKAFOR CHIDI MD", "601-555-0188", "No coach assigned")));
        ((ViewPager) home.findViewById(R.id.careTeamViewPager)).setCurrentItem(1, false);
        AppHost.snapshot(home, "home-wellness-journey");
    }

    @Test
    public void adultDependentWithoutSharingGetsTheRequestDialog() throws Exception {
        Activity home = AppHost.logIn("lgrant", "Harbor#Light64");

        chooseMember(home, "Peter Grant");
        // Choosing an adult dependent who has no sharing opens a request dialog instead of
        // switching, so the title still greets the signed-in member.
        AppHost.waitFor(() -> dialogTexts().contains("Request Account Sharing"));
        assertEquals("Hi, Laura Grant!", title(home));
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertEquals(AccountSharingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void futureEffectiveMemberSavesProviderForLaterAndHasNoCardYet() throws Exception {
        Activity home = AppHost.logIn("lgrant", "Harbor#Light64");

        Activity select = searchProviders(home, "Madison"); // only the Blue Health clinic's providers are there
        // A search with no results shows the toast but leaves the select activity open, which lets
        // the same activity search again.
        assertEquals(select.getString(R.string.providerSearchNoResults), ShadowToast.getTextOfLatestToast());
        searchAgain(select, "Hattiesburg");
        pick(select, "BELL MARIAN NP");
        // For a member whose coverage starts later, saving shows a different message than the
        // update message active members get.
        assertEquals("Your provider was saved successfully.", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.idCard).performClick();
        AppHost.settle();
        assertTrue(AppHost.texts(home.getWindow().getDecorView()).contains("Your coverage begins on " + AppHost.dated("01/01/2099")
                + ". More features will be available then."));
        // No card image is stored for this member because no card is shown.
        assertNull(StoreVIDCard.getFrontImage(home));

        // Signing in a second time shows that the chosen provider was kept and not only shown
        // during this session.
        Activity again = AppHost.logIn("lgrant", "Harbor#Light64");
        assertTrue(AppHost.texts(again.getWindow().getDecorView()).contains("BELL MARIAN NP"));
    }

    @Test
    public void idCardShowsTheServersImagesZoomsAndKeepsThem() throws Exception {
        Activity home = AppHost.logIn("mwalker", "Magnolia#2026");

        home.findViewById(R.id.idCard).performClick();
        // The check for a null view comes first because the card views may not exist yet right
        // after the click.
        AppHost.waitFor(() -> home.findViewById(R.id.frontImage) != null && ((ImageView) home.findViewById(R.id.frontImage)).getDrawable() != null);
        ImageView front = home.findViewById(R.id.frontImage);
        Bitmap card = ((BitmapDrawable) front.getDrawable()).getBitmap();
        // The front image is scaled to the full screen width.
        assertEquals(home.getResources().getDisplayMetrics().widthPixels, card.getWidth());
        // Sampled pixel colours tell the two sides apart, so a swap of front and back would fail
        // here.
        assertEquals(Color.rgb(0, 60, 160), card.getPixel(1, 1));
        assertEquals(Color.WHITE, ((BitmapDrawable) ((ImageView) home.findViewById(R.id.backImage)).getDrawable()).getBitmap().getPixel(1, 1));
        // sameAs compares pixels, so the bitmap stored through StoreVIDCard has to match the one
        // on screen.
        assertTrue(card.sameAs(StoreVIDCard.getFrontImage(home)));
        AppHost.snapshot(home, "home-id-card");

        front.performClick();
        ZoomImageView zoom = ShadowDialog.getLatestDialog().findViewById(R.id.img);
        // Tapping the front opens a zoom dialog that holds the same bitmap.
        assertTrue(((BitmapDrawable) zoom.getDrawable()).getBitmap().sameAs(card));
    }

    private static String title(Activity home) {
        return ((TextView) home.findViewById(R.id.screenToolbarTitle)).getText().toString();
    }

    /**
     * Each row is built through the adapter instead of reading laid-out children, so rows that are
     * off screen still match. Every row whose name equals the argument gets clicked, and a name
     * with no match clicks nothing.
     */
    private static void chooseMember(Activity home, String name) {
        home.findViewById(R.id.changeMemberLayout).performClick();
        ListView list = home.findViewById(R.id.dependentsListView);
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.name)).getText().toString().equals(name)) {
                // The position is also passed as the row id.
                list.performItemClick(row, i, i);
            }
        }
    }

    /** From the care team card: the Healthy You provider search. */
    private static Activity searchProviders(Activity home, String city) throws Exception {
        home.findViewById(R.id.hyProvider).performClick();
        // AppHost.next gives the activity started from home, which is the provider search screen.
        Activity select = AppHost.next(home);
        searchAgain(select, city);
        return select;
    }

    private static void searchAgain(Activity select, String city) throws Exception {
        ((EditText) select.findViewById(R.id.city)).setText(city);
        select.findViewById(R.id.searchButton).performClick();
        AppHost.settle();
    }

    /**
     * Finds the result by exact text, goes up to its parent and clicks that row's moreInfo view; a
     * name that is not shown leads to a NullPointerException.
     */
    private static void pick(Activity select, String name) throws Exception {
        AppHost.snapshot(select, "select-provider");
        ((View) find(select.getWindow().getDecorView(), name).getParent()).findViewById(R.id.moreInfo).performClick();
        // Callers read the toast and the result intent only after the select activity has finished
        // itself.
        AppHost.waitFor(select::isFinishing);
    }

    /**
     * Only dialogs that are still showing count, so a prompt that was dismissed earlier cannot
     * satisfy a check.
     */
    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                texts.addAll(AppHost.texts(dialog.getWindow().getDecorView()));
            }
        }
        return texts;
    }

    /**
     * Depth-first search in child order for a TextView whose text matches exactly; returns the
     * first match, or null if there is none.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
