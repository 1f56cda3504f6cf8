/*
 * Runs the account-sharing step of the new-account flow. On creation it marks the hosting
 * activity's progress bar, binds its views, and fills the prompt and both radio labels with the
 * policy holder's name from NewAccountActivity's static state. Continue requires one radio to be
 * chosen, then sends {"shared": choice} to the server. A "Success" status replaces the choices
 * with a completion panel and a link to the login screen. setProgress uses views owned by the
 * activity, so it relies on NewAccountActivity.init having already bound them.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo.accountsharing;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.login.LoginActivity;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountSharingFragment extends Fragment {

    /**
     * View references bound by init. They are usable only after onCreateView has called init.
     */
    private TextView p1;
    private TextView p2;
    private RadioButton doAllow;
    private RadioButton doNotAllow;
    private TextView continueStep3;
    private ScrollView sv;
    private LinearLayout completePopup;
    private TextView gotoLogin;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_account_sharing_step_3, container, false);
        // setProgress works on the activity's layout rather than this fragment's view, so it can
        // run before init.
        setProgress();
        init(view);

        sv.smoothScrollTo(0, 0);
        // Must come after init, since the listener uses continueStep3 and both radio buttons.
        ContinueClickListener();

        // All four texts are formatted with the same policy holder full name, built from
        // NewAccountActivity's static first and last name fields.
        p1.setText(getResources().getString(R.string.redesign_account_sharing_step3_p1, NewAccountActivity.getPolicyHolderFullName()));
        p2.setText(getResources().getString(R.string.redesign_account_sharing_step3_p2, NewAccountActivity.getPolicyHolderFullName()));
        doAllow.setText(getResources().getString(R.string.redesign_account_sharing_radio_allow, NewAccountActivity.getPolicyHolderFullName()));
        doNotAllow.setText(getResources().getString(R.string.redesign_account_sharing_radio_do_not_allow, NewAccountActivity.getPolicyHolderFullName()));

        return view;
    }

    public void init(View view) {
        p1 = (TextView) view.findViewById(R.id.p1);
        p2 = (TextView) view.findViewById(R.id.p2);
        doAllow = (RadioButton) view.findViewById(R.id.doAllow);
        doNotAllow = (RadioButton) view.findViewById(R.id.doNotAllow);
        continueStep3 = (TextView) view.findViewById(R.id.continueStep3);
        completePopup = (LinearLayout) view.findViewById(R.id.completePopup);
        gotoLogin = (TextView) view.findViewById(R.id.gotoLogin);
        sv = (ScrollView)view.findViewById(R.id.step3Scrollview);
    }

    /**
     * Wires the continue button. A press validates the choice, posts it, and updates the screen
     * from the reply.
     */
    private void ContinueClickListener() {
        continueStep3.setOnClickListener(v -> {
            if (isValidData()) {
                // Only doAllow's state is sent. Since isValidData passed, false here means
                // doNotAllow was chosen.
                BRADANIXRestClient.accountSharingShare(getJSONObjectToShareUser(doAllow.isChecked()), new RestAPICallback(getActivity()) {
                    @Override
                    public void result(Object data) {
                        JSONObject jsonObject = (JSONObject) data;
                        try {
                            // Any status other than the exact string "Success" shows a generic
                            // message. A reply with no status field raises JSONException, which is
                            // only printed.
                            if (jsonObject.getString("status").equals("Success")) {
                                completePopup.setVisibility(View.VISIBLE);
                                doAllow.setVisibility(View.GONE);
                                doNotAllow.setVisibility(View.GONE);
                                continueStep3.setVisibility(View.GONE);
                                gotoLogin.setVisibility(View.VISIBLE);
                                // The login link gets its listener only once the share has
                                // succeeded and the link is visible.
                                gotoLoginClickListener();
                                NotifyHelper.hideLoading();
                            } else {
                                GlobalMethods.hideKeyboard(getActivity());
                                NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void finished() {
                        // Hides the loading indicator when the call ends, in addition to the hides
                        // in result and failed.
                        NotifyHelper.hideLoading();
                    }

                    @Override
                    public void failed(int code, String message) {
                        // A 500 shows the generic message here. Every other code goes to
                        // RestAPICallback's own handling.
                        if (code == 500){
                            GlobalMethods.hideKeyboard(getActivity());
                            NotifyHelper.toast(getActivity(), R.string.redesign_something_went_wrong);
                        }else{
                            super.failed(code, message);
                        }
                        NotifyHelper.hideLoading();
                    }
                });
            }else{
                NotifyHelper.toast(getActivity(), R.string.redesign_please_check);
            }
        });
    }

    /**
     * Builds a one-key request body. For example, shared = true gives {"shared":true}. A
     * JSONException goes to SecurityHelper and the object is returned as it stands.
     */
    static JSONObject getJSONObjectToShareUser(Boolean shared){
        JSONObject shareUser = new JSONObject();

        try {
            shareUser.put("shared", shared);
        } catch (JSONException e) {
            SecurityHelper.INSTANCE.printJSONException(e);
        }
        return shareUser;
    }

    private void gotoLoginClickListener() {
        gotoLogin.setOnClickListener(v -> startActivity(new Intent(getActivity(), LoginActivity.class)));
    }

    /**
     * True when either radio is checked. With neither chosen, a continue press only shows a toast.
     */
    private boolean isValidData(){
        return (doAllow.isChecked()) || (doNotAllow.isChecked());
    }

    /**
     * Updates the activity's progress bar for this step. STEP_3_NEEDED decides which bar is shown
     * and which indicators change; NewAccountActivity.setJSONObjects sets it when account sharing
     * is shown.
     */
    private void setProgress() {

        int  isActiveColor =  Color.rgb(190, 214, 219);

        NewAccountActivity.setVisibility(NewAccountProgressIndicator.STEP_3_NEEDED);

        // Three-step bar: steps one and two become complete, step three is in progress, and all
        // three get the same background color. Two-step bar: step one is complete and step two is
        // in progress, with no color change.
        if (NewAccountProgressIndicator.STEP_3_NEEDED) {
            NewAccountProgressIndicator stepOne3 = (NewAccountProgressIndicator) requireActivity().findViewById(R.id.stepOne3);
            NewAccountProgressIndicator stepTwo3 = (NewAccountProgressIndicator) requireActivity().findViewById(R.id.stepTwo3);
            NewAccountProgressIndicator stepThree3 = (NewAccountProgressIndicator) requireActivity().findViewById(R.id.stepThree3);
            stepOne3.setStatus(NewAccountProgressIndicator.COMPLETE);
            stepTwo3.setStatus(NewAccountProgressIndicator.COMPLETE);
            stepThree3.setStatus(NewAccountProgressIndicator.IN_PROGRESS);
            stepOne3.setBackgroundColor(isActiveColor);
            stepTwo3.setBackgroundColor(isActiveColor);
            stepThree3.setBackgroundColor(isActiveColor);

        } else {
            NewAccountProgressIndicator stepOne2 = (NewAccountProgressIndicator) requireActivity().findViewById(R.id.stepOne2);
            NewAccountProgressIndicator stepTwo2 = (NewAccountProgressIndicator) requireActivity().findViewById(R.id.stepTwo2);
            stepOne2.setStatus(NewAccountProgressIndicator.COMPLETE);
            stepTwo2.setStatus(NewAccountProgressIndicator.IN_PROGRESS);
        }

    }

}
