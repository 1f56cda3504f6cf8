/*
 * Fragment for a pager page in an enrollment summary that shows two text views. Tapping either one
 * reads a list of PDF addresses from the static BTFEnrollmentSummary.BTF_SUMMARY JSON, sets a new
 * PagerAdapter on the PDF pager, and animates from the summary layout to the PDF layout. The outer
 * pager, the PDF pager and both layouts come from the package-private constructor, or from the
 * view tree in onCreateView when the no-argument constructor was used. Each PagerAdapter page is a
 * WebFragment that loads one address into a WebView through BRADANIXRestClient.loadPdfUrl.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bradanix.myblue.mobile.android.Animation;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class BTFSupportFragment extends Fragment
{
    private ViewPager viewPager, btfPdfViewPager;
    private LinearLayout btfLayout;
    private RelativeLayout parentLayout;
    private LinearLayout btfEnrollment_summaryLayout;
    private TextView benefitsPdf, medicalPdf;

    /**
     * Needed by the framework to re-create the fragment; the pager and layout fields stay null
     * until onCreateView looks them up.
     */
    public BTFSupportFragment() {
    }

    /**
     * Used when the owner builds the page itself and already holds the pagers and layouts.
     */
    BTFSupportFragment(ViewPager viewPager, LinearLayout btfLayout, ViewPager btfPdfViewPager, RelativeLayout parentLayout, LinearLayout btfEnrollment_summaryLayout)
    {
        this.viewPager = viewPager;
        this.btfPdfViewPager = btfPdfViewPager;
        this.btfLayout = btfLayout;
        this.parentLayout = parentLayout;
        this.btfEnrollment_summaryLayout = btfEnrollment_summaryLayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // A fragment the framework re-creates finds the pager and the summary's layouts in the
        // health and wellness layout that holds it.
        if (viewPager == null && container instanceof ViewPager) {
            viewPager = (ViewPager) container;
            View root = container;
            // Climbs through the parents until it reaches the view with id parentLayout or a
            // parent that is not a View. If the id is never met, root ends at the topmost View and
            // is cast as it is.
            while (root.getId() != R.id.parentLayout && root.getParent() instanceof View) {
                root = (View) root.getParent();
            }
            parentLayout = (RelativeLayout) root;
            btfLayout = root.findViewById(R.id.btfPdfViewPagerLayout);
            btfPdfViewPager = root.findViewById(R.id.btfPdfViewPager);
            btfEnrollment_summaryLayout = root.findViewById(R.id.btfEnrollment_summaryLayout);
        }
        // attachToRoot is false because the container adds the returned view itself.
        View view = inflater.inflate(R.layout.btf_enrollment_summary_support, container, false);
        init(view);

        benefitsPdfClickListener();
        medicalPdfClickListener();

        return view;
    }

    public void init(View view)
    {
        benefitsPdf = view.findViewById(R.id.benefitsPdf);
        medicalPdf = view.findViewById(R.id.medicalPdf);
    }

    private void benefitsPdfClickListener()
    {
        benefitsPdf.setOnClickListener(v -> {
            ArrayList<String> benefitsPdfList = getBenefitsPdf();
            // Uses the activity's fragment manager. The label becomes each page's title, e.g. "[1]
            // Benefits & Options".
            PagerAdapter pagerAdapter = new PagerAdapter(getActivity().getSupportFragmentManager(), benefitsPdfList, "Benefits & Options");
            btfPdfViewPager.setAdapter(pagerAdapter);
            Animation.animateLayouts(btfEnrollment_summaryLayout, btfLayout, parentLayout);
        });
    }

    private void medicalPdfClickListener()
    {
        medicalPdf.setOnClickListener(v -> {
            ArrayList<String> medicalPdfList = getMedicalPdf();
            PagerAdapter pagerAdapter1 = new PagerAdapter(getActivity().getSupportFragmentManager(), medicalPdfList, "Medication Therapy");
            btfPdfViewPager.setAdapter(pagerAdapter1);
            Animation.animateLayouts(btfEnrollment_summaryLayout, btfLayout, parentLayout);
        });
    }

    /**
     * When this page becomes visible to the user, the outer pager gets a fixed height of 4700
     * pixels and is laid out again. Calls made before the fragment is visible change nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisible() && isVisibleToUser)
        {
            viewPager.getLayoutParams().height = 4700;
            viewPager.requestLayout();
        }
    }

    /**
     * Follows BeTobaccoFreeServiceResponse, then BeTobaccoFreeSubscriber, then the "benifitsPdfs"
     * array in BTF_SUMMARY. A missing key ends the read and returns whatever was collected,
     * possibly an empty list.
     */
    private ArrayList<String> getBenefitsPdf()
    {
        ArrayList<String> benefitsPdfList = new ArrayList<>();
        try
        {
            JSONArray benefitsPdfs = BTFEnrollmentSummary.BTF_SUMMARY.getJSONObject("BeTobaccoFreeServiceResponse").getJSONObject("BeTobaccoFreeSubscriber").getJSONArray("benifitsPdfs");
            for(int i=0; i<benefitsPdfs.length(); i++)
            {
                benefitsPdfList.add(benefitsPdfs.getString(i));
            }
        }
        catch (JSONException e)
        {
            SecurityHelper.INSTANCE.printJSONException(e);
        }
        return benefitsPdfList;
    }

    /**
     * Same path as getBenefitsPdf, but reads the "medicationsPdf" array.
     */
    private ArrayList<String> getMedicalPdf()
    {
        ArrayList<String> medicationPdfList = new ArrayList<>();
        try
        {
            JSONArray medicationPdfs = BTFEnrollmentSummary.BTF_SUMMARY.getJSONObject("BeTobaccoFreeServiceResponse").getJSONObject("BeTobaccoFreeSubscriber").getJSONArray("medicationsPdf");
            for(int i=0; i<medicationPdfs.length(); i++)
            {
                medicationPdfList.add(medicationPdfs.getString(i));
            }
        }
        catch (JSONException e)
        {
            SecurityHelper.INSTANCE.printJSONException(e);
        }
        return medicationPdfList;
    }

    /**
     * One page per PDF address. getCount follows the list size, so an empty list gives a pager
     * with no pages.
     */
    public static class PagerAdapter extends FragmentPagerAdapter
    {
        private final ArrayList<String> mPdfs;
        private final String navLabel;

        public PagerAdapter(FragmentManager fm, ArrayList<String> pdfs, String navLabel)
        {
            super(fm);
            mPdfs = pdfs;
            this.navLabel = navLabel;
        }

        @Override
        public Fragment getItem(int position) {
            WebFragment fragment = new WebFragment();
            // The address is passed through the package-private pdf field before the page is
            // shown.
            fragment.pdf = mPdfs.get(position);
            return fragment;
        }

        @Override
        public int getCount()
        {
            return mPdfs.size();
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // Titles are 1-based, e.g. position 0 with "Medication Therapy" gives "[1] Medication
            // Therapy".
            return "["+(position+1)+"] " + navLabel;
        }
    }

    /**
     * Shows one PDF in a WebView with zoom and JavaScript enabled; pdf must be set before
     * onCreateView runs.
     */
    public static class WebFragment extends Fragment
    {
        String pdf;

        @Override
        public View onCreateView(LayoutInflater inflater,
                                 ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.btf_pdf_web_view, container, false);
            WebView pdfWebView = view.findViewById(R.id.btfPdfWebView);

            WebSettings webSettings = pdfWebView.getSettings();
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setJavaScriptEnabled(true);


            BRADANIXRestClient.loadPdfUrl(pdfWebView, pdf);
            return view;
        }
    }
}
