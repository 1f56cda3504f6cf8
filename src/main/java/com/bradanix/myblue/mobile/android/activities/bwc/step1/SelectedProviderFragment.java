/*
 * Runs step one of a wellness journey: it shows the member's current primary care provider or the
 * lack of one, asks where they live, offers provider searches and two clinic providers, and saves
 * the choice. onCreateView reads the Member and a from-list flag from the arguments and derives
 * the employee, under-18 and has-provider flags. It then sets texts, visibility and listeners in a
 * fixed order, where later steps overwrite earlier visibility. Two requests start at once: an
 * eligibility check whose reply runs hideBHB, and a clinic-provider lookup that fills two cards.
 * Search buttons push ProviderSearchFragment with the argument Bundle updated from the radio
 * buttons, and Save and Continue posts the provider and, on success, pushes BiometricsFragment.
 */
package com.bradanix.myblue.mobile.android.activities.bwc.step1;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.bwc.BWCHomeActivity;
import com.bradanix.myblue.mobile.android.activities.bwc.BlueWellnessJourneyActivity;
import com.bradanix.myblue.mobile.android.activities.bwc.Member;
import com.bradanix.myblue.mobile.android.activities.bwc.step2.BiometricsFragment;
import com.bradanix.myblue.mobile.android.databinding.LayoutSelectedProviderFragmentBinding;
import com.bradanix.myblue.mobile.android.dataclasses.BlueHealthClinicProvider;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.ProviderInfo;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;

import org.json.JSONObject;

public class SelectedProviderFragment extends Fragment {

    private LayoutSelectedProviderFragmentBinding binder;

    /**
     * Bundle key under which the string resource id of the chosen search title is passed to
     * ProviderSearchFragment.
     */
    public static String SEARCH = "SEARCH";
    private Context context;

    /**
     * The Bundle returned by getArguments; it is written back to and handed on as-is to the next
     * fragment, so it carries the updated Member forward.
     */
    private Bundle bundle;
    private Member member;

    /**
     * providerSelectedFromList comes from the arguments, isUnderAgeDependent is age under 18, and
     * selectedNotLiveInJackson records whether notLiveInJackson was the last radio checked, so the
     * group listener can undo its changes when another option is picked.
     */
    private boolean providerSelectedFromList, isUnderAgeDependent, selectedNotLiveInJackson = false;
    /**
     * Which of the two clinic cards the user tapped; the card listeners set one true and the other
     * false, and the current-provider button clears both.
     */
    private boolean selectedBlueHealth = false;
    private boolean selectedBlueHealth2 = false;
    /**
     * Filled from the eligibility reply; together with providerSelectedFromList they decide in
     * hideBHB whether the current provider block stays visible.
     */
    private boolean eligibleForBlueChart = false;
    private boolean attributedToBlueHealthBaptist = false;
    private boolean isEmployee, hasProvider;

    BlueHealthClinicProvider blueHealthClinicProvider;
    /**
     * Clinic providers from getBaptistProviders; only entries 0 and 1 are shown or saved, and the
     * field stays null until that reply arrives.
     */
    private ArrayList<ProviderInfo> baptistProviders;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        // Inflated with the fragment's own inflater rather than the parameter, and not attached to
        // container; the root is returned at the end.
        binder = LayoutSelectedProviderFragmentBinding.inflate(getLayoutInflater());

        context = getActivity();
        bundle = getArguments();

        member = (Member) bundle.getSerializable(BlueWellnessJourneyActivity.MEMBER_INFO);
        providerSelectedFromList = bundle.getBoolean(BlueWellnessJourneyActivity.PROVIDER_SELECTED_FROM_LIST, false);

        // Employee status comes from the logged-in subscriber, not from the Member being edited,
        // so a dependent shows the employee layouts when the subscriber is an employee.
        isEmployee = BRADANIXRestClient.getBlueSubscriber().isEmployee();
        isUnderAgeDependent = member.getAge() < 18;
        hasProvider = member.hasProvider();

        // Asynchronous; its reply runs hideBHB after the synchronous setup below, so
        // currentProvider visibility set here can be changed again later.
        showCurrentProvider(member.getIndex());
        // Order matters: setTitleText may hide saveAndContinue, and the checks after the listener
        // setup can show it again. For example, an adult employee with no provider who lives in MS
        // gets saveAndContinue hidden by setLayoutsVisibilityIfNoProvider and shown again by the
        // isLiveInMS check below.
        setOutStateClickListener();
        setTitleText();
        setLayoutsVisibility();
        setRadioButtonSelection();

        setBlueHealthBaptistListener();
        setLiveOutsideJacksonListener();
        setAddressLayoutClickListener();
        setPhoneLayoutClickListener();
        setSearchClickListener();
        setSaveAndContinueClickListener();
        setCurrentProviderListener();

        // An employee living outside the metro area gets the general search in place of the
        // pediatric one; the next check shows the pediatric search again for anyone under 18.
        if (member.isLiveOutSideJacksonMetroArea() && isEmployee){
            binder.pediatricSearch.setVisibility(View.GONE);
            binder.hySearch.setVisibility(View.VISIBLE);
        }

        if (isUnderAgeDependent) {
            binder.pediatricSearch.setVisibility(View.VISIBLE);
        }

        if (member.isLiveInMS() || member.isLiveInUS()) {
            binder.saveAndContinue.setVisibility(View.VISIBLE);
        }

        // Members aged 11 or younger never get the clinic option; the same age test is repeated in
        // setLayoutsVisibility and hideBHB so that later visibility passes keep it hidden.
        if (member.getAge() <= 11) {
            binder.selectBlueHealthBaptist.setVisibility(View.GONE);
        }

        getBlueHealthClinicProviderInformation();
        return binder.getRoot();
    }

    private void showCurrentProvider(String index) {
        // Uses the member index to ask whether this member is eligible for, or already attributed
        // to, the clinic.
        BRADANIXRestClient.isEligibleForBlueChart(index, new RestAPICallback(getActivity()) {
            @Override
            public void result(Object o) {
                JSONObject resObj = (JSONObject) o;

                JSONObject response = JSH.getJSONObject(resObj, "response");

                // Both flags are read from the nested "response" object and then applied to the
                // views by hideBHB.
                eligibleForBlueChart = JSH.getBoolean(response, "eligibleForBlueChart");
                attributedToBlueHealthBaptist = JSH.getBoolean(response, "attributedToBlueHealthBaptist");

                hideBHB();
            }

            @Override
            public void failed(int errorCode, String text) {
                // An error code of 422 skips the base class's failure handling; the loading
                // indicator is hidden for every failure.
                if (errorCode != 422) {
                    super.failed(errorCode, text);
                }

                NotifyHelper.hideLoading();
            }
        });
    }

    private void hideBHB() {
        // The current provider block shows if any one of the three flags is set. Example: a
        // 10-year-old with a provider and all flags false is first hidden, then shown again by the
        // under-age check below, and the clinic cards are hidden by the final age test.
        if (eligibleForBlueChart || attributedToBlueHealthBaptist || providerSelectedFromList) {
            binder.currentProvider.setVisibility(View.VISIBLE);
            binder.providerInfoLayout.setVisibility(View.VISIBLE);
        } else {
            binder.currentProvider.setVisibility(View.GONE);
            binder.providerInfoLayout.setVisibility(View.GONE);

            if(member.getAge() <= 11)
                binder.selectBlueHealthBaptist.setVisibility(View.GONE);
        }

        if(isUnderAgeDependent)
        {
            if(hasProvider)
            {
                binder.currentProvider.setVisibility(View.VISIBLE);
                binder.providerInfoLayout.setVisibility(View.VISIBLE);
            }
        }

        if(member.getAge() <= 11)
            hideBlueHealthBaptist();
    }

    private void setCurrentProviderListener() {
        // Choosing the current provider clears any clinic choice; because currentProvider is in
        // the notLiveIn group, the group listener also hides both clinic cards when the check
        // changes.
        binder.currentProvider.setOnClickListener(v -> {
            binder.blueHealthProviderLayout.setVisibility(View.GONE);
            binder.blueHealthProviderLayout.setBackgroundResource(R.drawable.redesign_edittext_background);
            binder.selectBlueHealthBaptistSelect.setVisibility(View.GONE);
            selectedBlueHealth = false;
            selectedBlueHealth2 = false;
        });
    }

    private void setTitleText()
    {
        // Six cases checked in order, most specific first: under-age employee with or without a
        // provider, adult employee with or without a provider, then non-employee with or without a
        // provider. Example: a non-employee adult with a provider gets the hy_has_provider texts
        // and the provider details.
        if(isUnderAgeDependent && isEmployee && hasProvider)
        {
            binder.title.setText(R.string.child_already_has_provider_title);
            binder.text.setText(R.string.child_already_has_provider_text);
            setProviderInformation();
        }
        else if(isUnderAgeDependent && isEmployee)
        {
            binder.title.setText(R.string.child_does_not_have_provider_title);
            binder.text.setText(R.string.child_does_not_have_provider_text);
            setLayoutsVisibilityIfNoProvider();
        }
        else if(isEmployee && hasProvider)
        {
            binder.title.setText(R.string.adult_already_has_provider_title);
            binder.text.setText(R.string.adult_already_has_provider_text);
            setProviderInformation();
        }
        else if(isEmployee)
        {
            binder.title.setText(R.string.adult_does_not_have_provider_title);
            binder.text.setText(R.string.adult_does_not_have_provider_text);
            setLayoutsVisibilityIfNoProvider();
        }
        else if(hasProvider)
        {
            binder.title.setText(R.string.hy_has_provider_title);
            binder.text.setText(R.string.hy_has_provider_text);
            setProviderInformation();
        }
        else
        {
            binder.title.setText(R.string.hy_does_not_have_provider);
            binder.text.setText(R.string.hy_does_not_have_provider_text);
            setLayoutsVisibilityIfNoProvider();
        }
    }

    private void setLayoutsVisibilityIfNoProvider()
    {
        // Shows the no-provider message and hides the current provider choice and Save and
        // Continue until an option is picked.
        binder.noProvider.setVisibility(View.VISIBLE);

        //hide
        binder.currentProvider.setVisibility(View.GONE);
        binder.providerInfoLayout.setVisibility(View.GONE);
        binder.saveAndContinue.setVisibility(View.GONE);
    }

    private void setLayoutsVisibility()
    {
        // Picks search buttons by employee status, age and member index, where an index other than
        // "00" is treated as a dependent. An employee who is index "00" sees only the tri-county
        // option among the location radios.
        if(isEmployee && isUnderAgeDependent)
        {
            binder.pediatricSearch.setVisibility(View.VISIBLE);
            binder.blueHealthProviderLayout.setVisibility(View.GONE);
        }
        else if(isEmployee && !member.getIndex().equals("00"))
        {
            //dependent
            binder.bpcSearch.setVisibility(View.VISIBLE);
            binder.notLiveInJackson.setVisibility(View.VISIBLE);
        }
        else if(isEmployee)
        {
            binder.bpcSearch.setVisibility(View.VISIBLE);
            binder.notLiveInJackson.setVisibility(View.GONE);
            binder.notLiveInMS.setVisibility(View.GONE);
            binder.notLiveInUS.setVisibility(View.GONE);
            binder.LiveInTriCountyArea.setVisibility(View.VISIBLE);
        }
        else if(isUnderAgeDependent)
        {
            binder.hySearch.setVisibility(View.VISIBLE);
        }
        else if(!member.getIndex().equals("00"))
        {
            //dependent
            binder.bpcSearch.setVisibility(View.VISIBLE);
            binder.hySearch.setVisibility(View.VISIBLE);
            binder.notLiveInJackson.setVisibility(View.GONE);
        }
        else
        {
            binder.bpcSearch.setVisibility(View.VISIBLE);
            binder.hySearch.setVisibility(View.VISIBLE);
        }

        // Repeated after the branch so that the age rule wins over any card the branches might
        // leave visible.
        if(member.getAge() <= 11)
            hideBlueHealthBaptist();
    }

    private void setRadioButtonSelection()
    {
        // Pre-checks at most one location radio from the saved Member, trying MS first, then US,
        // then outside Jackson; checking it here also fires the group listener registered earlier
        // in onCreateView.
        if(member.isLiveInMS()) {
            binder.notLiveInMS.setChecked(true);
        }
        else if(member.isLiveInUS()) {
            binder.notLiveInUS.setChecked(true);
        }
        else if(member.isLiveOutSideJacksonMetroArea()) {
            binder.notLiveInJackson.setChecked(true);
        }

        // When returning with a provider chosen from search, the current provider option is
        // pre-checked and relabeled to keep that choice.
        if(providerSelectedFromList) {
            binder.currentProvider.setChecked(true);
            binder.currentProvider.setText(R.string.keep_selected_provider);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears the three search buttons on every resume so none of them stays checked after
        // coming back from the search screen; the group listener is registered again as well.
        binder.bpcSearch.setChecked(false);
        binder.pediatricSearch.setChecked(false);
        binder.hySearch.setChecked(false);
        setOutStateClickListener();
    }

    private void setOutStateClickListener()
    {
        // Any change in the location group first hides the clinic cards. Checking notLiveInJackson
        // switches to the general search, relabels it for adults, hides Save and Continue and sets
        // the flag. Any of the five listed ids instead shows Save and Continue and, when coming
        // back from notLiveInJackson as an employee, hides the general search and restores the
        // pediatric one for under-age members.
        binder.notLiveIn.setOnCheckedChangeListener((group, checkedId) -> {
            hideBlueHealthBaptist();

            if(checkedId != R.id.notLiveInMS && checkedId != R.id.notLiveInUS && checkedId != R.id.LiveInTriCountyArea && checkedId != R.id.currentProvider && checkedId != R.id.selectBlueHealthBaptist)
            {
                if(checkedId == R.id.notLiveInJackson)
                {
                    binder.pediatricSearch.setVisibility(View.GONE);
                    binder.hySearch.setVisibility(View.VISIBLE);

                    if(!isUnderAgeDependent)
                        binder.hySearch.setText(R.string.find_another_blue_primary_care_network_provider_real);
                    binder.saveAndContinue.setVisibility(View.GONE);
                    selectedNotLiveInJackson = true;
                }
            }
            else
            {
                if(selectedNotLiveInJackson && isEmployee)
                {
                    binder.hySearch.setVisibility(View.GONE);

                    if(isUnderAgeDependent)
                        binder.pediatricSearch.setVisibility(View.VISIBLE);
                }

                selectedNotLiveInJackson = false;
                binder.saveAndContinue.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setProviderInformation()
    {
        binder.currentProvider.setVisibility(View.VISIBLE);
        // Reads the saved provider from the member's journey info; the specialty is re-cased and
        // the phone dash-formatted for display.
        ProviderInfo providerInfo = member.getJourneyInfo().getProviderInfo();

        binder.providerName.setText(providerInfo.getName());
        binder.specialtyType.setText(GlobalMethods.makeCamelcase(providerInfo.getSpecialty()));
        binder.address.setText(providerInfo.getAddress().getFullAddress());

        // An empty phone hides the whole phone row, so its click handler cannot dial an empty
        // number.
        if(providerInfo.getPhone().isEmpty())
        {
            binder.phoneLayout.setVisibility(View.GONE);
        }
        else
        {
            binder.phoneNumber.setText(GlobalMethods.getDashFormattedPhone(providerInfo.getPhone()));
        }
    }

    private void setAddressLayoutClickListener()
    {
        // Each map link opens the address text currently shown in its view, so it follows whatever
        // the display methods last wrote.
        binder.addressLayout.setOnClickListener(v -> {
            GlobalMethods.openAddressInMaps(binder.address.getText().toString(), context);
        });

        binder.blueHealthAddressLayout.setOnClickListener(v -> {
            GlobalMethods.openAddressInMaps(binder.blueHealthAddress.getText().toString(), context);
        });

        binder.blueHealthAddressLayout2.setOnClickListener(v -> {
            GlobalMethods.openAddressInMaps(binder.blueHealthAddress2.getText().toString(), context);
        });
    }

    private void setBlueHealthBaptistListener()
    {
        // Shows both clinic cards with the neutral background and hides Save and Continue until a
        // card is chosen; the card listeners are registered again on each click.
        binder.selectBlueHealthBaptist.setOnClickListener(v -> {
            binder.blueHealthProviderLayout.setVisibility(View.VISIBLE);
            binder.blueHealthProviderLayout.setBackgroundResource(R.drawable.redesign_edittext_background);
            binder.blueHealthProviderLayout2.setVisibility(View.VISIBLE);
            binder.blueHealthProviderLayout2.setBackgroundResource(R.drawable.redesign_edittext_background);
            binder.selectBlueHealthBaptistSelect.setVisibility(View.VISIBLE);
            binder.saveAndContinue.setVisibility(View.GONE);

            setProviderListener();
        });
    }

    private void hideBlueHealthBaptist()
    {
        // Hides both clinic cards and the prompt to pick one; called by the location group
        // listener on every change and by the age checks.
        binder.blueHealthProviderLayout.setVisibility(View.GONE);
        binder.blueHealthProviderLayout2.setVisibility(View.GONE);
        binder.selectBlueHealthBaptistSelect.setVisibility(View.GONE);
    }

    private void setLiveOutsideJacksonListener()
    {
        binder.LiveInTriCountyArea.setOnClickListener(v -> {
            hideBlueHealthBaptist();

            binder.blueHealthProviderLayout.setVisibility(View.GONE);
            binder.blueHealthProviderLayout.setBackgroundResource(R.drawable.redesign_edittext_background);
            binder.selectBlueHealthBaptistSelect.setVisibility(View.GONE);
            binder.saveAndContinue.setVisibility(View.VISIBLE);

            setProviderListener();
        });
    }

    private void setProviderListener()
    {
        // Tapping a card gives it the selected background and the other the unclickable
        // background, sets exactly one of the two flags and shows Save and Continue.
        binder.blueHealthProviderLayout.setOnClickListener(v -> {
            binder.blueHealthProviderLayout.setBackgroundResource(R.drawable.new_button_bg);
            binder.blueHealthProviderLayout2.setBackgroundResource(R.drawable.unclickable_button_background);
            binder.saveAndContinue.setVisibility(View.VISIBLE);
            selectedBlueHealth = true;
            selectedBlueHealth2 = false;
            binder.selectBlueHealthBaptistSelect.setVisibility(View.GONE);
        });

        binder.blueHealthProviderLayout2.setOnClickListener(v -> {
            binder.blueHealthProviderLayout.setBackgroundResource(R.drawable.unclickable_button_background);
            binder.blueHealthProviderLayout2.setBackgroundResource(R.drawable.new_button_bg);
            binder.saveAndContinue.setVisibility(View.VISIBLE);
            selectedBlueHealth = false;
            selectedBlueHealth2 = true;
            binder.selectBlueHealthBaptistSelect.setVisibility(View.GONE);
        });
    }

    private void setPhoneLayoutClickListener()
    {
        // Dials the number as displayed; the current provider's number is already dash-formatted,
        // while the clinic numbers are shown as received.
        binder.phoneLayout.setOnClickListener(v -> {
            GlobalMethods.callPhoneNumber(binder.phoneNumber.getText().toString(), context);
        });

        binder.blueHealthPhoneLayout.setOnClickListener(v -> {
            GlobalMethods.callPhoneNumber(binder.blueHealthPhoneNumber.getText().toString(), context);
        });

        binder.blueHealthPhoneLayout2.setOnClickListener(v -> {
            GlobalMethods.callPhoneNumber(binder.blueHealthPhoneNumber2.getText().toString(), context);
        });
    }

    private void setSearchClickListener()
    {
        // Only the bpcSearch button goes through the variant that passes isTriCounty true; the
        // other searches pass false.
        binder.bpcSearch.setOnClickListener(v -> {
            gotoSearchScreenBaptist(R.string.find_bpc_provider);
        });

        binder.LiveInTriCountyArea.setOnClickListener(v -> {
            gotoSearchScreen(R.string.find_bpc_provider);
        });

        binder.pediatricSearch.setOnClickListener(v -> {
            gotoSearchScreen(R.string.find_pediatric_bpc_provider);
        });

        binder.hySearch.setOnClickListener(v -> {
            gotoSearchScreen(R.string.find_hy_provider);
        });
    }

    private void gotoSearchScreen(int search)
    {
        // Hides Save and Continue, stores the title resource under SEARCH in the updated Bundle,
        // and replaces the frame with the search screen on the back stack, so pressing back
        // returns here.
        binder.saveAndContinue.setVisibility(View.GONE);
        ProviderSearchFragment providerSearchFragment = new ProviderSearchFragment();
        Bundle bundle = getUpdatedBundle();
        bundle.putInt(SEARCH, search);
        bundle.putBoolean("isTriCounty", false);
        providerSearchFragment.setArguments(bundle);
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
        );
        ft.replace(R.id.frameLayout, providerSearchFragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    private void gotoSearchScreenBaptist(int search)
    {
        // Same steps as gotoSearchScreen except that isTriCounty is true.
        binder.saveAndContinue.setVisibility(View.GONE);
        ProviderSearchFragment providerSearchFragment = new ProviderSearchFragment();
        Bundle bundle = getUpdatedBundle();
        bundle.putInt(SEARCH, search);
        bundle.putBoolean("isTriCounty", true);
        providerSearchFragment.setArguments(bundle);
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
        );
        ft.replace(R.id.frameLayout, providerSearchFragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    private Bundle getUpdatedBundle()
    {
        // Copies the three location radios onto the Member before it is put back into the shared
        // argument Bundle, so the search screen and later steps see the current choice.
        member.setLiveInMS(binder.notLiveInMS.isChecked());
        member.setLiveInUS(binder.notLiveInUS.isChecked());
        member.setLiveOutSideJacksonMetroArea(binder.notLiveInJackson.isChecked());

        bundle.putSerializable(BlueWellnessJourneyActivity.MEMBER_INFO, member);
        return bundle;
    }

    private void setSaveAndContinueClickListener()
    {
        binder.saveAndContinue.setOnClickListener(v -> {
            // With the clinic option checked, the chosen card's provider (entry 0 or 1) replaces
            // the journey's provider info before saving; a size check guards each index.
            if (binder.notLiveIn.getCheckedRadioButtonId() == R.id.selectBlueHealthBaptist) {
                if (selectedBlueHealth || selectedBlueHealth2) {
                    if (selectedBlueHealth && baptistProviders.size() > 0) {
                        member.getJourneyInfo().setProviderInfo(baptistProviders.get(0));
                    }

                    if (selectedBlueHealth2 && baptistProviders.size() > 1) {
                        member.getJourneyInfo().setProviderInfo(baptistProviders.get(1));
                    }
                } else {
                    NotifyHelper.toast(getActivity(), "Please select a Blue Health Baptist provider.");
                }
            }

            NotifyHelper.showLoading(context);
            // Sends the journey's provider, the member index and the MS and US radio states; the
            // loading indicator is hidden in both callbacks.
            BRADANIXRestClient.saveProviderInfo (
                    member.getJourneyInfo().getProviderInfo(),
                    member.getIndex(),
                    binder.notLiveInMS.isChecked(),
                    binder.notLiveInUS.isChecked(),
                    new RestAPICallback(getActivity()) {

                        @Override
                        public void result(Object o) {
                            NotifyHelper.hideLoading();
                            JSONObject jsonObject = JSH.getJSONObject((JSONObject)o, "healthyYouProviderResponse");
                            String status = JSH.getString(jsonObject, "status");
                            // Success is a case-insensitive "success" in
                            // healthyYouProviderResponse.status; it moves on to step two and
                            // records progress 1 for this member. Any other status shows the
                            // server's statusMessage.
                            if(status.equalsIgnoreCase("success"))
                            {
                                gotoStepTwo();
                                BWCHomeActivity.setMemberJourneyProgress(1, member.getIndex());
                            }
                            else
                            {
                                String statusMessage = JSH.getString(jsonObject, "statusMessage");
                                NotifyHelper.toast(context, statusMessage);
                            }
                        }

                        @Override
                        public void failed(int errorCode, String text) {
                            super.failed(errorCode, text);
                            NotifyHelper.hideLoading();
                        }
                    }
            );
        });
    }

    private void getBlueHealthClinicProviderInformation()
    {
        NotifyHelper.showLoading(context);
        // Fetches the clinic providers with fixed arguments; the reply is cast to a list of
        // ProviderInfo, and up to two entries fill the two cards.
        BRADANIXRestClient.getBaptistProviders("Madison", "100", "", "", "00982", new RestAPICallback((Activity) context) {
            @SuppressWarnings("unchecked")
            @Override
            public void result(Object object)
            {
                NotifyHelper.hideLoading();
                baptistProviders = (ArrayList<ProviderInfo>) object;
                if (baptistProviders.size() > 0)
                    displayBlueHealthProvider(baptistProviders.get(0));
                if (baptistProviders.size() > 1)
                    displayBlueHealthProvider2(baptistProviders.get(1));
            }

            @Override
            public void failed(int errorCode, String text) {
                super.failed(errorCode, text);
                NotifyHelper.hideLoading();
            }
        });
    }

    private boolean isEligibleToSelectBlueHealthBaptistProvider()
    {
        return member.getAge() >= 12;
    }

    private void displayBlueHealthProvider(ProviderInfo baptistProviders)
    {
        // Specialty and phone are shown as received, unlike setProviderInformation, which re-cases
        // and formats them.
        binder.blueHealthProviderName.setText(baptistProviders.getName());
        binder.blueHealthSpecialtyType.setText(baptistProviders.getSpecialty());
        binder.blueHealthAddress.setText(baptistProviders.getAddress().getFullAddress());
        binder.blueHealthPhoneNumber.setText(baptistProviders.getPhone());
    }

    private void displayBlueHealthProvider2(ProviderInfo baptistProviders2)
    {
        binder.blueHealthProviderName2.setText(baptistProviders2.getName());
        binder.blueHealthSpecialtyType2.setText(baptistProviders2.getSpecialty());
        binder.blueHealthAddress2.setText(baptistProviders2.getAddress().getFullAddress());
        binder.blueHealthPhoneNumber2.setText(baptistProviders2.getPhone());
    }

    private void gotoStepTwo()
    {
        BiometricsFragment biometricsFragment = new BiometricsFragment();

        // Hands the same argument Bundle, with the updated Member, to the biometrics step.
        biometricsFragment.setArguments(bundle);
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
        );
        ft.replace(R.id.frameLayout, biometricsFragment);
        ft.addToBackStack(null);
        // Runs from a network callback that may arrive after the activity saved its state;
        // commitAllowingStateLoss does not throw in that case, where commit would.
        ft.commitAllowingStateLoss();
    }
}
