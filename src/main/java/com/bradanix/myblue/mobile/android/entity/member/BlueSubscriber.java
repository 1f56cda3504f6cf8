/*
 * Models a plan subscriber on top of BlueMember: contact details, plan and display flags, a list
 * of feature ids, an address and the subscriber's dependents. BlueSubscriberTransform.fromJSON
 * builds instances through the full constructor, which gives the member the fixed index
 * SUBSCRIBER_INDEX and copies each dependent. getDependents hands out a fresh list of copied
 * dependents, while updateDependent changes the stored dependents in place. Changes to dependent
 * data must therefore go through the subscriber, not through a list it returned. featureAvailable
 * and outOfState derive their answers from the stored feature ids and the address state.
 */
package com.bradanix.myblue.mobile.android.entity.member;

import com.bradanix.myblue.mobile.android.activities.home.wellness.WellnessVisit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BlueSubscriber extends BlueMember
{
	private String subscriberId;
	private String prefix;
	private String memberType;
	private boolean identityProtection;
	private String groupId;
	private String phoneNumber;
	private String mobilePhoneNumber;
	private String emailAddress;
	private String userName;
	private boolean electronicEOB;
	/**
	 * Feature ids tested by featureAvailable. The no-arg constructor sets an empty array, the
	 * String-only constructor leaves it null, and the other constructors store the caller's array
	 * without copying it.
	 */
	private int[] functionalAvailabilities;
	private String effectiveDate;
	private String planName;
	private boolean isEobEditable;
	private boolean isEmployee;
	private boolean isNonStateUser;
	private boolean showBWCLink;
	private boolean showBWP;
	private boolean isMedicareSupplementMember;
	private boolean showNewHomePage;
	private boolean rxCarvedOut;
	private String rxCarvedOutLang;
	/**
	 * fromJSON fills this with the negation of the top-level newDeviceForNotification flag. The
	 * full constructor that takes blueData does not set it, so there it stays false.
	 */
	private boolean hasNotificationsOptedIn;
	private boolean isSelfFundedMember;
	private boolean hideRxClaims;

	public boolean isNotificationsOptedIn() {
		return hasNotificationsOptedIn;
	}

	public void setHasNotificationsOptedIn(boolean hasNotificationsOptedIn) {
		this.hasNotificationsOptedIn = hasNotificationsOptedIn;
	}

	/**
	 * Constructors that receive an address store the caller's object, and the copy constructor
	 * shares the source's object. toDebugString and outOfState dereference it, so it must be
	 * non-null when they run.
	 */
	private com.bradanix.myblue.mobile.android.entity.Address address;

	/**
	 * Returns the stored object itself, so changes made through it show in this subscriber and in
	 * any subscriber copied from it.
	 */
	public com.bradanix.myblue.mobile.android.entity.Address getAddress(){return address;}

	/**
	 * Deep copy prevents malicious changes on references.
	 */
	public List<BlueDependent> getDependents() {
		// Builds a new list on each call and wraps every stored dependent in the BlueDependent
		// copy constructor, so adding to or removing from the returned list never changes this
		// subscriber. A null field yields an empty list rather than null.
		ArrayList<BlueDependent> rv;
		int length;

		if (dependents != null) {
			length = dependents.size();
			rv = new ArrayList<BlueDependent>(length);
			for (BlueDependent b: dependents) {
				rv.add(new BlueDependent(b));
			}
		} else {
		    length = 0;
	        rv = new ArrayList<BlueDependent>(length);
		}


		return rv;
	}

	/**
	 * Stores the given list itself, unlike the constructors, which copy. A null list is handled by
	 * getDependents but not by toDebugString or updateDependent, which iterate the field directly.
	 */
	public void setDependents(List<BlueDependent> dependents) {
		this.dependents = dependents;
	}

	/**
	 * Dependents owned by this subscriber. Constructors fill it with copies, and updateDependent
	 * edits its elements in place.
	 */
	private List<BlueDependent> dependents;
	
	
	public String getPlanName() {
		return planName;
	}
	public void setPlanName(String planName) {
		this.planName = planName;
	}
	    
	public boolean isEobEditable() {
		return isEobEditable;
	}

	public void setEobEditable(boolean isEobEditable) {
		this.isEobEditable = isEobEditable;
	}
		
	public boolean isEmployee() {
		return isEmployee;
	}

	public void setEmployee(boolean isEmployee) {
		this.isEmployee = isEmployee;
	}
	
	public boolean isNonStateUser() {
		return isNonStateUser;
	}

	public void setNonStateUser(boolean isNonStateUser) {
		this.isNonStateUser = isNonStateUser;
	}

	public boolean shouldShowBWCLink() {
		return showBWCLink;
	}

	public void setShowBWCLink(boolean showBWCLink) {
		this.showBWCLink = showBWCLink;
	}

	public boolean shouldShowBWP() {
		return showBWP;
	}

	public void setShowBWP(boolean showBWP) {
		this.showBWP = showBWP;
	}

	public boolean isMedicareSupplementMember() {
		return isMedicareSupplementMember;
	}

	public void setMedicareSupplementMember(boolean isMedicareSupplementMember) {
		this.isMedicareSupplementMember = isMedicareSupplementMember;
	}

	public boolean isSelfFundedMember() {
		return isSelfFundedMember;
	}

	public void setSelfFundedMemberMember(boolean isSelfFundedMember) {
		this.isSelfFundedMember = isSelfFundedMember;
	}

	public boolean shouldShowNewHomePage() {
		return showNewHomePage;
	}

	public void setShowNewHomePage(boolean showNewHomePage) {
		this.showNewHomePage = showNewHomePage;
	}

	public boolean rxCarvedOut() {
		return rxCarvedOut;
	}

	public void setrxCarvedOut(boolean rxCarvedOut) {
		this.rxCarvedOut = rxCarvedOut;
	}

	public String rxCarvedOutLang() {
		return rxCarvedOutLang;
	}

	public void setrxCarvedOutLang(String rxCarvedOutLang) {
		this.rxCarvedOutLang = rxCarvedOutLang;
	}

	public boolean hideRxClaims() {
		return hideRxClaims;
	}

	public void setHideRxClaims(boolean hideRxClaims) {
		this.hideRxClaims = hideRxClaims;
	}
	
	public String getSubscriberId() {
		return subscriberId;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getMemberType() {
		return memberType;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getMobilePhoneNumber() {
		return mobilePhoneNumber;
	}

	public void setMobilePhoneNumber(String mobilePhoneNumber) {
		this.mobilePhoneNumber = mobilePhoneNumber;
	}
	
	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public boolean isElectronicEOB() {
		return electronicEOB;
	}

	public boolean isIdentityProtection() {
		return identityProtection;
	}

	public String getUserName() {
		return this.userName;
	}
	
	public String getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	/**
	 * Returns the properties of the object as a string.
	 * The return value for this is potentially very large depending on how many
	 * dependents there are.
	 */
	@Override
	public String toDebugString() {
		// Each dependent contributes only its first name, last name and index, so the output grows
		// with the number of dependents. Both dependents and address must be non-null here.
		StringBuilder sbdFormattedDependents = new StringBuilder();
		sbdFormattedDependents.append("Abbreviated Dependent:[");
		Iterator<BlueDependent> i = dependents.iterator();
		while(i.hasNext()) {
			BlueDependent b = i.next();
			sbdFormattedDependents.append("firstName:["+b.getFirstName()+"] lastName:["+b.getLastName()+"] index:["+b.getIndex()+"]");
		}
		sbdFormattedDependents.append("]");
		
		// Joins the BlueMember debug string, the address, the dependents summary and the contact
		// and EOB fields. Plan and display flags such as planName or rxCarvedOut are left out.
		return "BlueSubscriber: super=[" + super.toDebugString() + "]" + " address=[" + getAddress().toDebugString() + sbdFormattedDependents + " phoneNumber:["+getPhoneNumber()+"]" + " mobileNumber:["+getMobilePhoneNumber()+"]" + " emailAddress:["+getEmailAddress()+"]" + " electronicEOB:["+isElectronicEOB()+"]" + " identityProtection:["+isIdentityProtection()+"]" + " userName:["+getUserName()+"]";
	}

	/**
	 * Updates the blueData object of the Dependent with the given index
	 * @param index index of the dependent to update
	 * @param data data to update to
	 */
	public void updateDependent(String index, BlueData data) {
		// Linear search that stops at the first dependent whose index equals the argument and
		// replaces its BlueData. If none matches, nothing changes. Lists previously returned by
		// getDependents hold separate copied objects and are not updated.
		Iterator<BlueDependent> iterator = this.dependents.iterator();
		BlueDependent dep = null;
		while(iterator.hasNext()) {
			dep = iterator.next();
			// Every stored dependent needs a non-null index for this call; a null argument simply
			// matches none.
			if( dep.getIndex().equals(index)) {
				dep.setBlueData(data);
				break;
			}
		}
	}	

	/**
	 * Index given to BlueMember by both full constructors. updateDependent searches only the
	 * dependents list, so passing this value there changes nothing unless a dependent carries the
	 * same index.
	 */
	public static final String SUBSCRIBER_INDEX = "00";
	/**
	 * Empty constructor.
	 */
	public BlueSubscriber() {
		// Gives every String an empty value and every flag false, except isNonStateUser; address
		// and dependents become new empty objects, so neither is null.
		this.hasNotificationsOptedIn = false;
		subscriberId = "";
		prefix = "";
		memberType = "";
		this.identityProtection = false;
		this.groupId = "";
		phoneNumber = "";
		mobilePhoneNumber = "";
		emailAddress = "";
		userName = "";
		electronicEOB = false;
		functionalAvailabilities = new int[0];
		effectiveDate = "";
		planName="";
		isEobEditable=false;
		isEmployee=false;
		// This is the only flag that starts true here; the other constructors take it from the
		// caller, copy it, or leave it at the Java default false.
		isNonStateUser = true;
		showBWCLink = false;
		showBWP = false;
		isMedicareSupplementMember = false;
		isSelfFundedMember = false;
		showNewHomePage = false;
		rxCarvedOut = false;
		rxCarvedOutLang = "";
		hideRxClaims= false;
		address = new com.bradanix.myblue.mobile.android.entity.Address();
		dependents = new ArrayList<BlueDependent>(0);
	}
	
	/**
	 * Partial constructor, probably best not to use this one
	 * 
	 * @param subscriberId
	 */
	public BlueSubscriber(String subscriberId) {
		// The BlueMember fields get empty strings, zero and nulls, and the member index is an
		// empty string rather than SUBSCRIBER_INDEX.
		super("", "", "", 0, "", "", "", null, null, "", null);
		
		// Apart from subscriberId, address and dependents, every field keeps its Java default:
		// Strings null, flags false and functionalAvailabilities null, a case featureAvailable
		// checks for.
		this.subscriberId = subscriberId;
		address = new com.bradanix.myblue.mobile.android.entity.Address();
		dependents = new ArrayList<BlueDependent>(0);
	}
	
	/**
	 * @param hasNotificationsOptedIn
	 * @param firstName
	 * @param lastName
	 * @param middleName
	 * @param age
	 * @param dateOfBirth
	 * @param gender
	 * @param subscriberId
	 * @param prefix
	 * @param memberType
	 * @param groupId 
	 * @param phoneNumber
	 * @param mobilePhoneNumber
	 * @param emailAddress
	 * @param userName
	 * @param electronicEOB
	 * @param identityProtection
	 * @param address
	 * @param dependents
	 * @param functionalAvailabilities
	 * @param effectiveDate
	 * @param planName
	 * @param isEobEditable
	 * @param isEmployee
	 * @param isNonStateUser
	 * @param showBWCLink
	 * @param showBWP
	 * @param isMedicareSupplementMember
	 * @param isSelfFundedMember
	 * @param showNewHomePage
	 * @param rxCarvedOut
	 * @param rxCarvedOutLang
	 * @param hideRxClaims
	 * @param journeyInfo 
	 * @param providerInfo 
	 * @param bwcHealthyYouDate 
	 * @param wellnessVisitDates
     */
	public BlueSubscriber(boolean hasNotificationsOptedIn, String firstName,
		 String lastName, String middleName, int age, String dateOfBirth,
		 String gender, String subscriberId, String prefix, String memberType,
		 String groupId, String phoneNumber, String mobilePhoneNumber,
		 String emailAddress, String userName, boolean electronicEOB,
		 boolean identityProtection, com.bradanix.myblue.mobile.android.entity.Address address, List<BlueDependent> dependents, int[] functionalAvailabilities,
		 String effectiveDate, String planName, boolean isEobEditable, boolean isEmployee, boolean isNonStateUser, boolean showBWCLink, boolean showBWP, 
		 boolean isMedicareSupplementMember, boolean isSelfFundedMember, boolean showNewHomePage, boolean rxCarvedOut, String rxCarvedOutLang, boolean hideRxClaims,  
		 JourneyInfo journeyInfo, ProviderInfo providerInfo, String bwcHealthyYouDate, ArrayList<WellnessVisit> wellnessVisitDates)
	{
		// Passes SUBSCRIBER_INDEX as the member index and hands the journey, provider, healthy-you
		// date and wellness visit values straight to BlueMember.
		super(firstName, lastName, middleName, age, dateOfBirth, gender, SUBSCRIBER_INDEX, journeyInfo, providerInfo, bwcHealthyYouDate, wellnessVisitDates);
		this.hasNotificationsOptedIn = hasNotificationsOptedIn;
		this.subscriberId = subscriberId;
		this.prefix = prefix;
		this.memberType = memberType;
		this.groupId = groupId;
		this.phoneNumber = phoneNumber;
		this.mobilePhoneNumber = mobilePhoneNumber;
		this.emailAddress = emailAddress;
		this.userName = userName;
		this.electronicEOB = electronicEOB;
		this.functionalAvailabilities = functionalAvailabilities;
		this.effectiveDate = effectiveDate;
		this.identityProtection = identityProtection;
		// Requires a non-null dependents list. The new list is sized to it and then filled with
		// copies in the loop below, so later changes to the caller's list do not reach this
		// subscriber; address and the feature array are stored as given.
		this.dependents = new ArrayList<BlueDependent>(dependents.size());
		this.planName=planName;
		this.isEobEditable=isEobEditable;
		this.isEmployee=isEmployee;
		this.isNonStateUser=isNonStateUser;
		this.isMedicareSupplementMember=isMedicareSupplementMember;
		this.isSelfFundedMember=isSelfFundedMember;
		this.showNewHomePage=showNewHomePage;
		this.rxCarvedOut = rxCarvedOut;
		this.rxCarvedOutLang = rxCarvedOutLang;
		this.hideRxClaims= hideRxClaims;
		this.showBWCLink = showBWCLink;
		this.showBWP = showBWP;
		for(BlueDependent d: dependents) {
			this.dependents.add(new BlueDependent(d));
		}
		this.address = address;
	}
	
	/**
	 * @param firstName
	 * @param lastName
	 * @param middleName
	 * @param age
	 * @param dateOfBirth
	 * @param gender
	 * @param subscriberId
	 * @param prefix
	 * @param memberType
	 * @param groupId 
	 * @param phoneNumber
	 * @param mobilePhoneNumber
	 * @param emailAddress
	 * @param userName
	 * @param electronicEOB
	 * @param identityProtection
	 * @param address
	 * @param dependents
	 * @param blueData
	 * @param functionalAvailabilities
	 * @param effectiveDate
	 * @param showBWCLink
	 * @param showBWP
	 * @param isMedicareSupplementMember
	 * @param isSelfFundedMember
	 * @param showNewHomePage
	 * @param rxCarvedOut
	 * @param rxCarvedOutLang
	 * @param hideRxClaims
	 * @param journeyInfo 
	 * @param providerInfo 
	 * @param bwcHealthyYouDate 
	 * @param wellnessVisitDates
     */
	public BlueSubscriber(String firstName,
			 String lastName, String middleName, int age, String dateOfBirth,
			 String gender, String subscriberId, String prefix, String memberType,
			 String groupId, String phoneNumber, String mobilePhoneNumber,
			 String emailAddress, String userName, boolean electronicEOB,
			 boolean identityProtection, com.bradanix.myblue.mobile.android.entity.Address address, List<BlueDependent> dependents, BlueData blueData, int[] functionalAvailabilities, String effectiveDate, 
			 boolean showBWCLink, boolean showBWP, 
			boolean isMedicareSupplementMember, boolean isSelfFundedMember, boolean showNewHomePage, boolean rxCarvedOut, String rxCarvedOutLang, boolean hideRxClaims,  
			JourneyInfo journeyInfo, ProviderInfo providerInfo, String bwcHealthyYouDate, ArrayList<WellnessVisit> wellnessVisitDates)
	{
		// Uses the BlueMember constructor that also takes blueData. With no parameters for the
		// notification flag, planName, isEobEditable, isEmployee or isNonStateUser, those fields
		// keep Java defaults of false or null.
		super(firstName, lastName, middleName, age, dateOfBirth, gender, SUBSCRIBER_INDEX, journeyInfo, providerInfo, bwcHealthyYouDate, wellnessVisitDates, blueData);

		this.subscriberId = subscriberId;
		this.prefix = prefix;
		this.memberType = memberType;
		this.groupId = groupId;
		this.phoneNumber = phoneNumber;
		this.mobilePhoneNumber = mobilePhoneNumber;
		this.emailAddress = emailAddress;
		this.userName = userName;
		this.electronicEOB = electronicEOB;
		this.identityProtection = identityProtection;
		this.functionalAvailabilities = functionalAvailabilities;
		this.effectiveDate = effectiveDate;
		this.showBWCLink = showBWCLink;
		this.showBWP = showBWP;
		this.isMedicareSupplementMember=isMedicareSupplementMember;
		this.isSelfFundedMember=isSelfFundedMember;
		this.showNewHomePage=showNewHomePage;
		this.rxCarvedOut = rxCarvedOut;
		this.rxCarvedOutLang = rxCarvedOutLang;
		this.hideRxClaims= hideRxClaims;		
		// Copies dependents the same way as the other full constructor, so dependents must be
		// non-null here too.
		this.dependents = new ArrayList<BlueDependent>(dependents.size());

		for(BlueDependent d: dependents) {
			this.dependents.add(new BlueDependent(d));
		}

		this.address = address;
	}

	/**
	 * Copy constructor.
	 */
	public BlueSubscriber(BlueSubscriber blueSubscriber) {
		// Copies field by field: Strings and flags by value, and dependents through getDependents,
		// so they are fresh copies. The address and the feature array are shared with the source
		// object.
		super(blueSubscriber);
		this.hasNotificationsOptedIn = blueSubscriber.hasNotificationsOptedIn;
		this.subscriberId = blueSubscriber.subscriberId;
		this.prefix = blueSubscriber.prefix;
		this.memberType = blueSubscriber.memberType;
		this.groupId = blueSubscriber.groupId;
		this.phoneNumber = blueSubscriber.phoneNumber;
		this.mobilePhoneNumber = blueSubscriber.mobilePhoneNumber;
		this.emailAddress = blueSubscriber.emailAddress;
		this.electronicEOB = blueSubscriber.electronicEOB;
		this.identityProtection = blueSubscriber.identityProtection;
		this.userName = blueSubscriber.userName;
		this.address = blueSubscriber.getAddress();
		this.dependents = blueSubscriber.getDependents();
		this.functionalAvailabilities = blueSubscriber.getFunctionalAvailabilities();
		this.effectiveDate = blueSubscriber.getEffectiveDate();
		this.planName = blueSubscriber.getPlanName();
		this.isEobEditable = blueSubscriber.isEobEditable();
		this.isEmployee = blueSubscriber.isEmployee();
		this.isNonStateUser = blueSubscriber.isNonStateUser();
		this.showBWCLink = blueSubscriber.shouldShowBWCLink();
		this.showBWP = blueSubscriber.shouldShowBWP();
		this.isMedicareSupplementMember = blueSubscriber.isMedicareSupplementMember();
		this.isSelfFundedMember = blueSubscriber.isSelfFundedMember();
		this.showNewHomePage = blueSubscriber.shouldShowNewHomePage();
		this.rxCarvedOut = blueSubscriber.rxCarvedOut();
		this.rxCarvedOutLang = blueSubscriber.rxCarvedOutLang();
		this.hideRxClaims= blueSubscriber.hideRxClaims();

	}
	/**
	 * Return an array representing the functionalities offered
	 * @return int[] functionalAvailabilities
	 */
	public int[] getFunctionalAvailabilities() {
		return functionalAvailabilities;
	}

	/**
	 * Return true if the given featureId is active
	 * @param featureId
	 * @return true if the featureId is among the functional availabilities
	 */
	public boolean featureAvailable(int featureId) {
		// Linear scan in which a null or empty array yields false. Example: with ids {3, 7},
		// featureAvailable(7) returns true at the second element and featureAvailable(5) returns
		// false.
		if(functionalAvailabilities!=null) {
			for (int i: functionalAvailabilities) {
				if (i == featureId) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean outOfState() {
		// True for any state other than exactly "MS", compared case-sensitively, so "ms" also
		// counts as out of state. The address and its state must both be non-null.
		return !this.address.getState().equals("MS");
	}

	public String getGroupId() {
		return this.groupId;
	}

	

}
