/*
 * Shows a tobacco-free program summary inside one ViewPager page. onCreateView inflates the
 * layout, binds the views and fills them from the static BTFEnrollmentSummary.BTF_SUMMARY JSON. It
 * then makes the quit-line number dial on tap and resizes the pager. The pager height is the
 * measured medications list height plus 1200 pixels, and setUserVisibleHint applies it again when
 * this page becomes visible. init must come before parseData, and parseData must come before the
 * resize, because it sets the height field.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.SetListViewHeight;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BTFDashBordFragment extends Fragment {
     private TextView quitLineNumber;
     private TextView startDate ;
     private TextView activatedDate ;
     private TextView endDate ;
     private TextView providerName ;
     private TextView visits ;
     private ViewPager viewPager;
     private ListView medicationsList ;
     private TextView medicationsTitle ;
     /**
      * Measured medications list height in pixels. It stays 0 when there are no medications or
      * parsing fails before the list is measured.
      */
     private int height =0;

     /**
      * No-argument constructor that the framework uses when it recreates the fragment. viewPager
      * is null in that case until onCreateView takes it from the container.
      */
     public BTFDashBordFragment() {
    }

     BTFDashBordFragment(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // Recovers the pager from the container when the fragment was built without one.
         if (viewPager == null && container instanceof ViewPager) {
             viewPager = (ViewPager) container;
         }
         View view = inflater.inflate(R.layout.layout_btf_summary_dashboard, container, false);
         init(view);
         parseData();
         quitLineNumberOnClickListener();
         // For example, a list measured at 300 px makes the pager 1500 px tall; with no
         // medications it is 1200 px.
         viewPager.getLayoutParams().height = height + 1200;
         viewPager.requestLayout();

         return view;
     }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible keeps the resize from running when the fragment is not yet shown, because the
        // hint can arrive before the view exists.
        if (this.isVisible()) {
            if (isVisibleToUser) {
                viewPager.getLayoutParams().height = height + 1200;
                viewPager.requestLayout();
            }
        }
    }

     public void init(View view) {
         quitLineNumber = view.findViewById(R.id.quitLineNumber);
         startDate = view.findViewById(R.id.startDate);
         activatedDate = view.findViewById(R.id.activatedDate);
         endDate = view.findViewById(R.id.endDate);
         providerName = view.findViewById(R.id.providerName);
         visits = view.findViewById(R.id.visits);
         medicationsList =  view.findViewById(R.id.medicationsList);
         medicationsTitle =  view.findViewById(R.id.medicationsTitle);
     }
    private void parseData() {
        JSONObject BTF_SUMMARY = BTFEnrollmentSummary.BTF_SUMMARY;
        try {
            // Reads BeTobaccoFreeServiceResponse.BeTobaccoFreeSubscriber. Any missing key throws
            // JSONException, and every field after that key stays unfilled.
            JSONObject jsonObject = BTF_SUMMARY.getJSONObject("BeTobaccoFreeServiceResponse").getJSONObject("BeTobaccoFreeSubscriber");
            JSONArray date = jsonObject.getJSONArray("dates");


            quitLineNumber.setText(jsonObject.getString("quitLineNumber"));
            // Only the first entry of the dates array supplies the start, activate and end dates.
            startDate.setText(date.getJSONObject(0).getString("startDate"));
            activatedDate.setText(date.getJSONObject(0).getString("activateDate"));
            endDate.setText(date.getJSONObject(0).getString("endDate"));
            providerName.setText(jsonObject.getString("providerName"));
            // Shows the visit count out of a fixed 2, for example "1/2".
            visits.setText(String.format("%s/2", jsonObject.getString("visitCount")));
            ArrayList<String> medicationsArray = new ArrayList<>();
            JSONArray medications = jsonObject.getJSONArray("medications");
            for (int i=0;i<medications.length();i++)
                medicationsArray.add(medications.getString(i));
            // An empty medications array hides both the list and its title and leaves height
            // unchanged.
            if (medicationsArray.size()!=0){
                medicationsList.setVisibility(View.VISIBLE);
                medicationsTitle.setVisibility(View.VISIBLE);
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                        android.R.layout.simple_list_item_1, medicationsArray);
                medicationsList.setAdapter(adapter);
                // Measured after the adapter is set, so the height covers every medication row.
                height= SetListViewHeight.getListViewHeight(medicationsList);
            }
            else {
                medicationsList.setVisibility(View.GONE);
                medicationsTitle.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            // Views filled before the failing key keep their values, and height keeps whatever it
            // held before.
            SecurityHelper.INSTANCE.printJSONException(e);
        }
    }
    private void quitLineNumberOnClickListener(){
        // Reads the text when the number is tapped, so the call goes to the quit-line number
        // currently displayed.
        quitLineNumber.setOnClickListener(v-> GlobalMethods.callPhoneNumber(quitLineNumber.getText().toString(),getActivity()));

    }
}
