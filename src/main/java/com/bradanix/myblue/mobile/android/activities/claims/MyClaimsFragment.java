/*
 * Shows the member's claims screen with a medical tab and an Rx tab that share one RecyclerView.
 * onCreateView finds the views, then either shows a future-effective message or loads claims, from
 * the REST client or from dummy JSON for dummy users. After a load the health list is shown, tab
 * listeners are attached and the summary button is bound to the response. Static fields carry
 * state between this fragment and HealthClaimsAdapter: the tapped row position, the request code,
 * the web EOB flag, hasRated and the Rx tab itself. onActivityResult puts a claim returned under
 * REQUEST_CODE back into the health list.
 */
package com.bradanix.myblue.mobile.android.activities.claims;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.home.JSONExtract;
import com.bradanix.myblue.mobile.android.entity.member.BlueDependent;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ConstantConditions")
public class MyClaimsFragment extends Fragment {
    private LinearLayout healthClaims, claimsSummery, claimsListLayout;
    private RecyclerView claimsList;
    private TextView noClaims;
    private ArrayList<HealthClaim> healthClaimsData;
    private ArrayList<RxClaim> rxClaimsData;
    /**
     * Static so that refreshClaims can click the tab without an instance. It refers to the tab
     * from the most recently created view while that view exists.
     */
    private static LinearLayout rxClaims;
    private HealthClaimsAdapter healthClaimsadapter;
    private BlueSubscriber subscriber;
    private Boolean isDependent, hideRxClaims;
    /**
     * Stays -1 until the adapter stores a tapped row; onActivityResult uses it as the index to
     * replace.
     */
    static int RECENT_ITEM_POSITION = -1;
    /**
     * The request code the adapter passes to startActivityForResult and onActivityResult checks.
     */
    static int REQUEST_CODE = 312;
    private ImageView rxClaimsIcon;
    private TextView rxClaimsText;
    private ImageView medicalClaimsIcon;
    private TextView medicalClaimsText;
    private NestedScrollView homeScrollView;
    private Context context;
    private TextView futureEffectiveMessage;
    /**
     * Only hasRated gets a value here; showWebEOBPage starts as null and is set by setShowEOBflag
     * or the dummy path before the health adapter is created. When hasRated is true, the Rx tab
     * reloads instead of listing, then clears it.
     */
    static Boolean showWebEOBPage, hasRated = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_claims, container, false);
        init(view);
        subscriber = BRADANIXRestClient.getBlueSubscriber();
        isDependent = BRADANIXRestClient.isDependent;

        // The tab is hidden from view, but addClickListeners still attaches its listener later.
        hideRxClaims = subscriber.hideRxClaims();
        if(hideRxClaims) rxClaims.setVisibility(View.GONE);

        String effectiveDate = BRADANIXRestClient.getBlueSubscriber().getEffectiveDate();
        // With a future coverage date no claims are requested: the message replaces the list and
        // addClickListeners is not reached, so the tabs get no listeners.
        if(GlobalMethods.isFutureEffective(effectiveDate)) {
            futureEffectiveMessage.setText(String.format(context.getString(R.string.future_effective_user_message), GlobalMethods.getFormattedDate(effectiveDate)));
            futureEffectiveMessage.setVisibility(View.VISIBLE);
            claimsListLayout.setVisibility(View.GONE);
        } else {
            callClaimsService();
        }
        return view;
    }

    public void init(View view){
        // The hosting activity serves as the Context for the loading dialog, layout managers and
        // intents in the rest of this class.
        context = getActivity();
        claimsList = view.findViewById(R.id.claimsList);
        claimsListLayout = view.findViewById(R.id.claimsListLayout);
        claimsSummery = view.findViewById(R.id.claimsSummery);
        healthClaims = view.findViewById(R.id.healthClaims);
        medicalClaimsIcon = view.findViewById(R.id.medicalClaimsIcon);
        medicalClaimsText = view.findViewById(R.id.medicalClaimsText);
        rxClaims = view.findViewById(R.id.rxClaims);
        rxClaimsIcon = view.findViewById(R.id.rxClaimsIcon);
        rxClaimsText = view.findViewById(R.id.rxClaimsText);
        noClaims = view.findViewById(R.id.noClaims);
        // The scroll view belongs to the hosting activity's layout, not this fragment's, so it is
        // found through requireActivity and scrolled to the top each time a view is created.
        homeScrollView = requireActivity().findViewById(R.id.homeScrollView);
        homeScrollView.fullScroll(NestedScrollView.FOCUS_UP);
        futureEffectiveMessage = view.findViewById(R.id.futureEffectiveMessage);
    }

    public void callClaimsService(){
        NotifyHelper.showLoading(context, R.string.redesign_loading);

        String index;
        // A dependent's claims are requested with the first dependent's index; otherwise the
        // global index is used.
        if(isDependent){
            index = subscriber.getDependents().get(0).getIndex();
        }else {
            index = Globals.INDEX;
        }

        if(!Globals.IS_DUMMY_USER) {
            BRADANIXRestClient.getClaims(index, new RestAPICallback(getActivity()) {
                @Override
                public void result(Object response) {
                    // Order matters: the EOB flag is set before showHealthClaims creates the
                    // adapter whose row clicks read it, and listeners are added after both lists
                    // exist for the tabs to show.
                    healthClaimsData = JSONExtract.getHealthClaims((JSONObject) response);
                    rxClaimsData = JSONExtract.getRxClaims((JSONObject) response);
                    setShowEOBflag(response);
                    showHealthClaims();
                    addClickListeners();
                    setClaimsSummeryLayout((JSONObject) response);
                    NotifyHelper.hideLoading();
                }

                @Override
                public void finished() {
                    // The loading indicator is hidden in result, finished and failed, so it closes
                    // whichever of these the client calls.
                    NotifyHelper.hideLoading();
                }

                @Override
                public void failed(int errorId, String errorMessage) {
                    super.failed(errorId, errorMessage);
                    NotifyHelper.hideLoading();
                }
            });
        } else {
            healthClaimsData = JSONExtract.getHealthClaims(Globals.dummyAuthenticateJSON);
            rxClaimsData = JSONExtract.getRxClaims(Globals.dummyAuthenticateJSON);
            showWebEOBPage = false; // no virtual eob in dummy claims
            showHealthClaims();
            addClickListeners();
            setClaimsSummeryLayout(Globals.dummyAuthenticateJSON);
            NotifyHelper.hideLoading();
        }
    }

    /**
     * A response missing memberRequestResponse, BlueMember or showWebEOBPage sets the flag to
     * false, so rows open ClaimsDetailsActivity instead of the web EOB.
     */
    private void setShowEOBflag(Object response) {
        JSONObject json = (JSONObject) response;
        try {
            showWebEOBPage = json.getJSONObject("memberRequestResponse").getJSONObject("BlueMember").getBoolean("showWebEOBPage");
        } catch (JSONException e) {
            showWebEOBPage = false;
            e.printStackTrace();
        }
    }

    private void showHealthClaims(){
        // A new adapter is made on each call and kept in healthClaimsadapter so onActivityResult
        // can notify it.
        if(hasClaims(healthClaimsData.size())) {
            healthClaimsadapter = new HealthClaimsAdapter(healthClaimsData, getActivity());
            claimsList.setLayoutManager(new LinearLayoutManager(context));
            claimsList.setAdapter(healthClaimsadapter);
        }
    }

    /**
     * Unlike the health adapter, this one is not kept in a field.
     */
    private void showRxClaims(){
        if(hasClaims(rxClaimsData.size())) {
            Log.d("RX_CLAIMS_COUNT", Integer.toString(rxClaimsData.size()));
            RxClaimsAdapter adapter = new RxClaimsAdapter(rxClaimsData, getActivity());
            claimsList.setLayoutManager(new LinearLayoutManager(context));
            claimsList.setAdapter(adapter);
        }
    }

    /**
     * Also sets visibility: a non-zero size shows the list; zero hides the list and the summary
     * button and shows the no-claims text. Example: the Rx tab makes the summary visible, then an
     * empty Rx list hides it again here.
     */
    private boolean hasClaims(int size){
        if(size != 0){
            claimsList.setVisibility(View.VISIBLE);
            noClaims.setVisibility(View.GONE);
            return true;
        }
        claimsSummery.setVisibility(View.GONE);
        claimsList.setVisibility(View.GONE);
        noClaims.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * Called after each load; setOnClickListener replaces earlier listeners, so repeated loads do
     * not stack handlers. The selected tab gets a white icon and text on the accent color, the
     * other black on gray.
     */
    private void addClickListeners(){
        final int white = getResources().getColor(R.color.redesign_color_white);
        final int black = getResources().getColor(R.color.redesign_color_black);
        final ColorStateList formSectionHeader = ColorStateList.valueOf(getResources().getColor(R.color.redesign_color_white));
        final ColorStateList defaultTint = ColorStateList.valueOf(getResources().getColor(R.color.redesign_color_black));

        healthClaims.setOnClickListener(v-> {
            medicalClaimsIcon.setImageTintList(formSectionHeader);
            medicalClaimsText.setTextColor(white);
            rxClaimsIcon.setImageTintList(defaultTint);
            rxClaimsText.setTextColor(black);

            healthClaims.setBackgroundColor(getResources().getColor(R.color.redesign_color_accent));
            rxClaims.setBackgroundColor(getResources().getColor(R.color.redesign_color_gray));

            showHealthClaims();
            // The summary button belongs to the Rx tab, so it is hidden when switching to medical
            // claims.
            claimsSummery.setVisibility(View.GONE);
            homeScrollView.fullScroll(NestedScrollView.FOCUS_UP);
        });

        rxClaims.setOnClickListener(v -> {
            medicalClaimsIcon.setImageTintList(defaultTint);
            medicalClaimsText.setTextColor(black);
            rxClaimsIcon.setImageTintList(formSectionHeader);
            rxClaimsText.setTextColor(white);

            healthClaims.setBackgroundColor(getResources().getColor(R.color.redesign_color_gray));
            rxClaims.setBackgroundColor(getResources().getColor(R.color.redesign_color_accent));

            // Shown before the list is chosen so that hasClaims can hide it again when there are
            // no Rx claims.
            claimsSummery.setVisibility(View.VISIBLE);
            if(!hasRated) {
                showRxClaims();
            } else {
                // After a rating, claims are requested again and the view switches to the medical
                // tab through its own listener; hasRated is cleared last so the next Rx tap simply
                // shows the list.
                callClaimsService();
                healthClaims.performClick();
                hasRated = false;
            }
            homeScrollView.fullScroll(NestedScrollView.FOCUS_UP);
        });
    }

    private void setClaimsSummeryLayout(JSONObject jsonResponse){
        // The listener captures this response, and each load replaces the listener, so the button
        // uses the latest data.
        claimsSummery.setOnClickListener(v -> {
            setSummeryData(jsonResponse);
        });
    }

    private void setSummeryData(JSONObject jsonResponse){
        try {
            // The Rx summary object is passed on as a JSON string under CLAIMS_SUMMARY; if any
            // step of this path is missing, the exception is logged and no screen opens.
            JSONObject claimsData = jsonResponse.getJSONObject("memberRequestResponse")
                    .getJSONObject("BlueMember")
                    .getJSONObject("rxClaimsSummary")
                    .getJSONObject("RxClaimsSummary");
            Intent claimsSummaryActivity = new Intent(context, ClaimsSummaryActivity.class);
            claimsSummaryActivity.putExtra("CLAIMS_SUMMARY", claimsData.toString());
            startActivity(claimsSummaryActivity);
        }catch (JSONException e){
            SecurityHelper.INSTANCE.printJSONException(e);
        }
    }

    /**
     * Works only while a view exists, since rxClaims is set in init and cleared when that view is
     * destroyed. It goes through the Rx tab's listener, including the hasRated reload.
     */
    public static void refreshClaims(){
        if (rxClaims != null) rxClaims.performClick();
    }

    @Override
    public void onDestroyView() {
        // Clears the static reference only if it still points to this view's tab, so a newer
        // fragment view that has already replaced it keeps its own tab.
        if (getView() != null && rxClaims == getView().findViewById(R.id.rxClaims)) rxClaims = null;
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a HEALTH_CLAIM result is handled: the claim at RECENT_ITEM_POSITION is swapped for
        // the copy the other screen returned, then every row rebinds. Example: a tap on row 2
        // stores 2, so the returned claim replaces index 2.
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                String claimType = data.getStringExtra(ClaimsDetailsActivity.CLAIM_TYPE);
                if(claimType != null){
                    if(claimType.equals(ClaimsDetailsActivity.HEALTH_CLAIM)){
                        healthClaimsData.remove(RECENT_ITEM_POSITION);
                        healthClaimsData.add(RECENT_ITEM_POSITION,
                                (HealthClaim) data.getSerializableExtra(ClaimsDetailsActivity.CLAIM_INFO));
                        healthClaimsadapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
