/*
 * Shows a list of wellness visits as rows with an icon, a date and an optional arrow, and makes
 * rows that show the arrow act on a tap. A tapped "HY" row starts two requests in a row:
 * immunizations first, then the services guide, which opens the guide screen with both results.
 * Any other tapped row opens the about-CMH screen. The context must be an Activity, because each
 * REST callback casts it. The loading indicator goes up before the first request and stays up
 * until the second one fails, finishes or finds no services.
 */
package com.bradanix.myblue.mobile.android.activities.home.wellness;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.HealthyYouServicesGuideActivity;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.HealthyYouServicesGuideElements;
import com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou.HealthyYouServicesGuideElements2;
import com.bradanix.myblue.mobile.android.activities.home.JSONExtract;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NavigationHelper;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Rows are bound straight from the list passed in, so the position passed to onBindViewHolder
 * indexes that list.
 */
public class WellnessVisitAdapter extends RecyclerView.Adapter<WellnessVisitAdapter.WellnessVisitHolder> {

    /**
     * Visit type that picks the HealthyYou icon and action; every other value, unknown ones
     * included, gets the CMH icon and the about-CMH screen.
     */
    private final String HY = "HY";
    /**
     * The constructor stores the caller's list reference, so changes the caller makes to it show
     * up here once the adapter is notified.
     */
    private final ArrayList<WellnessVisit> wellnessVisits;
    /**
     * Used to inflate rows and start activities, and cast to Activity for the REST callbacks, so
     * passing a non-Activity context fails on the first tap of an "HY" row.
     */
    private final Context context;

    WellnessVisitAdapter(ArrayList<WellnessVisit> wellnessVisits, Context context) {
        this.wellnessVisits = wellnessVisits;
        this.context = context;
    }

    @NonNull
    @Override
    public WellnessVisitHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new WellnessVisitHolder(LayoutInflater.from(context).inflate(R.layout.layout_wellness_visit_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WellnessVisitHolder holder, int position) {
        WellnessVisit visit = wellnessVisits.get(position);
        // A null visit type throws a NullPointerException here.
        if (visit.getVisitType().equals(HY)) {
            holder.icon.setImageResource(R.drawable.healthyyou);
        } else {
            holder.icon.setImageResource(R.drawable.redesign_ic_cmh);
        }
        holder.date.setText(visit.getVisitDate());
        // The same flag also decides whether a tap does anything, so a row without an arrow
        // ignores taps.
        if (visit.isShowArrow()) {
            holder.arrow.setVisibility(View.VISIBLE);
        } else {
            holder.arrow.setVisibility(View.GONE);
        }

        // A listener is set on every bind, so a recycled holder never keeps the action of the
        // visit it showed before.
        holder.view.setOnClickListener(view -> {
            if (visit.isShowArrow()) {
                if (visit.getVisitType().equals(HY)) {
                    getImmunizations();
                } else {
                    context.startActivity(new Intent(context, AboutCMHActivity.class));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return wellnessVisits.size();
    }

    /**
     * Sends the selected member's gender and date of birth. On success the list is turned into a
     * bullet-point string and handed to getServicesGuide without hiding the loading indicator,
     * which stays up for the second request.
     */
    private void getImmunizations() {
        String gender = GlobalMethods.getSelectedMemberGender();
        String dateOfBirth = GlobalMethods.getSelectedMemberDOB();
        NotifyHelper.showLoading(context);
        BRADANIXRestClient
                .getImmunizations(
                        gender,
                        dateOfBirth,
                        new RestAPICallback((Activity) context) {
                            @Override
                            public void result(Object response) {
                                // The response is assumed to be an ArrayList; any other type
                                // throws a ClassCastException.
                                ArrayList immunizationElements = (ArrayList) response;
                                String immunization = GlobalMethods.getBulletPointsString(immunizationElements);
                                getServicesGuide(immunization);
                            }

                            @Override
                            public void failed(int status, String callInfo) {
                                super.failed(status, callInfo);
                                NotifyHelper.hideLoading();
                            }
                        });
    }

    /**
     * Requests the guide list and splits the JSON into two element lists, then passes both, the
     * immunization text and an improvements flag set to true to the guide activity.
     */
    private void getServicesGuide(final String immunizations) {
        BRADANIXRestClient.healthyYouServiceGuideList(new RestAPICallback((Activity) context) {
            @Override
            public void result(Object response) {
                JSONObject json = (JSONObject) response;
                ArrayList<HealthyYouServicesGuideElements> healthyYouServices1 = JSONExtract.getFirstArray(json);
                ArrayList<HealthyYouServicesGuideElements2> healthyYouServices2 = JSONExtract.getSecondArray(json);
                // The screen opens unless both lists are empty; one non-empty list is enough.
                if (healthyYouServices1.size() == 0 && healthyYouServices2.size() == 0) {
                    NotifyHelper.hideLoading();
                    NotifyHelper.toast(getActivity(), R.string.no_healthy_you_services);
                    return;
                }

                Intent intent = new Intent(getActivity(), HealthyYouServicesGuideActivity.class);
                intent.putExtra(HealthyYouServicesGuideActivity.IMMUNIZATIONS, immunizations);
                // The ArrayList goes in as a Serializable extra, so its elements must be
                // serializable when the Intent is sent.
                intent.putExtra(HealthyYouServicesGuideActivity.HEALTHY_YOU_SERVICES_ONE, healthyYouServices1);
                intent.putExtra(HealthyYouServicesGuideActivity.HEALTHY_YOU_SERVICES_TWO, healthyYouServices2);
                intent.putExtra(HealthyYouServicesGuideActivity.DISPLAY_IMPROVEMENTS, true);
                context.startActivity(intent);
            }

            @Override
            public void finished() {
                NotifyHelper.hideLoading();
            }

            @Override
            public void failed(int status, String callInfo) {
                // A 500 status is treated as an expired session: the user is told and logged out,
                // and the default failure handling is skipped.
                if (status == 500) {
                    NotifyHelper.toast(getActivity(), R.string.generalErrorSessionExpired);
                    NavigationHelper.logout(getActivity());
                } else {
                    super.failed(status, callInfo);
                }
                // Runs after both branches, so the indicator is hidden on every failure.
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * Looks the row's views up once per inflated row so that binding only sets their values.
     */
    static class WellnessVisitHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView icon;
        TextView date;
        ImageView arrow;

        WellnessVisitHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            icon = view.findViewById(R.id.icon);
            date = view.findViewById(R.id.date);
            arrow = view.findViewById(R.id.arrow);
        }
    }
}
