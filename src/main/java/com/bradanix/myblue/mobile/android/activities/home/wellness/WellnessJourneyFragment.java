/*
 * Builds the member's wellness visit list for the current year from two REST calls made one after
 * the other, or from the Globals dummy JSON when Globals.IS_DUMMY_USER is set. The stored visits
 * for the subscriber or the selected dependent, plus an optional Healthy You row, are copied and
 * extended with a color me healthy follow-up from the wellness plan response. checkForCMHInfo then
 * reads the risk track, pads the list with placeholder CM rows up to the allowed visit count and
 * hands it to the adapter. Along the way the plan response, goal flag, risk level and visit count
 * are stored in static fields of AboutCMHActivity.
 */
package com.bradanix.myblue.mobile.android.activities.home.wellness;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.BlueDependent;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.json.JSONObject;

public class WellnessJourneyFragment extends Fragment implements View.OnClickListener {
    /**
     * CMH_VISIT is matched against the lowercased follow-up description; CM and HY tag visit rows,
     * and TBD fills the date when none is known.
     */
    private final String
            CMH_VISIT = "color me healthy",
            CM = "CM",
            HY = "HY",
            TBD = "TBD";
    private RecyclerView wellnessVisits;
    private Context context;
    private TextView tbdText;
    private BlueSubscriber subscriber;
    private int currentYear;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_wellness_healthy_you_fragment, container, false);
        init(view);
        displayWellnessVisits();
        return view;
    }

    private void init(View view) {
        TextView pageTitle = view.findViewById(R.id.pageTitle);
        wellnessVisits = view.findViewById(R.id.wellnessVisits);
        tbdText = view.findViewById(R.id.tbdText);
        ImageView info = view.findViewById(R.id.info);

        context = getActivity();
        info.setOnClickListener(this);

        Calendar calendar = Calendar.getInstance();
        // The year is read once here and reused by the page title and the info dialog.
        currentYear = calendar.get(Calendar.YEAR);

        pageTitle.setText(getString(R.string.your_wellness_journey, currentYear));

        subscriber = BRADANIXRestClient.getBlueSubscriber();
    }

    private void displayWellnessVisits() {
        NotifyHelper.showLoading(context);

        // With Globals.IS_DUMMY_USER set, the dummy plan JSON goes straight into the same parsing
        // path.
        if (!Globals.IS_DUMMY_USER) {
            BRADANIXRestClient.wellnessPlans(new RestAPICallback(getActivity()) {
                @Override
                public void result(Object result) {
                    displayWellnessVisits((JSONObject)result);
                }

                @Override
                public void failed(int code, String message) {
                    // Loading is hidden here because checkForCMHInfo, which normally hides it, is
                    // never reached after a failure.
                    super.failed(code, message);
                    NotifyHelper.hideLoading();
                }
            });
        } else {
            displayWellnessVisits(Globals.dummyWellnessPlanJSON);
        }
    }

    private void displayWellnessVisits(JSONObject response) {
        // Works on a shallow copy, so rows added below don't grow the stored visit list; the
        // WellnessVisit objects themselves are shared.
        ArrayList<WellnessVisit> visits = (ArrayList)getWellnessVisits().clone();
        JSONObject
                data = JSH.getJSONObject(response, "MobileGetWellnessPlanDetailResponse"),
                wellnessData = JSH.getJSONObject(data, "wellnessPlan"),
                followUpVisit = JSH.getJSONObject(wellnessData, "followUpVisit");

        // A follow-up becomes a CM row only when its date is non-empty and its description
        // contains color me healthy in any letter case; the date goes through
        // GlobalMethods.displayDate.
        String
                date = JSH.getString(followUpVisit, "followUpDate"),
                visitType = JSH.getString(followUpVisit, "visitTypeDescription");

        // Add color me healthy visit
        if (!date.isEmpty() && visitType.toLowerCase().contains(CMH_VISIT))
            visits.add(new WellnessVisit(CM, GlobalMethods.displayDate(date), false, true));

        // Saved for AboutCMHActivity: the whole plan response as text, and whether the plan holds
        // a non-null wellnessGoal.
        AboutCMHActivity.providerData = response.toString();
        AboutCMHActivity.hasWellnessPlans = !JSH.isNull(wellnessData, "wellnessGoal");

        checkForCMHInfo(visits);
    }

    private ArrayList<WellnessVisit> getWellnessVisits() {
        ArrayList<WellnessVisit> visits;
        BlueDependent dependent;

        // Index 00 selects the subscriber's own visits; any other index uses the selected
        // dependent, and requireNonNull throws if none is returned.
        if (Globals.INDEX.equals("00")) {
            visits = subscriber.getWellnessVisits();
            visits = addHYVisit(visits, subscriber.getBwcHYDate());
        } else {
            dependent = GlobalMethods.getSelectedDependent(subscriber);
            visits = Objects.requireNonNull(dependent).getWellnessVisits();
            visits = addHYVisit(visits, dependent.getBwcHYDate());
        }

        return visits;
    }

    /**
     * Adds an HY row with the given date only when that date is non-empty and no HY row is present
     * yet. The row goes into a copy, so the source list is never changed; otherwise the same list
     * instance is returned.
     */
    private ArrayList<WellnessVisit> addHYVisit(ArrayList<WellnessVisit> visits, String hyDate) {
        ArrayList<WellnessVisit> results = visits;

        // Add a Healthy You wellness visit
        if (!hyDate.isEmpty()) {
            if (!hasHealthyYou(visits)) {
                results = (ArrayList)visits.clone();
                results.add(new WellnessVisit(HY, hyDate, false, true));
            }
        }

        return results;
    }

    private boolean hasHealthyYou(ArrayList<WellnessVisit> visits) {
        for (WellnessVisit wellnessVisit : visits)
            if (wellnessVisit.getVisitType().equals(HY))
                return true;

        return false;
    }

    /**
     * Mutates the passed list: an empty list gets one HY row dated TBD and the explanatory text is
     * shown; otherwise that text is hidden.
     */
    private void displayAdapter(ArrayList<WellnessVisit> visits) {
        // Check if there is any visits
        if (visits.size() == 0) {
            // Add a TBD row - We assume that a Healthy You visit is available
            visits.add(new WellnessVisit(HY, TBD, false, true));
            tbdText.setVisibility(View.VISIBLE);
        } else {
            tbdText.setVisibility(View.GONE);
        }

        WellnessVisitAdapter adapter = new WellnessVisitAdapter(visits, context);

        wellnessVisits.setLayoutManager(new LinearLayoutManager(context));
        wellnessVisits.setAdapter(adapter);
    }

    /**
     * Shows the loading indicator again; it is hidden after the adapter is set or on failure.
     */
    private void checkForCMHInfo(ArrayList<WellnessVisit> visits) {
        NotifyHelper.showLoading(getActivity());

        if (!Globals.IS_DUMMY_USER) {
            BRADANIXRestClient.cmhServiceGuideList(new RestAPICallback(getActivity()) {
                @Override
                public void result(Object result) {
                    JSONObject
                            data = (JSONObject) result,
                            response = JSH.getJSONObject(data, "mobileColorMeHealthyAccumulatorDetailResponse"),
                            benefits = JSH.getJSONObject(response, "colorMeHealthyBenefitDetails"),
                            riskTrack = JSH.getJSONObject(benefits, "riskTrack");

                    String
                            currentRiskTrack = JSH.getString(riskTrack, "currentRiskTrack"),
                            riskLevel = JSH.getString(riskTrack, "currentRiskLevel");

                    // A risk level that does not contain low, including an empty one, gives a
                    // count of 4.
                    AboutCMHActivity.riskLevel = riskLevel;
                    // Low risk members get 2 visits, all others 4
                    AboutCMHActivity.visitsCount =
                            riskLevel.toLowerCase().contains("low") ? "2" : "4";

                    // If the member is enrolled in CMH program
                    if (!currentRiskTrack.isEmpty()) {
                        // Add visits

                        int visits2Add = Integer.parseInt(AboutCMHActivity.visitsCount) - getCMHVisitsCount(visits);
                        // Pads with TBD CM rows up to the count. With 4 allowed and one CM
                        // follow-up row already listed, 3 are added. If existing CM rows exceed
                        // the count, the difference is negative and nothing is added.
                        for (int i = 0; i < visits2Add; i++)
                            visits.add(new WellnessVisit(CM, TBD, false, true));
                    }

                    displayAdapter(visits);
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int code, String message) {
                    super.failed(code, message);
                    NotifyHelper.hideLoading();
                }
            });
        } else {
            // The same steps as the network callback, run on Globals.dummyCMHJSON.
            JSONObject
                    response = JSH.getJSONObject(Globals.dummyCMHJSON, "mobileColorMeHealthyAccumulatorDetailResponse"),
                    benefits = JSH.getJSONObject(response, "colorMeHealthyBenefitDetails"),
                    riskTrack = JSH.getJSONObject(benefits, "riskTrack");

            String
                    currentRiskTrack = JSH.getString(riskTrack, "currentRiskTrack"),
                    riskLevel = JSH.getString(riskTrack, "currentRiskLevel");

            AboutCMHActivity.riskLevel = riskLevel;
            // Low risk members get 2 visits, all others 4
            AboutCMHActivity.visitsCount =
                    riskLevel.toLowerCase().contains("low") ? "2" : "4";

            // If the member is enrolled in CMH program
            if (!currentRiskTrack.isEmpty()) {
                // Add visits

                int visits2Add = Integer.parseInt(AboutCMHActivity.visitsCount) - getCMHVisitsCount(visits);
                for (int i = 0; i < visits2Add; i++)
                    visits.add(new WellnessVisit(CM, TBD, false, true));
            }

            displayAdapter(visits);
            NotifyHelper.hideLoading();
        }
    }

    /**
     * Counts the rows tagged CM, including a follow-up row added from the plan response.
     */
    private int getCMHVisitsCount(ArrayList<WellnessVisit> visits) {
        int counter = 0;

        for (WellnessVisit wellnessVisit : visits)
            if (wellnessVisit.getVisitType().equals(CM))
                counter++;

        return counter;
    }

    @Override
    public void onClick(View view) {
        // The info text is formatted with the same year shown in the title.
        if (view.getId() == R.id.info) {
            GlobalMethods.showDialog(context,
                    getString(R.string.info_wellness_journey, currentYear));
        }
    }
}
