/*
 * Shows a member's plan benefits and wires the actions around them. On view creation it looks up
 * every view once, then either shows a not-yet-effective message or, if the benefits feature is
 * on, fetches the benefits JSON. One successful response fills the copay, pharmacy copay,
 * coinsurance, deductible and out-of-pocket sections, builds an optional swipeable at-a-glance
 * pager from BenefitsGlobal's static values, and only then makes the sections tappable. A dental
 * banner and a services-guide button each start their own chain of requests: a static-links lookup
 * that feeds a confirm-then-open-URL dialog, and an immunizations call followed by a
 * services-guide call that launches another activity.
 */
package com.bradanix.myblue.mobile.android.activities.benefits;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SetListViewHeight;
import com.bradanix.myblue.mobile.android.WrappingFragmentPagerAdapter;
import com.bradanix.myblue.mobile.android.WrappingViewPager;
import com.bradanix.myblue.mobile.android.activities.DialogHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.HealthyYouServicesGuideActivity;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.HealthyYouServicesGuideElements;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.HealthyYouServicesGuideElements2;
import com.bradanix.myblue.mobile.android.activities.home.JSONExtract;
import com.bradanix.myblue.mobile.android.activities.home.fragments.BenefitsDeductibleFragment;
import com.bradanix.myblue.mobile.android.activities.home.fragments.BenefitsGlobal;
import com.bradanix.myblue.mobile.android.activities.home.fragments.BenefitsOutOfPocketFragment;
import com.bradanix.myblue.mobile.android.activities.home.fragments.BenefitsSummaryFragment;
import com.bradanix.myblue.mobile.android.dataclasses.StaticLinks;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.retrofit.ServiceBuilder;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NavigationHelper;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every view field is filled by init and then read by click listeners and network callbacks that
 * can run long after onCreateView returns.
 */
public class BenefitsOverviewFragment extends Fragment {

    private RelativeLayout copayAmounts;
    private RelativeLayout pharmacyCopayAmounts;
    private RelativeLayout coinsurance;
    private RelativeLayout deductibles;
    private RelativeLayout oopMaxLimits;
    private ImageView copayAmountsArrow, pharmacyCopayAmountsArrow, coinsuranceArrow, deductiblesArrow, oopMaxLimitsArrow;
    private LinearLayout copayAmountsExpand, pharmacyCopayAmountsExpand, coinsuranceExpand, deductiblesExpand, oopMaxLimitsExpand;
    private LinearLayout primaryCarePhysicianLayout, specialistLayout;
    private ListView pharmacyCopayAmountsList;
    private RecyclerView deductiblesList, oopMaxLimitsList;
    private TextView primaryCarePhysician, specialist, inNetworkProvider, noBenefits, ehpReferralMessage;
    /**
     * Stays false until benefitsAvailability copies the rxCopay "hasBenefit" flag;
     * parseBenefitsData reads it immediately afterwards to show or hide the pharmacy section.
     */
    private boolean RX_COPAY;
    private Activity activity;
    private BlueSubscriber subscriber;
    private Button deltaDentalButton, servicesGuide;
    private LinearLayout deltaDentalBanner;
    /**
     * Boxed and left unset until benefitsAvailability runs, so parseBenefitsData must not read it
     * before that call.
     */
    private Boolean deltaDentalCovered;
    /**
     * Filled only by the static-links callback; the dental button reads whatever value it holds at
     * the moment of the tap.
     */
    private String deltaDentalURL;
    private WrappingViewPager benefitsViewPager;
    private CircleIndicator indicatorBenefits;
    private LinearLayout topViewPagerLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_benefits_overview, container, false);
        // Cached so the callbacks and adapters below have a context without calling getActivity
        // again.
        activity = getActivity();

        // Must run before any other step, since every later method dereferences the view fields it
        // assigns.
        init(view);
        subscriber = BRADANIXRestClient.getBlueSubscriber();
        String effectiveDate = subscriber.getEffectiveDate();
        // A plan that starts in the future gets a message with the formatted start date instead of
        // any benefit sections.
        if (GlobalMethods.isFutureEffective(effectiveDate)) {
            noBenefits.setText(String.format(getString(R.string.future_effective_user_message), GlobalMethods.getFormattedDate(effectiveDate)));
            showNoBenefitsAvailableText();

            servicesGuide.setVisibility(View.GONE);
            // The early return also skips getImmunizations, so in this case the services-guide
            // button never gets a click listener.
            return view;
        } else {
            // only non-state users see the services guide
            if (!subscriber.isNonStateUser()) {
                servicesGuide.setVisibility(View.GONE);
            }

            // When the feature is off, no request is made and only the no-benefits message shows.
            if (subscriber.featureAvailable(Globals.FEATURE_TYPE_HOME_BENEFITS)) {
                callBenefitsService();
            } else {
                showNoBenefitsAvailableText();
            }
        }
        // Only attaches the button listener; no request is sent until the user taps the services
        // guide.
        getImmunizations();
        return view;
    }

    /**
     * Public and idempotent: it only looks views up by id, so calling it again on the same view
     * reassigns the same objects.
     */
    public void init(View view) {
        topViewPagerLayout = view.findViewById(R.id.topViewPagerLayout);
        benefitsViewPager = view.findViewById(R.id.benefitsViewPager);
        indicatorBenefits = view.findViewById(R.id.indicatorBenefits);

        copayAmounts = view.findViewById(R.id.copayAmounts);
        copayAmountsExpand = view.findViewById(R.id.copayAmountsExpand);
        copayAmountsArrow = view.findViewById(R.id.copayAmountsArrow);
        primaryCarePhysician = view.findViewById(R.id.primaryCarePhysician);
        specialist = view.findViewById(R.id.specialist);
        primaryCarePhysicianLayout = view.findViewById(R.id.primaryCarePhysicianLayout);
        specialistLayout = view.findViewById(R.id.specialistLayout);
        ehpReferralMessage = view.findViewById(R.id.ehpReferralMessage);
        pharmacyCopayAmounts = view.findViewById(R.id.pharmacyCopayAmounts);
        pharmacyCopayAmountsExpand = view.findViewById(R.id.pharmacyCopayAmountsExpand);
        pharmacyCopayAmountsArrow = view.findViewById(R.id.pharmacyCopayAmountsArrow);
        pharmacyCopayAmountsList = view.findViewById(R.id.pharmacyCopayAmountsList);
        coinsurance = view.findViewById(R.id.coinsurance);
        coinsuranceExpand = view.findViewById(R.id.coinsuranceExpand);
        coinsuranceArrow = view.findViewById(R.id.coinsuranceArrow);
        inNetworkProvider = view.findViewById(R.id.inNetworkProvider);
        deductibles = view.findViewById(R.id.deductibles);
        deductiblesExpand = view.findViewById(R.id.deductiblesExpand);
        deductiblesArrow = view.findViewById(R.id.deductiblesArrow);
        deductiblesList = view.findViewById(R.id.deductiblesList);
        oopMaxLimits = view.findViewById(R.id.oopMaxLimits);
        oopMaxLimitsExpand = view.findViewById(R.id.oopMaxLimitsExpand);
        oopMaxLimitsArrow = view.findViewById(R.id.oopMaxLimitsArrow);
        oopMaxLimitsList = view.findViewById(R.id.oopMaxLimitsList);
        noBenefits = view.findViewById(R.id.noBenefits);
        deltaDentalBanner = view.findViewById(R.id.deltaDentalBanner);
        deltaDentalButton = view.findViewById(R.id.deltaDentalButton);
        servicesGuide = view.findViewById(R.id.servicesGuide);
    }

    /**
     * Hides the five benefit sections and shows the message; the dental banner and the at-a-glance
     * pager keep their layout defaults.
     */
    private void showNoBenefitsAvailableText() {
        noBenefits.setVisibility(View.VISIBLE);
        copayAmounts.setVisibility(View.GONE);
        pharmacyCopayAmounts.setVisibility(View.GONE);
        coinsurance.setVisibility(View.GONE);
        deductibles.setVisibility(View.GONE);
        oopMaxLimits.setVisibility(View.GONE);
    }

    /**
     * Evaluated each time the copay section expands, so the message follows the subscriber held at
     * that moment.
     */
    private void displayEHPReferralMessage() {
        if (subscriber.isEmployee()){
            ehpReferralMessage.setVisibility(View.VISIBLE);
        } else {
            ehpReferralMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Called only from the benefits success callback, so sections cannot be toggled before data
     * exists. Each panel treats GONE as collapsed, and the arrow is rotated or reset in the same
     * branch to stay in step. setOnClickListener replaces any earlier listener, so a second
     * response does not stack handlers.
     */
    private void onClickEachOption() {
        copayAmounts.setOnClickListener(v -> {
            if (copayAmountsExpand.getVisibility() == View.GONE) {
                copayAmountsExpand.setVisibility(View.VISIBLE);
                displayEHPReferralMessage();
                GlobalMethods.rotateImage(copayAmountsArrow);
            } else {
                copayAmountsExpand.setVisibility(View.GONE);
                GlobalMethods.resetImage(copayAmountsArrow);
            }
        });

        pharmacyCopayAmounts.setOnClickListener(v -> {
            if (pharmacyCopayAmountsExpand.getVisibility() == View.GONE) {
                pharmacyCopayAmountsExpand.setVisibility(View.VISIBLE);
                GlobalMethods.rotateImage(pharmacyCopayAmountsArrow);
            } else {
                pharmacyCopayAmountsExpand.setVisibility(View.GONE);
                GlobalMethods.resetImage(pharmacyCopayAmountsArrow);
            }
        });

        coinsurance.setOnClickListener(v -> {
            if (coinsuranceExpand.getVisibility() == View.GONE) {
                coinsuranceExpand.setVisibility(View.VISIBLE);
                GlobalMethods.rotateImage(coinsuranceArrow);
            } else {
                coinsuranceExpand.setVisibility(View.GONE);
                GlobalMethods.resetImage(coinsuranceArrow);
            }
        });

        deductibles.setOnClickListener(v -> {
            if (deductiblesExpand.getVisibility() == View.GONE) {
                deductiblesExpand.setVisibility(View.VISIBLE);
                GlobalMethods.rotateImage(deductiblesArrow);
            } else {
                deductiblesExpand.setVisibility(View.GONE);
                GlobalMethods.resetImage(deductiblesArrow);
            }
        });

        oopMaxLimits.setOnClickListener(v -> {
            if (oopMaxLimitsExpand.getVisibility() == View.GONE) {
                oopMaxLimitsExpand.setVisibility(View.VISIBLE);
                GlobalMethods.rotateImage(oopMaxLimitsArrow);
            } else {
                oopMaxLimitsExpand.setVisibility(View.GONE);
                GlobalMethods.resetImage(oopMaxLimitsArrow);
            }
        });
    }

    /**
     * The loading indicator is shown first and must be hidden on every path: the dummy-user branch
     * hides it at once, and the request hides it in finished or failed.
     */
    private void callBenefitsService() {
        NotifyHelper.showLoading(activity, R.string.redesign_loading);

        if (!Globals.IS_DUMMY_USER) {
            BRADANIXRestClient.getBenefits(new RestAPICallback(activity) {
                @Override
                public void result(Object obj) {
                    // This endpoint's callback delivers a JSONObject, so the cast assumes that
                    // shape.
                    JSONObject response = (JSONObject) obj;

                    // Order matters: parsing sets section visibility and content, the pager step
                    // then re-parses the same response into BenefitsGlobal, and listeners come
                    // last so taps act on filled sections.
                    parseBenefitsData(response);
                    displayBenefitsAtAGlance(response);
                    onClickEachOption();
                }

                @Override
                public void finished() {
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int responseCode, String errorMessage) {
                    // The parent's failure handling runs first; the loader is hidden here as well
                    // as in finished.
                    super.failed(responseCode, errorMessage);
                    NotifyHelper.hideLoading();
                }
            });
        } else {
            NotifyHelper.hideLoading();
        }
    }

    /**
     * All benefit data sits under memberRequestResponse then BlueMember; every helper below reads
     * from that inner object.
     */
    private void parseBenefitsData(JSONObject response) {
        JSONObject memberRequestResponse = JSH.getJSONObject(response, "memberRequestResponse");
        JSONObject blueMember = JSH.getJSONObject(memberRequestResponse, "BlueMember");

        // Must precede the two checks below, because it is the only place RX_COPAY and
        // deltaDentalCovered are assigned.
        benefitsAvailability(blueMember);

        if (!RX_COPAY) {
            pharmacyCopayAmounts.setVisibility(View.GONE);
        } else {
            pharmacyCopayAmounts.setVisibility(View.VISIBLE);
            getPharmacyCopayValues(blueMember);
        }

        if (deltaDentalCovered) {
            // A second, independent request whose callbacks arrive later on the main thread; the
            // banner below is made visible right away, before this answers.
            ServiceBuilder.getRestClient(Globals.DOTCMS_BASE_URL + "app/").getStaticLinks().enqueue(new Callback<StaticLinks>() {
                @Override
                public void onResponse(Call<StaticLinks> call, Response<StaticLinks> response) {
                    NotifyHelper.hideLoading();
                    StaticLinks staticLinks = response.body();
                    // The typed body is turned back into JSON text so it can be walked with
                    // org.json. A null body serializes to "null", which the JSONObject constructor
                    // rejects, so the catch below hides the banner.
                    String textParser = new Gson().toJson(staticLinks);
                    try {
                        JSONObject jsonObject = new JSONObject(textParser);
                        JSONArray staticArray = jsonObject.getJSONArray("links");
                        // Scans every link; when several match the display label, the last one
                        // wins, and no match leaves deltaDentalURL unchanged.
                        for (int i = 0; i < staticArray.length(); i++) {
                            if (staticArray.getJSONObject(i).getString("display").equals("Delta Dental URL")) {
                                String url = staticArray.getJSONObject(i).getString("url");
                                deltaDentalURL = (url);
                            }
                        }
                    } catch (JSONException e) {
                        // A body without a "links" array, or an entry missing a field, lands here
                        // and hides the banner that was shown synchronously below.
                        deltaDentalBanner.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<StaticLinks> call, Throwable t) {
                    NotifyHelper.hideLoading();
                }
            });
            // Listener and visibility are set without waiting for the link, so the banner can
            // appear and later be hidden by the catch above.
            deltaDentalClickListener();
            deltaDentalBanner.setVisibility(View.VISIBLE);
        } else {
            deltaDentalBanner.setVisibility(View.GONE);
        }
        // These two run whatever the pharmacy and dental flags were.
        medicalBenefitsAvailability(blueMember);
        getDeductibles(blueMember);
    }

    /**
     * deltaDentalCovered comes straight from BlueMember, while the pharmacy flag is nested two
     * levels down under benefitAvailabilities.rxCopay.
     */
    private void benefitsAvailability(JSONObject blueMember) {
        JSONObject benefitAvailabilities = JSH.getJSONObject(blueMember, "benefitAvailabilities");
        deltaDentalCovered = JSH.getBoolean(blueMember, "deltaDentalCovered");
        JSONObject rxCopay = JSH.getJSONObject(benefitAvailabilities, "rxCopay");
        RX_COPAY = JSH.getBoolean(rxCopay, "hasBenefit");
    }

    private void medicalBenefitsAvailability(JSONObject blueMember) {
        JSONObject medicalBenefits = JSH.getJSONObject(blueMember, "medicalBenefits");
        // Missing copays default to 0, and 0 becomes the "--" marker below. Example:
        // primaryCareCopay 25 with no specialistCopay shows "$25", hides the specialist row and
        // keeps the section; if both are 0, the whole copay section is hidden.
        String primaryCarePhysicianAmt = Integer.toString(JSH.getInt(medicalBenefits, "primaryCareCopay", 0));
        String specialistAmt = Integer.toString(JSH.getInt(medicalBenefits, "specialistCopay", 0));

        if (primaryCarePhysicianAmt.equals("0")) {
            primaryCarePhysicianAmt = "--";
        }
        if (specialistAmt.equals("0")) {
            specialistAmt = "--";
        }

        // Everything is reset to visible first so a later response can bring back rows that an
        // earlier one hid.
        copayAmounts.setVisibility(View.VISIBLE);
        primaryCarePhysicianLayout.setVisibility(View.VISIBLE);
        specialistLayout.setVisibility(View.VISIBLE);

        if (primaryCarePhysicianAmt.equals("--")) {
            primaryCarePhysicianLayout.setVisibility(View.GONE);
        }
        if (specialistAmt.equals("--")) {
            specialistLayout.setVisibility(View.GONE);
        }
        if (primaryCarePhysicianLayout.getVisibility() == View.GONE && specialistLayout.getVisibility() == View.GONE) {
            copayAmounts.setVisibility(View.GONE);
        }
        // Text is set even for hidden rows, so a hidden row holds "$--".
        primaryCarePhysician.setText(String.format("$%s", primaryCarePhysicianAmt));
        specialist.setText(String.format("$%s", specialistAmt));

        JSONObject memberMedicalbenefits = JSH.getJSONObject(blueMember, "memberMedicalBenefits");
        String coinsuranceValue = JSH.getString(memberMedicalbenefits, "coinsurance");

        // An empty coinsurance string hides the section; any other value is shown as-is in the
        // in-network field.
        if (!coinsuranceValue.isEmpty()) {
            inNetworkProvider.setText(coinsuranceValue);
            coinsurance.setVisibility(View.VISIBLE);
        } else {
            coinsurance.setVisibility(View.GONE);
        }
    }

    /**
     * Each rxCopays element contributes one row from its RxCopayCategory category and network
     * strings, kept in array order.
     */
    private void getPharmacyCopayValues(JSONObject blueMember) {
        JSONArray rxCopays = JSH.getJSONArray(blueMember, "rxCopays");
        ArrayList<PharmacyCopays> pharmacyCopayArrayList = new ArrayList<>();

        for (int i = 0; i < rxCopays.length(); i++) {
            JSONObject rxCopayCategory = JSH.getJSONObject(JSH.getJSONObject(rxCopays, i), "RxCopayCategory");
            pharmacyCopayArrayList.add(new PharmacyCopays(JSH.getString(rxCopayCategory, "category"), JSH.getString(rxCopayCategory, "network")));
        }

        PharmacyCopayAdapter pharmacyCopayAdapter = new PharmacyCopayAdapter(activity, pharmacyCopayArrayList);
        pharmacyCopayAmountsList.setAdapter(pharmacyCopayAdapter);
        // Called after setAdapter so the height is measured from the rows just supplied.
        SetListViewHeight.setListViewHeightBasedOnItems(pharmacyCopayAmountsList);
    }

    /**
     * Splits three accumulator arrays into two lists: deductibles get non-OOP medical items plus
     * all dental items, and out-of-pocket gets OOP medical items plus all lifetime items.
     */
    private void getDeductibles(JSONObject blueMember) {
        JSONArray medicalAccumulators = JSH.getJSONArray(blueMember, "annualMedicalAccumulators");
        JSONArray dentalAccumulators = JSH.getJSONArray(blueMember, "dentalAccumulators");
        JSONArray limitAccumulators = JSH.getJSONArray(blueMember, "lifetimeMedicalAccumulators");
        Benefits benefitObject;

        // Visibility depends only on the raw array lengths, decided before the medical items are
        // split below.
        if (medicalAccumulators.length() == 0 && dentalAccumulators.length() == 0) {
            deductibles.setVisibility(View.GONE);
        } else {
            deductibles.setVisibility(View.VISIBLE);
        }
        if (medicalAccumulators.length() == 0 && limitAccumulators.length() == 0) {
            oopMaxLimits.setVisibility(View.GONE);
        } else {
            oopMaxLimits.setVisibility(View.VISIBLE);
        }

        ArrayList<Benefits> arrayList = new ArrayList<>();
        ArrayList<Benefits> oopArray = new ArrayList<>();

        for (int i = 0; i < medicalAccumulators.length(); i++) {
            JSONObject accumulator = JSH.getJSONObject(JSH.getJSONObject(medicalAccumulators, i), "Accumulator");
            String description = JSH.getString(accumulator, "description");
            benefitObject = getBenefit(accumulator);

            // Only these two exact descriptions go to the out-of-pocket list; any other wording,
            // including a case difference, goes to deductibles.
            if (description.equals("Individual Out-of-Pocket Maximum") || description.equals("Family Out-of-Pocket Maximum")) {
                oopArray.add(benefitObject);
            } else {
                arrayList.add(benefitObject);
            }
        }

        for (int i = 0; i < dentalAccumulators.length(); i++) {
            benefitObject = getBenefit(JSH.getJSONObject(JSH.getJSONObject(dentalAccumulators, i), "Accumulator"));
            arrayList.add(benefitObject);
        }
        for (int i = 0; i < limitAccumulators.length(); i++) {
            benefitObject = getBenefit(JSH.getJSONObject(JSH.getJSONObject(limitAccumulators, i), "Accumulator"));
            oopArray.add(benefitObject);
        }

        BenefitsAdapter deductibleAdapter = new BenefitsAdapter(arrayList, activity);
        BenefitsAdapter oopAdapter = new BenefitsAdapter(oopArray, activity);
        // Layout managers are set fresh on every call, together with new adapters, so repeated
        // responses replace rather than append.
        deductiblesList.setLayoutManager(new LinearLayoutManager(activity));
        oopMaxLimitsList.setLayoutManager(new LinearLayoutManager(activity));
        deductiblesList.setAdapter(deductibleAdapter);
        oopMaxLimitsList.setAdapter(oopAdapter);
    }

    /**
     * Builds one row model from an accumulator; weight is read without a fallback, while
     * currentAmount and limitAmount fall back to 0.
     */
    private Benefits getBenefit(JSONObject accumulator) {
        int weight = JSH.getInt(accumulator, "weight");
        String description = JSH.getString(accumulator, "description");
        // BigDecimal.valueOf uses the double's shortest string form, so 12.5 becomes exactly 12.5
        // rather than a long binary expansion.
        BigDecimal currentAmount = BigDecimal.valueOf(JSH.getDouble(accumulator, "currentAmount", 0.0));
        int limitAmount = JSH.getInt(accumulator, "limitAmount", 0);

        return new Benefits(weight, description, currentAmount, limitAmount);
    }

    //New Benefits home screen
    static class Sections extends WrappingFragmentPagerAdapter {
        Context context;
        ArrayList<Fragment> fragments;

        /**
         * Serves a fixed list: getCount is its size, and getItem hands back the same stored
         * instance for a position instead of making a new one.
         */
        Sections(FragmentManager fragmentManagerBenefits, Context context, ArrayList<Fragment> fragments) {
            super(fragmentManagerBenefits);
            this.context = context;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }
    }

    /**
     * Three flags must all hold before any page is built; otherwise the top pager stays hidden.
     */
    private void displayBenefitsAtAGlance(JSONObject response) {
        BlueSubscriber blueSubscriber = BRADANIXRestClient.getBlueSubscriber();

        if (blueSubscriber.featureAvailable(Globals.FEATURE_TYPE_HOME_HEALTHY_YOU) && blueSubscriber.featureAvailable(Globals.FEATURE_TYPE_HOME_BENEFITS) && blueSubscriber.shouldShowNewHomePage()) {
            topViewPagerLayout.setVisibility(View.VISIBLE);
            // Fills the static BenefitsGlobal values that the three has… checks below read; it
            // must run before them.
            BenefitsGlobal.parseBenefitsData(response);

            // display the available at a glance information on home page
            ArrayList<Fragment> fragments = new ArrayList<>();

            // Pages are added in a fixed order: summary, then deductibles, then out-of-pocket.
            if (hasBenefitsSummery()) {
                fragments.add(new BenefitsSummaryFragment());
            }
            if (hasDeductibles()) {
                fragments.add(new BenefitsDeductibleFragment());
            }
            if (hasOOPMaxLimits()) {
                fragments.add(new BenefitsOutOfPocketFragment());
            }
            // Runs even for an empty list; the size checks afterwards decide what stays visible.
            setPageAdapter(benefitsViewPager, getActivity(), indicatorBenefits, fragments);

            // Example: only deductible limits present gives one page, so the dots are hidden; no
            // pages hides the whole top layout.
            if (fragments.size() == 1) {
                indicatorBenefits.setVisibility(View.GONE); // If only one fragment then hide the dots page indicator
            } else if (fragments.size() == 0) {
                topViewPagerLayout.setVisibility(View.GONE);
            }
        } else {
            topViewPagerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * True if any one of primary copay, specialist copay, coinsurance or the pharmacy flag has a
     * value; "--" and an empty string are the not-present markers.
     */
    private boolean hasBenefitsSummery() {
        return !BenefitsGlobal.PRIMARY_CARE_COPAY.equals("--") || !BenefitsGlobal.SPECIALIST_COPAY.equals("--") || !BenefitsGlobal.COINSURANCE.isEmpty() || BenefitsGlobal.HAS_RX_COPAY;
    }

    private boolean hasDeductibles() {
        // -1 marks an absent limit; the page is dropped only when both are -1, so an individual
        // limit of 500 with family -1 still shows it.
        return !(BenefitsGlobal.INDIVIDUAL_DEDUCTIBLE_LIMIT == -1 && BenefitsGlobal.FAMILY_DEDUCTIBLE_LIMIT == -1);
    }

    /**
     * Same -1 rule as deductibles, applied to the out-of-pocket limits.
     */
    private boolean hasOOPMaxLimits() {
        return !(BenefitsGlobal.INDIVIDUAL_OOP_LIMIT == -1 && BenefitsGlobal.FAMILY_OOP_LIMIT == -1);
    }

    private void setPageAdapter(WrappingViewPager viewPagerBenefits, Context context, CircleIndicator indicator, ArrayList<Fragment> fragments) {
        try {
            // The child fragment manager is used because the pages live inside this fragment.
            viewPagerBenefits.setAdapter(new Sections(getChildFragmentManager(), context, fragments));
            viewPagerBenefits.setAnimationDuration(300L); // set custom animation duration
            indicator.setViewPager(viewPagerBenefits);
        } catch (IllegalStateException | NullPointerException e) {
            NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
            return;
        }
        //Give tag and on clickListener for the indicators
        for (int i = 0; i < indicator.getChildCount(); i++) {
            final View v = indicator.getChildAt(i);
            v.setTag(i);
            v.setOnClickListener(v1 -> viewPagerBenefits.setCurrentItem((int) v1.getTag(), true));
        }
    }

    /**
     * On each tap, the selected member's gender and birth date go to the immunizations request,
     * and its bulleted result is passed to the services-guide request. The loader shown here is
     * hidden in this callback only on failure; on success it stays up until the chained request
     * ends.
     */
    private void getImmunizations() {
        servicesGuide.setOnClickListener(v -> {
            String memberGender = GlobalMethods.getSelectedMemberGender();
            String memberDOB = GlobalMethods.getSelectedMemberDOB();

            NotifyHelper.showLoading(getActivity());
            BRADANIXRestClient.getImmunizations(memberGender, memberDOB, new RestAPICallback(getActivity()) {
                @Override
                public void result(Object obj) {
                    // The callback is expected to deliver a list of strings for this endpoint.
                    ArrayList<String> arrayList = (ArrayList<String>) obj;
                    String immunizations = GlobalMethods.getBulletPointsString(arrayList);
                    servicesGuideClickListener(immunizations);
                }

                @Override
                public void failed(int responseCode, String errorMessage) {
                    super.failed(responseCode, errorMessage);
                    NotifyHelper.hideLoading();
                }
            });
        });
    }

    /**
     * Fetches the services guide, splits it into two lists, and launches the guide activity with
     * those lists and the immunizations text as extras.
     */
    private void servicesGuideClickListener(final String immunizations) {
        BRADANIXRestClient.healthyYouServiceGuideList(new RestAPICallback(getActivity()) {
            @Override
            public void result(Object obj) {
                JSONObject response = (JSONObject) obj;

                ArrayList<HealthyYouServicesGuideElements> arrayList = JSONExtract.getFirstArray(response);
                ArrayList<HealthyYouServicesGuideElements2> arrayList2 = JSONExtract.getSecondArray(response);

                // check if no data was returned for both the services
                if (arrayList.size() == 0 && arrayList2.size() == 0) {
                    NotifyHelper.hideLoading();
                    NotifyHelper.toast(getActivity(), R.string.no_healthy_you_services);
                    return;
                }
                Intent intent = new Intent(getActivity(), HealthyYouServicesGuideActivity.class);
                intent.putExtra(HealthyYouServicesGuideActivity.IMMUNIZATIONS, immunizations);
                // ArrayList goes through the Serializable putExtra overload, so the element types
                // must be serializable for the intent to carry them.
                intent.putExtra(HealthyYouServicesGuideActivity.HEALTHY_YOU_SERVICES_ONE, arrayList);
                intent.putExtra(HealthyYouServicesGuideActivity.HEALTHY_YOU_SERVICES_TWO, arrayList2);
                startActivity(intent);
            }

            @Override
            public void finished() {
                NotifyHelper.hideLoading();
            }

            @Override
            public void failed(int responseCode, String errorMessage) {
                // A 500 here is treated as an expired session: the user is told and logged out
                // instead of getting the parent's default failure handling.
                if (responseCode == 500) {
                    NotifyHelper.toast(getActivity(), R.string.generalErrorSessionExpired);
                    NavigationHelper.logout(getActivity());
                } else {
                    super.failed(responseCode, errorMessage);
                }
                // Runs on both failure branches so the loader from the immunizations step is
                // always cleared.
                NotifyHelper.hideLoading();
            }
        });
    }

    private void deltaDentalClickListener() {
        // The link opens only when the user confirms; only the yes case is overridden, so any
        // other answer leaves the dialog helper's behaviour as it is.
        deltaDentalButton.setOnClickListener(v -> GlobalMethods.showDialogWithYesNoOptions(getActivity(), R.string.myinfo_allclear_dialog_title, R.string.myinfo_allclear_dialog_body, new DialogHelper() {
            @Override
            public void yes(Dialog dialog) {
                getExternalURL();
            }
        }));
    }

    /**
     * Opens whatever deltaDentalURL holds at tap time, as set by the static-links callback.
     */
    private void getExternalURL() {
        GlobalMethods.openURLInBrowser(deltaDentalURL, getActivity());
    }
}
