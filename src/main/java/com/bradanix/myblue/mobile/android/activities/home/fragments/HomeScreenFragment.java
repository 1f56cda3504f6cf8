/*
 * Builds the member home screen, choosing which sections appear from subscriber state that the
 * rest client holds in static fields. onCreateView calls init first to bind every view field, then
 * reads the subscriber, dependent flag and eComm message into fields that later callbacks also
 * use. It then picks one of three top sections (wellness pager, future-effective message or
 * benefits pager), builds the search pager and decides on the account-sharing popups. It also
 * starts background requests whose responses add banners and a telehealth tile after the view is
 * returned. Every pager goes through setPageAdapter, which wraps a fixed fragment list in the
 * Sections adapter and makes each indicator dot clickable.
 */
package com.bradanix.myblue.mobile.android.activities.home.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.WrappingFragmentPagerAdapter;
import com.bradanix.myblue.mobile.android.WrappingViewPager;
import com.bradanix.myblue.mobile.android.activities.DialogHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.home.wellness.CareTeamFragment;
import com.bradanix.myblue.mobile.android.activities.home.wellness.WellnessBiometricsFragment;
import com.bradanix.myblue.mobile.android.activities.home.wellness.WellnessJourneyFragment;
import com.bradanix.myblue.mobile.android.activities.myinfo.ElectronicConsentActivity;
import com.bradanix.myblue.mobile.android.activities.myinfo.accountsharing.AccountSharingActivity;
import com.bradanix.myblue.mobile.android.dataclasses.MobileBanners;
import com.bradanix.myblue.mobile.android.dataclasses.StaticLinks;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.retrofit.ServiceBuilder;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeScreenFragment extends Fragment {
    private Context context;
    private BlueSubscriber subscriber;
    /**
     * Boxed copy of the rest client's dependent flag, read at view creation; it selects the
     * dependent or subscriber account-sharing lookup.
     */
    private Boolean isDependent;
    /**
     * Only its emptiness is checked: a non-empty value lets banners flagged eComm be shown.
     */
    private String eCommMessage;
    private TextView futureEffectiveMessage;
    private LinearLayout topViewPagerLayout;
    private LinearLayout careTeamLayout;
    private WrappingViewPager searchViewPager;
    private WrappingViewPager careTeamViewPager;
    private WrappingViewPager benefitsViewPager;
    private CircleIndicator indicatorSearch;
    private CircleIndicator indicatorBenefits;
    private CircleIndicator indicatorWellness;
    private LinearLayout accountSharingPopupMember;
    private LinearLayout accountSharingPopupDependent;
    /**
     * Overwritten by each account-sharing response; after a subscriber response it holds the last
     * entry's value.
     */
    private Boolean accountSharingEnabled = false;
    private Boolean requestPending = false;
    private Boolean dependentAccountActivated = false;
    private ImageView accountSharingCloseMemPopup;
    private ImageView accountSharingCloseDependPopup;
    private TextView dependentTextAccSharing;
    private LinearLayout banners;
    private LinearLayout ecommBanner;
    private TextView ecommText;
    private LinearLayout externalTelehealth;
    private ImageView externalImage;
    private TextView externalText;
    /**
     * Filled from the static-links response and read only when the user confirms the telehealth
     * dialog, so a later response changes where the next tap goes.
     */
    private String ExternalURL;
    /**
     * Looked up in the host activity's layout, not in this fragment's inflated view.
     */
    private NestedScrollView homeScrollView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_home_screen_fragment, container, false);

        // Binding must come first, because every branch and callback below writes to these view
        // fields.
        init(view);

        context = getActivity();
        subscriber = BRADANIXRestClient.getBlueSubscriber();
        isDependent = BRADANIXRestClient.isDependent;
        eCommMessage = BRADANIXRestClient.eCommMessage;
        String effectiveDate = subscriber.getEffectiveDate();
        // The effective date from the subscriber decides the future-effective branch and also
        // limits the search pages.
        boolean isFutureEffective = GlobalMethods.isFutureEffective(effectiveDate);

        // Dummy users never request banners. On a real response the body is turned back into JSON
        // text with Gson so org.json can read its "banners" array.
        if (!Globals.IS_DUMMY_USER) {
            ServiceBuilder.getRestClient(Globals.DOTCMS_BASE_URL + "app/")
                    .getMobileBanners()
                    .enqueue(new Callback<MobileBanners>() {
                        @Override
                        public void onResponse(Call<MobileBanners> call, Response<MobileBanners> response) {
                            // The shared loading indicator is hidden on both outcomes, whichever
                            // request showed it.
                            NotifyHelper.hideLoading();
                            try {
                                MobileBanners mobileBanners = response.body();
                                // If the body is null, Gson produces the text null, the JSONObject
                                // constructor throws, and the empty catch leaves no banners.
                                String strResponse = new Gson().toJson(mobileBanners);
                                JSONArray data = new JSONObject(strResponse).getJSONArray("banners");
                                setUpBanners(data);

                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onFailure(Call<MobileBanners> call, Throwable t) {
                            NotifyHelper.hideLoading();
                        }
                    });
        }

        // Branch order matters: the wellness pager wins even for a future-effective subscriber.
        // Only the third branch loads benefits, and only it sets the top layout visible.
        if (subscriber.featureAvailable(Globals.FEATURE_TYPE_HOME_HEALTHY_YOU) && subscriber.shouldShowNewHomePage()) {
            careTeamLayout.setVisibility(View.VISIBLE);
            topViewPagerLayout.setVisibility(View.GONE);
            displayWellnessPlatform();
        } else if (isFutureEffective) {
            futureEffectiveMessage.setVisibility(View.VISIBLE);
            // The formatted effective date fills the placeholder in the message string.
            futureEffectiveMessage.setText(String.format(getString(R.string.future_effective_user_message), GlobalMethods.getFormattedDate(effectiveDate)));
            benefitsViewPager.setVisibility(View.GONE);
            indicatorBenefits.setVisibility(View.GONE);
            careTeamLayout.setVisibility(View.GONE);
        } else {
            careTeamLayout.setVisibility(View.GONE);
            topViewPagerLayout.setVisibility(View.VISIBLE);
            callBenefitsService();
        }

        // check whether account sharing enabled for this subscriber
        if (subscriber.getDependents().isEmpty()) {
            accountSharingPopupMember.setVisibility(View.GONE);
            accountSharingPopupDependent.setVisibility(View.GONE);
        } else if (!BRADANIXRestClient.accountSharingEligible) {
            accountSharingPopupMember.setVisibility(View.GONE);
            accountSharingPopupDependent.setVisibility(View.GONE);
        } else {
            accountSharingDetails();
        }

        // Built on every path. The future-effective flag only controls whether the prescription
        // page is added.
        setUpSearchViewPager(isFutureEffective);

        // Non-state users never see the telehealth tile. Others get a spinner while the static
        // links are fetched.
        if (subscriber.isNonStateUser()) {
            externalTelehealth.setVisibility(View.GONE);
        } else {
            NotifyHelper.showLoading(context);
            ServiceBuilder.getRestClient(Globals.DOTCMS_BASE_URL + "app/")
                    .getStaticLinks()
                    .enqueue(new Callback<StaticLinks>() {
                        @Override
                        public void onResponse(Call<StaticLinks> call, Response<StaticLinks> response) {
                            NotifyHelper.hideLoading();
                            try {
                                StaticLinks staticLinks = response.body();
                                String strResponse = new Gson().toJson(staticLinks);
                                JSONArray data = new JSONObject(strResponse).getJSONArray("links");
                                // Every link whose display text matches overwrites the URL and
                                // disclaimer, so the last matching entry wins.
                                for (int i = 0; i < data.length(); i++) {
                                    if (data.getJSONObject(i).getString("display").equals("External Telehealth Link")) {
                                        String URL = data.getJSONObject(i).getString("url");
                                        ExternalURL = URL;
                                        String ExternalBannerText = data.getJSONObject(i).getString("disclaimer");
                                        externalText.setText(ExternalBannerText);
                                    }
                                }
                            } catch (JSONException e) {
                            }
                            // Runs even when parsing failed. The tile shows only if the disclaimer
                            // view holds some text, which may still be its layout text when no
                            // link matched.
                            if (externalText.getText().toString().isEmpty()) {
                                externalTelehealth.setVisibility(View.GONE);
                            } else {
                                // Image loading and the click listener are wrapped so a failure
                                // here only shows a toast instead of ending the callback with an
                                // exception.
                                try {
                                    externalTelehealth.setVisibility(View.VISIBLE);
                                    getExternalImage();
                                    externalTelehealthClickListener();

                                } catch (Exception e) {
                                    NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StaticLinks> call, Throwable t) {
                            NotifyHelper.hideLoading();
                        }
                    });
        }

        return view;
    }

    /**
     * Pager adapter over a list fixed at construction: position indexes the list directly and the
     * count is its size.
     */
    public static class Sections extends WrappingFragmentPagerAdapter {
        Context context;
        ArrayList<Fragment> fragments;

        public Sections(FragmentManager fragmentManager, Context mContext, ArrayList<Fragment> fragments) {
            super(fragmentManager);
            context = mContext;
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Must run before any other method. homeScrollView comes from requireActivity, which throws if
     * the fragment is not attached.
     */
    public void init(View view){
        careTeamLayout = view.findViewById(R.id.careTeamLayout);
        careTeamViewPager = view.findViewById(R.id.careTeamViewPager);
        indicatorWellness = view.findViewById(R.id.indicatorWellness);
        benefitsViewPager = view.findViewById(R.id.benefitsViewPager);
        indicatorBenefits = view.findViewById(R.id.indicatorBenefits);
        topViewPagerLayout = view.findViewById(R.id.topViewPagerLayout);
        searchViewPager = view.findViewById(R.id.searchViewPager);
        indicatorSearch = view.findViewById(R.id.indicatorSearch);
        accountSharingPopupMember = view.findViewById(R.id.accountSharingPopupMember);
        accountSharingPopupDependent = view.findViewById(R.id.accountSharingPopupDependent);
        dependentTextAccSharing = view.findViewById(R.id.dependentTextAccSharing);
        accountSharingCloseMemPopup = view.findViewById(R.id.accountSharingCloseMemPopup);
        accountSharingCloseDependPopup = view.findViewById(R.id.accountSharingCloseDependPopup);
        banners = view.findViewById(R.id.banners);
        ecommBanner = view.findViewById(R.id.ecommBanner);
        ecommText = view.findViewById(R.id.ecommText);
        externalTelehealth = view.findViewById(R.id.externalTelehealth);
        externalImage = view.findViewById(R.id.externalImage);
        externalText = view.findViewById(R.id.externalText);
        futureEffectiveMessage = view.findViewById(R.id.futureEffectiveMessage);
        homeScrollView = requireActivity().findViewById(R.id.homeScrollView);
    }

    /**
     * Pages are given the child fragment manager so they belong to this fragment. Animation length
     * and indicator binding follow the adapter.
     */
    private void setPageAdapter(WrappingViewPager viewPager, Context context, CircleIndicator indicator, ArrayList<Fragment> fragments) {
        try {
            viewPager.setAdapter(new Sections(getChildFragmentManager(), context, fragments));
            viewPager.setAnimationDuration(300);
            indicator.setViewPager(viewPager);
        } catch (IllegalStateException | NullPointerException e) {
            NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
            return;
        }

        // The indicator has one dot per page. Each dot is tagged with its index so a tap scrolls
        // smoothly there; tapping the dot tagged 2 calls setCurrentItem(2, true).
        for (int i = 0; i < indicator.getChildCount(); i++) {
            View view = indicator.getChildAt(i);
            view.setTag(i);
            view.setOnClickListener(view1 -> viewPager.setCurrentItem((Integer) view1.getTag(), true));
        }
    }

    private void hideBenefitsSection() {
        // Hides the whole top layout, not just the benefits pager.
        topViewPagerLayout.setVisibility(View.GONE);
    }

    private void displayWellnessPlatform() {
        // A limit of 2 is at least the page count minus one, so both wellness pages stay alive
        // while swiping.
        careTeamViewPager.setOffscreenPageLimit(2);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new WellnessBiometricsFragment());
        fragments.add(new WellnessJourneyFragment());

        setPageAdapter(careTeamViewPager, context, indicatorWellness, fragments);
    }

    private void callBenefitsService() {
        // Re-reads the subscriber from the rest client instead of using the field.
        BlueSubscriber subscriber = BRADANIXRestClient.getBlueSubscriber();

        // Without the benefits feature the section is hidden before any spinner or request.
        if (!subscriber.featureAvailable(Globals.FEATURE_TYPE_HOME_BENEFITS)) {
            hideBenefitsSection();
            return;
        }

        NotifyHelper.showLoading(getActivity(), R.string.redesign_loading);

        if (!Globals.IS_DUMMY_USER) {
            BRADANIXRestClient.getBenefits(new RestAPICallback(getActivity()) {
                @Override
                public void result(Object object) {
                    // Parsing fills static fields in BenefitsGlobal, and the hasNo checks below
                    // read them, so it must come first.
                    BenefitsGlobal.parseBenefitsData((JSONObject) object);

                    ArrayList<Fragment> fragments = new ArrayList<>();
                    // A page is added only when its data exists. Example: copays "--", empty
                    // coinsurance and no Rx copay, both deductible limits -1, individual
                    // out-of-pocket limit 5000; only the out-of-pocket page is added.
                    if (!hasNoBenefitsSummery()) {
                        fragments.add(new BenefitsSummaryFragment());
                    }

                    if (!hasNoDeductibles()) {
                        fragments.add(new BenefitsDeductibleFragment());
                    }

                    if (!hasNoOOPMaxLimits()) {
                        fragments.add(new BenefitsOutOfPocketFragment());
                    }

                    setPageAdapter(benefitsViewPager, context, indicatorBenefits, fragments);

                    // One page hides only the dots; zero pages hide the whole top layout.
                    if (fragments.size() == 1) {
                        indicatorBenefits.setVisibility(View.GONE);
                    } else if (fragments.size() == 0) {
                        topViewPagerLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void finished() {
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int errorCode, String error) {
                    super.failed(errorCode, error);
                    NotifyHelper.hideLoading();
                }
            });
        }
    }

    /**
     * Rows are added in array order and only for entries whose display flag is true. The first
     * true flag, checked in the order visibleForAll, isSHP, isEmployee, eComm, decides the
     * audience. A banner with isSHP and isEmployee both true is skipped for a non-state employee,
     * because the employee check is never reached.
     */
    public void setUpBanners(JSONArray bannersData) {
        for (int i = 0; i < bannersData.length(); i++) {
            JSONObject jsonObject = JSH.getJSONObject(bannersData, i);
            boolean isDisplay = JSH.getBoolean(jsonObject, "display");
            if (isDisplay) {
                boolean isVisibleForAll = JSH.getBoolean(jsonObject, "visibleForAll");
                boolean isSHP = JSH.getBoolean(jsonObject, "isSHP");
                boolean isEmployee = JSH.getBoolean(jsonObject, "isEmployee");
                boolean isEComm = JSH.getBoolean(jsonObject, "eComm");
                String text = JSH.getString(jsonObject, "text");
                String url = JSH.getString(jsonObject, "url");

                LinearLayout layout = new LinearLayout(context);

                if (isVisibleForAll) {
                    createBanner(layout, text, url, i);
                } else if (isSHP) {
                    if (!subscriber.isNonStateUser()) {
                        createBanner(layout, text, url, i);
                    }
                } else if (isEmployee) {
                    if(subscriber.isEmployee()){
                        createBanner(layout, text, url, i);
                    }
                } else if (isEComm) {
                    if (!TextUtils.isEmpty(eCommMessage)) {
                        createECommBanner(layout, text, i);
                    }
                }
            }
        }
    }

    /**
     * With the new home page there is a single care-team page. Otherwise: provider search always,
     * pharmacy only with that feature, and prescription only for non-state users who are not
     * future-effective.
     */
    private void setUpSearchViewPager(boolean isFutureEffective) {
        ArrayList<Fragment> fragments = new ArrayList<>();

        if (subscriber.shouldShowNewHomePage()) {
            fragments.add(new CareTeamFragment());
        } else {
            fragments.add(new FindProviderFragment());
            if (BRADANIXRestClient.getBlueSubscriber().featureAvailable(Globals.FEATURE_TYPE_HOME_PHARMACY_SEARCH)) {
                fragments.add(new FindPharmacyFragment());
            }

            if (!isFutureEffective && BRADANIXRestClient.getBlueSubscriber().isNonStateUser()) {
                fragments.add(new FindPrescriptionFragment());
            }
        }

        setPageAdapter(searchViewPager, context, indicatorSearch, fragments);
        // Example: old home page, no pharmacy feature, future-effective; only the provider page
        // exists, so the dots are hidden.
        if (fragments.size() == 1) {
            indicatorSearch.setVisibility(View.GONE);
        }
    }

    private boolean hasNoBenefitsSummery() {
        // The summary counts as absent only when both copays are "--", coinsurance is empty and
        // there is no Rx copay. Any one value keeps the page.
        return BenefitsGlobal.PRIMARY_CARE_COPAY.equals("--") && BenefitsGlobal.SPECIALIST_COPAY.equals("--") && BenefitsGlobal.COINSURANCE.isEmpty() && !BenefitsGlobal.HAS_RX_COPAY;
    }

    private boolean hasNoDeductibles() {
        // -1 marks a missing limit. Both limits must be missing to drop the page, and the same
        // holds for the out-of-pocket check.
        return BenefitsGlobal.INDIVIDUAL_DEDUCTIBLE_LIMIT == -1 && BenefitsGlobal.FAMILY_DEDUCTIBLE_LIMIT == -1;
    }

    private boolean hasNoOOPMaxLimits() {
        return BenefitsGlobal.INDIVIDUAL_OOP_LIMIT == -1 && BenefitsGlobal.FAMILY_OOP_LIMIT == -1;
    }

    private void externalTelehealthClickListener() {
        // The tap only opens a yes/no dialog. The browser opens only on yes, using the URL field
        // as it is at that moment.
        externalTelehealth.setOnClickListener(view -> {
            GlobalMethods.showDialogWithYesNoOptions(getActivity(), R.string.myinfo_allclear_dialog_title, R.string.myinfo_allclear_dialog_body, new DialogHelper() {
                @Override
                public void yes(Dialog dialog) {
                    getExternalURL();
                }
            });
        });
    }

    private void getExternalURL() {
        GlobalMethods.openURLInBrowser(ExternalURL, getActivity());
    }
    private void getExternalURLBanner(String url) {
        GlobalMethods.openURLInBrowser(url, getActivity());
    }

    /**
     * Kept in a field because Picasso holds targets weakly, so an unreferenced target could be
     * collected before the image arrives.
     */
    private Target imageTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            // The bitmap becomes the view's background. onPrepareLoad and onBitmapFailed do
            // nothing, so the placeholder and error drawables never reach the view.
            externalImage.setBackground(new BitmapDrawable(getResources(), bitmap));
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    private void getExternalImage() {
        Picasso.get()
                .load(Globals.TELEHEALTH_WEB_IMAGE)
                .placeholder(R.drawable.redesign_ic_bradanix_logo)
                .error(R.drawable.redesign_ic_bradanix_logo)
                .into(imageTarget);
    }

    /**
     * Another way to fill the disclaimer, from fetchTelehealthURL instead of the static-links
     * call. It uses the same last-match rule and hides the spinner whether or not any link
     * matched.
     */
    private void getExternalText() {
        NotifyHelper.showLoading(getActivity());
        BRADANIXRestClient.fetchTelehealthURL(new RestAPICallback(getActivity()) {
            @Override
            public void result(Object object) {
                JSONObject responseObj = (JSONObject) object;
                JSONArray rows = JSH.getJSONArray(responseObj, "links");
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject jsonObject = JSH.getJSONObject(rows, i);
                    if (JSH.getString(jsonObject, "display").equals("External Telehealth Link")) {
                        String text = JSH.getString(jsonObject, "disclaimer");
                        externalText.setText(text);
                    }
                }
                NotifyHelper.hideLoading();
            }

            @Override
            public void failed(int errorCode, String errorMessage) {
                super.failed(errorCode, errorMessage);
                NotifyHelper.hideLoading();
            }
        });
    }

    private void accountSharingPopupMemberClickListener() {
        // The close icon slides the popup right by its own width over 300 ms, then sets it GONE so
        // it stops taking space. Taps on the icon are handled by its own listener, and taps
        // elsewhere on the popup open the account-sharing screen.
        accountSharingCloseMemPopup.setOnClickListener(view -> {
            accountSharingPopupMember.animate()
                    .translationX(accountSharingPopupMember.getWidth())
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            accountSharingPopupMember.setVisibility(View.GONE);
                        }
                    });
        });
        accountSharingPopupMember.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), AccountSharingActivity.class));
        });
    }

    private void accountSharingPopupDependentClickListener() {
        // Same slide-and-remove behaviour as the member popup, applied to the dependent popup.
        accountSharingCloseDependPopup.setOnClickListener(view -> {
            accountSharingPopupDependent.animate()
                    .translationX(accountSharingPopupDependent.getWidth())
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            accountSharingPopupDependent.setVisibility(View.GONE);
                        }
                    });
        });
        accountSharingPopupDependent.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), AccountSharingActivity.class));
        });
    }

    private void accountSharingDetails() {
        // Dependents query by Globals.INDEX and subscribers without it. In both branches the
        // spinner is hidden on result and in finished, and a failure also shows a toast.
        if (isDependent) {
            BRADANIXRestClient.accountSharingDependentDetails(Globals.INDEX, new RestAPICallback(getActivity()) {
                @Override
                public void result(Object object) {
                    accountSharingDependentDetails((JSONObject) object);
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int code, String errorMessage) {
                    NotifyHelper.hideLoading();
                    NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                }

                @Override
                public void finished() {
                    NotifyHelper.hideLoading();
                }
            });
        } else {
            BRADANIXRestClient.accountSharingSubscriberDetails(new RestAPICallback(getActivity()) {
                @Override
                public void result(Object object) {
                    accountSharingSubscriberDetails((JSONObject) object);
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int code, String errorMessage) {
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

    private void accountSharingSubscriberDetails(JSONObject accountSharingResponse) {
        // The subscriber response holds an array. Any entry with sharing disabled shows the member
        // popup, and later entries never hide it. A missing or non-boolean key makes getBoolean
        // throw, which ends the loop at that entry.
        JSONArray jArray = JSH.getJSONArray(accountSharingResponse, "accountSharingDetails");
        try {
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jObject = JSH.getJSONObject(jArray, i);
                accountSharingEnabled = jObject.getBoolean("accountSharingEnabled");
                if (!accountSharingEnabled) {
                    accountSharingPopupMember.setVisibility(View.VISIBLE);
                    accountSharingPopupMemberClickListener();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void accountSharingDependentDetails(JSONObject accountSharingResponse) {
        // The dependent response holds one object. The popup appears only while a request is
        // pending, and its text includes the subscriber's full name.
        JSONObject jObject = JSH.getJSONObject(accountSharingResponse, "accountSharingDetails");
        try {
            accountSharingEnabled = jObject.getBoolean("accountSharingEnabled");
            requestPending = jObject.getBoolean("requestPending");
            if (requestPending) {
                dependentTextAccSharing.setText(getResources().getString(R.string.redesign_account_sharing_dependent, subscriber.getFullName()));
                accountSharingPopupDependent.setVisibility(View.VISIBLE);
                accountSharingPopupDependentClickListener();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * index is not read here. px is 5 dp rounded to whole pixels: at density 2.0 it is (int) 10.5
     * = 10, so the text's left margin is 10 / 3 = 3 px.
     */
    private void createBanner(LinearLayout layout, String text, String url, Integer index) {
        LinearLayout.LayoutParams params_main = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0.1f);
        layout.setBackgroundColor(getResources().getColor(R.color.redesign_color_main));
        final float scale = getResources().getDisplayMetrics().density;
        int px = (int) (5 * scale + 0.5f);
        params_main.setMargins(px / 3, px, 0, px);

        TextView bannerText = new TextView(context);
        bannerText.setText(text);
        bannerText.setGravity(Gravity.CENTER_VERTICAL);
        bannerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        bannerText.setTypeface(Typeface.create("sans-serif-condensed", Typeface.NORMAL));
        bannerText.setTextColor(getResources().getColor(R.color.redesign_color_black));
        if (!url.isEmpty()) {
            String display = url.replace("http://", "");
            makeHTMLBlue(bannerText, display);
        }

        LinearLayout.LayoutParams params_image = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.45f);
        ImageView bannerClose = new ImageView(context);

        layout.setPadding(px, px, px, px);
        params_image.setMargins(0, px, px, 0);

        bannerClose.setImageDrawable(getResources().getDrawable(R.drawable.redesign_ic_close_black));

        // The close icon goes first so it sits before the text. The banners container is then
        // reset to a vertical, match-parent list, and the row is added at the end.
        layout.addView(bannerClose, params_image);
        layout.addView(bannerText, params_main);
        banners.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        banners.setOrientation(LinearLayout.VERTICAL);
        banners.addView(layout, params_main);

        // The raw url, not the shortened display text, is what the row's tap opens.
        messageBannerClickListener(layout, bannerClose, url);
    }

    private void messageBannerClickListener(LinearLayout messageBanner, ImageView bannerClose, String bannerURL) {
        bannerClose.setOnClickListener(view -> {
            messageBanner.animate()
                    .translationX(messageBanner.getWidth())
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            messageBanner.setVisibility(View.GONE);
                        }
                    });
        });
        // A row without a URL only gets the close action. With a URL, a tap asks yes/no first and
        // opens the browser only on yes.
        if (!bannerURL.isEmpty()) {
            messageBanner.setOnClickListener(view -> {
                GlobalMethods.showDialogWithYesNoOptions(getActivity(), R.string.myinfo_allclear_dialog_title, R.string.myinfo_allclear_dialog_body, new DialogHelper() {
                    @Override
                    public void yes(Dialog dialog) {
                        getExternalURLBanner(bannerURL);
                    }
                });
            });
        }
    }

    /**
     * Same row layout as createBanner but without link colouring. The text is the banner's own
     * text, not eCommMessage, and index is not read.
     */
    private void createECommBanner(LinearLayout layout, String text, Integer index) {
        LinearLayout.LayoutParams params_main = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0.1f);
        layout.setBackgroundColor(getResources().getColor(R.color.redesign_color_main));
        final float scale = getResources().getDisplayMetrics().density;
        int px = (int) (5 * scale + 0.5f);
        params_main.setMargins(px / 3, px, 0, px);

        TextView bannerText = new TextView(context);
        bannerText.setText(text);
        bannerText.setGravity(Gravity.CENTER_VERTICAL);
        bannerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        bannerText.setTypeface(Typeface.create("sans-serif-condensed", Typeface.NORMAL));
        bannerText.setTextColor(getResources().getColor(R.color.redesign_color_black));

        LinearLayout.LayoutParams params_image = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.45f);
        ImageView bannerClose = new ImageView(context);

        layout.setPadding(px, px, px, px);
        params_image.setMargins(0, px, px, 0);

        bannerClose.setImageDrawable(getResources().getDrawable(R.drawable.redesign_ic_close_black));

        layout.addView(bannerClose, params_image);
        layout.addView(bannerText, params_main);
        banners.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        banners.setOrientation(LinearLayout.VERTICAL);
        banners.addView(layout, params_main);

        eCommBannerClickListener(layout, bannerClose);
    }

    private void eCommBannerClickListener(LinearLayout messageBanner, ImageView bannerClose) {
        bannerClose.setOnClickListener(view -> {
            messageBanner.animate()
                    .translationX(messageBanner.getWidth())
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            messageBanner.setVisibility(View.GONE);
                        }
                    });
        });
        // Tapping an eComm row opens the electronic consent screen directly, with no confirmation
        // dialog.
        messageBanner.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), ElectronicConsentActivity.class));
        });
    }

    private void makeHTMLBlue(TextView tv, String display) {
        // The cast holds because createBanner calls this right after setText with a plain String.
        // Text that is already spanned would not be a String.
        String text = (String) tv.getText();
        Spannable spannable = new SpannableString(text);
        int start = 0;
        // Each pass searches from the end of the previous match, so matches never overlap and each
        // gets its own span. Example: in "see a.b or a.b" with display "a.b", spans cover 4–7 and
        // 11–14, then the search from 14 returns -1 and the loop ends.
        while (true) {
            int startIdx = text.indexOf(display, start);
            ForegroundColorSpan blueForeground = new ForegroundColorSpan(Color.BLUE);
            if (startIdx >= 0) {
                int endIdx = startIdx + display.length();
                spannable.setSpan(blueForeground, startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = endIdx;
            } else {
                break;
            }
        }
        tv.setText(spannable);
    }
}
