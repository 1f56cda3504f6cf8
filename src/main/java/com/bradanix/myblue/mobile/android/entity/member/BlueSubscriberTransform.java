/*
 * Builds a BlueSubscriber from a JSON object. One notification flag is read from the outer object
 * and every other value from its nested "Subscriber" object. Nested structures go to their own
 * transforms: the address, the journey, the most recent provider, the wellness visits and each
 * dependent. Scalar fields are read through JSH helpers, and the feature ids are unpacked into an
 * int array. All values are then passed positionally to the BlueSubscriber full constructor, which
 * copies the dependents again.
 */
package com.bradanix.myblue.mobile.android.entity.member;

import com.bradanix.myblue.mobile.android.SecurityHelper;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.bradanix.myblue.mobile.android.activities.home.wellness.WellnessVisit;
import com.bradanix.myblue.mobile.android.entity.JSH;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlueSubscriberTransform {
	/**
	 * JSON key names. Several differ from the fields they fill: showElectronicEOB feeds
	 * isEobEditable, nonState feeds isNonStateUser and selfFunded feeds isSelfFundedMember. A
	 * change to the payload must change the key here, not the field.
	 */
	private final static String MEMBER_ID_KEY_NAME = "memberId";
	private final static String PREFIX_KEY_NAME = "prefix";
	private final static String MEMBER_TYPE_KEY_NAME = "memberType";
	private final static String GROUP_ID_KEY_NAME = "groupId";
	private final static String FIRST_NAME_KEY_NAME = "firstName";
	private final static String LAST_NAME_KEY_NAME = "lastName";
	private final static String MIDDLE_NAME_KEY_NAME = "middleName";
	private final static String DATE_OF_BIRTH = "dateOfBirth";
	private final static String AGE_KEY_NAME = "age";
	private final static String GENDER = "gender";
	private final static String PHONE_NUMBER_KEY_NAME = "phoneNumber";
	private final static String MOBILE_PHONE_KEY_NAME = "mobilePhoneNumber";
	private final static String EMAIL_ADDRESS_KEY_NAME = "emailAddress";
	private final static String USER_NAME_KEY_NAME = "userName";
	private final static String IDENTITY_PROTECTION_KEY_NAME = "identityProtection";
	private final static String ADDRESS_KEY_NAME = "address";
	private final static String DEPENDENTS_KEY_NAME = "dependents";
	private final static String ELECTRONIC_EOB_KEY_NAME = "electronicEOB";
	/**
	 * Looked up inside the functionalAvailability object, not directly in the subscriber object.
	 */
	private final static String FEATURES_KEY_NAME = "functions";
	private final static String EFFECTIVE_DATE_KEY_NAME = "effectiveDate";
	private final static String FUNCTIONAL_AVAILABILITY_KEY_NAME = "functionalAvailability";
	private final static String PLAN_NAME = "planName";
	private final static String EDIT_ELECTRONIC_EOB = "showElectronicEOB";
	private final static String IS_EMPLOYEE = "bradaNixEmployee";
	private final static String IS_NON_STATE_USER = "nonState";
	private final static String SHOW_BWC_LINK = "showBWCLink";
	private final static String SHOW_BWP = "showBWP";
	private final static String MEDICARE_SUPPLEMENT_MEMBER = "medicareSupplementMember";
	private final static String SELF_FUNDED_MEMBER = "selfFunded";
	private final static String NEW_HOME_PAGE = "showNewHomePage";
	private final static String RX_CARVED_OUT = "rxCarvedOut";
	private final static String RX_CARVED_OUT_LANG = "rxCarvedOutLang";
	private final static String HIDE_RX_CLAIMS = "hideRxClaims";
	private final static String NOTIFICATIONS_OPT = "newDeviceForNotification";

	private static final String JOURNEY_INFO_KEY = "journeyInfo";
	private static final String MOST_RECENT_PROVIDER = "mostRecentProviderDetails";
	private static final String BWC_HY_DATE = "bWCHealthyYouDate";
	private static final String COMPLETED_WELLNESS_VISIT_DATES = "completedWellnessVisitDatesForCurrentYear";
	
	public static BlueSubscriber fromJSON(JSONObject b)
	{

		BlueSubscriber sub;
		
		// Read from the outer object and inverted, so a true newDeviceForNotification gives a
		// subscriber whose isNotificationsOptedIn returns false.
		boolean newDeviceForNotificationsOptedIn = !JSH.getBoolean(b, NOTIFICATIONS_OPT);
		
		// Every later lookup reads from this nested object rather than from b.
		JSONObject jsonSubscriber = JSH.getJSONObject(b, "Subscriber");
		String subscriberMemberId = JSH.getString(jsonSubscriber, MEMBER_ID_KEY_NAME);
		String prefix = JSH.getString(jsonSubscriber, PREFIX_KEY_NAME);
		String memberType = JSH.getString(jsonSubscriber, MEMBER_TYPE_KEY_NAME);
		String groupId = JSH.getString(jsonSubscriber, GROUP_ID_KEY_NAME);
		
		com.bradanix.myblue.mobile.android.entity.Address subscriberAddress = AddressTransform.fromJSON(JSH.getJSONObject(jsonSubscriber, ADDRESS_KEY_NAME));

		JourneyInfo journeyInfo = JourneyTransform.fromJSON(JSH.getJSONObject(jsonSubscriber, JOURNEY_INFO_KEY));

		ProviderInfo providerInfo = ProviderTransform.fromJSON(JSH.getJSONObject(jsonSubscriber, MOST_RECENT_PROVIDER));

		ArrayList<WellnessVisit> wellnessVisitDates = WellnessVisitTransform.fromJSON(JSH.getJSONArray(jsonSubscriber, COMPLETED_WELLNESS_VISIT_DATES));

		JSONArray jsonDependents = JSH.getJSONArray(jsonSubscriber, DEPENDENTS_KEY_NAME);
		
		// Converts dependents in array order, one BlueDependentTransform call per element, into a
		// list sized to the array length.
		ArrayList<BlueDependent> dependents = new ArrayList<BlueDependent>(jsonDependents.length());
		for(int i = 0; i < jsonDependents.length(); i++) {
			BlueDependent dependent = BlueDependentTransform.fromJSON(JSH.getJSONObject(jsonDependents, i));
			dependents.add(dependent);
		}		
		String firstName = JSH.getString(jsonSubscriber, FIRST_NAME_KEY_NAME);
		String lastName = JSH.getString(jsonSubscriber, LAST_NAME_KEY_NAME);
		String middleName = JSH.getString(jsonSubscriber, MIDDLE_NAME_KEY_NAME);
		
		// DOB
    	int age = JSH.getInt(jsonSubscriber, AGE_KEY_NAME); 
    	String dob = JSH.getString(jsonSubscriber, DATE_OF_BIRTH);
    	String gender = JSH.getString(jsonSubscriber, GENDER);

    	// get the contact details
		String phoneNumber = JSH.getString(jsonSubscriber, PHONE_NUMBER_KEY_NAME);
		String mobilePhoneNumber = JSH.getString(jsonSubscriber, MOBILE_PHONE_KEY_NAME);
		String emailAddress = JSH.getString(jsonSubscriber, EMAIL_ADDRESS_KEY_NAME);
		String userName = JSH.getString(jsonSubscriber, USER_NAME_KEY_NAME);
		boolean electronicEOB = JSH.getBoolean(jsonSubscriber, ELECTRONIC_EOB_KEY_NAME);
		
		//pull data for plan info details
		String planName = JSH.getString(jsonSubscriber, PLAN_NAME);
		boolean isEobEditable = JSH.getBoolean(jsonSubscriber, EDIT_ELECTRONIC_EOB);
		boolean isEmployee = JSH.getBoolean(jsonSubscriber, IS_EMPLOYEE);
		boolean isNonStateUser = JSH.getBoolean(jsonSubscriber, IS_NON_STATE_USER);
		boolean identityProtection = JSH.getBoolean(jsonSubscriber, IDENTITY_PROTECTION_KEY_NAME);
		
		JSONObject jsonfunctionalAvailability = JSH.getJSONObject(jsonSubscriber, FUNCTIONAL_AVAILABILITY_KEY_NAME);

		String effectiveDate = JSH.getString(jsonSubscriber, EFFECTIVE_DATE_KEY_NAME);
		boolean showBWCLink = JSH.getBoolean(jsonSubscriber, SHOW_BWC_LINK);
		boolean showBWP = JSH.getBoolean(jsonSubscriber, SHOW_BWP);
		boolean isMedicareSupplementMember = JSH.getBoolean(jsonSubscriber, MEDICARE_SUPPLEMENT_MEMBER);
		boolean isSelfFundedMember = JSH.getBoolean(jsonSubscriber, SELF_FUNDED_MEMBER);
		boolean showNewHomePage = JSH.getBoolean(jsonSubscriber, NEW_HOME_PAGE);
		boolean rxCarvedOut = JSH.getBoolean(jsonSubscriber, RX_CARVED_OUT);
		String rxCarvedOutLang = JSH.getString(jsonSubscriber, RX_CARVED_OUT_LANG);
		boolean hideRxClaims  = JSH.getBoolean(jsonSubscriber, HIDE_RX_CLAIMS);
		String bwcHealthyYouDate  = JSH.getString(jsonSubscriber, BWC_HY_DATE);
		// The raw string is replaced by the GlobalMethods.displayDate result before it reaches the
		// subscriber, so the stored value is that result, not the JSON text.
		bwcHealthyYouDate = GlobalMethods.displayDate(bwcHealthyYouDate);

		// An entry that getInt cannot read is logged, and its slot keeps the int default 0. For
		// example, [4, "x", 9] becomes {4, 0, 9}.
		JSONArray jsonfunctionalitiesArray = JSH.getJSONArray(jsonfunctionalAvailability, FEATURES_KEY_NAME);
		int[] array = new int[jsonfunctionalitiesArray.length()];
		for(int i = 0; i < jsonfunctionalitiesArray.length(); i++) {
			try {
				array[i] = jsonfunctionalitiesArray.getInt(i);
			} catch (JSONException e) {
				SecurityHelper.INSTANCE.printJSONException(e);
			}
		}

		// Arguments are positional, and many neighbours share a type in runs of booleans and
		// Strings. Reordering them here or in the constructor still compiles but swaps values, so
		// the order must match the BlueSubscriber full constructor that takes the notification
		// flag, parameter by parameter.
		sub = new BlueSubscriber(newDeviceForNotificationsOptedIn, firstName, lastName, middleName, age, dob, gender, subscriberMemberId, prefix, memberType, groupId, 
				phoneNumber, mobilePhoneNumber, emailAddress, userName, electronicEOB, identityProtection, 
				subscriberAddress, dependents,	array, effectiveDate, planName, isEobEditable, isEmployee, isNonStateUser, showBWCLink, showBWP, 
			isMedicareSupplementMember, isSelfFundedMember, showNewHomePage, rxCarvedOut, rxCarvedOutLang, hideRxClaims, journeyInfo, providerInfo, bwcHealthyYouDate, wellnessVisitDates);
		
		return sub;
	}


}
