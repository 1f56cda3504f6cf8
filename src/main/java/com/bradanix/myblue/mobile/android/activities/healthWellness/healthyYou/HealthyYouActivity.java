/*
 * Shows a member's screening-visit history for up to three benefit years and opens related
 * wellness screens. onCreate picks a layout, binds views in init, and reads a plans flag, plans
 * data and a list position from the launching Intent. It then shows or hides the wellness-plans
 * section and fills the year rows from Globals.HEALTHY_YOU_SUMMARIES at that position. Two click
 * handlers chain REST calls. The wellness-plans button fetches coach info and then action plans
 * before opening MyWellnessPlansActivity. The service-guide button fetches immunizations and then
 * the guide lists before opening HealthyYouServicesGuideActivity.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.WebViewActivity;
import com.bradanix.myblue.mobile.android.activities.home.JSONExtract;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NavigationHelper;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public class HealthyYouActivity extends BaseActivity {

    /**
     * These are the Intent extra keys the launching screen sets. HAS_WELLNESS_PLANS controls the
     * plans section, WELLNESS_PLANS_DATA is forwarded to MyWellnessPlansActivity as a string, and
     * POSITION indexes Globals.HEALTHY_YOU_SUMMARIES.
     */
    public static String HAS_WELLNESS_PLANS = "HAS_WELLNESS_PLANS";
    public static String WELLNESS_PLANS_DATA = "WELLNESS_PLANS_DATA";
    public static String POSITION = "POSITION";

    /**
     * VARIABLES
     */
    String havingWellnessPlans, wellnessPlansData;
    /**
     * Index into Globals.HEALTHY_YOU_SUMMARIES; it is 0 when the POSITION extra is absent.
     */
    int position;

    /**
     * UI
     */
    RelativeLayout myWellnessPlansLayout;
    View dividerForWellnessPlans;
    LinearLayout first, second, third;
    ImageView currentYearIcon, previousYearIcon, previousTwoYearIcon;
    TextView currentYear, currentDate, previousYear, previousDate, previousTwoYear, previousTwoDate;
    TextView currentNetworkProvider, previousNetworkProvider, previousTwoNetworkProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TITLE = R.string.healthy_you;

        // Both layouts must define every id looked up in init, because all code after this point
        // is the same for either layout.
        if (Globals.OVER_35_SDK) {
            setContentView(R.layout.layout_healthy_you);
        } else {
            setContentView(R.layout.layout_healthy_you_old);
        }

        // init must follow setContentView, since findViewById only searches the inflated layout;
        // called earlier, every view field would stay null.
        init();

        /**
         * INTENT DATA
         */
        Intent intent = getIntent();
        havingWellnessPlans = intent.getStringExtra(HAS_WELLNESS_PLANS);
        wellnessPlansData = intent.getStringExtra(WELLNESS_PLANS_DATA);
        position = intent.getIntExtra(POSITION, 0);

        // Both setup calls need the bound views and the Intent values, so they run last.
        setUpData();
        setUpHealthyYouAppointments();
    }

    /**
     * UI INITIALIZATION
     */
    public void init() {
        myWellnessPlansLayout = findViewById(R.id.myWellnessPlansLayout);
        dividerForWellnessPlans = findViewById(R.id.dividerForWellnessPlans);
        first = findViewById(R.id.first);
        second = findViewById(R.id.second);
        third = findViewById(R.id.third);
        currentYearIcon = findViewById(R.id.currentYearIcon);
        currentYear = findViewById(R.id.currentYear);
        currentDate = findViewById(R.id.currentDate);
        currentNetworkProvider = findViewById(R.id.currentNetworkProvider);
        previousYearIcon = findViewById(R.id.previousYearIcon);
        previousYear = findViewById(R.id.previousYear);
        previousDate = findViewById(R.id.previousDate);
        previousNetworkProvider = findViewById(R.id.previousNetworkProvider);
        previousTwoYearIcon = findViewById(R.id.previousTwoYearIcon);
        previousTwoYear = findViewById(R.id.previousTwoYear);
        previousTwoDate = findViewById(R.id.previousTwoDate);
        previousTwoNetworkProvider = findViewById(R.id.previousTwoNetworkProvider);
    }

    /**
     * SHOW/HIDE VIEWS BASED ON AVAILABILITY
     */
    public void setUpData() {
        /**
         * WELLNESS PLANS
         */
        if (havingWellnessPlans.equals("Y")) {
            // Only the exact string "Y" shows the section and its divider. Any other value, such
            // as "N" or "y", hides both with GONE so they take no space.
            myWellnessPlansLayout.setVisibility(View.VISIBLE);
            dividerForWellnessPlans.setVisibility(View.VISIBLE);
        } else {
            myWellnessPlansLayout.setVisibility(View.GONE);
            dividerForWellnessPlans.setVisibility(View.GONE);
        }
    }

    /**
     * ONCLICK OF MY WELLNESS PLANS BUTTON
     */
    public void onClickWellnessPlans(View view) {
        // The indicator stays up after a successful coach-info result, because
        // callCoachActionPlansService shows it again for the second request and hides it in that
        // request's finished callback.
        NotifyHelper.showLoading(HealthyYouActivity.this, R.string.redesign_loading);
        BRADANIXRestClient.coachInfo(new RestAPICallback(HealthyYouActivity.this) {
            @Override
            public void result(Object object) {
                // The coach-info JSON is handed to the second request, so MyWellnessPlansActivity
                // opens only after both requests have succeeded.
                callCoachActionPlansService((JSONObject) object);
            }

            @Override
            public void failed(int responseCode, String failReason) {
                // A 500 response is treated as an expired session: the user sees a toast and is
                // logged out, and RestAPICallback's default failure handling is skipped.
                if (responseCode == 500) {
                    //SESSION EXPIRED
                    NotifyHelper.toast(getActivity(), R.string.generalErrorSessionExpired);
                    NavigationHelper.logout(getActivity());
                } else {
                    // For every other code, RestAPICallback's own failure handling runs first and
                    // then the indicator is dismissed.
                    super.failed(responseCode, failReason);
                    NotifyHelper.hideLoading();
                }
            }
        });
    }

    /**
     * ONCLICK OF WELLNESS GUIDE BUTTON
     */
    public void onClickWellnessGuide(View view) {
        Intent developmentIntent = new Intent(HealthyYouActivity.this, WebViewActivity.class);
        developmentIntent.putExtra(WebViewActivity.WEB_URL, Globals.WELLNESS_GUIDE_URL);
        // The title extra is a string resource id (an int), not the text itself.
        developmentIntent.putExtra(WebViewActivity.PAGE_TITLE, R.string.healthy_you_wellness_guide);
        startActivity(developmentIntent);
    }

    /**
     * ONCLICK OF HEALTHY YOU SERVICE GUIDE BUTTON
     */
    public void onClickHealthyServiceGuide(View view) {
        // The gender and date of birth of whichever member is selected when the button is clicked
        // are sent with the immunizations request.
        String gender = GlobalMethods.getSelectedMemberGender();
        String dob = GlobalMethods.getSelectedMemberDOB();

        NotifyHelper.showLoading(HealthyYouActivity.this);
        BRADANIXRestClient.getImmunizations(gender, dob, new RestAPICallback(HealthyYouActivity.this) {
            @Override
            public void result(Object object) {
                // The raw list is joined into one bulleted string and carried into
                // getServicesGuide. The indicator stays visible until that second request ends.
                ArrayList immunizationsList = (ArrayList) object;
                String immunizations = GlobalMethods.getBulletPointsString(immunizationsList);
                getServicesGuide(immunizations);
            }

            @Override
            public void failed(int responseCode, String failReason) {
                super.failed(responseCode, failReason);
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * HEALTHY YOU SERVICES GUIDE
     */
    private void getServicesGuide(String immunizations) {
        BRADANIXRestClient.healthyYouServiceGuideList(new RestAPICallback(HealthyYouActivity.this) {
            @Override
            public void result(Object object) {
                JSONObject jsonObject = (JSONObject) object;
                // JSONExtract splits the response into two lists: rows with one service and rows
                // with two. These match the two adapters in HealthyYouServicesGuideActivity.
                ArrayList<HealthyYouServicesGuideElements> arrayListOne = JSONExtract.getFirstArray(jsonObject);
                ArrayList<HealthyYouServicesGuideElements2> arrayListTwo = JSONExtract.getSecondArray(jsonObject);

                // The guide is skipped only when both lists are empty; with sizes 0 and 3, for
                // example, the screen still opens.
                if (arrayListOne.size() == 0 && arrayListTwo.size() == 0) {
                    NotifyHelper.hideLoading();
                    NotifyHelper.toast(getActivity(), R.string.no_healthy_you_services);
                    return;
                }

                Intent intent = new Intent(getActivity(), HealthyYouServicesGuideActivity.class);
                intent.putExtra(HealthyYouServicesGuideActivity.IMMUNIZATIONS, immunizations);
                // Both lists travel as Serializable extras, so their element types must stay
                // Serializable.
                intent.putExtra(HealthyYouServicesGuideActivity.HEALTHY_YOU_SERVICES_ONE, arrayListOne);
                intent.putExtra(HealthyYouServicesGuideActivity.HEALTHY_YOU_SERVICES_TWO, arrayListTwo);
                startActivity(intent);
            }

            @Override
            public void finished() {
                NotifyHelper.hideLoading();
            }

            @Override
            public void failed(int responseCode, String failReason) {
                // Same expired-session rule as in onClickWellnessPlans, but here hideLoading runs
                // after every failure code.
                if (responseCode == 500) {
                    //SESSION EXPIRED
                    NotifyHelper.toast(getActivity(), R.string.generalErrorSessionExpired);
                    NavigationHelper.logout(getActivity());
                } else {
                    super.failed(responseCode, failReason);
                }
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * COACH ACTION PLANS SERVICE
     */
    public void callCoachActionPlansService(final JSONObject coachObject) {
        // The indicator is shown again because this request can also be started directly, not only
        // from the coach-info success path.
        NotifyHelper.showLoading(HealthyYouActivity.this, R.string.redesign_loading);
        BRADANIXRestClient.coachActionPlans(new RestAPICallback(HealthyYouActivity.this) {
            @Override
            public void result(Object object) {
                JSONObject actionPlans = (JSONObject) object;
                Intent intent = new Intent(getActivity(), MyWellnessPlansActivity.class);
                // MyWellnessPlansActivity receives three strings: the plans data from this
                // screen's Intent, the coach-info JSON from the first request, and this request's
                // action-plans JSON, each serialized with toString.
                intent.putExtra(MyWellnessPlansActivity.PROVIDER_DATA, wellnessPlansData);
                intent.putExtra(MyWellnessPlansActivity.COACH_INFO, coachObject.toString());
                intent.putExtra(MyWellnessPlansActivity.COACH_ACTION_PLANS, actionPlans.toString());
                startActivity(intent);
            }

            @Override
            public void finished() {
                NotifyHelper.hideLoading();
            }

            @Override
            public void failed(int responseCode, String failReason) {
                super.failed(responseCode, failReason);
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * SETTING UP HEALTHY YOU APPOINTMENTS
     */
    public void setUpHealthyYouAppointments() {
        HealthyYouSummary summary;
        try {
            // An out-of-range position, such as 3 in a two-item list, is caught here. The
            // exception goes to SecurityHelper, a generic toast is shown, and the year rows stay
            // as the layout defines them.
            summary = Globals.HEALTHY_YOU_SUMMARIES.get(position);
        } catch (IndexOutOfBoundsException e) {
            SecurityHelper.INSTANCE.printIndexOutOfBoundException(e);
            NotifyHelper.toast(this, R.string.redesign_something_went_wrong);
            return;
        }

        // The three rows follow the same rules. They differ only in which views they write and in
        // the text shown for a missing visit.
        HealthyYouData currentYearData = summary.getCurrentHealthyYouData();
        HealthyYouData previousYearData = summary.getPreviousHealthyYouData();
        HealthyYouData previousTwoYearData = summary.getPreviousTwoYearHealthyYouData();

        /**
         * CURRENT YEAR DATA
         */
        if (currentYearData.getBenefitYear() != 0) {
            // A benefit year of 0 marks the year as absent, and its row is hidden with GONE. Any
            // other value shows the row, with the year printed as a plain integer.
            first.setVisibility(View.VISIBLE);
            currentYear.setText(String.format(Locale.getDefault(), "%d", currentYearData.getBenefitYear()));
            // For the current year, an empty date asks the user to schedule and shows a yellow
            // warning icon. A recorded date is formatted by GlobalMethods.getFormattedDate and
            // paired with a green tick.
            if (currentYearData.getVisitAttendanceDate().isEmpty()) {
                currentDate.setText(getResources().getString(R.string.please_schedule));
                currentYearIcon.setImageResource(R.drawable.redesign_ic_warning_yellow);
            } else {
                currentDate.setText(GlobalMethods.getFormattedDate(currentYearData.getVisitAttendanceDate()));
                currentYearIcon.setImageResource(R.drawable.redesign_ic_tick_green);
            }
            // A provider name that is empty or only whitespace shows "--"; otherwise the untrimmed
            // name is shown.
            if (currentYearData.getProviderName().trim().isEmpty()) {
                currentNetworkProvider.setText("--");
            } else {
                currentNetworkProvider.setText(currentYearData.getProviderName());
            }
        } else {
            first.setVisibility(View.GONE);
        }

        /**
         * PREVIOUS YEAR DATA
         */
        if (previousYearData.getBenefitYear() != 0) {
            second.setVisibility(View.VISIBLE);
            previousYear.setText(String.format(Locale.getDefault(), "%d", previousYearData.getBenefitYear()));
            if (previousYearData.getVisitAttendanceDate().isEmpty()) {
                // For past years, an empty date means the benefit went unused. It is shown with a
                // red close icon instead of the current year's prompt to schedule.
                previousDate.setText(getResources().getString(R.string.benefit_not_used));
                previousYearIcon.setImageResource(R.drawable.redesign_ic_close_red);
            } else {
                previousDate.setText(GlobalMethods.getFormattedDate(previousYearData.getVisitAttendanceDate()));
                previousYearIcon.setImageResource(R.drawable.redesign_ic_tick_green);
            }
            if (previousYearData.getProviderName().trim().isEmpty()) {
                previousNetworkProvider.setText("--");
            } else {
                previousNetworkProvider.setText(previousYearData.getProviderName());
            }
        } else {
            second.setVisibility(View.GONE);
        }

        /**
         * PREVIOUS TWO YEAR DATA
         */
        if (previousTwoYearData.getBenefitYear() != 0) {
            // The oldest year follows the same rules as the previous-year row, applied to the
            // third row's views.
            third.setVisibility(View.VISIBLE);
            previousTwoYear.setText(String.format(Locale.getDefault(), "%d", previousTwoYearData.getBenefitYear()));
            if (previousTwoYearData.getVisitAttendanceDate().isEmpty()) {
                previousTwoDate.setText(getResources().getString(R.string.benefit_not_used));
                previousTwoYearIcon.setImageResource(R.drawable.redesign_ic_close_red);
            } else {
                previousTwoDate.setText(GlobalMethods.getFormattedDate(previousTwoYearData.getVisitAttendanceDate()));
                previousTwoYearIcon.setImageResource(R.drawable.redesign_ic_tick_green);
            }
            if (previousTwoYearData.getProviderName().trim().isEmpty()) {
                previousTwoNetworkProvider.setText("--");
            } else {
                previousTwoNetworkProvider.setText(previousTwoYearData.getProviderName());
            }
        } else {
            third.setVisibility(View.GONE);
        }
    }
}
