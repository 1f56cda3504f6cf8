/*
 * Robolectric tests walk the registration wizard: identity check, account set-up and, for a
 * dependent, a sharing step. Each step is a fragment placed in R.id.frameLayout. step polls until
 * the expected fragment class sits there and then returns its view, so the steps must be reached
 * in order. identify fills the identity form and submits it. fill completes the set-up form, and
 * type, text and blur work on fields directly. After registering, the tests log in with the new
 * account and read server data or the subscriber's sharing list to confirm what was stored.
 * Globals.INDEX is reset after each test.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo.accountsharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bradanix.myblue.mobile.android.AppHost;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.WebViewActivity;
import com.bradanix.myblue.mobile.android.activities.login.LoginActivity;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Register: the login screen's Register link → NewAccountActivity's steps → the new account logs in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewAccountTest {
    /**
     * Besides serving the app, the rule's server exposes its data, which the first test reads to
     * check the stored security questions.
     */
    @Rule
    public final AppHost.Services services = new AppHost.Services();

    @After
    public void resetIndex() {
        Globals.INDEX = "00"; // a dependent's login leaves its index, as logging out would reset it
    }

    @Test
    public void enrolleeRegistersByUniqueCodeAndLogsIn() throws Exception {
        Activity account = openRegistration();
        View verify = step(account, VerifyIdentityFragment.class);
        // The options spinner is left untouched, so the form takes a unique code.
        type(verify, R.id.uniqueCode, "GP5X3LM");
        identify(verify, "Grace", "Porter", "08/05/1990", "39206");
        View setup = step(account, SetUpAccountFragment.class);
        Spinner question = setup.findViewById(R.id.questionOne);
        // The question lists load asynchronously, so the test waits until the first one holds its
        // two entries; picking position 1 in each of the three spinners gives the three distinct
        // questions checked later.
        AppHost.waitFor(() -> question.getAdapter() != null && question.getAdapter().getCount() == 2);
        for (int picked : new int[] {R.id.questionOne, R.id.questionTwo, R.id.questionThree}) {
            ((Spinner) setup.findViewById(picked)).setSelection(1);
        }
        AppHost.settle();
        // Step one found the member, so the set-up form comes with the member's email already
        // filled in.
        assertEquals("grace.porter@mail.example", text(setup, R.id.editTextUniqueEmail));
        // This username is already taken, so the availability check that fill triggers by blurring
        // reports it as unavailable.
        fill(account, setup, "MWalker", "grace.porter@mail.example", "Cypress#Lane3");
        AppHost.waitFor(() -> text(setup, R.id.checkUsername).equals("Username is not available"));
        // Continue is refused while the username is unavailable, and the completion popup stays
        // hidden.
        setup.findViewById(R.id.continueStep2).performClick();
        AppHost.settle();
        assertFalse(setup.findViewById(R.id.completePopup).isShown());
        type(setup, R.id.username, "gporter90");
        blur(setup);
        AppHost.waitFor(() -> text(setup, R.id.checkUsername).equals("Username is available"));
        // A mismatched password confirmation is the next refusal.
        type(setup, R.id.editTextVerifyPassword, "Cypress#Lane4");
        setup.findViewById(R.id.continueStep2).performClick();
        AppHost.settle();
        assertFalse(setup.findViewById(R.id.completePopup).isShown());
        // The mismatch shows as an inline error view instead of a toast.
        assertTrue(setup.findViewById(R.id.errorVerifyPassword).isShown());
        type(setup, R.id.editTextVerifyPassword, "Cypress#Lane3");
        setup.findViewById(R.id.continueStep2).performClick();
        AppHost.waitFor(() -> setup.findViewById(R.id.completePopup).isShown());
        AppHost.snapshot(account, "new-account");
        // The new member is the last entry of the server's members array; its questions must come
        // back in the picked order.
        JsonArray members = services.server().data().getAsJsonArray("members");
        JsonArray stored = members.get(members.size() - 1).getAsJsonObject().getAsJsonArray("securityQuestions");
        String[] picked = {"What city were you born in?", "What is your favorite book?", "What was your high school mascot?"};
        for (int i = 0; i < 3; i++) {
            assertEquals(picked[i], stored.get(i).getAsJsonObject().get("question").getAsString());
        }
        setup.findViewById(R.id.gotoLogin).performClick();
        // getNextStartedActivity consumes the intent, so later checks do not see it again.
        assertEquals(LoginActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());

        Activity home = AppHost.logIn("gporter90", "Cypress#Lane3");
        assertTrue(AppHost.texts(home.getWindow().getDecorView()).contains("Hi, Grace Porter!"));
    }

    @Test
    public void dependentRegistersBySubscriberIdAndSharesTheAccount() throws Exception {
        Activity account = openRegistration();
        // A dependent identifies by subscriber ID rather than by unique code.
        View verify = bySubscriberId(step(account, VerifyIdentityFragment.class));
        identify(verify, "Owen", "Parker", "08/30/2007", "39201");
        View setup = step(account, SetUpAccountFragment.class);
        // The set-up step names the subscriber the dependent belongs to.
        assertTrue(text(setup, R.id.mobilePhoneText).contains("Grace Parker"));
        Spinner question = setup.findViewById(R.id.questionThree);
        // Only the adapter is waited for, and the questions keep their default selections.
        AppHost.waitFor(() -> question.getAdapter() != null);
        fill(account, setup, "oparker07", "owen.parker@mail.example", "Oak#Hollow9");
        setup.findViewById(R.id.continueStep2).performClick();
        View share = step(account, AccountSharingFragment.class);
        assertTrue(text(share, R.id.p1).contains("Grace Parker"));
        // Continuing before choosing Allow or Deny gives an immediate toast, so no wait is needed.
        share.findViewById(R.id.continueStep3).performClick();
        assertEquals("Please make a selection.", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.doAllow).performClick();
        share.findViewById(R.id.continueStep3).performClick();
        AppHost.waitFor(() -> share.findViewById(R.id.completePopup).isShown());

        // A second registration for the same person, starting from a fresh login screen, is
        // refused at the identity step.
        View again = bySubscriberId(step(openRegistration(), VerifyIdentityFragment.class));
        identify(again, "Owen", "Parker", "08/30/2007", "39201");
        toast("An account already exists for this member.");
        assertTrue(AppHost.texts(AppHost.logIn("oparker07", "Oak#Hollow9").getWindow().getDecorView()).contains("Hi, Owen Parker!"));
        // The subscriber's sharing list shows the new account as sharing, the result of choosing
        // Allow.
        assertTrue(AccountSharingTest.rows(AccountSharingTest.openSharing("gparker", "Willow#Creek31")).contains("Owen Parker: Currently Sharing"));
    }

    @Test
    public void identityCheckByLastFourOfSsnRefusesEmptyWrongAndExistingMembers() throws Exception {
        View verify = step(openRegistration(), VerifyIdentityFragment.class);
        // Submitting the empty form is refused before any lookup.
        verify.findViewById(R.id.continueStep1).performClick();
        toast("Please fill in all required fields.");
        ((Spinner) verify.findViewById(R.id.verificationOptions)).setSelection(2);
        // Position 2 selects the last-four-of-SSN check; idling the looper lets the selection
        // listener show the SSN field before it is typed into.
        ShadowLooper.idleMainLooper();
        type(verify, R.id.editTextSSN, "4822");
        identify(verify, "Maria", "Walker", "03/14/1980", "39201");
        toast("Please check your information and try again.");
        // The name, birth date and ZIP entered before are still in place, so only the SSN changes;
        // the correct digits then match a member who already has an account.
        type(verify, R.id.editTextSSN, "4821");
        verify.findViewById(R.id.continueStep1).performClick();
        toast("An account already exists for this member.");
    }

    private static Activity openRegistration() throws Exception {
        Activity login = AppHost.launch();
        login.findViewById(R.id.register).performClick();
        // The Register link starts the registration activity, which AppHost.next builds from the
        // login screen's started intent.
        return AppHost.next(login);
    }

    /** Waits for the step's fragment and returns its view. */
    private static View step(Activity account, Class<? extends Fragment> type) throws InterruptedException {
        // Fragment transactions complete later, so the test polls by class before reading the
        // view.
        AppHost.waitFor(() -> type.isInstance(((FragmentActivity) account).getSupportFragmentManager().findFragmentById(R.id.frameLayout)));
        return ((FragmentActivity) account).getSupportFragmentManager().findFragmentById(R.id.frameLayout).getView();
    }

    private static View bySubscriberId(View verify) {
        ((Spinner) verify.findViewById(R.id.verificationOptions)).setSelection(1);
        // Idling lets the spinner listener reveal the subscriber-ID layout, which is asserted
        // before typing into it.
        ShadowLooper.idleMainLooper();
        assertTrue(verify.findViewById(R.id.SubIDLayout).isShown());
        type(verify, R.id.bradanixIdNumber, "480120007m");
        return verify;
    }

    private static void identify(View verify, String first, String last, String born, String zip) throws Exception {
        type(verify, R.id.firstName, first);
        type(verify, R.id.lastName, last);
        // The birth date goes into the field in the form returned by AppHost.dated, not as the raw
        // string.
        type(verify, R.id.DOB, AppHost.dated(born));
        type(verify, R.id.ZIP, zip);
        verify.findViewById(R.id.continueStep1).performClick();
    }

    /** Fills the set-up form, reads the terms (their page opens) and leaves the username field. */
    private static void fill(Activity account, View setup, String username, String email, String password) {
        type(setup, R.id.editTextUniqueEmail, email);
        type(setup, R.id.editTextVerifyEmail, email);
        type(setup, R.id.mobilePhone, "6015550163");
        type(setup, R.id.editTextPassword, password);
        type(setup, R.id.editTextVerifyPassword, password);
        type(setup, R.id.questionOneAnswer, "Biscuit");
        type(setup, R.id.questionTwoAnswer, "Ford");
        type(setup, R.id.questionThreeAnswer, "Elm");
        setup.findViewById(R.id.termsConditions).performClick();
        // Asserting here consumes the terms-page intent, so a later getNextStartedActivity sees
        // only intents started after it.
        assertEquals(WebViewActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        type(setup, R.id.username, username);
        blur(setup);
    }

    /**
     * Moving focus onto the username and then away produces the focus change that starts the
     * availability check.
     */
    private static void blur(View setup) {
        setup.findViewById(R.id.username).requestFocus();
        setup.findViewById(R.id.editTextVerifyEmail).requestFocus();
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void type(View screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static void toast(String text) throws InterruptedException {
        // The latest toast is polled because most of these messages appear only after the service
        // answers.
        AppHost.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
