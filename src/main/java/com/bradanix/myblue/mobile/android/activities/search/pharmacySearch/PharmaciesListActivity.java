/*
 * Shows the pharmacy list passed in by the starting Intent as a vertical RecyclerView, choosing
 * between two layouts by Globals.OVER_35_SDK.
 */
package com.bradanix.myblue.mobile.android.activities.search.pharmacySearch;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;

import java.util.ArrayList;

public class PharmaciesListActivity extends BaseActivity {
    RecyclerView pharmaciesList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TITLE = R.string.redesign_pharmacies_list;
        if (Globals.OVER_35_SDK) {
            setContentView(R.layout.layout_pharmacies_list_activity);
        } else {
            setContentView(R.layout.layout_pharmacies_list_activity_old);
        }
        // init must run after setContentView, because it looks the RecyclerView up in the inflated
        // layout.
        init();
        // The starting Intent must carry an ArrayList of Pharmacies under PHARMACIES_LIST, because
        // the adapter uses it directly and calls size() on it.
        ArrayList<Pharmacies> pharmacies = (ArrayList<Pharmacies>) getIntent().getSerializableExtra("PHARMACIES_LIST");
        PharmaciesAdapter pharmaciesAdapter = new PharmaciesAdapter(this, pharmacies);
        pharmaciesList.setLayoutManager(new LinearLayoutManager(this));
        pharmaciesList.setAdapter(pharmaciesAdapter);
    }

    public void init() {
        pharmaciesList = findViewById(R.id.pharmaciesList);
    }
}
