/*
 * Shows the chart services as a vertical list. onCreate sets the inherited TITLE field, inflates
 * the layout and looks up the RecyclerView through init. It then gives a freshly built service
 * list to BlueChartServiceAdapter and uses a linear layout manager.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.blueChart;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;

import java.util.ArrayList;

public class BlueChartActivity extends BaseActivity {

    private RecyclerView blueServices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TITLE = R.string.blue_chart_black;
        setContentView(R.layout.activity_blue_chart);
        // init must run after setContentView, because findViewById only finds views in the layout
        // that is already inflated.
        init();
        BlueChartServiceAdapter blueChartServiceAdapter = new BlueChartServiceAdapter(this, getServices());
        blueServices.setLayoutManager(new LinearLayoutManager(this));
        blueServices.setAdapter(blueChartServiceAdapter);

    }

    private void init() {
        blueServices = findViewById(R.id.blueServices);
    }

    /**
     * Builds the six entries in display order, each with an icon drawable, a title string and a
     * number from 0 to 5 that matches its list position. The adapter reads only the icon and the
     * title.
     */
    private ArrayList<BlueChartService> getServices() {
        ArrayList<BlueChartService> services = new ArrayList<>();
        services.add(new BlueChartService(R.drawable.ic_health_profile, R.string.health_summary, 0));
        services.add(new BlueChartService(R.drawable.ic_health_summary, R.string.test_results, 1));
        services.add(new BlueChartService(R.drawable.ic_appointments, R.string.appointments, 2));
        services.add(new BlueChartService(R.drawable.ic_messages, R.string.communication, 3));
        services.add(new BlueChartService(R.drawable.ic_medical_history, R.string.medical_history, 4));
        services.add(new BlueChartService(R.drawable.ic_admin_settings, R.string.admin_settings, 5));
        return services;
    }
}
