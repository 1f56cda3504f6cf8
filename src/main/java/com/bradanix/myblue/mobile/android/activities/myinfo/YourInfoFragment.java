/*
 * Builds the account information screen from the cached subscriber object: name, IDs, address,
 * phones and email, plus a set of cards that are shown or hidden by subscriber flags and by
 * whether the session belongs to a dependent. onCreateView binds views through init, fills text
 * through setText and wires click listeners. It also starts a static-links request that stores the
 * electronic consent URL and, for non-dummy users, a two-factor preferred-method lookup. Child
 * screens are opened with request codes, and onActivityResult uses them to update the status icon,
 * hide a card, replace the preferred-method label or reload text from the cache. Async callbacks
 * set fields such as hasTwoFactorAuthenticationPreferredMethod and isBWCCompleted, which click
 * handlers read later.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.GCMUtility;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.DialogHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.bwc.BWCHomeActivity;
import com.bradanix.myblue.mobile.android.activities.bwp.BlueWellnessProfileActivity;
import com.bradanix.myblue.mobile.android.activities.myinfo.accountsharing.AccountSharingActivity;
import com.bradanix.myblue.mobile.android.activities.myinfo.tfa.TwoFactorAuthenticationPreferencesActivity;
import com.bradanix.myblue.mobile.android.dataclasses.StaticLinks;
import com.bradanix.myblue.mobile.android.entity.Address;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.BlueDependent;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.retrofit.ServiceBuilder;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YourInfoFragment extends Fragment {
    /**
     * Distinct request codes let onActivityResult tell child screens apart; phone and email
     * results are not matched by code and fall through to its final branch.
     */
    private final int PHONE_REQUEST_CODE = 1231;
    private final int EMAIL_REQUEST_CODE = 1232;
    private final int BWC_REQUEST_CODE = 1233;
    private final int BWJ_REQUEST_CODE = 1234;
    public static int TFA_REQUEST_CODE = 1235;

    /**
     * Taken from BRADANIXRestClient in onCreateView; the notification callbacks change this object
     * and assign it back to BRADANIXRestClient.subscriber.
     */
    private BlueSubscriber subscriber;

    private TextView subscriberName, subscriberId, groupId, electronicEob;
    private TextView address, homePhone, cellPhone, email;
    private CardView covidCard, addressCardView, phoneCardView, emailCardView, changePasswordCardView, allClearCardView, electronicEcomm, accountSharingCardView, bwcCard, bwjCard, preferredMethodCard;
    private ImageView eobImage, eobImageOld, bwcStatusIcon, bwjStatusIcon, bWCArrow, bwjArrow;
    private LinearLayout electronicEobTitle, electronicEobTitleOld;
    private AppCompatCheckBox eCommCheckbox;
    private SwitchCompat notificationSwitch;
    private String eConsentURL;
    /**
     * Set only by isJourneyCompletedForAllMembers when every journey is complete; once true, taps
     * on the BWC card are ignored.
     */
    private boolean isBWCCompleted = false;
    private TextView preferredMethod;

    /**
     * Filled in by the preferred-method response and passed to the phone and email screens; it
     * stays false until that response arrives, so an earlier tap passes false.
     */
    private boolean hasTwoFactorAuthenticationPreferredMethod = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View mainView = inflater.inflate(R.layout.layout_my_information, container, false);

        // Must run before any view field is used below, since every field here is bound in init.
        init(mainView);

        // The result is dereferenced straight away, so a cached subscriber must already exist when
        // this screen opens.
        subscriber = BRADANIXRestClient.getBlueSubscriber();
        Log.d("TAG", Integer.toString(subscriber.getWellnessVisits().size()));
        setText(subscriber);
        if (subscriber.isEmployee()) {
            covidCard.setVisibility(View.VISIBLE);
            covidCardClickListener();
        } else
            covidCard.setVisibility(View.GONE);

        if (!subscriber.isIdentityProtection()) allClearCardView.setVisibility(View.GONE);

        // The BWC card appears only when the subscriber flag allows it and the session is not a
        // dependent's.
        if (subscriber.shouldShowBWCLink() && !BRADANIXRestClient.isDependent) {
            bwcCard.setVisibility(View.VISIBLE);
            bwcCardClickListener();
            setBWCStatusIcon();
        } else {
            bwcCard.setVisibility(View.GONE);
        }

        if (subscriber.shouldShowBWP()) {
            bwjCard.setVisibility(View.VISIBLE);
            bwjCardClickListener();
        }
        else bwjCard.setVisibility(View.GONE);

        //Electronic EOB
        if(!subscriber.isMedicareSupplementMember() && subscriber.isNonStateUser() &&
        !subscriber.isSelfFundedMember() && !subscriber.isEmployee()) {
            // The new electronic-communications card is used only when the member is not a
            // Medicare supplement member, is non-state, is not self-funded and is not an employee;
            // otherwise the old EOB title is shown instead.
            newEOB = true;
            electronicEcomm.setVisibility(View.VISIBLE);
            electronicEobTitleOld.setVisibility(View.GONE);

            // ecommChecked is static, so after a successful consent any later instance of this
            // fragment in the same process also hides the title and checkbox.
            if (ecommChecked) {
                electronicEobTitle.setVisibility(View.GONE);
                eCommCheckbox.setVisibility(View.GONE);
            }

            eCommCardClickListener();
        } else {
            newEOB = false;
            electronicEcomm.setVisibility(View.GONE);
            electronicEobTitleOld.setVisibility(View.VISIBLE);
            electronicEobTitle.setVisibility(View.GONE);
            eCommCheckbox.setVisibility(View.GONE);
        }


        //Electronic checkbox
        if(subscriber.isElectronicEOB()) {
            // In the old layout the checkbox was already hidden above, so it is only handled here
            // when newEOB is true: hidden if the member already receives electronic EOBs,
            // otherwise enabled and given its listener.
            if (newEOB) {
                electronicEobTitle.setVisibility(View.GONE);
                eCommCheckbox.setVisibility(View.GONE);
            }
        } else {
            if (newEOB) {
                eCommCheckbox.setEnabled(true);
                eCommCheckboxClickListener();
            }
        }


        // With no dependents the card is hidden; otherwise it is shown only when there is an adult
        // dependent to share with or the session itself is a dependent's.
        if(subscriber.getDependents().isEmpty()) {
            accountSharingCardView.setVisibility(View.GONE);
        } else {
            // Example: dependents aged 30 (index equal to Globals.INDEX), 17 and 18 give a count
            // of 1, so the card shows; with only the 17-year-old the count is 0 and the card keeps
            // its layout visibility unless isDependent is true.
            int dependentCount = 0;
            // Looping through each dependent of subscriber
            for(int i = 0; i < subscriber.getDependents().size(); i++) {

                // Adult dependents other than the one at Globals.INDEX are counted
                if(!Globals.INDEX.equals(subscriber.getDependents().get(i).getIndex())) {
                    int age = subscriber.getDependents().get(i).getAge();
                    if(age >= 18) {
                        dependentCount++;
                    }
                }
            }
            if(dependentCount > 0 || BRADANIXRestClient.isDependent) {
                accountSharingCardView.setVisibility(View.VISIBLE);
                accountSharingClickListener();
            }
        }

        // Runs after the dependent checks, so a false eligibility flag hides the card whatever was
        // decided above.
        if (!BRADANIXRestClient.accountSharingEligible) accountSharingCardView.setVisibility(View.GONE);

        // Callback methods run on the main thread, so the loading indicator is hidden and
        // eConsentURL is assigned without switching threads.
        ServiceBuilder.getRestClient(Globals.DOTCMS_BASE_URL + "app/").getStaticLinks().enqueue(new Callback<StaticLinks>() {
            @Override
            public void onResponse(Call<StaticLinks> call, Response<StaticLinks> response) {
                NotifyHelper.hideLoading();
                // The body is serialized back to JSON text with Gson and parsed with org.json so
                // the links array can be walked by key; a null body serializes to "null", which
                // the JSONObject constructor rejects and the catch swallows, leaving eConsentURL
                // unset.
                StaticLinks links = response.body();
                Gson gson = new Gson();
                String jsonString = gson.toJson(links);
                try {
                    JSONObject json = new JSONObject(jsonString);
                    JSONArray jsonArray =  json.getJSONArray("links");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        // The last entry whose display label matches wins; an entry without a
                        // "display" key throws and ends the scan.
                        if (jsonArray.getJSONObject(i).getString("display").equals("Electronic Communications"))
                            eConsentURL = jsonArray.getJSONObject(i).getString("url");
                    }

                } catch (JSONException e) {}
            }

            @Override
            public void onFailure(Call<StaticLinks> call, Throwable t) {
                NotifyHelper.hideLoading();
            }
        });

        // These listeners are attached whatever the cards' visibility, since each card's view
        // exists either way.
        phoneCardViewClickListener();
        emailCardViewClickListener();
        changePasswordCardViewClickListener();
        allClearCardViewClickListener();
        eobImageClickListener();
        eobImageOldClickListener();

        // The saved state is applied before the listener is attached, so setting it here does not
        // send a preference request to the server.
        notificationSwitch.setChecked(subscriber.isNotificationsOptedIn());
        notificationSwitchChangeListener();
        // Starts the async lookup that sets hasTwoFactorAuthenticationPreferredMethod and the
        // preferred-method label.
        displayTwoFactorAuthenticationPreferredMethod();

        return mainView;
    }

    /**
     * Binds every view field used by the rest of the fragment; all lookups are made on the
     * inflated layout passed in.
     */
    public void init(View view) {
        subscriberName = view.findViewById(R.id.subscriberName);
        subscriberId = view.findViewById(R.id.subscriberId);
        groupId = view.findViewById(R.id.groupId);
        electronicEob = view.findViewById(R.id.electronicEob);
        notificationSwitch = view.findViewById(R.id.notificationSwitch);

        address = view.findViewById(R.id.address);
        homePhone = view.findViewById(R.id.homePhone);
        cellPhone = view.findViewById(R.id.cellPhone);
        email = view.findViewById(R.id.email);
        eCommCheckbox = view.findViewById(R.id.eCommCheckbox);
        covidCard = view.findViewById(R.id.covid);

        addressCardView = view.findViewById(R.id.addressCardView);
        phoneCardView = view.findViewById(R.id.phoneCardView);
        emailCardView = view.findViewById(R.id.emailCardView);
        changePasswordCardView = view.findViewById(R.id.changePasswordCardView);
        allClearCardView = view.findViewById(R.id.allClearCardView);
        electronicEcomm = view.findViewById(R.id.electronicEcomm);
        accountSharingCardView = view.findViewById(R.id.accountSharingCardView);

        eobImage = view.findViewById(R.id.eobImage);
        eobImageOld = view.findViewById(R.id.eobImageOld);
        electronicEobTitle = view.findViewById(R.id.electronicEobTitle);
        electronicEobTitleOld = view.findViewById(R.id.electronicEobTitleOld);

        bwcCard = view.findViewById(R.id.bwcCard);
        bwcStatusIcon = view.findViewById(R.id.bwcStatusIcon);
        bWCArrow = view.findViewById(R.id.bWCArrow);

        bwjCard = view.findViewById(R.id.bwjCard);
        bwjStatusIcon = view.findViewById(R.id.bwjStatusIcon);
        bwjArrow = view.findViewById(R.id.bwjArrow);

        preferredMethodCard = view.findViewById(R.id.preferredMethodCard);
        preferredMethod = view.findViewById(R.id.preferredMethod);
    }

    /**
     * Also called after a child screen returns RESULT_OK, so it reads only the subscriber passed
     * in; in a dependent session the name comes from the first dependent, which must exist.
     */
    public void setText(BlueSubscriber subscriber) {
        if (!BRADANIXRestClient.isDependent) {
            subscriberName.setText(subscriber.getFullName());
        } else {
            subscriberName.setText(subscriber.getDependents().get(0).getFullName());
        }
        subscriberId.setText(subscriber.getSubscriberId());
        groupId.setText(subscriber.getGroupId());

        if (subscriber.isElectronicEOB()) {
            electronicEob.setText(R.string.yes);
        } else {
            electronicEob.setText(R.string.no);
        }

        // getAddress returns the lines joined by newlines; it returns an empty string if building
        // the address throws a null pointer exception.
        address.setText(getAddress(subscriber));
        homePhone.setText(GlobalMethods.getFormattedPhone(subscriber.getPhoneNumber()));
        cellPhone.setText(GlobalMethods.getFormattedPhone(subscriber.getMobilePhoneNumber()));
        email.setText(subscriber.getEmailAddress());
    }

    /**
     * The icon only ever changes to the green tick and is never reset here; the arrow is made
     * INVISIBLE, so it still takes up its space in the layout.
     */
    private void setBWCStatusIcon() {
        if (isJourneyCompletedForAllMembers()) {
            bwcStatusIcon.setImageResource(R.drawable.redesign_ic_tick_green);
            bWCArrow.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The subscriber's own journey is checked first; with an empty dependent list the result
     * depends on the subscriber alone, and a true result also sets isBWCCompleted as a side
     * effect.
     */
    private boolean isJourneyCompletedForAllMembers() {
        if (!subscriber.getJourneyInfo().isCompleted()) {
            return false;
        }
        for (BlueDependent dependent : subscriber.getDependents()) {
            if (!dependent.getJourneyInfo().isCompleted()) {
                return false;
            }
        }

        isBWCCompleted = true;
        return true;
    }

    private void notificationSwitchChangeListener() {
        // Fires on every toggle, each one sending a request with the device's registration ID; any
        // setChecked call made after this point would also send one.
        notificationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // "A" opts in and "D" opts out. The cached subscriber flag changes only after the
                // server call succeeds, and the object is then written back to
                // BRADANIXRestClient.subscriber.
                BRADANIXRestClient.setNotificationPreferences(GCMUtility.getRegistrationId(getActivity()), "A", new RestAPICallback(getActivity()) {
                    @Override
                    public void result(Object data) {
                        subscriber.setHasNotificationsOptedIn(true);

                        BRADANIXRestClient.subscriber = subscriber;
                    }
                });
            } else {
                BRADANIXRestClient.setNotificationPreferences(GCMUtility.getRegistrationId(getActivity()), "D", new RestAPICallback(getActivity()) {
                    @Override
                    public void result(Object data) {
                        subscriber.setHasNotificationsOptedIn(false);

                        BRADANIXRestClient.subscriber = subscriber;
                    }
                });
            }
        });
    }

    private String getAddress(BlueSubscriber subscriber) {
        Address blueAddress = subscriber.getAddress();
        try {
            if (blueAddress.getStreetLine2() == null || blueAddress.getStreetLine2().trim().isEmpty()) {
                return GlobalMethods.makeCamelcase(blueAddress.getStreetLine1()) + "\n" +
                        GlobalMethods.makeCamelcase(blueAddress.getCity()) + ", " + blueAddress.getState() + " " +
                        getFiveDigitZip(blueAddress.getZip());
            } else {
                return GlobalMethods.makeCamelcase(blueAddress.getStreetLine1()) + "\n" +
                        GlobalMethods.makeCamelcase(blueAddress.getStreetLine2()) + "\n" +
                        GlobalMethods.makeCamelcase(blueAddress.getCity()) + ", " + blueAddress.getState() + " " +
                        getFiveDigitZip(blueAddress.getZip());
            }
        } catch (NullPointerException exception) {
            NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
            SecurityHelper.INSTANCE.printNullPointerException(exception);
            return "";
        }
    }

    /**
     * Null or short values are returned unchanged, and longer ones are cut to their first five
     * characters, e.g. "35201-1234" becomes "35201"; a null zip appears as "null" once
     * concatenated.
     */
    private String getFiveDigitZip(String zipcode) {
        if (zipcode == null || zipcode.length() <= 5) {
            return zipcode;
        } else {
            return zipcode.substring(0, 5);
        }
    }

    private void accountSharingClickListener() {
        accountSharingCardView.setOnClickListener(v -> startActivity(new Intent(getActivity(), AccountSharingActivity.class)));
    }

    /**
     * Both phone and email screens get the same two-factor extra, under the key defined in
     * UpdateEmailActivity.
     */
    private void phoneCardViewClickListener() {
        phoneCardView.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), UpdatePhoneNumberActivity.class);
            intent.putExtra(UpdateEmailActivity.HAS_TFA, hasTwoFactorAuthenticationPreferredMethod);
            startActivityForResult(intent, PHONE_REQUEST_CODE);
        });
    }

    private void emailCardViewClickListener() {
        emailCardView.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), UpdateEmailActivity.class);
            intent.putExtra(UpdateEmailActivity.HAS_TFA, hasTwoFactorAuthenticationPreferredMethod);
            startActivityForResult(intent, EMAIL_REQUEST_CODE);
        });
    }

    private void changePasswordCardViewClickListener() {
        changePasswordCardView.setOnClickListener(v -> startActivity(new Intent(getActivity(), UpdatePasswordActivity.class)));
    }

    /**
     * The identity-protection URL is fetched only after the user confirms the yes/no dialog.
     */
    private void allClearCardViewClickListener() {
        allClearCardView.setOnClickListener(v -> GlobalMethods.showDialogWithYesNoOptions(getActivity(), R.string.myinfo_allclear_dialog_title, R.string.myinfo_allclear_dialog_body, new DialogHelper() {
            @Override
            public void yes(Dialog dialog) {
                getIdentityURL();
            }
        }));
    }

    private void eobImageClickListener() {
        eobImage.setOnClickListener(v -> GlobalMethods.showDialog(getActivity(), R.string.redesign_eob_explanation));
    }

    private void eobImageOldClickListener() {
        eobImageOld.setOnClickListener(v -> GlobalMethods.showDialog(getActivity(), R.string.redesign_eob_explanation_old));
    }

    /**
     * ecommChecked is shared by all instances, while newEOB is per instance and set on each
     * onCreateView.
     */
    private static boolean ecommChecked = false;
    private boolean newEOB = false;

    private void eCommCardClickListener() {
        electronicEcomm.setOnClickListener(v -> startActivity(new Intent(getActivity(), ElectronicConsentActivity.class)));
    }

    /**
     * Only a check sends a request, with body
     * {"subscriberUpdateRequest":{"inForElectronicEOB":true}}; unchecking does nothing.
     */
    private void eCommCheckboxClickListener() {
        eCommCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    try {
                        JSONObject jsonObject2 = new JSONObject();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("inForElectronicEOB", true);
                        jsonObject2.put("subscriberUpdateRequest", jsonObject);
                        BRADANIXRestClient.modifyEOB(jsonObject2, new RestAPICallback(getActivity()) {
                            @Override
                            public void result(Object data) {
                                JSONObject json = (JSONObject) data;

                                try {
                                    Boolean status = json.getJSONObject("subscriberUpdateRequestResult").getBoolean("updateSucceeded");
                                    // On success the consent dialog shows and the controls are
                                    // hidden for good through the static flag; on a false result
                                    // the box is unchecked, which calls this listener again with
                                    // false, and that call is ignored.
                                    if(status) {
                                        GlobalMethods.showDialog(getContext(), R.string.e_consent_confirmation);

                                        electronicEobTitle.setVisibility(View.GONE);
                                        eCommCheckbox.setVisibility(View.GONE);
                                        ecommChecked = true;
                                    }
                                    else {
                                        NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                                        eCommCheckbox.setChecked(false);
                                        eCommCheckbox.setEnabled(true);
                                    }
                                } catch (JSONException e) {
                                    NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                                    SecurityHelper.INSTANCE.printJSONException(e);
                                }
                            }

                            @Override
                            public void finished() {
                                NotifyHelper.hideLoading();
                            }

                            @Override
                            public void failed(int i, String reason) {
                                // For 400, 401 and 500 only the keyboard is hidden; other codes go
                                // to the base handling in RestAPICallback.
                                if (i == 400 || i == 401 || i == 500) {
                                    GlobalMethods.hideKeyboard(getActivity());
                                } else {
                                    super.failed(i, reason);
                                }

                                NotifyHelper.hideLoading();
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }



    private void refreshSubscriber() {
        BRADANIXRestClient.refreshSubscriberData(new RestAPICallback(getActivity()) {
            @Override
            public void result(Object data) {
                BlueSubscriber subscriber = BRADANIXRestClient.getBlueSubscriber();
                setText(subscriber);
            }
        });
    }

    /**
     * Once all journeys are complete the tap does nothing, since the tick icon already shows that
     * state.
     */
    private void bwcCardClickListener() {
        bwcCard.setOnClickListener(v -> {
            if (!isBWCCompleted) startActivityForResult(new Intent(getActivity(), BWCHomeActivity.class), BWC_REQUEST_CODE);
        });
    }

    /**
     * Shows the loading indicator before the request; the success and failure callbacks both hide
     * it again.
     */
    private void getIdentityURL() {
        NotifyHelper.showLoading(getActivity());
        BRADANIXRestClient.fetchIdentityProtectionURL(new RestAPICallback(getActivity()) {
            @Override
            public void result(Object data) {
                JSONObject json = (JSONObject) data;
                JSONArray jsonArray = JSH.getJSONArray(json, "links");
                JSONObject jsonObject;
                String URL = "";

                // Scans the returned links for the entry whose display label matches; the last
                // match wins, and if none matches URL keeps its initial value when opened.
                for (int i = 0; i < jsonArray.length(); i++) {
                    jsonObject = JSH.getJSONObject(jsonArray, i);
                    String key = JSH.getString(jsonObject, "display");
                    if (key.equals("All Clear ID")) {
                        URL = JSH.getString(jsonObject, "url");
                    }
                }

                NotifyHelper.hideLoading();
                GlobalMethods.openURLInBrowser(URL, getActivity());
            }

            @Override
            public void failed(int i, String reason) {
                super.failed(i, reason);
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * A RESULT_OK from this screen hides the card, as handled in onActivityResult.
     */
    private void bwjCardClickListener() {
        bwjCard.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), BlueWellnessProfileActivity.class), BWJ_REQUEST_CODE));
    }

    private void covidCardClickListener() {
        covidCard.setOnClickListener(v -> startActivity(new Intent(getActivity(), CovidScreenActivity.class)));
    }

    /**
     * Any result other than RESULT_OK does nothing. Example: the phone screen returns code 1231
     * with RESULT_OK, so none of the first three branches match and the final branch reloads text
     * from the cached subscriber and re-fetches the preferred method when one exists.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == BWC_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            setBWCStatusIcon();
        } else if (requestCode == BWJ_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            bwjCard.setVisibility(View.GONE);
        } else if(requestCode == TFA_REQUEST_CODE && resultCode == Activity.RESULT_OK){
            // The returned intent must carry data on RESULT_OK, because the extra is read without
            // a null check.
            String newData=data.getStringExtra(TwoFactorAuthenticationPreferencesActivity.PREFERRED_METHOD);
            preferredMethod.setText(newData);
        }
        else {
            if (resultCode == Activity.RESULT_OK) {
                setText(BRADANIXRestClient.getBlueSubscriber());
                if (hasTwoFactorAuthenticationPreferredMethod) {
                    displayTwoFactorAuthenticationPreferredMethod();
                }
            }
        }
    }

    /**
     * Type codes are compared ignoring case, so type "t" with displayValue "X" gives the label
     * "Text: X"; any other type hides the card and clears the flag.
     */
    private void displayTwoFactorAuthenticationPreferredMethod() {
        NotifyHelper.showLoading(getContext());
        if(!Globals.IS_DUMMY_USER){
            BRADANIXRestClient.getTwoFactorAuthenticationPreferredMethod(getRequest(), new RestAPICallback(getActivity()) {
                @Override
                public void result(Object data) {
                    NotifyHelper.hideLoading();
                    JSONObject response = (JSONObject) data;
                    String preferredMethod = JSH.getString(response,"type");
                    String displayValue = JSH.getString(response,"displayValue");


                    if(preferredMethod.equalsIgnoreCase("E")){
                        YourInfoFragment.this.preferredMethod.setText(String.format("Email: %s",displayValue));
                        hasTwoFactorAuthenticationPreferredMethod = true;
                    } else if(preferredMethod.equalsIgnoreCase("T")){
                        YourInfoFragment.this.preferredMethod.setText(String.format("Text: %s",displayValue));
                        hasTwoFactorAuthenticationPreferredMethod = true;
                    } else if (preferredMethod.equalsIgnoreCase("V")){
                        YourInfoFragment.this.preferredMethod.setText(String.format("Voice: %s",displayValue));
                        hasTwoFactorAuthenticationPreferredMethod = true;
                    } else {
                        preferredMethodCard.setVisibility(View.GONE);
                        hasTwoFactorAuthenticationPreferredMethod = false;
                    }
                    // The card becomes clickable only after a successful response; each refresh
                    // sets a new listener in place of the old one, even when the card was just
                    // hidden.
                    preferredMethodCardClickListener();
                }

                @Override
                public void failed(int i, String reason) {
                    super.failed(i, reason);
                    NotifyHelper.hideLoading();
                }
            });
        }else {
            // Dummy users get no request, an empty label, the flag left false and no click
            // listener on the card.
            preferredMethod.setText(String.format(""));
            hasTwoFactorAuthenticationPreferredMethod = false;
        }
    }

    /**
     * Builds the lookup body from the cached subscriber's ID and the fixed member number "00".
     */
    private JSONObject getRequest(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("subscriberId",subscriber.getSubscriberId());
            jsonObject.put("memberNumber","00");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * The current label text is passed to the preferences screen, and the string it returns
     * replaces the label in onActivityResult.
     */
    public void preferredMethodCardClickListener() {
        preferredMethodCard.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), TwoFactorAuthenticationPreferencesActivity.class);
            intent.putExtra(TwoFactorAuthenticationPreferencesActivity.PREFERRED_METHOD,preferredMethod.getText());
            startActivityForResult(intent, TFA_REQUEST_CODE);
        });
    }
}
