/*
 * Displays the service list handed over by ColorMeHealthyActivity in a vertical RecyclerView.
 * onCreate inflates the layout, binds the list view through init, wraps the intent's serializable
 * ArrayList in a CMHServiceGuideRecyclerAdapter, and attaches a LinearLayoutManager.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;

import java.util.ArrayList;

public class ColorMeHealthyServicesGuideActivity extends BaseActivity {

    /**
     * Must match the key value the sender uses for the extra, or getSerializableExtra finds
     * nothing.
     */
    public static String CMH_SERVICES_GUIDE = "CMH_SERVICES_GUIDE";

    RecyclerView cmhServicesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TITLE =  R.string.cmh_service_guide_list;
        setContentView(R.layout.layout_color_me_healthy_services_guide);
        init();
        // The extra is cast to a raw ArrayList, so the element type is not checked here.
        CMHServiceGuideRecyclerAdapter cmhServicesRecycler = new CMHServiceGuideRecyclerAdapter(this, (ArrayList) getIntent().getSerializableExtra(CMH_SERVICES_GUIDE));
        cmhServicesList.setAdapter(cmhServicesRecycler);
        cmhServicesList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Initializes class fields.
     */
    public void init() {
        cmhServicesList = findViewById(R.id.cmhServicesList);
    }
}
