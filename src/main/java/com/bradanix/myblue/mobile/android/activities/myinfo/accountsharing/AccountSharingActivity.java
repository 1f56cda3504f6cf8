/*
 * Runs the account-sharing screen. It fetches sharing details from BRADANIXRestClient, turns the
 * JSON into DependentSharing rows held in members, and shows them in a ListView through an
 * AccountSharingAdapter. A row click reads that row's text views back, opens a detail panel and
 * sets its buttons from the status text. Panel buttons post an account-creation email, a sharing
 * request or a sharing response. goBackScreen and onBackPressed share the isOnDependentPage flag,
 * and each trip back clears the email form and reloads the list, which replaces members.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo.accountsharing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.ErrorCheck;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.BlueDependent;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account sharing screen with two modes, chosen once in onCreate from
 * BRADANIXRestClient.isDependent. A subscriber sees a list of dependents and, per row, can send an
 * account-creation email or request sharing. A dependent sees a single row for their own record
 * and can allow, deny, start or stop sharing. Tapping a row hides the list and shows a detail
 * panel; the arrow or the back key returns to the list.
 */
public class AccountSharingActivity extends BaseActivity {

    /**
     * Signed-in subscriber from BRADANIXRestClient; its dependents supply dates of birth in
     * buildDependents, and its full name fills the dependent-mode text and the response toasts.
     */
    private BlueSubscriber subscriber;
    private LinearLayout accountSharingTextBlockMember;
    private LinearLayout accountSharingTextBlockDependent;
    private TextView TextBlockDependent;
    /**
     * These parse fields are overwritten for every record in buildDependents and only hold the
     * values of the last record read.
     */
    private String firstName;
    private String lastName;
    private String memberNumber;
    private String DOB;
    private String fullName;
    private String registeredEmail;
    private String sharingStatus;
    /**
     * Replaced by buildDependents or buildDependent on every load, and the same list backs the
     * adapter, so a ListView position indexes straight into it; click handlers read it by
     * position.
     */
    private ArrayList<DependentSharing> members;
    /**
     * Set by the deny, allow, start and stop buttons just before submitAccountSharingResponse,
     * then read twice: to build the request body and again in submitOnSuccess to pick the toast.
     */
    private Boolean hasAllowedSharing;
    /**
     * Detail panel for dependent mode; accountSharingEmail is the subscriber-mode panel.
     */
    private LinearLayout accountSharingDependent;
    /**
     * Holds the deny and allow buttons; the status switch in the click listener shows it only for
     * "Sharing Requested".
     */
    private RelativeLayout rowDenyAllow;

    private TextView accountSharingUser;
    private TextView requestSharing;
    private TextView buttonSendEmail;
    private TextView errorFirstEmail;
    private TextView errorSecondEmail;
    private EditText editTextUniqueEmail;
    private EditText editTextVerifyEmail;
    private LinearLayout dependentNoEmail;
    private LinearLayout dependentWithEmail;
    private EditText editTextExistingEmail;
    private TextView buttonEditEmail;
    /**
     * Copied once in onCreate; every later mode branch reads this copy.
     */
    private Boolean isDependent;
    private TextView accountSharingUserDependent;
    private TextView accountSharingStatusDependent;
    private TextView accountSharingLastUpdatedDependent;
    private ListView accountSharingListView;
    /**
     * Subscriber-mode detail panel; showEmailMenu and showDependentMenu both open a panel only
     * while this is GONE.
     */
    private LinearLayout accountSharingEmail;
    private ImageView accountSharingArrow;
    private ImageView accountSharingArrowDependent;
    private TextView accountSharingStatus;
    private TextView accountSharingLastUpdated;
    private TextView requestSharingDependentDeny;
    private TextView requestSharingDependentAllow;
    private TextView startSharing;
    private TextView stopSharing;
    /**
     * True while a detail panel is open in either mode; onBackPressed uses it to choose between
     * closing the panel and leaving the screen.
     */
    private Boolean isOnDependentPage = false;

    /**
     * Sets up views, starts the fetch for the current mode and registers the row click listener;
     * the fetch is asynchronous, so the listener exists before any row does and can only fire once
     * a build method has set an adapter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView puts TITLE on the toolbar, so it is set first
        TITLE = R.string.myinfo_account_sharing;
        setContentView(R.layout.layout_account_sharing_main);
        super.onCreate(savedInstanceState);

        // Both fields are read before init and before any request because the callbacks and the
        // click listener below depend on them.
        this.subscriber = BRADANIXRestClient.getBlueSubscriber();
        this.isDependent = BRADANIXRestClient.isDependent;
        // Must run before the listeners below, which use the view fields it fills.
        init();

        //Check if we're on dependent screen


        if (isDependent) {
            accountSharingArrowDependent.setOnClickListener(v -> goBackScreen());
            // Dependent mode asks only for the record whose member number is Globals.INDEX; the
            // same value is later sent back in the sharing response.
            BRADANIXRestClient.accountSharingDependentDetails(Globals.INDEX, new RestAPICallback(AccountSharingActivity.this) {
                @Override
                public void result(Object data) {
                    // The one-row list and its adapter are installed before the text block is
                    // shown, so the row is clickable as soon as the block appears.
                    buildDependent((JSONObject) data);
                    accountSharingTextBlockDependent.setVisibility(View.VISIBLE);
                    accountSharingTextBlockMember.setVisibility(View.GONE);
                    // R.string.account_sharing_p3 is formatted with the subscriber's full name.
                    TextBlockDependent.setText(getResources().getString(R.string.account_sharing_p3, subscriber.getFullName()));
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int responseCode, String responseMessage) {
                    NotifyHelper.hideLoading();
                    // No adapter is set on failure, so the list stays empty and no row can be
                    // clicked until a later reload succeeds.
                    NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                }

                @Override
                public void finished() {
                    NotifyHelper.hideLoading();
                }
            });
        } else {
            accountSharingArrow.setOnClickListener(v -> goBackScreen());
            // Subscriber mode fetches every dependent in one call; buildDependents makes one row
            // per array element.
            BRADANIXRestClient.accountSharingSubscriberDetails(new RestAPICallback(AccountSharingActivity.this) {
                @Override
                public void result(Object data) {
                    buildDependents((JSONObject) data);

                    if (isDependent) {
                        accountSharingTextBlockDependent.setVisibility(View.VISIBLE);
                        accountSharingTextBlockMember.setVisibility(View.GONE);
                        TextBlockDependent.setText(getResources().getString(R.string.account_sharing_p3, subscriber.getFullName()));
                    } else {
                        accountSharingTextBlockDependent.setVisibility(View.GONE);
                        accountSharingTextBlockMember.setVisibility(View.VISIBLE);
                    }

                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int responseCode, String responseMessage) {
                    NotifyHelper.hideLoading();
                    NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                }

                @Override
                public void finished() {
                    NotifyHelper.hideLoading();
                }
            });
        }

        /**
         * On Item click Listener
         */
        accountSharingListView.setOnItemClickListener((adapterView, view, position, id) -> {
            // Values come from the row's views as the adapter wrote them, not from members, so the
            // status text must match the case labels below exactly.
            String fullName = ((TextView) view.findViewById(R.id.name)).getText().toString();
            String lastUpdated = ((TextView) view.findViewById(R.id.lastUpdated)).getText().toString();
            // An empty lastUpdated leaves whatever both panels showed from the previous row.
            if (!lastUpdated.equals("")) {
                accountSharingLastUpdated.setText(lastUpdated);
                accountSharingLastUpdatedDependent.setText(lastUpdated);
            }
            // A dependent with no registered email is marked by the literal text "null" in the
            // email view, not by an empty string; the status switch applies the same literal test
            // to members.
            boolean doesMemberHaveEmail = !((TextView) view.findViewById(R.id.email)).getText().toString().equals("null");

            // The panel is opened before the status switch so the switch can override the
            // email-block visibility that showEmailMenu has just set.
            if (isDependent) {
                accountSharingUserDependent.setText(fullName);
                showDependentMenu(position);
            } else {
                accountSharingUser.setText(fullName);
                showEmailMenu(doesMemberHaveEmail, position);
            }

            // Any status other than the case labels leaves the buttons as the panel method and
            // earlier clicks left them.
            String status = ((TextView) view.findViewById(R.id.status)).getText().toString();
            accountSharingStatus.setText(status);
            accountSharingStatusDependent.setText(status);

            switch (status) {
                case "Not Sharing":
                    // Example: with an email on file and dependentAccountCreated false, the
                    // request button is enabled and wired but then hidden, and only the
                    // existing-email block shows, so the creation email has to come first; with
                    // the account created, the request button stays visible.
                    if (!members.get(position).getRegisteredEmail().equals("null")) {
                        requestSharing.setVisibility(View.VISIBLE);
                        // Backgrounds and enabled state are restored because an earlier request on
                        // another row may have left this shared button disabled.
                        requestSharing.setBackgroundResource(R.drawable.redesign_second_button_background);
                        requestSharing.setEnabled(true);
                        requestSharingClickListener(position);
                        if (!members.get(position).getDependentAccountCreated()) {
                            dependentWithEmail.setVisibility(View.VISIBLE);
                            dependentNoEmail.setVisibility(View.GONE);
                            requestSharing.setVisibility(View.GONE);
                        } else {
                            dependentWithEmail.setVisibility(View.GONE);
                            requestSharing.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // With no email the request button is hidden and the entry form opened by
                        // showEmailMenu stays visible.
                        requestSharing.setVisibility(View.GONE);
                    }

                    startSharing.setVisibility(View.VISIBLE);

                    rowDenyAllow.setVisibility(View.GONE);

                    break;
                // The request button stays visible but disabled to show a request is pending, and
                // the deny/allow row appears so the dependent can answer.
                case "Sharing Requested":
                    requestSharing.setVisibility(View.VISIBLE);
                    requestSharing.setBackgroundResource(R.drawable.unclickable_button_background);
                    requestSharing.setEnabled(false);
                    rowDenyAllow.setVisibility(View.VISIBLE);
                    startSharing.setVisibility(View.GONE);
                    dependentNoEmail.setVisibility(View.GONE);
                    dependentWithEmail.setVisibility(View.GONE);
                    break;

                // Both status spellings are handled alike; the stop button is shown only in
                // dependent mode.
                case "Currently Sharing":
                case "Sharing":
                    requestSharing.setVisibility(View.GONE);
                    dependentWithEmail.setVisibility(View.GONE);
                    dependentNoEmail.setVisibility(View.GONE);
                    if (isDependent) {
                        stopSharing.setVisibility(View.VISIBLE);
                    }
                    rowDenyAllow.setVisibility(View.GONE);
                    startSharing.setVisibility(View.GONE);
                    break;
            }
        });
    }

    /**
     * Looks up every view field once from the layout set in onCreate; it must follow
     * setContentView and precede any listener or callback, which would otherwise see null fields.
     */
    public void init() {
        this.accountSharingListView = (ListView) findViewById(R.id.accountSharingListView);
        this.accountSharingEmail = (LinearLayout) findViewById(R.id.accountSharingEmail);
        this.accountSharingArrow = (ImageView) findViewById(R.id.accountSharingArrow);
        this.accountSharingArrowDependent = (ImageView) findViewById(R.id.accountSharingArrowDependent);
        this.accountSharingUser = (TextView) findViewById(R.id.accountSharingUser);
        this.accountSharingUserDependent = (TextView) findViewById(R.id.accountSharingUserDependent);
        this.buttonSendEmail = (TextView) findViewById(R.id.buttonSendEmail);
        this.errorFirstEmail = (TextView) findViewById(R.id.errorFirstEmail);
        this.errorSecondEmail = (TextView) findViewById(R.id.errorSecondEmail);
        this.editTextUniqueEmail = (EditText) findViewById(R.id.editTextUniqueEmail);
        this.editTextVerifyEmail = (EditText) findViewById(R.id.editTextVerifyEmail);
        this.dependentNoEmail = (LinearLayout) findViewById(R.id.dependentNoEmail);
        this.dependentWithEmail = (LinearLayout) findViewById(R.id.dependentWithEmail);
        this.editTextExistingEmail = (EditText) findViewById(R.id.editTextExistingEmail);
        this.buttonEditEmail = (TextView) findViewById(R.id.buttonEditEmail);
        this.accountSharingStatus = (TextView) findViewById(R.id.accountSharingStatus);
        this.accountSharingLastUpdated = (TextView) findViewById(R.id.accountSharingLastUpdated);
        this.requestSharing = (TextView) findViewById(R.id.requestSharing);
        this.accountSharingTextBlockMember = (LinearLayout) findViewById(R.id.accountSharingTextBlockMember);
        this.accountSharingTextBlockDependent = (LinearLayout) findViewById(R.id.accountSharingTextBlockDependent);
        this.TextBlockDependent = (TextView) findViewById(R.id.TextBlockDependent);
        this.accountSharingDependent = (LinearLayout) findViewById(R.id.accountSharingDependent);
        this.accountSharingLastUpdatedDependent = (TextView) findViewById(R.id.accountSharingLastUpdatedDependent);
        this.accountSharingStatusDependent = (TextView) findViewById(R.id.accountSharingStatusDependent);
        this.requestSharingDependentDeny = (TextView) findViewById(R.id.requestSharingDependentDeny);
        this.requestSharingDependentAllow = (TextView) findViewById(R.id.requestSharingDependentAllow);
        this.rowDenyAllow = (RelativeLayout) findViewById(R.id.rowDenyAllow);
        stopSharing = (TextView) findViewById(R.id.stopSharing);
        startSharing = (TextView) findViewById(R.id.startSharing);
    }

    /**
     * Rebuilds members from the accountSharingDetails array and installs a fresh adapter.
     * getString and getBoolean throw JSONException on a missing key, and the catch ends the loop,
     * so rows parsed before a bad element are kept and still shown; for example, if the second of
     * three elements lacks "requestPending", the list holds one row.
     */
    private void buildDependents(JSONObject data) {
        this.members = new ArrayList<>();
        JSONArray accountSharingDetails = JSH.getJSONArray(data, "accountSharingDetails");
        try {
            for (int i = 0; i < accountSharingDetails.length(); i++) {
                JSONObject accountSharingDetail = JSH.getJSONObject(accountSharingDetails, i);
                memberNumber = accountSharingDetail.getString("memberNumber");
                firstName = accountSharingDetail.getString("firstName");
                lastName = accountSharingDetail.getString("lastName");
                fullName = firstName + " " + lastName;
                // Reset per record so a dependent with no match gets an empty DOB rather than the
                // previous record's.
                DOB = "";

                // Matches the record's memberNumber against each dependent's getIndex; if several
                // match, the last one's date of birth wins.
                for (int j = 0; j < subscriber.getDependents().size(); j++) {
                    if (memberNumber.equals(subscriber.getDependents().get(j).getIndex())) {
                        DOB = subscriber.getDependents().get(j).getDateOfBirth();
                    }
                }
                sharingStatus = accountSharingDetail.getString("sharingStatus");
                Boolean accountSharingEnabled = accountSharingDetail.getBoolean("accountSharingEnabled");
                Boolean requestPending = accountSharingDetail.getBoolean("requestPending");
                Boolean dependentAccountCreated = accountSharingDetail.getBoolean("dependentAccountCreated");
                String lastUpdated = accountSharingDetail.getString("lastUpdated");
                registeredEmail = accountSharingDetail.getString("registeredEmail");
                // The display name goes through GlobalMethods.makeCamelcase; registeredEmail is
                // stored as read, so a "null" text survives for the checks in the click listener.
                members.add(new DependentSharing(GlobalMethods.makeCamelcase(fullName), memberNumber, sharingStatus, accountSharingEnabled, requestPending, lastUpdated, registeredEmail, DOB, firstName, lastName, dependentAccountCreated));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A new adapter is set even after a parse error, replacing whatever list was shown before.
        AccountSharingAdapter adapter = new AccountSharingAdapter(this, R.layout.layout_account_sharing_dependents_row, members);
        this.accountSharingListView.setAdapter(adapter);
    }

    /**
     * Builds the single dependent-mode row from the accountSharingDetails object, using the
     * subscriber's full name and Globals.INDEX as member number; email, DOB and names are empty
     * strings and dependentAccountCreated is false. A JSONException leaves members empty, and the
     * adapter is still set with no rows.
     */
    private void buildDependent(JSONObject data) {
        this.members = new ArrayList<>();
        JSONObject jsonObject = JSH.getJSONObject(data, "accountSharingDetails");
        try {
            fullName = this.subscriber.getFullName();
            sharingStatus = jsonObject.getString("sharingStatus");
            Boolean accountSharingEnabled = jsonObject.getBoolean("accountSharingEnabled");
            Boolean requestPending = jsonObject.getBoolean("requestPending");
            String lastUpdated = jsonObject.getString("lastUpdated");
            members.add(new DependentSharing(GlobalMethods.makeCamelcase(fullName), Globals.INDEX, sharingStatus, accountSharingEnabled, requestPending, lastUpdated, "", "", "", "", false));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AccountSharingAdapter adapter = new AccountSharingAdapter(this, R.layout.layout_account_sharing_dependents_row, members);
        this.accountSharingListView.setAdapter(adapter);
    }

    /**
     * Does nothing while the subscriber panel is already open, so a repeated row click neither
     * rotates the arrow again nor rewires buttons. Otherwise it hides both text blocks and the
     * list, shows the panel and marks it open for onBackPressed.
     */
    private void showEmailMenu(boolean doesMemberHaveEmail, int position) {
        if (accountSharingEmail.getVisibility() == View.GONE) {
            this.accountSharingTextBlockMember.setVisibility(View.GONE);
            this.accountSharingTextBlockDependent.setVisibility(View.GONE);
            this.isOnDependentPage = true;
            GlobalMethods.rotateImage(accountSharingArrow);
            accountSharingEmail.setVisibility(View.VISIBLE);
            // evaluate if there is an email or not
            if (doesMemberHaveEmail) {
                dependentWithEmail.setVisibility(View.VISIBLE);
                this.editTextExistingEmail.setText(members.get(position).getRegisteredEmail());
                buttonEditEmailClickListener();
            } else {
                dependentNoEmail.setVisibility(View.VISIBLE);
            }
            accountSharingListView.setVisibility(View.GONE);

            // The send-email listener is rewired for this position each time the panel opens,
            // replacing the one from the previously opened row.
            buttonSendEmailClickListener(position);
        }
    }

    /**
     * Opens the dependent panel behind the same visibility guard as showEmailMenu, hiding the list
     * and text blocks and marking the panel open.
     */
    private void showDependentMenu(int position) {
        if (accountSharingEmail.getVisibility() == View.GONE) {
            this.accountSharingTextBlockMember.setVisibility(View.GONE);
            this.accountSharingTextBlockDependent.setVisibility(View.GONE);
            this.isOnDependentPage = true;
            GlobalMethods.rotateImage(accountSharingArrowDependent);
            accountSharingDependent.setVisibility(View.VISIBLE);
            // Index 0 is used because dependent mode holds exactly one row, the one that was
            // tapped.
            if (members.get(0).getSharingStatus().equals("Currently Sharing") || members.get(0).getSharingStatus().equals("Sharing")) {
                rowDenyAllow.setVisibility(View.GONE);
            }

            accountSharingListView.setVisibility(View.GONE);
            // All four response buttons are rewired on each opening; they share hasAllowedSharing
            // and submitAccountSharingResponse.
            denyClickListener();
            allowCLickListener();
            stopSharingClickListener();
            startSharingClickListener();
            buttonSendEmailClickListener(position);

        }
    }

    /**
     * Deny and stop both send false while allow and start both send true, so the server receives
     * only the boolean, not which button was pressed.
     */
    private void denyClickListener() {
        requestSharingDependentDeny.setOnClickListener(v -> {
            hasAllowedSharing = false;
            submitAccountSharingResponse();
        });
    }

    private void stopSharingClickListener() {
        stopSharing.setOnClickListener((view) -> {
            hasAllowedSharing = false;
            submitAccountSharingResponse();
        });
    }

    private void startSharingClickListener() {
        startSharing.setOnClickListener((view) -> {
            hasAllowedSharing = true;
            submitAccountSharingResponse();
        });
    }

    private void allowCLickListener() {
        requestSharingDependentAllow.setOnClickListener(v -> {
            hasAllowedSharing = true;
            submitAccountSharingResponse();
        });
    }

    /**
     * The body pairs Globals.INDEX with String.valueOf of the flag, so sharingAccepted goes out as
     * the text "true" or "false", not a JSON boolean. On failure only a toast is shown and the
     * panel buttons stay as they were.
     */
    private void submitAccountSharingResponse() {
        BRADANIXRestClient.submitAccountSharingResponse(getJSONObjectToSendResponse(Globals.INDEX, String.valueOf(hasAllowedSharing.booleanValue())), new RestAPICallback(AccountSharingActivity.this) {
            @Override
            public void result(Object data) {
                submitOnSuccess();
            }

            @Override
            public void failed(int responseCode, String responseMessage) {
                NotifyHelper.hideLoading();
                NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
            }

            @Override
            public void finished() {
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * Hides the deny/allow row and the start and stop buttons so no second response can be sent
     * from this panel; goBackScreen's reload brings the row back. The toast is chosen by the same
     * flag that was sent and names the subscriber.
     */
    private void submitOnSuccess() {
        rowDenyAllow.setVisibility(View.GONE);
        stopSharing.setVisibility(View.GONE);
        startSharing.setVisibility(View.GONE);
        NotifyHelper.hideLoading();
        if (hasAllowedSharing) {
            NotifyHelper.toast(this, getResources().getString(R.string.account_sharing_request_sharing_allow, subscriber.getFullName()));
        } else {
            NotifyHelper.toast(this, getResources().getString(R.string.account_sharing_request_sharing_deny, subscriber.getFullName()));
        }
    }


    /**
     * Pairs each email field with its own error label through ErrorCheck.email every time a panel
     * opens, then replaces the send button's click handler with one bound to this row position.
     */
    private void buttonSendEmailClickListener(int position) {
        ErrorCheck.email(editTextUniqueEmail, errorFirstEmail);
        ErrorCheck.email(editTextVerifyEmail, errorSecondEmail);

        buttonSendEmail.setOnClickListener(v -> {
            // Runs on every click before validation and is given the send button along with both
            // fields.
            ErrorCheck.sameEmail(editTextUniqueEmail, editTextVerifyEmail, buttonSendEmail);

            // isValidData also restyles the fields and toggles the error labels, so each click
            // refreshes the error display even when nothing is sent.
            if (isValidData()) {
                // A fresh subscriber is read for the group id; this local shadows the field.
                BlueSubscriber subscriber = BRADANIXRestClient.getBlueSubscriber();

                // Each '-' in the stored date becomes '/' before sending; an empty DOB, from a
                // dependent with no match in buildDependents, is sent empty.
                String DOB = members.get(position).getDOB();
                DOB = DOB.replace("-", "/");
                BRADANIXRestClient.sendDependentAccountCreateEmail(getJSONObjectToSendEmail(members.get(position).getIndex(), editTextUniqueEmail.getText().toString(), subscriber.getGroupId(), members.get(position).getFirstName(), members.get(position).getLastName(), DOB), new RestAPICallback(this) {
                    @Override
                    public void result(Object data) {
                        NotifyHelper.hideLoading();

                        // After a successful send the form and button are locked; clearData
                        // unlocks them when the panel is closed through goBackScreen.
                        editTextUniqueEmail.setEnabled(false);
                        editTextVerifyEmail.setEnabled(false);
                        buttonSendEmail.setEnabled(false);
                        buttonSendEmail.setBackgroundResource(R.drawable.unclickable_button_background);
                        NotifyHelper.toast(getActivity(), "An email has been sent. Please check the email to see your login credentials");
                    }

                    @Override
                    public void failed(int responseCode, String responseMessage) {
                        NotifyHelper.hideLoading();
                        // Every failure is reported as an invalid email, whatever the response
                        // code.
                        NotifyHelper.toast(getActivity(), "Please enter a valid email.");
                    }

                    @Override
                    public void finished() {
                        NotifyHelper.hideLoading();
                    }
                });
            }
        });
    }

    /**
     * Builds the account-creation request body. The catch only logs, and the object is returned in
     * whatever state it had reached.
     */
    private JSONObject getJSONObjectToSendEmail(String memberNumber, String email, String groupId, String firstName, String lastName, String dob) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memberNumber", memberNumber);
            jsonObject.put("email", email);
            jsonObject.put("groupId", groupId);
            jsonObject.put("firstName", firstName);
            jsonObject.put("lastName", lastName);
            jsonObject.put("dateOfBirth", dob);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Builds the sharing-response body; sharingAccepted arrives here already converted to text.
     */
    private JSONObject getJSONObjectToSendResponse(String memberNumber, String sharingAccepted) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memberNumber", memberNumber);
            jsonObject.put("sharingAccepted", sharingAccepted);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private boolean isValidData() {
        boolean firstEmail, secondEmail, isEmailsEqual;
        firstEmail = false;
        secondEmail = false;
        isEmailsEqual = false;
        if (ErrorCheck.checkEmail(editTextUniqueEmail.getText().toString())) {
            firstEmail = false;
            this.editTextUniqueEmail.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            this.errorFirstEmail.setVisibility(View.VISIBLE);
        } else {
            firstEmail = true;
            this.editTextUniqueEmail.setBackgroundResource(R.drawable.redesign_edittext_background);
            this.errorFirstEmail.setVisibility(View.GONE);
        }

        if (ErrorCheck.checkEmail(editTextVerifyEmail.getText().toString())) {
            secondEmail = false;
            this.editTextVerifyEmail.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            this.errorSecondEmail.setVisibility(View.VISIBLE);
        } else {
            secondEmail = true;
            this.editTextVerifyEmail.setBackgroundResource(R.drawable.redesign_edittext_background);
            this.errorSecondEmail.setVisibility(View.GONE);
        }

        if (editTextUniqueEmail.getText().toString().equals(editTextVerifyEmail.getText().toString())) {
            isEmailsEqual = true;
        }

        return firstEmail && secondEmail && isEmailsEqual;
    }

    /**
     * members is read when the button is pressed, not when the listener is set, so it uses the
     * list current at that moment. The body carries only memberNumber. On success the button is
     * disabled in place, as for "Sharing Requested", without reloading the list.
     */
    private void requestSharingClickListener(int position) {
        requestSharing.setOnClickListener(v -> {
            String memberNumber = members.get(position).getIndex();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("memberNumber", memberNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }

            BRADANIXRestClient.requestAccountSharing(jsonObject, new RestAPICallback(this) {
                @Override
                public void result(Object data) {
                    NotifyHelper.hideLoading();
                    requestSharing.setBackgroundResource(R.drawable.unclickable_button_background);
                    requestSharing.setEnabled(false);
                    NotifyHelper.toast(getActivity(), R.string.account_sharing_request_sharing_sent);
                }

                @Override
                public void failed(int responseCode, String responseMessage) {
                    NotifyHelper.hideLoading();
                    NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);

                }

                @Override
                public void finished() {
                    NotifyHelper.hideLoading();
                }
            });

        });
    }

    /**
     * Swaps the existing-email block for the entry form without touching the entry fields; a later
     * send uses whatever they hold.
     */
    private void buttonEditEmailClickListener() {
        buttonEditEmail.setOnClickListener(v -> {
            dependentWithEmail.setVisibility(View.GONE);
            dependentNoEmail.setVisibility(View.VISIBLE);

        });
    }

    /**
     * Closes both panels whatever the mode, restores the list, the arrow and that mode's text
     * block, and clears the email form. It then refetches exactly as onCreate does, so every trip
     * back replaces members and the adapter and the list reflects changes made in the panel.
     */
    private void goBackScreen() {
        isOnDependentPage = false;
        accountSharingEmail.setVisibility(View.GONE);
        accountSharingDependent.setVisibility(View.GONE);
        accountSharingListView.setVisibility(View.VISIBLE);

        if (isDependent) {
            GlobalMethods.resetImage(accountSharingArrowDependent);
            accountSharingTextBlockDependent.setVisibility(View.VISIBLE);
        } else {
            GlobalMethods.resetImage(accountSharingArrow);
            accountSharingTextBlockMember.setVisibility(View.VISIBLE);
        }
        clearData();

        if (isDependent) {
            // Re-registering replaces the arrow's existing handler with an identical one.
            accountSharingArrowDependent.setOnClickListener(v -> goBackScreen());
            BRADANIXRestClient.accountSharingDependentDetails(Globals.INDEX, new RestAPICallback(AccountSharingActivity.this) {
                @Override
                public void result(Object data) {
                    buildDependent((JSONObject) data);
                    accountSharingTextBlockDependent.setVisibility(View.VISIBLE);
                    accountSharingTextBlockMember.setVisibility(View.GONE);
                    // Shows the deny/allow row again after submitOnSuccess hid it; the status
                    // switch settles its final state the next time a row is opened.
                    rowDenyAllow.setVisibility(View.VISIBLE);
                    TextBlockDependent.setText(getResources().getString(R.string.account_sharing_p3, subscriber.getFullName()));
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int responseCode, String responseMessage) {
                    NotifyHelper.hideLoading();
                    NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                }

                @Override
                public void finished() {
                    NotifyHelper.hideLoading();
                }
            });
        } else {
            accountSharingArrow.setOnClickListener(v -> goBackScreen());
            BRADANIXRestClient.accountSharingSubscriberDetails(new RestAPICallback(AccountSharingActivity.this) {
                @Override
                public void result(Object data) {
                    AccountSharingActivity.this.buildDependents((JSONObject) data);

                    if (isDependent) {
                        accountSharingTextBlockDependent.setVisibility(View.VISIBLE);
                        accountSharingTextBlockMember.setVisibility(View.GONE);
                        rowDenyAllow.setVisibility(View.VISIBLE);
                        TextBlockDependent.setText(getResources().getString(R.string.account_sharing_p3, subscriber.getFullName()));
                    } else {
                        accountSharingTextBlockDependent.setVisibility(View.GONE);
                        accountSharingTextBlockMember.setVisibility(View.VISIBLE);
                    }

                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int responseCode, String responseMessage) {
                    NotifyHelper.hideLoading();
                    NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                }

                @Override
                public void finished() {
                    NotifyHelper.hideLoading();
                }
            });
        }
    }

    /**
     * With a panel open, back only closes it; otherwise sendDataBack ends the activity, and
     * super.onBackPressed is never called.
     */
    @Override
    public void onBackPressed() {
        if (isOnDependentPage) {
            goBackScreen();
        } else {
            sendDataBack();
        }
    }

    /**
     * Returns the email form to empty, editable, error-free fields with default backgrounds. The
     * send button ends up enabled, and both email blocks are hidden so the next showEmailMenu
     * picks one again.
     */
    private void clearData() {
        errorFirstEmail.setVisibility(View.GONE);
        errorSecondEmail.setVisibility(View.GONE);
        editTextVerifyEmail.setText("");
        editTextVerifyEmail.setBackgroundResource(R.drawable.redesign_edittext_background);
        editTextUniqueEmail.setText("");
        editTextUniqueEmail.setEnabled(true);
        editTextVerifyEmail.setEnabled(true);
        buttonSendEmail.setEnabled(false);
        editTextUniqueEmail.setBackgroundResource(R.drawable.redesign_edittext_background);
        buttonSendEmail.setBackgroundResource(R.drawable.redesign_login_button_background);
        buttonSendEmail.setEnabled(true);
        dependentNoEmail.setVisibility(View.GONE);
        dependentWithEmail.setVisibility(View.GONE);
    }

    /**
     * Always reports RESULT_OK with an empty Intent carrying no extras, then finishes.
     */
    private void sendDataBack() {
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
