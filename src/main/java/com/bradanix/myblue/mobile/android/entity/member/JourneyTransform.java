/*
 * Converts a journey JSON object into a JourneyInfo. It reads progressStage and
 * completedWellnessJourney through JSH and the provider details through ProviderTransform. When
 * providerDetails is absent or JSON null, a placeholder ProviderInfo of empty strings, false and
 * an empty ProviderAddress takes its place, so that branch never stores null.
 */
package com.bradanix.myblue.mobile.android.entity.member;

import com.bradanix.myblue.mobile.android.activities.search.providerSearch.ProviderAddress;
import com.bradanix.myblue.mobile.android.entity.JSH;

import org.json.JSONObject;

public class JourneyTransform {
	private final static String PROGRESS_STAGE_KEY = "progressStage";
	private final static String JOURNEY_STATUS_KEY = "completedWellnessJourney";
	private final static String PROVIDER_INFO_KEY = "providerDetails";


	public static JourneyInfo fromJSON(JSONObject b)
	{
		JourneyInfo journey;

		String progressStage = JSH.getString(b, PROGRESS_STAGE_KEY);

		boolean isCompleted = JSH.getBoolean(b, JOURNEY_STATUS_KEY);

		// The org.json isNull check is true both for a missing key and for an explicit JSON null.
		// b itself must be non-null because it is dereferenced directly here.
		if (b.isNull(PROVIDER_INFO_KEY)) {
			ProviderInfo emptyProvider = getEmptyProvider();
			journey = new JourneyInfo(progressStage, isCompleted, emptyProvider);
		} else {
			JSONObject jsonProviderInfo = JSH.getJSONObject(b, PROVIDER_INFO_KEY);
			ProviderInfo providerDetails = ProviderTransform.fromJSON(jsonProviderInfo);
			journey = new JourneyInfo(progressStage, isCompleted, providerDetails);
		}
		
		return journey;
	}

	private static ProviderInfo getEmptyProvider(){
		ProviderInfo  providerInfo = new ProviderInfo("","", "", false, getProviderAddress(), "");
		return providerInfo;
	}
	/**
	 * Arguments go to ProviderAddress in its own parameter order, not the order the locals are
	 * declared. They are all empty now, but real values would have to keep each one in its
	 * matching position.
	 */
	public static ProviderAddress getProviderAddress(){
		String phoneNumber = "";
		String practiceName = "";
		String addressLine1 = "";
		String city = "";
		String state = "";
		String zipCode = "";
		return new ProviderAddress(addressLine1, practiceName, city, state, zipCode, phoneNumber);
	}
}
