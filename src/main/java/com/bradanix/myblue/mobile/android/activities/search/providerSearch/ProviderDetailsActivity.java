/*
 * Shows one provider's details on a screen reached from either provider list. onCreate inflates
 * the layout and looks up the views. It then reads the IS_BSC_SEARCH boolean extra to decide
 * whether the PROVIDER_DATA extra holds a Providers or a BlueSpecialtyProviders, and fills the
 * views through the matching setter method. The two fillers toggle opposite sections: a physician
 * list for a network location, and wait-time and new-patient details for a regular provider. The
 * directions and call handlers reuse the stored model and the displayed phone.
 */
package com.bradanix.myblue.mobile.android.activities.search.providerSearch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.BaseActivity;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;

import java.io.Serializable;

public class ProviderDetailsActivity extends BaseActivity implements Serializable {

	public static String PROVIDER_DATA = "PROVIDER_DATA";
	public boolean IS_BSC_SEARCH;

	Providers providerDetails;
	BlueSpecialtyProviders blueSpecialtyProviders;

	TextView providerName, providerPhone, providerSpecialityType, providerAddress, acceptingNewPatients, waitTime, appointmentTime;
	LinearLayout physiciansLayout, extraInfo;
	ListView physicians;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TITLE = R.string.provider_details;

		setContentView(R.layout.layout_provider_details_activity);

		// Must follow setContentView, because the lookups in init only find views in the inflated
		// layout. The setData methods below depend on the fields that init fills.
		init();

		Intent intent = getIntent();
		IS_BSC_SEARCH = intent.getBooleanExtra("IS_BSC_SEARCH", false);

		// The boolean and the extra's runtime type must agree; a mismatch makes the cast fail with
		// ClassCastException.
		if (!IS_BSC_SEARCH) {
			providerDetails = (Providers) intent.getSerializableExtra(PROVIDER_DATA);
			setDataForProviders(providerDetails);
		} else {
			blueSpecialtyProviders = (BlueSpecialtyProviders) intent.getSerializableExtra(PROVIDER_DATA);
			setDataForBSCProviders(blueSpecialtyProviders);
		}
	}

	public void init() {
		providerName = findViewById(R.id.providerName);
		providerSpecialityType = findViewById(R.id.providerSpecialityType);
		providerPhone = findViewById(R.id.providerPhone);
		providerAddress = findViewById(R.id.providerAddress);

		acceptingNewPatients = findViewById(R.id.acceptingNewPatients);
		waitTime = findViewById(R.id.waitTime);
		appointmentTime = findViewById(R.id.appointmentTime);

		physiciansLayout = findViewById(R.id.physiciansLayout);
		physicians = findViewById(R.id.physicians);

		extraInfo = findViewById(R.id.extraInfo);
	}

	public void setDataForProviders(Providers details) {
		physiciansLayout.setVisibility(View.GONE);
		extraInfo.setVisibility(View.VISIBLE);

		providerName.setText(details.getName());
		// Expects a non-null specialty. The label is hidden when the value is the text "null" in
		// any letter case, such as "NULL", and shown otherwise.
		String dbSpText = details.getSpecialty();
		if (dbSpText.toLowerCase().equals("null"))
			providerSpecialityType.setVisibility(View.GONE);
		else {
			providerSpecialityType.setVisibility(View.VISIBLE);
			providerSpecialityType.setText(details.getSpecialty());
		}
		providerPhone.setText(details.getTelephone());
		providerAddress.setText(details.getProviderAddress().getFullAddress());

		acceptingNewPatients.setText(details.getAcceptsNewPatientsDescription());
		waitTime.setText(details.getAverageWaitTimeDescription());
		appointmentTime.setText(details.getElectiveProcedureWaitTimeDescription());
	}

	public void setDataForBSCProviders(BlueSpecialtyProviders details) {
		providerName.setText(details.getLocationName());
		providerSpecialityType.setVisibility(View.VISIBLE);
		providerSpecialityType.setText(R.string.bsc_network_provider);
		providerPhone.setText(details.getPhone());
		providerAddress.setText(details.getDetailAddress());

		physiciansLayout.setVisibility(View.VISIBLE);
		extraInfo.setVisibility(View.GONE);

		BlueSpecialtyPhysiciansAdapter adapter = new BlueSpecialtyPhysiciansAdapter(this, details.getProviderNames());
		physicians.setAdapter(adapter);

		// A network location has none of these details, so this hidden section gets the same "--"
		// placeholder that ProvidersAdapter treats as missing data.
		acceptingNewPatients.setText("--");
		waitTime.setText("--");
		appointmentTime.setText("--");
	}

	public void getDirections(@SuppressWarnings("unused") View view) {
		// Uses whichever model onCreate loaded, so it relies on the same IS_BSC_SEARCH choice. The
		// View argument is not read.
		String locationStr = IS_BSC_SEARCH ? blueSpecialtyProviders.getDetailAddress() : providerDetails.getProviderAddress().getFullAddress();

		GlobalMethods.openAddressInMaps(locationStr, this);
	}

	public void contactButtonClickListener(@SuppressWarnings("unused") View view) {
		GlobalMethods.callPhoneNumber(providerPhone.getText().toString(), this);
	}
}
