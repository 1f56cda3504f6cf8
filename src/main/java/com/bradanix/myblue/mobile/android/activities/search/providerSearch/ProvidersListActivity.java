/*
 * Shows provider search results in a vertical RecyclerView and chooses the adapter from the
 * IS_BSC_SEARCH intent extra. With the flag off it uses ProvidersAdapter over the final entry of
 * Globals.PROVIDER_SEARCH_RESULTS_LIST; with it on it uses BlueSpecialtyProvidersAdapter over
 * Globals.BLUE_SPECIALTY_PROVIDERS. The results come from these shared globals, not from the
 * intent.
 */
package com.bradanix.myblue.mobile.android.activities.search.providerSearch;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.Globals;
import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;

public class ProvidersListActivity extends BaseActivity {

	RecyclerView providersList;
	ArrayList<Providers> providers;
	boolean IS_BSC_SEARCH;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TITLE = R.string.redesign_search_provider;

		if (Globals.OVER_35_SDK)
			setContentView(R.layout.layout_providers_list_activity);
		else
			setContentView(R.layout.layout_providers_list_activity_old);

		// Must run after setContentView, so that providersList is found in whichever layout was
		// chosen.
		init();

		IS_BSC_SEARCH = getIntent().getBooleanExtra("IS_BSC_SEARCH", false);

		if (!IS_BSC_SEARCH) {
			try {
				// Takes the final entry of the shared list. If this block throws
				// ArrayIndexOutOfBoundsException, the activity logs the exception, shows an error
				// toast and closes.
				providers = Globals.PROVIDER_SEARCH_RESULTS_LIST.get(Globals.PROVIDER_SEARCH_RESULTS_LIST.size() - 1);

				ProvidersAdapter adapter = new ProvidersAdapter(this, providers, false);
				providersList.setLayoutManager(new LinearLayoutManager(this));
				providersList.setAdapter(adapter);
			}catch (java.lang.ArrayIndexOutOfBoundsException exception) {
				SecurityHelper.INSTANCE.printIndexOutOfBoundException(exception);
				NotifyHelper.toast(this, R.string.redesign_something_went_wrong);
				finish();
			}
		} else {
			// The adapter keeps this same list object, so later changes to the global list appear
			// only on rebinds, since nothing here notifies the adapter.
			ArrayList<BlueSpecialtyProviders> data = Globals.BLUE_SPECIALTY_PROVIDERS;

			BlueSpecialtyProvidersAdapter adapter = new BlueSpecialtyProvidersAdapter(this, data, true);
			providersList.setLayoutManager(new LinearLayoutManager(this));
			providersList.setAdapter(adapter);
		}
	}

	public void init() {
		providersList = findViewById(R.id.providersList);
	}
}
