/*
 * Hosts the new-account flow. It picks a layout by SDK level, resets and binds the two-step and
 * three-step progress bars, and starts at VerifyIdentityFragment. The flow's data lives in static
 * fields, so fragments such as AccountSharingFragment read and write it through static getters and
 * setters without holding the activity. setJSONObjects loads most of that data at once and raises
 * the three-step flag when account sharing is to be shown; setVisibility then swaps the bars. init
 * sets the static bar references and onDestroy clears them, so the static view calls work only
 * while an instance is alive.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo.accountsharing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;

public class NewAccountActivity extends BaseActivity {


    /**
     * Static so that setVisibility can reach them without an instance.
     */
    private static LinearLayout progressStages2Steps;
    private static LinearLayout progressStages3Steps;
    /**
     * Shared flow state, written by setJSONObjects or the setters and read by fragments. It
     * outlives any one activity instance until overwritten.
     */
    private static String USERNAME;
    private static String PASSWORD;
    private static String EMAIL;
    private static String REQUESTTOKEN;
    private static String NONCE;
    private static String FIRSTNAME;
    private static String LASTNAME;
    private static Boolean USEREXISTS;
    private static Boolean SHOWACCOUNTSHARING;
    /**
     * Read from the launching intent's "showRadio" extra on every onCreate, and false when the
     * extra is absent.
     */
    public static Boolean showRadio;
    private static String POLICYHOLDERFIRSTNAME;
    private static String POLICYHOLDERLASTNAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity.TITLE = R.string.redesign_create_myBlue_Account;
        // Globals.OVER_35_SDK chooses between two layouts, and both must contain every view that
        // init looks up.
        if (Globals.OVER_35_SDK) {
            setContentView(R.layout.layout_new_account);
        } else {
            setContentView(R.layout.layout_new_account_old);
        }

        // init must follow setContentView because it looks up views in that layout. Each new
        // flow resets STEP_3_NEEDED to false, so an earlier three-step state does not carry
        // over; a recreated instance keeps the current value.
        final Boolean step3Needed = NewAccountProgressIndicator.STEP_3_NEEDED;
        init();
        if (savedInstanceState != null) {
            NewAccountProgressIndicator.STEP_3_NEEDED = step3Needed;
        }

        Intent intent = getIntent();
        // Set on recreation too, so the value always matches the current intent.
        showRadio = intent.getBooleanExtra("showRadio", false);

        // The flow starts at VerifyIdentityFragment. A recreated activity keeps its restored
        // fragment.
        if (savedInstanceState == null) {
            Fragment fragment = new VerifyIdentityFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frameLayout, fragment)
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static references only if they still point at this instance's bar. If a newer
        // instance has already run init, its references stay in place. Clearing also drops
        // NewAccountProgressIndicator's static step fields.
        if (progressStages2Steps == findViewById(R.id.progressStages2Steps)) {
            progressStages2Steps = null;
            progressStages3Steps = null;
            NewAccountProgressIndicator.stepOne2 = null;
            NewAccountProgressIndicator.stepTwo2 = null;
            NewAccountProgressIndicator.stepOne3 = null;
            NewAccountProgressIndicator.stepTwo3 = null;
            NewAccountProgressIndicator.stepThree3 = null;
        }
        super.onDestroy();
    }


    /**
     * Shows the two-step bar and hides the three-step one. It puts step one in progress in both
     * bars and marks the later steps inactive.
     */
    public void init() {
        NewAccountProgressIndicator.STEP_3_NEEDED = false;
        progressStages2Steps = (LinearLayout) findViewById(R.id.progressStages2Steps);
        progressStages3Steps = (LinearLayout) findViewById(R.id.progressStages3Steps);
        progressStages2Steps.setVisibility(View.VISIBLE);
        progressStages3Steps.setVisibility(View.GONE);

        NewAccountProgressIndicator stepOne2 = (NewAccountProgressIndicator) findViewById(R.id.stepOne2);
        NewAccountProgressIndicator stepTwo2 = (NewAccountProgressIndicator) findViewById(R.id.stepTwo2);
        NewAccountProgressIndicator stepOne3 = (NewAccountProgressIndicator) findViewById(R.id.stepOne3);
        NewAccountProgressIndicator stepTwo3 = (NewAccountProgressIndicator) findViewById(R.id.stepTwo3);
        NewAccountProgressIndicator stepThree3 = (NewAccountProgressIndicator) findViewById(R.id.stepThree3);

        stepOne2.setStatus(NewAccountProgressIndicator.IN_PROGRESS);
        stepTwo2.setStatus(NewAccountProgressIndicator.INACTIVE);
        stepOne3.setStatus(NewAccountProgressIndicator.IN_PROGRESS);
        stepTwo3.setStatus(NewAccountProgressIndicator.INACTIVE);
        stepThree3.setStatus(NewAccountProgressIndicator.INACTIVE);
    }

    /**
     * Shows exactly one bar. A live instance must have run init first, because both static layouts
     * are null before init and after onDestroy.
     */
    public static void setVisibility(Boolean bool3Step) {
        if (bool3Step) {
            progressStages2Steps.setVisibility(View.GONE);
            progressStages3Steps.setVisibility(View.VISIBLE);
        } else {
            progressStages2Steps.setVisibility(View.VISIBLE);
            progressStages3Steps.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the account data in one call; the password is not included and comes through
     * setPassword. A true showAccountSharing sets STEP_3_NEEDED, while false leaves the flag as it
     * was. showAccountSharing is unboxed, so it must not be null.
     */
    public static void setJSONObjects(
            String username,
            String email,
            String requestToken,
            String nonce,
            String firstName,
            String lastName,
            String policyHolderFirstName,
            String policyHolderLastName,
            Boolean userExists,
            Boolean showAccountSharing) {
        USERNAME = username;
        EMAIL = email;
        REQUESTTOKEN = requestToken;
        NONCE = nonce;
        FIRSTNAME = firstName;
        LASTNAME = lastName;
        POLICYHOLDERFIRSTNAME = policyHolderFirstName;
        POLICYHOLDERLASTNAME = policyHolderLastName;
        USEREXISTS = userExists;
        SHOWACCOUNTSHARING = showAccountSharing;
        if (showAccountSharing){
            NewAccountProgressIndicator.STEP_3_NEEDED = true;
        }
    }

    public static void setUsername(String username){
        USERNAME = username;
    }

    public static String getUsername() {
        // USERNAME must already be set, since equals is called on it. The literal string "null" is
        // replaced by "" and stored, so later calls return "" directly. getPassword and getEmail
        // follow the same rule.
        if (USERNAME.equals("null")) {
            USERNAME = "";
        }
        return USERNAME;
    }

    public static void setPassword(String password){
        PASSWORD = password;
    }

    public static String getPassword(){
        if (PASSWORD.equals("null")) {
            PASSWORD = "";
        }
        return PASSWORD;
    }

    public static void setEmail(String email){
        EMAIL = email;
    }

    public static String getEmail(){
        if (EMAIL.equals("null")) {
            EMAIL = "";
        }
        return EMAIL;
    }

    public static void setRequestToken(String requestToken){
        REQUESTTOKEN = requestToken;
    }

    /**
     * Returned as stored, with no "null"-string check, unlike getUsername.
     */
    public static String getRequestToken(){
        return REQUESTTOKEN;
    }

    public static void setNonce(String nonce){
        NONCE = nonce;
    }

    public static String getNonce(){
        return NONCE;
    }

    public static void setFirstName(String firstName){
        FIRSTNAME = firstName;
    }

    public static String getFirstName(){
        return FIRSTNAME;
    }

    public static void setLastName(String lastName){
        LASTNAME = lastName;
    }

    public static String getLastName(){
        return LASTNAME;
    }

    /**
     * Each name is passed through GlobalMethods.makeCamelcase, and the two results are joined by
     * one space character.
     */
    public static String getFullName(){
        return GlobalMethods.makeCamelcase(FIRSTNAME) + ' ' + GlobalMethods.makeCamelcase(LASTNAME);
    }

    /**
     * Built the same way from the policy holder names. AccountSharingFragment puts this value into
     * all four of its prompt texts.
     */
    public static String getPolicyHolderFullName(){
        return GlobalMethods.makeCamelcase(POLICYHOLDERFIRSTNAME) + ' ' + GlobalMethods.makeCamelcase(POLICYHOLDERLASTNAME) ;
    }

    public static void setPolicyHolderFirstName(String firstName){
        POLICYHOLDERFIRSTNAME = firstName;
    }

    public static String getPolicyHolderFirstName(){
        return POLICYHOLDERFIRSTNAME;
    }

    public static void setPolicyHolderLastName(String lastName){
        POLICYHOLDERLASTNAME = lastName;
    }

    public static String getPolicyHolderLastName(){
        return POLICYHOLDERLASTNAME;
    }

    public static void setUserExists(Boolean userExists){
        USEREXISTS = userExists;
    }

    /**
     * Returned boxed; it is null if neither setJSONObjects nor setUserExists has run.
     */
    public static Boolean getUserExists(){
        return USEREXISTS;
    }

    /**
     * Unlike setJSONObjects, this setter does not touch STEP_3_NEEDED.
     */
    public static void setShowAccountSharing(Boolean showAccountSharing){
        SHOWACCOUNTSHARING = showAccountSharing;
    }

    public static Boolean getShowAccountSharing(){
        return SHOWACCOUNTSHARING;
    }


}
