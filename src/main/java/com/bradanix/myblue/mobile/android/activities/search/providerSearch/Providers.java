/*
 * Holds the search data for one provider as a serializable value, so it can travel in an Intent
 * extra to ProviderDetailsActivity. ProvidersAdapter reads the name, specialty, phone, address,
 * the three description strings and the boolean flags to build each result row. The details screen
 * reads the strings again. Every field is set by the constructor and can be replaced through its
 * setter, and no getter or setter checks or transforms values.
 */
package com.bradanix.myblue.mobile.android.activities.search.providerSearch;

import java.io.Serializable;

public class Providers implements Serializable
{
	private String name;
	/**
	 * May hold the literal text "null". ProviderDetailsActivity hides the specialty label in that
	 * case, while ProvidersAdapter shows the text as it is and appends distinctions to it.
	 */
	private String specialty;
	private String telephone;
	private String providerId;
	private String languages;
	private String providerRating;
	/**
	 * These three descriptions use "--" to mean no data: ProvidersAdapter shows the more-info
	 * button only if at least one differs from "--". Because it calls equals on each of them, they
	 * must be non-null.
	 */
	private String acceptsNewPatientsDescription;
	private String electiveProcedureWaitTimeDescription;
	private String averageWaitTimeDescription;

	/**
	 * Java serialization writes this object along with its owner when the owner is sent as an
	 * Intent extra, so its type must also be Serializable. Both screens call getFullAddress on it
	 * without a null check.
	 */
	private ProviderAddress providerAddress;
	
	private boolean colorMeHealthy;
	private boolean bluePrimaryCare;
	/**
	 * Drives the extended-hours icon on a result row.
	 */
	private boolean extendedHours;

	/**
	 * ProvidersAdapter turns each of these six flags into a distinction label. When isOrthopaedic
	 * or isColonoscopy is set, the row shows no labels and no icon at all.
	 */
	private boolean isKneeAndHipCert;
	private boolean isSpineCert;
	private boolean isCardiacCert;
	private boolean isMaternityCare;
	private boolean isOrthopaedic;
	private boolean isColonoscopy;

	/**
	 * The parameter order differs from the field order: the address comes second, and the boolean
	 * flags are split around the description strings. Java matches arguments by position, so two
	 * swapped Strings or two swapped booleans compile without error.
	 */
	public Providers(String name, ProviderAddress providerAddress,
						   String specialty, String telephone, String providerId,
						   String languages, String providerRating,
						   boolean colorMeHealthy, boolean bluePrimaryCare,
						   String acceptsNewPatientsDescription,
						   String electiveProcedureWaitTimeDescription,
						   String averageWaitTimeDescription,
						   boolean extendedHours, boolean isKneeAndHipCert,
						   boolean isSpineCert, boolean isCardiacCert,
						   boolean isMaternityCare, boolean isOrthopaedic,
						   boolean isColonoscopy)
	{
		this.name = name;
		this.providerAddress = providerAddress;
		this.specialty = specialty;
		this.telephone = telephone;
		this.providerId = providerId;
		this.languages = languages;
		this.providerRating = providerRating;
		this.colorMeHealthy = colorMeHealthy;
		this.bluePrimaryCare = bluePrimaryCare;
		this.acceptsNewPatientsDescription = acceptsNewPatientsDescription;
		this.electiveProcedureWaitTimeDescription = electiveProcedureWaitTimeDescription;
		this.averageWaitTimeDescription = averageWaitTimeDescription;
		this.extendedHours = extendedHours;
		this.isKneeAndHipCert = isKneeAndHipCert;
		this.isSpineCert = isSpineCert;
		this.isCardiacCert = isCardiacCert;
		this.isMaternityCare = isMaternityCare;
		this.isOrthopaedic = isOrthopaedic;
		this.isColonoscopy = isColonoscopy;
	}

	public String getName()
	{
		return name;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
	
	public ProviderAddress getProviderAddress()
	{
		return providerAddress;
	}
	
	public void setProviderAddress(ProviderAddress providerAddress)
	{
		this.providerAddress = providerAddress;
	}
	
	public String getSpecialty()
	{
		return specialty;
	}
	
	public void setSpecialty(String specialty)
	{
		this.specialty = specialty;
	}
	
	public String getTelephone()
	{
		return telephone;
	}	
	
	public void setTelephone(String telephone)
	{
		this.telephone = telephone;
	}	
	
	public String getProviderId()
	{
		return providerId;
	}
	
	public void setProviderId(String providerId)
	{
		this.providerId = providerId;
	}	
	
	public String getLanguages()
	{
		return languages;
	}
	
	public void setLanguages(String languages)
	{
		this.languages = languages;
	}	
	
	public String getProviderRating()
	{
		return providerRating;
	}
	
	public void setProviderRating(String providerRating)
	{
		this.providerRating = providerRating;
	}
	
	/**
	 * Returns the same field as isColorMeHealthy below; both accessor styles exist for this flag
	 * and for bluePrimaryCare.
	 */
	public boolean getColorMeHealthy()
	{
		return colorMeHealthy;
	}
	
	public void setColorMeHealthy(boolean colorMeHealthy)
	{
		this.colorMeHealthy = colorMeHealthy;
	}	
	
	public boolean getBluePrimaryCare()
	{
		return bluePrimaryCare;
	}
	
	public void setBluePrimaryCare(boolean bluePrimaryCare)
	{
		this.bluePrimaryCare = bluePrimaryCare;
	}
	
	public String getAcceptsNewPatientsDescription()
	{
		return acceptsNewPatientsDescription;
	}
	
	public void setAcceptsNewPatientsDescription(String AcceptsNewPatientsDescription)
	{
		this.acceptsNewPatientsDescription = AcceptsNewPatientsDescription;
	}
	
	public String getElectiveProcedureWaitTimeDescription()
	{
		return electiveProcedureWaitTimeDescription ;
	}
	
	public void setElectiveProcedureWaitTimeDescription(String ElectiveProcedureWaitTimeDescription)
	{
		this.electiveProcedureWaitTimeDescription = ElectiveProcedureWaitTimeDescription;
	}
	
	public String getAverageWaitTimeDescription()
	{
		return averageWaitTimeDescription ;
	}
	
	public void setAverageWaitTimeDescription(String AverageWaitTimeDescription)
	{
		this.averageWaitTimeDescription = AverageWaitTimeDescription;
	}

	public boolean isExtendedHours()
	{
		return extendedHours ;
	}
	
	public void setExtendedHours(boolean extendedHours)
	{
		this.extendedHours = extendedHours;
	}

	public boolean isColorMeHealthy() {
		return colorMeHealthy;
	}

	public boolean isBluePrimaryCare() {
		return bluePrimaryCare;
	}

	public boolean isKneeAndHipCert() {
		return isKneeAndHipCert;
	}

	public void setKneeAndHipCert(boolean kneeAndHipCert) {
		isKneeAndHipCert = kneeAndHipCert;
	}

	public boolean isSpineCert() {
		return isSpineCert;
	}

	public void setSpineCert(boolean spineCert) {
		isSpineCert = spineCert;
	}

	public boolean isCardiacCert() {
		return isCardiacCert;
	}

	public void setCardiacCert(boolean cardiacCert) {
		isCardiacCert = cardiacCert;
	}

	public boolean isMaternityCare() {
		return isMaternityCare;
	}

	public void setMaternityCare(boolean maternityCare) {
		isMaternityCare = maternityCare;
	}

	public boolean isOrthopaedic() {
		return isOrthopaedic;
	}

	public void setOrthopaedic(boolean orthopaedic) {
		isOrthopaedic = orthopaedic;
	}

	public boolean isColonoscopy() {
		return isColonoscopy;
	}

	public void setColonoscopy(boolean colonoscopy) {
		isColonoscopy = colonoscopy;
	}
}
