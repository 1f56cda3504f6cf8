/*
 * Builds the health and wellness landing screen inside a host activity. On view creation it looks
 * up its views, then starts asynchronous REST calls whose callbacks show or hide program cards and
 * attach their click handlers. Most cards open another activity, often after a further service
 * call whose JSON response is passed along as a string extra. The tobacco-free enrollment flow
 * stays inside this fragment: it animates between the landing, intro, form and provider-search
 * layouts. The form's choices are kept in fields that spinner and button listeners write and that
 * noErrors and the enroll button read. Program summaries are cached in Globals and shared with the
 * click handlers and the enrollment callbacks.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.Animation;
import com.bradanix.myblue.mobile.android.ErrorCheck;
import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.DialogHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.healthWellness.ConnectBlue.ConnectBlueActivity;
import com.bradanix.myblue.mobile.android.activities.healthWellness.biometrics.BiometricsActivity;
import com.bradanix.myblue.mobile.android.activities.healthWellness.blueChart.MyChartWebViewActivity;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.BTFEnrollmentSummary;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.BTFProviderSearch;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.ColorMeHealthyActivity;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.EligibleWellnessPrograms;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.HealthyYouActivity;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.HealthyYouSummary;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.WaiverActivity;
import com.bradanix.myblue.mobile.android.activities.healthWellness.walkToRun.WalkToRunActivity;
import com.bradanix.myblue.mobile.android.activities.home.JSONExtract;
import com.bradanix.myblue.mobile.android.dataclasses.CallNewBlueChartService;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.BlueDependent;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.retrofit.ServiceBuilder;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener only for the chart card; every other card gets a lambda or anonymous
 * listener, set only once the data or check that decides its behaviour is available.
 */
public class HealthWellnessFragment extends Fragment implements View.OnClickListener {

    /**
     * Cards start with the visibility the layout gives them; the btf, cmh, wtr, connect and chart
     * cards are switched by service results, not in init.
     */
    private CardView blueChartCard, yourBiometricsCard, healthyYouCard, btfCard, cmhCard, wtrCard, connectBlueCard;
    private LinearLayout btfEnrollmentIntroScreen, btfEnrollmentFormLayout, instateProviderSearch, healthWellnessLayout, btfNetworkProviderSearchLayout;
    private ImageView fromBtfEnrollmentIntro, fromBtfEnrollmentForm;
    private RelativeLayout parentLayout;
    private Context context;
    private boolean isEmployee;
    private Button btfNetworkProviderSearchButton, enrollBTFButton;
    private TextView selectedProviderName, contactInfoError, timeToContactError, btfUsedYearsError,smokingProductsError,
            packsCountError, cansCountError, enrollButton, yesButton, noButton, outStateMessage,hyCardText;
    private ImageView healthyYouImage;

    private EditText contactInfo, btfUsedYears, packsCount, cansCount;
    private CheckBox btnAgreeTerms;
    private Spinner timeToContact, smokingProducts;
    private RelativeLayout smokingProductsLayout, timeToContactLayout;
    /**
     * HAVING_WELLNESS_PLANS is "" until parseWellnessPlansData or a failed wellness-plans call
     * sets it to "Y" or "N". selectedContactTime and tobaccoType stay "" until a non-placeholder
     * spinner item is picked, and noErrors treats "" as a missing answer. readyToQuit holds "Y" or
     * "N".
     */
    private String HAVING_WELLNESS_PLANS = "", selectedContactTime, tobaccoType, readyToQuit;
    /**
     * Public and static, and this class only ever clears it to "". For an in-state user, noErrors
     * passes only if a non-empty value has been written here from outside this class.
     */
    public static String PROVIDER_NUMBER;
    /**
     * Index into Globals.HEALTHY_YOU_SUMMARIES of the summary whose index equals Globals.INDEX. It
     * is sent to HealthyYouActivity and used to mark BTF enrolled after submission, and it stays 0
     * when no summary matches.
     */
    private int position = 0;
    private TextView futureEffectiveMessage;
    private BlueSubscriber subscriber;
    /**
     * Boxed copy of the rest client's dependent flag, unboxed when the biometrics card is tapped.
     */
    private Boolean isDependent;

    /**
     * Root of the inflated layout, kept so that the provider-search and enrollment-summary helpers
     * can work on views in the same hierarchy as this fragment.
     */
    private View viewLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned view itself.
        viewLayout = inflater.inflate(R.layout.layout_health_and_wellness, container, false);
        // Resetting these per view means a recreated view starts with an empty form and no
        // provider selection, not values left from an earlier view.
        HAVING_WELLNESS_PLANS = "";
        selectedContactTime = "";
        tobaccoType = "";
        readyToQuit = "Y";
        PROVIDER_NUMBER = "";
        // init must come before any listener setup, because every setup method below uses the view
        // fields that init fills.
        init(viewLayout);
        // Runs before the future-effective early return, so the telehealth request and the chart
        // eligibility request below are made for every user, even when the landing layout ends up
        // hidden.
        connectBlueClickListener();
        subscriber = BRADANIXRestClient.getBlueSubscriber();
        String index = subscriber.getIndex();
        // The eligibility request is sent with the subscriber's own index, but displayBlueChart
        // decides whether to send it at all from Globals.INDEX.
        displayBlueChart(index);

        isDependent = BRADANIXRestClient.isDependent;

        // When isNonStateUser is false, the healthy-you card switches to the preventive wellness
        // text and drops its image.
        if (!subscriber.isNonStateUser()) {
            hyCardText.setText(R.string.preventive_wellness);
            healthyYouImage.setVisibility(View.GONE);
        }

        String effectiveDate = subscriber.getEffectiveDate();
        // If coverage starts in the future, the message gets the formatted start date and the
        // whole landing layout is hidden. Returning early skips the biometrics listener, the
        // program loading and the scroll reset.
        if (GlobalMethods.isFutureEffective(effectiveDate)) {
            futureEffectiveMessage.setText(String.format(getString(R.string.future_effective_user_message), GlobalMethods.getFormattedDate(effectiveDate)));
            futureEffectiveMessage.setVisibility(View.VISIBLE);
            healthWellnessLayout.setVisibility(View.GONE);
            return viewLayout;
        }

        yourBiometricsCardClickListener();

        // isEmployee must be set before displayHealthyYouPrograms runs, because the CMH card is
        // shown only for employees.
        isEmployee = BRADANIXRestClient.getBlueSubscriber().isEmployee();

        // Summaries are cached in Globals. An empty list triggers a fetch with a loading
        // indicator; otherwise the cached list is displayed at once with no network call.
        if (Globals.HEALTHY_YOU_SUMMARIES.size() == 0) {
            callHealthyYouService();
        } else {
            displayHealthyYouPrograms(Globals.HEALTHY_YOU_SUMMARIES);
        }

        // Scrolls the host activity's shared scroll view back to the top, so the host layout must
        // contain a NestedScrollView with the id homeScrollView.
        NestedScrollView nestedScrollView = (NestedScrollView) requireActivity().findViewById(R.id.homeScrollView);
        nestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
        return viewLayout;
    }


    /**
     * Looks up every view once and keeps it in a field. context is the hosting activity and is
     * used later for intents, loading indicators and package lookups.
     */
    public void init(View view) {
        context = getActivity();
        parentLayout = view.findViewById(R.id.parentLayout);
        futureEffectiveMessage = view.findViewById(R.id.futureEffectiveMessage);

        // Views on the Health and wellness landing page
        blueChartCard = view.findViewById(R.id.blueChartCard);
        healthWellnessLayout = view.findViewById(R.id.healthWellnessLayout);
        yourBiometricsCard = view.findViewById(R.id.yourBiometricsCard);
        healthyYouCard = view.findViewById(R.id.healthyYouCard);
        hyCardText = view.findViewById(R.id.hyCardText);
        healthyYouImage = view.findViewById(R.id.healthyYouImage);
        btfCard = view.findViewById(R.id.btfCard);
        cmhCard = view.findViewById(R.id.cmhCard);

        //Views on BTF enrollment intro layout
        btfEnrollmentIntroScreen = view.findViewById(R.id.btfEnrollmentIntroScreen);
        enrollBTFButton = view.findViewById(R.id.enrollBTFButton);
        fromBtfEnrollmentIntro = view.findViewById(R.id.fromBtfEnrollmentIntro);

        //Views on BTF form screen
        btfEnrollmentFormLayout = view.findViewById(R.id.btfEnrollmentFormLayout);
        fromBtfEnrollmentForm = view.findViewById(R.id.fromBtfEnrollmentForm);
        contactInfo = view.findViewById(R.id.contactInfo);
        contactInfoError = view.findViewById(R.id.contactInfoError);
        timeToContactLayout = view.findViewById(R.id.timeToContactLayout);
        timeToContact = view.findViewById(R.id.timeToContact);
        timeToContactError = view.findViewById(R.id.timeToContactError);
        outStateMessage = view.findViewById(R.id.outStateMessage);
        instateProviderSearch = view.findViewById(R.id.instateProviderSearch);
        btfNetworkProviderSearchButton = view.findViewById(R.id.btfNetworkProviderSearchButton);
        selectedProviderName = view.findViewById(R.id.selectedProviderName);
        btfUsedYears = view.findViewById(R.id.btfUsedYears);
        btfUsedYearsError = view.findViewById(R.id.btfUsedYearsError);
        smokingProductsLayout = view.findViewById(R.id.smokingProductsLayout);
        smokingProducts = view.findViewById(R.id.smokingProducts);
        smokingProductsError = view.findViewById(R.id.smokingProductsError);
        packsCount = view.findViewById(R.id.packsCount);
        packsCountError = view.findViewById(R.id.packsCountError);
        cansCount = view.findViewById(R.id.cansCount);
        cansCountError = view.findViewById(R.id.cansCountError);
        yesButton = view.findViewById(R.id.yesButton);
        noButton = view.findViewById(R.id.noButton);
        btnAgreeTerms = view.findViewById(R.id.btnAgreeTerms);
        enrollButton = view.findViewById(R.id.enrollButton);

        //Views on The BTF provider search screen
        btfNetworkProviderSearchLayout = view.findViewById(R.id.btfNetworkProviderSearchLayout);

        wtrCard = view.findViewById(R.id.wtrCard);

        connectBlueCard = view.findViewById(R.id.connectBlueCard);

        // Only the chart card is wired here; the other cards are wired once their eligibility is
        // known.
        blueChartCard.setOnClickListener(this);

    }

    /**
     * Biometrics screen related things are below.
     */

    private void yourBiometricsCardClickListener() {
        // Each tap starts a fresh biometrics request; nothing is cached between taps.
        yourBiometricsCard.setOnClickListener(v -> callBiometricsService());

    }


    private void connectBlueClickListener() {
        // Dummy users skip the telehealth call, so the connect card keeps its layout-default
        // visibility.
        if (!Globals.IS_DUMMY_USER) {
            BRADANIXRestClient.getTelehealthVisits(new RestAPICallback(getActivity()) {
                @Override
                public void result(Object response) {
                    JSONObject responseObject = (JSONObject) response;
                    // This method shows no loading indicator itself; hiding it here closes
                    // whichever indicator another call opened.
                    getObjectsFromResponse(responseObject);
                    NotifyHelper.hideLoading();

                }
                @Override
                public void failed(int error, String message) {
                    // Delegates to the base callback's failure handling, then closes the loading
                    // indicator.
                    super.failed(error, message);
                    NotifyHelper.hideLoading();
                }

            });
        } else {
            NotifyHelper.hideLoading();
        }
    }

    private void getObjectsFromResponse(JSONObject response) {
        JSONArray pastVisitsArray = JSH.getJSONArray(response, "pastVisits");
        JSONArray futureAppointmentsArray = JSH.getJSONArray(response, "futureAppointments");

        // The card is shown when either list has at least one entry. For example, 0 past visits
        // and 2 future appointments shows it, while 0 and 0 hides it.
        if (pastVisitsArray.length() > 0 || futureAppointmentsArray.length() > 0) {
            connectBlueCard.setVisibility(View.VISIBLE);
            connectBlueCard.setOnClickListener(v -> startActivity(new Intent(getActivity(), ConnectBlueActivity.class)));
        } else {
            connectBlueCard.setVisibility(View.GONE);
        }
    }

    private void callBiometricsService() {
        NotifyHelper.showLoading(context, R.string.redesign_loading);
        String providerIndex = Globals.INDEX;

        // For a dependent login, the first dependent's index replaces Globals.INDEX, so the
        // subscriber must have at least one dependent here.
        if(isDependent){
            BlueDependent dependent = subscriber.getDependents().get(0);
            providerIndex = dependent.getIndex();
        }

        if (!Globals.IS_DUMMY_USER) {
            // On success the whole response JSON goes to BiometricsActivity as a string extra, and
            // finished closes the indicator opened above.
            BRADANIXRestClient.getBiometrics(providerIndex, new RestAPICallback(getActivity()) {
                @Override
                public void result(Object response) {
                    JSONObject responseObj = (JSONObject) response;
                    Intent intent = new Intent(getActivity(), BiometricsActivity.class);
                    intent.putExtra(BiometricsActivity.BIOMETRICS_DATA, responseObj.toString());
                    startActivity(intent);
                }

                @Override
                public void finished() {
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int error, String message) {
                    // Before base handling, status 500 is rewritten so the base handler sees 401;
                    // every other status passes through unchanged.
                    if (error == 500) {
                        error = 401; //no authorization
                    }
                    super.failed(error, message);
                    NotifyHelper.hideLoading();
                }
            });
        } else {
            // Dummy users get the canned biometrics JSON from Globals, sent through the same extra
            // as a live response.
            JSONObject responseObj = Globals.dummyBiometricsJSON;
            Intent intent = new Intent(getActivity(), BiometricsActivity.class);
            intent.putExtra(BiometricsActivity.BIOMETRICS_DATA, responseObj.toString());
            startActivity(intent);
        }
    }


    private void callHealthyYouService() {
        NotifyHelper.showLoading(getActivity(), R.string.redesign_loading);
        if (!Globals.IS_DUMMY_USER) {
            BRADANIXRestClient.healthyYouService(new RestAPICallback(getActivity()) {
                @Override
                public void result(Object response) {
                    JSONObject responseObject = (JSONObject) response;
                    // The parsed summaries are stored globally before display, because the wtr
                    // click handler and the BTF enrollment callback later read
                    // Globals.HEALTHY_YOU_SUMMARIES, not this local list.
                    ArrayList<HealthyYouSummary> healthyYouSummaries = JSONExtract.getHealthyYouSummary(responseObject);
                    Globals.HEALTHY_YOU_SUMMARIES = healthyYouSummaries;
                    NotifyHelper.hideLoading();
                    displayHealthyYouPrograms(healthyYouSummaries);

                }

                @Override
                public void finished() {
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int error, String message) {
                    super.failed(error, message);
                    NotifyHelper.hideLoading();
                }
            });
        } else {
            // For dummy users displayHealthyYouPrograms is never called, so no program card is
            // revealed and the healthy-you card gets no click listener.
            NotifyHelper.hideLoading();
        }
    }

    /**
     * Only summaries whose index equals Globals.INDEX are checked. Program ids are lower-cased, so
     * "BTF" and "btf" both match. The btf and wtr cards show for any match, and the cmh card only
     * for employees. If several summaries match, position ends at the last one.
     */
    private void displayHealthyYouPrograms(ArrayList<HealthyYouSummary> healthyYouSummaries) {
        for (int i = 0; i < healthyYouSummaries.size(); i++) {
            if (healthyYouSummaries.get(i).getIndex().equals(Globals.INDEX)) {
                for (int j = 0; j < healthyYouSummaries.get(i).getEligibleWellnessPrograms().size(); j++) {
                    String currentProgramId = healthyYouSummaries.get(i).getEligibleWellnessPrograms().get(j).getId().toLowerCase();
                    if (currentProgramId.equals("btf")) {
                        btfCard.setVisibility(View.VISIBLE);
                        btfCardClickListener(healthyYouSummaries.get(i).getEligibleWellnessPrograms().get(j));
                    }
                    if (currentProgramId.equals("cmh")) {
                        if (isEmployee) {
                            cmhCard.setVisibility(View.VISIBLE);
                            cmhCardClickListener();
                        }
                    }
                    if (currentProgramId.equals("wtr")) {
                        healthyYouSummaries = Globals.HEALTHY_YOU_SUMMARIES;
                        wtrCard.setVisibility(View.VISIBLE);
                        wtrClickListener();
                    }
                }
                position = i;
            }
        }
        // The healthy-you card gets its listener whether or not any summary matched.
        healthyYouCardClickListener();
    }


    private void healthyYouCardClickListener() {
        healthyYouCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap fetches wellness plans. On success the response is parsed into the Y/N
                // flag, and then the flag, the raw JSON and position are passed to
                // HealthyYouActivity.
                NotifyHelper.showLoading(getActivity(), R.string.redesign_loading);
                BRADANIXRestClient.wellnessPlans(new RestAPICallback(getActivity()) {
                    @Override
                    public void result(Object responseObject) {
                        JSONObject response = (JSONObject) responseObject;
                        // Parsing must come before the putExtra calls, so that HAS_WELLNESS_PLANS
                        // carries this response's answer and not an older value.
                        parseWellnessPlansData(response);
                        Intent intent = new Intent(getActivity(), HealthyYouActivity.class);
                        intent.putExtra(HealthyYouActivity.HAS_WELLNESS_PLANS, HAVING_WELLNESS_PLANS);
                        intent.putExtra(HealthyYouActivity.WELLNESS_PLANS_DATA, responseObject.toString());
                        intent.putExtra(HealthyYouActivity.POSITION, position);
                        startActivity(intent);
                    }

                    @Override
                    public void finished() {
                        NotifyHelper.hideLoading();
                    }

                    @Override
                    public void failed(int error, String message) {
                        super.failed(error, message);
                        // On failure the flag becomes "N", but no activity is started, so the user
                        // stays on this screen.
                        HAVING_WELLNESS_PLANS = "N";
                        NotifyHelper.hideLoading();
                    }
                });

            }
        });
    }

    /**
     * Both JSON objects go over as strings, so ColorMeHealthyActivity receives text and must parse
     * it itself.
     */
    private void gotoCMHScreen(JSONObject cmhServicesGuide, JSONObject wellnessPlansData) {
        Intent intent = new Intent(getActivity(), ColorMeHealthyActivity.class);
        intent.putExtra(HealthyYouActivity.HAS_WELLNESS_PLANS, HAVING_WELLNESS_PLANS);
        intent.putExtra(ColorMeHealthyActivity.CMH_SERVICES_GUIDE, cmhServicesGuide.toString());
        intent.putExtra(HealthyYouActivity.WELLNESS_PLANS_DATA, wellnessPlansData.toString());
        startActivity(intent);
    }

    /**
     * BTF related method implementation
     */

    private void btfCardClickListener(EligibleWellnessPrograms program) {
        // isEnrolled is read from the captured program at click time. When callEnrollmentService
        // marks that same cached object enrolled, the next tap opens the enrolled screen without
        // refetching; a false argument means no text box is shown.
        btfCard.setOnClickListener(view -> {
            if (program.isEnrolled())
                gotoEnrolledScreen(false);
            else gotoEnrollmentScreen();
        });
    }

    /**
     * CMH related method implementation
     */

    private void cmhCardClickListener() {
        cmhCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotifyHelper.showLoading(getActivity(), R.string.redesign_loading);
                // The two calls are chained: the services guide is fetched first, and its result
                // callback starts the wellness-plans call. The outer response is captured and
                // passed on with the plans data.
                BRADANIXRestClient.cmhServiceGuideList(new RestAPICallback(getActivity()) {
                    @Override
                    public void result(Object response) {
                        BRADANIXRestClient.wellnessPlans(new RestAPICallback(getActivity()) {
                            @Override
                            public void result(Object responseObject) {
                                JSONObject wellnessPlansData = (JSONObject) responseObject;
                                parseWellnessPlansData(wellnessPlansData);
                                gotoCMHScreen((JSONObject) response, wellnessPlansData);

                            }

                            @Override
                            public void finished() {
                                NotifyHelper.hideLoading();
                            }

                            @Override
                            public void failed(int error, String message) {
                                super.failed(error, message);
                                HAVING_WELLNESS_PLANS = "N";
                                NotifyHelper.hideLoading();
                            }
                        });


                    }

                    @Override
                    public void finished() {
                        NotifyHelper.hideLoading();
                    }

                    @Override
                    public void failed(int error, String message) {
                        super.failed(error, message);
                        NotifyHelper.hideLoading();
                    }
                });
            }
        });
    }
    /**
     * Reads MobileGetWellnessPlanDetailResponse.wellnessPlan and sets "Y" only when wellnessGoal
     * is present and not JSON null. For example, {"wellnessGoal": null} gives "N". A missing outer
     * key throws, which is logged and also gives "N".
     */
    private void parseWellnessPlansData(JSONObject wellnessPlansData) {
        try {
            JSONObject plansResponse = wellnessPlansData.getJSONObject("MobileGetWellnessPlanDetailResponse");
            JSONObject wellnessPlan = plansResponse.getJSONObject("wellnessPlan");
            if (wellnessPlan.isNull("wellnessGoal")) {
                HAVING_WELLNESS_PLANS = "N";
            } else {
                HAVING_WELLNESS_PLANS = "Y";
            }
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
            HAVING_WELLNESS_PLANS = "N";
        }
    }

    /**
     * Slides to the intro screen and clears any earlier provider selection. Each tap of the
     * intro's enroll button re-registers all form listeners; each setter replaces the previous
     * listener, so repeated taps do not stack handlers.
     */
    private void gotoEnrollmentScreen() {
        Animation.animateLayouts(healthWellnessLayout, btfEnrollmentIntroScreen, parentLayout);
        selectedProviderName.setText("");
        PROVIDER_NUMBER = "";
        enrollBTFButton.setOnClickListener(view -> {
            // The phone and years fields are handed to ErrorCheck with their error labels before
            // the form is shown, while the form is still pre-filled only after this.
            ErrorCheck.phoneNumber(contactInfo, contactInfoError);
            ErrorCheck.emptyField(btfUsedYears, btfUsedYearsError);
            timeToContactClickListener();
            smokingProductsClickListener();
            setContactInfo();
            btfNetworkProviderSearchButtonClickListener();
            enrollButtonClickListener();
            yesNoButtonsClickListener();
            // Decides which provider section the form shows before the slide-in animation runs.
            verifyOutStateUser();
            Animation.animateLayouts(btfEnrollmentIntroScreen, btfEnrollmentFormLayout, parentLayout);
            fromBtfEnrollmentFormClickListener();
        });

        // Going back from the intro reverses the slide to the landing layout.
        fromBtfEnrollmentIntro.setOnClickListener(view -> Animation.reverseAnimateLayout(healthWellnessLayout, btfEnrollmentIntroScreen, parentLayout));
    }

    /**
     * Out-of-state members see a message in place of the in-state provider search. noErrors makes
     * the same outOfState call to skip the provider requirement for them, so the two must stay
     * consistent.
     */
    private void verifyOutStateUser() {
        boolean outOfState = BRADANIXRestClient.getBlueSubscriber().outOfState();
        if (outOfState) {
            outStateMessage.setVisibility(View.VISIBLE);
            instateProviderSearch.setVisibility(View.GONE);
        } else {
            outStateMessage.setVisibility(View.GONE);
            instateProviderSearch.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pre-fills the home phone when it has text and falls back to the mobile number only when the
     * home phone is empty. For example, home "" and mobile "5551234567" fills the mobile number;
     * when both are empty, only the hint is set.
     */
    private void setContactInfo() {
        BlueSubscriber subscriber = BRADANIXRestClient.getBlueSubscriber();
        String homePhone = subscriber.getPhoneNumber();
        String mobilePhone = subscriber.getMobilePhoneNumber();
        if (homePhone.isEmpty() && mobilePhone.isEmpty())
            contactInfo.setHint(R.string.btf_enroll_contact_phone_hint);
        else if (homePhone.isEmpty())
            contactInfo.setText(mobilePhone);
        else contactInfo.setText(homePhone);
    }

    /**
     * Going back from the form returns to the intro, not to the landing layout.
     */
    private void fromBtfEnrollmentFormClickListener() {
        fromBtfEnrollmentForm.setOnClickListener(view -> Animation.reverseAnimateLayout(btfEnrollmentIntroScreen, btfEnrollmentFormLayout, parentLayout));
    }

    /**
     * Position 0 is the placeholder and clears the choice. Any other position indexes the values
     * array directly, so that array must line up with the displayed entries; for example, position
     * 2 stores contactTimes[2].
     */
    private void timeToContactClickListener() {
        timeToContact.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) selectedContactTime = "";
                else {
                    timeToContactLayout.setBackgroundResource(R.drawable.redesign_edittext_background);
                    timeToContactError.setVisibility(View.GONE);
                    String[] contactTimes = getResources().getStringArray(R.array.btf_enroll_times_to_contact_values);
                    selectedContactTime = contactTimes[position];
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Position 1 shows only packs, 2 only cans and 3 both. Switching to 1 or 2 clears the text of
     * the hidden count, so a stale count is not sent in the request. The stored code comes from
     * the values array at the same index.
     */
    private void smokingProductsClickListener() {
        smokingProducts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    tobaccoType = "";
                    packsCount.setVisibility(View.GONE);
                    cansCount.setVisibility(View.GONE);
                } else {
                    String[] usageTypes = getResources().getStringArray(R.array.btf_enroll_usage_type_values);
                    tobaccoType = usageTypes[position];
                    if (position == 1) {
                        packsCount.setVisibility(View.VISIBLE);
                        cansCount.setVisibility(View.GONE);

                        cansCountError.setVisibility(View.GONE);
                        cansCount.setText("");
                        ErrorCheck.emptyField(packsCount, packsCountError);
                    } else if (position == 2) {
                        packsCount.setVisibility(View.GONE);
                        packsCountError.setVisibility(View.GONE);
                        cansCount.setVisibility(View.VISIBLE);

                        packsCount.setText("");
                        ErrorCheck.emptyField(cansCount, cansCountError);
                    } else if (position == 3) {
                        packsCount.setVisibility(View.VISIBLE);
                        cansCount.setVisibility(View.VISIBLE);

                        ErrorCheck.emptyField(packsCount, packsCountError);
                        ErrorCheck.emptyField(cansCount, cansCountError);
                    }
                    smokingProductsLayout.setBackgroundResource(R.drawable.redesign_edittext_background);
                    smokingProductsError.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Each tap builds a new BTFProviderSearch bound to the shared root view, wires its listeners,
     * and then slides the form out to the search layout.
     */
    private void btfNetworkProviderSearchButtonClickListener() {
        btfNetworkProviderSearchButton.setOnClickListener(view -> {
            new BTFProviderSearch(viewLayout, getActivity()).clickListeners();
            Animation.animateLayouts(btfEnrollmentFormLayout, btfNetworkProviderSearchLayout, parentLayout);
        });
    }

    /**
     * The request is built only after validation passes. It sends both counts as strings, even a
     * hidden one, which is empty once it has been cleared.
     */
    private void enrollButtonClickListener() {
        enrollButton.setOnClickListener(view -> {
            if (noErrors()) {
                JSONObject request = BTFProviderSearch.getBTFRequestObject(BRADANIXRestClient.getBlueSubscriber().getSubscriberId(), contactInfo.getText().toString(), PROVIDER_NUMBER, btfUsedYears.getText().toString(), tobaccoType, packsCount.getText().toString(), cansCount.getText().toString(), readyToQuit, selectedContactTime);
                callEnrollmentService(request);
            }
        });
    }

    private void callEnrollmentService(JSONObject request) {
        NotifyHelper.showLoading(getActivity(), R.string.redesign_loading);
        BRADANIXRestClient.enrollBTFSubmit(request, new RestAPICallback(getActivity()) {
            @Override
            public void result(Object response) {
                JSONObject enrollmentResponse = (JSONObject) response;
                try {
                    // Expects BeTobaccoFreeEnrollmentResponse.isEnrolled; a missing key throws,
                    // which is logged and leads to no navigation. A false value shows nothing
                    // beyond the indicator that finished closes.
                    boolean isEnrolled = enrollmentResponse.getJSONObject("BeTobaccoFreeEnrollmentResponse").getBoolean("isEnrolled");
                    if (isEnrolled) {
                        NotifyHelper.toast(getActivity(), "Successfully Enrolled in BTF");
                        // Marks BTF enrolled in the cached summary at position, so later card taps
                        // go to the enrolled screen without a new summary fetch.
                        ArrayList<EligibleWellnessPrograms> programs = Globals.HEALTHY_YOU_SUMMARIES.get(position).getEligibleWellnessPrograms();
                        for (int i = 0; i < programs.size(); i++) {
                            if (programs.get(i).getId().equalsIgnoreCase("BTF")) {
                                programs.get(i).setEnrolled(true);
                            }
                        }
                        gotoEnrolledScreen(true);
                    }
                } catch (JSONException e) {
                    SecurityHelper.INSTANCE.printJSONException(e);
                }
            }

            @Override
            public void finished() {
                NotifyHelper.hideLoading();
            }

            /**
             * Failed to Enroll in BTF
             * @param error = error to be handled
             * @param message = message
             */
            @Override
            public void failed(int error, String message) {
                super.failed(error, message);
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * Every check runs, instead of stopping at the first failure, so all problems are flagged
     * together; it returns true only when none was found. The phone is checked on its digits only,
     * for example "(555) 123-4567" becomes "5551234567", and a true result from checkPhone counts
     * as an error.
     */
    private boolean noErrors() {
        boolean errorPresent = false;
        boolean outOfState = BRADANIXRestClient.getBlueSubscriber().outOfState();
        if (!outOfState) {
            if (PROVIDER_NUMBER.isEmpty()) {
                errorPresent = true;
                NotifyHelper.toast(getActivity(), R.string.select_network_provider);
            }
        }
        if (ErrorCheck.checkPhone(contactInfo.getText().toString().trim().replaceAll("\\D+", ""))) {
            errorPresent = true;
            contactInfo.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            contactInfoError.setVisibility(View.VISIBLE);
        }
        if (selectedContactTime.isEmpty()) {
            errorPresent = true;
            timeToContactLayout.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            timeToContactError.setVisibility(View.VISIBLE);
        }
        if (ErrorCheck.checkEmptyField(btfUsedYears.getText().toString())) {
            errorPresent = true;
            btfUsedYears.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            btfUsedYearsError.setVisibility(View.VISIBLE);
        }
        if (tobaccoType.isEmpty()) {
            errorPresent = true;
            smokingProductsLayout.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            smokingProductsError.setVisibility(View.VISIBLE);
        }
        // Which count fields are required depends on the stored tobacco code: "SM" needs packs,
        // "SL" needs cans and "SS" needs both.
        if (tobaccoType.equals("SM")) {
            if (ErrorCheck.checkEmptyField(packsCount.getText().toString())) {
                errorPresent = true;
                packsCount.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                packsCountError.setVisibility(View.VISIBLE);
            }
        }
        if (tobaccoType.equals("SL")) {
            if (ErrorCheck.checkEmptyField(cansCount.getText().toString())) {
                errorPresent = true;
                cansCount.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                cansCountError.setVisibility(View.VISIBLE);
            }
        }
        if (tobaccoType.equals("SS")) {
            if (ErrorCheck.checkEmptyField(packsCount.getText().toString())) {
                errorPresent = true;
                packsCount.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                packsCountError.setVisibility(View.VISIBLE);
            }
        }
        if (tobaccoType.equals("SS")) {
            if (ErrorCheck.checkEmptyField(cansCount.getText().toString())) {
                errorPresent = true;
                cansCount.setBackgroundResource(R.drawable.redesign_edittext_error_background);
                cansCountError.setVisibility(View.VISIBLE);
            }
        }
        // An unchecked terms box only shows a toast; there is no field highlight to clear later.
        if (!btnAgreeTerms.isChecked()) {
            errorPresent = true;
            NotifyHelper.toast(getActivity(), R.string.agree_to_the_terms);
        }

        // Error styling is cleared only when everything passes, so after a failed attempt the
        // flagged fields keep their error background until a fully valid submit.
        if (!errorPresent)
            hideErrors(R.drawable.redesign_edittext_background);

        return !errorPresent;
    }

    /**
     * The two buttons act as a toggle by swapping colours. readyToQuit starts as "Y" from
     * onCreateView, while the buttons' first colours come from the layout.
     */
    private void yesNoButtonsClickListener() {
        yesButton.setOnClickListener(view -> {
            yesButton.setTextColor(getResources().getColor(R.color.redesign_color_white));
            yesButton.setBackgroundColor(getResources().getColor(R.color.redesign_color_accent));
            noButton.setTextColor(getResources().getColor(R.color.redesign_color_black));
            noButton.setBackgroundColor(getResources().getColor(R.color.redesign_color_gray));
            readyToQuit = "Y";
        });
        noButton.setOnClickListener(view -> {
            yesButton.setTextColor(getResources().getColor(R.color.redesign_color_black));
            yesButton.setBackgroundColor(getResources().getColor(R.color.redesign_color_gray));
            noButton.setTextColor(getResources().getColor(R.color.redesign_color_white));
            noButton.setBackgroundColor(getResources().getColor(R.color.redesign_color_accent));
            readyToQuit = "N";
        });
    }

    /**
     * Gives every form field and spinner container the given background and hides every error
     * label.
     */
    private void hideErrors(int backgroundId) {
        contactInfo.setBackgroundResource(backgroundId);
        contactInfoError.setVisibility(View.GONE);
        timeToContactLayout.setBackgroundResource(backgroundId);
        timeToContactError.setVisibility(View.GONE);
        btfUsedYears.setBackgroundResource(backgroundId);
        btfUsedYearsError.setVisibility(View.GONE);
        smokingProductsLayout.setBackgroundResource(backgroundId);
        smokingProductsError.setVisibility(View.GONE);
        packsCount.setBackgroundResource(backgroundId);
        packsCountError.setVisibility(View.GONE);
        cansCount.setBackgroundResource(backgroundId);
        cansCountError.setVisibility(View.GONE);
    }

    /**
     * showTextBox is true right after a fresh enrollment and false when the card is tapped by an
     * already enrolled member. It calls getActivity twice, so the fragment must be attached.
     */
    private void gotoEnrolledScreen(boolean showTextBox) {
        new BTFEnrollmentSummary(getActivity(), viewLayout, showTextBox, getActivity().getSupportFragmentManager()).callSummaryService();
    }


    //=====WTR Related Methods=======

    private void wtrClickListener() {

        // Reads the enrolled and waiver flags from the global cache at click time, so updates
        // written after enrollment are picked up. Both default to false, and if several wtr
        // entries match, the last one wins.
        wtrCard.setOnClickListener(v -> {

            ArrayList<HealthyYouSummary> healthyYouSummaryList = Globals.HEALTHY_YOU_SUMMARIES;

            boolean enrolledInWTR = false;
            boolean waiverSubmitted = false;
            for (int i = 0; i < healthyYouSummaryList.size(); i++) {
                if (healthyYouSummaryList.get(i).getIndex().equals(Globals.INDEX)) {
                    ArrayList<EligibleWellnessPrograms> wellnessPrograms = healthyYouSummaryList.get(i).getEligibleWellnessPrograms();
                    for (int j = 0; j < wellnessPrograms.size(); j++) {
                        if (wellnessPrograms.get(j).getId().toLowerCase().equalsIgnoreCase("wtr")) {
                            enrolledInWTR = wellnessPrograms.get(j).isEnrolled();
                            waiverSubmitted = healthyYouSummaryList.get(i).isWaiverSubmitted();
                        }
                    }
                }
            }


            if (enrolledInWTR) gotoWTRScreen();
            else askForEnrollment(waiverSubmitted);
        });
    }

    /**
     * Asks for confirmation first. On yes, a member who has already submitted the waiver is
     * enrolled directly; otherwise the waiver screen is fetched and opened. No other choice is
     * handled here.
     */
    private void askForEnrollment(boolean waiverSubmitted) {
        GlobalMethods.showDialogWithYesNoOptions(getActivity(), R.string.wtr_enrollment, R.string.wtr_enroll_confirm, new DialogHelper() {
            @Override
            public void yes(Dialog dialog) {
                if (waiverSubmitted) enrollTheUser();
                else gotoWaiverActivity();
            }
        });
    }

    /**
     * The result is cast to a String and passed to WaiverActivity under the WAIVER_URL key; the
     * indicator is hidden on both success and failure.
     */
    private void gotoWaiverActivity() {
        NotifyHelper.showLoading(context);
        BRADANIXRestClient.getWaiverUrl(new RestAPICallback(getActivity()) {
            @Override
            public void result(Object response) {
                String waiverUrl = (String) response;
                Intent intent = new Intent(context, WaiverActivity.class);
                intent.putExtra("WAIVER_URL", waiverUrl);
                startActivity(intent);
                NotifyHelper.hideLoading();
            }

            @Override
            public void failed(int messageId, String message) {
                super.failed(messageId, message);
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * The result is cast to Boolean. On true, the cached summaries are updated before navigating,
     * so the wtr card's next tap sees the member as enrolled.
     */
    private void enrollTheUser() {
        NotifyHelper.showLoading(getActivity());
        BRADANIXRestClient.enrollInWalkToRun(new RestAPICallback(getActivity()) {
            @Override
            public void result(Object response) {
                boolean enrolled = (Boolean) response;
                if (enrolled) {
                    NotifyHelper.hideLoading();
                    WaiverActivity.updateWTREnrollment(Globals.HEALTHY_YOU_SUMMARIES);
                    gotoWTRScreen();
                }
            }

            @Override
            public void failed(int messageId, String message) {
                super.failed(messageId, message);
                NotifyHelper.hideLoading();
            }
        });
    }

    private void gotoWTRScreen() {
        startActivity(new Intent(context, WalkToRunActivity.class));
    }

    /**
     * A chart-card tap records the click without waiting for it, and then opens the chart only if
     * the member confirms the dialog.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.blueChartCard) {
            callBlueChartRecord();
            GlobalMethods.showDialogWithYesNoOptions(getActivity(), R.string.myinfo_allclear_dialog_title, R.string.myinfo_allclear_dialog_body,
                    new DialogHelper() {
                        @Override
                        public void yes(Dialog dialog) {
                            displayBlueChartInformation();
                        }
                    });
        }
    }

    /**
     * Dummy users get no change at all. Otherwise eligibility is requested only when Globals.INDEX
     * is "00", and for any other index the card is hidden and the indicator closed.
     */
    private void displayBlueChart(String index) {
        if (!Globals.IS_DUMMY_USER) {

            if (Globals.INDEX.equals("00")) {
                BRADANIXRestClient.isEligibleForBlueChart(index, new RestAPICallback(getActivity()) {

                    @Override
                    public void result(Object response) {
                        JSONObject responseObj = (JSONObject) response;

                        JSONObject responseObject = JSH.getJSONObject(responseObj, "response");
                        // Card visibility follows the eligibility boolean nested under the
                        // response key.
                        boolean eligibleForBlueChart = JSH.getBoolean(responseObject, "eligibleForBlueChart");
                        if (eligibleForBlueChart)
                            blueChartCard.setVisibility(View.VISIBLE);
                        else
                            blueChartCard.setVisibility(View.GONE);
                    }

                    @Override
                    public void failed(int error, String message) {
                        // A 422 failure skips base handling and leaves the card at its
                        // layout-default visibility; every other status goes to the base handler.
                        if (error != 422) {
                            super.failed(error, message);
                        }
                        NotifyHelper.hideLoading();
                    }

                });
            } else {
                blueChartCard.setVisibility(View.GONE);
                NotifyHelper.hideLoading();
            }
        }
    }

    /**
     * Launches the installed app by its package name when the package manager returns a launch
     * intent; otherwise it opens a login page in the browser.
     */
    private void openBlueChart() {
        Intent blueChartIntent = context.getPackageManager()
                .getLaunchIntentForPackage("epic.mychart.android");

        if (blueChartIntent != null)
            startActivity(blueChartIntent);
        else
            GlobalMethods.openURLInBrowser("https://mychart.baptistonecare.org/prd/Authentication/Login", context);
    }

    /**
     * Asks a remote status endpoint whether to use the in-app web view. A true flag opens
     * MyChartWebViewActivity; a null body or false falls back to openBlueChart. A network failure
     * only hides the indicator and opens nothing.
     */
    private void displayBlueChartInformation() {
        NotifyHelper.showLoading(context);
        ServiceBuilder.getRestClient(Globals.DOTCMS_BASE_URL+"app/").getBlueChartFunctionalityStatus().enqueue(new Callback<CallNewBlueChartService>() {
            @Override
            public void onResponse(Call<CallNewBlueChartService> call, Response<CallNewBlueChartService> response) {
                NotifyHelper.hideLoading();
                CallNewBlueChartService body = response.body();
                if (body != null && body.getCallNewService()) {
                    startActivity(new Intent(context, MyChartWebViewActivity.class));
                } else openBlueChart();
            }

            @Override
            public void onFailure(Call<CallNewBlueChartService> call, Throwable t) {
                NotifyHelper.hideLoading();
            }
        });
    }


    /**
     * The result is ignored, and failures go to the default handling of RestAPICallback.
     */
    private void callBlueChartRecord() {
        BRADANIXRestClient.recordBlueChartClick(new RestAPICallback(getActivity()) {
            @Override
            public void result(Object response) {

            }
        });
    }


}
