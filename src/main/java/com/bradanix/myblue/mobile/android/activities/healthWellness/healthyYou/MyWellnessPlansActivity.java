/*
 * Shows a wellness plan screen built from three JSON strings passed as intent extras: provider
 * plan details, coach appointment info and coach action plans. onCreate binds the views in init,
 * parses the three strings, then fills the screen in a fixed order. parseProviderData sets the
 * goal, provider and follow-up texts and creates the action plan list. parseCoachInfo shows or
 * hides the coach sections, and parseCoachActionPlans appends coach plans to that same list and
 * binds it to the ListView. Three click handlers then open and close the goal, action plan and
 * appointment sections.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SetListViewHeight;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.home.JSONExtract;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyWellnessPlansActivity extends BaseActivity {

    // INTENT KEYS
    public static String COACH_INFO = "COACH_INFO";
    /**
     * Each of these keys names an extra whose value must be a JSON object string; onCreate parses
     * all three and closes the screen if any one fails to parse.
     */
    public static String COACH_ACTION_PLANS = "COACH_ACTION_PLANS";
    public static String PROVIDER_DATA = "PROVIDER_DATA";


    /**
     * Class Members
     */
    TextView providerName;
    /**
     * These view references are filled by init and stay null until it runs, so every parse method
     * and click handler depends on init having been called first.
     */
    TextView coachName;
    RelativeLayout actionPlans;
    ImageView overallWellnessGoalArrow;
    ImageView actionPlansArrow;
    ImageView appointmentsArrow;
    TextView goal;
    TextView goalDescription;
    ListView actionPlansList;
    TextView appointmentProviderName;
    TextView providerDate;
    TextView providerAppointmentType;
    TextView appointmentCoachName;
    TextView coachDate;
    TextView coachAppointmentType;
    RelativeLayout coachAppointmentLayout;
    RelativeLayout coachLayout;
    LinearLayout goalResponse;
    LinearLayout appointmentsResponse;

    /**
     * Created by parseProviderData and then extended in place by parseCoachActionPlans; it is the
     * list the adapter shows.
     */
    ArrayList<ActionPlan> providerActionPlans;
    /**
     * -------------------------
     * INTERNAL
     * -------------------------
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TITLE = R.string.wellness_plans;
        setContentView(R.layout.layout_my_wellness_plans);
        // init must come after setContentView, since findViewById searches the layout it sets, and
        // before the parse calls, which write into the views.
        init();

        Intent i = getIntent();

        JSONObject providerData;
        JSONObject coachInfo;
        JSONObject coachActionPlans;

        // All three extras are parsed before any is used, so one bad string stops the screen
        // before any view is filled.
        try {
            providerData = new JSONObject(i.getStringExtra(PROVIDER_DATA));
            coachInfo = new JSONObject(i.getStringExtra(COACH_INFO));
            coachActionPlans = new JSONObject(i.getStringExtra(COACH_ACTION_PLANS));
        } catch (JSONException e) {
            NotifyHelper.toast(this, R.string.redesign_something_went_wrong);
            finish();
            // finish alone does not end onCreate; the return stops the parse calls below, and the
            // code needs it to compile, since the three objects are unassigned on this path.
            return;
        }

        // Order matters: parseProviderData creates providerActionPlans, and parseCoachActionPlans
        // appends to it, so swapping them would call addAll on a null field.
        parseProviderData(providerData);

        parseCoachInfo(coachInfo);

        parseCoachActionPlans(coachActionPlans);

    }

    /**
     * Method to instantiate all of the views
     */
    public void init() {
        providerName = (TextView) findViewById(R.id.providerName);
        coachName = (TextView) findViewById(R.id.coachName);
        actionPlans = (RelativeLayout) findViewById(R.id.actionPlans);
        overallWellnessGoalArrow = (ImageView) findViewById(R.id.overallWellnessGoalArrow);
        actionPlansArrow = (ImageView) findViewById(R.id.actionPlansArrow);
        appointmentsArrow = (ImageView) findViewById(R.id.appointmentsArrow);
        goal = (TextView) findViewById(R.id.goal);
        goalDescription = (TextView) findViewById(R.id.goalDescription);
        actionPlansList = (ListView) findViewById(R.id.actionPlansList);
        appointmentProviderName = (TextView) findViewById(R.id.appointmentProviderName);
        providerDate = (TextView) findViewById(R.id.providerDate);
        providerAppointmentType = (TextView) findViewById(R.id.providerAppointmentType);
        appointmentCoachName = (TextView) findViewById(R.id.appointmentCoachName);
        coachDate = (TextView) findViewById(R.id.coachDate);
        coachAppointmentType = (TextView) findViewById(R.id.coachAppointmentType);
        coachAppointmentLayout = (RelativeLayout) findViewById(R.id.coachAppointmentLayout);
        coachLayout = (RelativeLayout) findViewById(R.id.coachLayout);
        goalResponse = (LinearLayout) findViewById(R.id.goalResponse);
        appointmentsResponse = (LinearLayout) findViewById(R.id.appointmentsResponse);
    }

    /**
     * Parse the incoming provider data
     *
     * @param providerData JSONObject response from server to parse
     */
    public void parseProviderData(JSONObject providerData) {

        // Walks MobileGetWellnessPlanDetailResponse, then wellnessPlan; the goal, provider and
        // follow-up values all come from under wellnessPlan.
        JSONObject mobileGetWellnessPlanDetail = JSH.getJSONObject(providerData, "MobileGetWellnessPlanDetailResponse");

        JSONObject wellnessPlan = JSH.getJSONObject(mobileGetWellnessPlanDetail, "wellnessPlan");
        //Get Provider Action Plans
        providerActionPlans = JSONExtract.getProviderActionPlans(wellnessPlan);


        //Get Wellness Goals
        JSONObject wellnessGoal = JSH.getJSONObject(wellnessPlan, "wellnessGoal");
        String goalString = JSH.getString(wellnessGoal, "goalComment");
        goal.setText(goalString);

        goalDescription.setText(JSH.getString(wellnessGoal, "wellnessDocumentation"));

        //Get the provider name
        JSONObject providerInformation = JSH.getJSONObject(wellnessGoal, "providerInformation");
        providerName.setText(JSH.getString(providerInformation, "providerName"));

        //Get Follow Up Visit
        JSONObject followUpVisit = JSH.getJSONObject(wellnessPlan, "followUpVisit");
        providerDate.setText(JSH.getString(followUpVisit, "followUpDate"));
        providerAppointmentType.setText(JSH.getString(followUpVisit, "visitTypeDescription"));

        // The follow-up visit has its own providerInformation, separate from the one under
        // wellnessGoal, so the header provider name and the appointment provider name can differ.
        JSONObject providerFollowUpInformation = JSH.getJSONObject(followUpVisit, "providerInformation");
        appointmentProviderName.setText(JSH.getString(providerFollowUpInformation, "providerName"));
    }

    /**
     * Parse Coach Information
     *
     * @param coachInfo JSONObject passed from server to parse
     */
    public void parseCoachInfo(JSONObject coachInfo) {

        JSONObject coachAppointment = JSH.getJSONObject(coachInfo, "coachAppointment");

        // Upper-casing makes the match case-insensitive: a code of "s" takes the same branch as
        // "S".
        String code = JSH.getString(coachAppointment, "appointmentStatusCode").toUpperCase();

        //Depending on code modify the coachlayout or coach appointment layout
        switch (code) {
            case "S":
                //Show
                coachLayout.setVisibility(View.VISIBLE);
                coachAppointmentLayout.setVisibility(View.VISIBLE);

                // The same selectedHealthCoachUserId value fills both the coach header and the
                // appointment row.
                coachName.setText(JSH.getString(coachAppointment, "selectedHealthCoachUserId"));
                appointmentCoachName.setText(JSH.getString(coachAppointment, "selectedHealthCoachUserId"));
                coachDate.setText(JSH.getString(coachAppointment, "appointmentTime"));
                coachAppointmentType.setText(JSH.getString(coachAppointment, "contactMethodCode"));
                break;
            case "X":
                //Hide the coach info
                coachLayout.setVisibility(View.GONE);
                coachAppointmentLayout.setVisibility(View.GONE);
                break;
            // Any other code, for example "P", always hides the appointment row and shows the
            // coach header only when selectedHealthCoachUserId is present and not JSON null, since
            // isNull is true in both of those cases.
            default:
                //Show the coach only if a coach name exists
                if (!coachAppointment.isNull("selectedHealthCoachUserId")) {
                    coachLayout.setVisibility(View.VISIBLE);
                    coachName.setText(JSH.getString(coachAppointment, "selectedHealthCoachUserId"));
                } else
                    coachLayout.setVisibility(View.GONE);
                coachAppointmentLayout.setVisibility(View.GONE);
                break;
        }

    }


    /**
     * Add the Coaches action plans to the action plans the server returned
     *
     * @param coachActionPlans JSONObject filled with JSONArray of action plans
     */
    public void parseCoachActionPlans(JSONObject coachActionPlans) {
        //Append the Coach Action Plans to the Existing Action Plans
        providerActionPlans.addAll(JSONExtract.getCoachActionPlans(coachActionPlans));

        //Check if you have any action plans to display if not hide the view
        //else append to the current action plans
        if (providerActionPlans.size() != 0) {
            // Here actionPlans is still the RelativeLayout field; from the next line to the end of
            // this block, the local adapter of the same name hides that field.
            actionPlans.setVisibility(View.VISIBLE);
            ActionPlansAdapter actionPlans = new ActionPlansAdapter(this, providerActionPlans);
            actionPlansList.setAdapter(actionPlans);
            // Called only after setAdapter, so the list already has its adapter when its height is
            // set.
            SetListViewHeight.setLargeListViewHeight(actionPlansList);
        } else {
            // In this branch actionPlans means the layout field again; the header and the list are
            // both hidden when neither provider nor coach returned any plan.
            actionPlans.setVisibility(View.GONE);
            actionPlansList.setVisibility(View.GONE);
        }
    }


    /**
     * --------------------------
     * INTERACTION LISTENERS
     * --------------------------
     */

    /**
     * Animates showing the goal information
     */
    public void onClickOverallWellnessGoal(View v) {
        //Rotate the image and expand list
        if (goalResponse.getVisibility() == View.VISIBLE) {
            // The section state is read from the view itself, so anything other than VISIBLE,
            // including INVISIBLE, counts as closed and the next click opens it; the arrow is
            // reset on close and rotated on open.
            GlobalMethods.resetImage(overallWellnessGoalArrow);
            goalResponse.setVisibility(View.GONE);
        } else {
            GlobalMethods.rotateImage(overallWellnessGoalArrow);
            goalResponse.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Animates showing the action plans information
     */
    public void onClickActionPlans(View v) {
        //Rotate the image and expand the view
        if (actionPlansList.getVisibility() == View.VISIBLE) {
            // Toggles only the list, not the actionPlans header set in parseCoachActionPlans; as
            // in the other two handlers, the View argument is not used.
            GlobalMethods.resetImage(actionPlansArrow);
            actionPlansList.setVisibility(View.GONE);
        } else {
            GlobalMethods.rotateImage(actionPlansArrow);
            actionPlansList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Animates showing the appointment information
     */
    public void onClickAppointments(View v) {
        //Rotate the image and expand the view

        if (appointmentsResponse.getVisibility() == View.VISIBLE) {
            // Opens and closes the appointments block as a whole, including the coach appointment
            // row whose own visibility parseCoachInfo set.
            GlobalMethods.resetImage(appointmentsArrow);
            appointmentsResponse.setVisibility(View.GONE);
        } else {
            GlobalMethods.rotateImage(appointmentsArrow);
            appointmentsResponse.setVisibility(View.VISIBLE);
        }
    }
}
