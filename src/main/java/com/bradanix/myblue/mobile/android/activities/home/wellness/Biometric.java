/*
 * Holds one measurement row: a risk code, title and icon as resource ids, the value and units as
 * text, a numeric risk level, a report date, a visit type and a history flag. Every field can be
 * changed through its setter.
 */
package com.bradanix.myblue.mobile.android.activities.home.wellness;

public class Biometric {

	/**
	 * A per-measure code such as "BMI" or "CHDL", or "BP" for the combined blood-pressure entry.
	 * The adapter checks for "BP" to choose the "--/--" placeholder.
	 */
	private String id;
	/**
	 * A string resource id, not text.
	 */
	private int title;
	/**
	 * Kept as text. For blood pressure it is "systolic/diastolic", for example "120/80". The
	 * adapter treats "0", or any value with no digits, as missing.
	 */
	private String value;
	private String units;
	/**
	 * The adapter maps 10, 20, 30 and 40 to healthy, low, moderate and high risk. Any other value
	 * shows as a gray card with no label.
	 */
	private int riskLevel;
	/**
	 * A drawable resource id.
	 */
	private int icon;
	private String reportedDate;
	private String visitType;
	private boolean historyAvailable;

	public Biometric(final String id, final int title, final String value, final String units, final int riskLevel,
			final int icon, final String reportedDate, final String visitType, final boolean historyAvailable) {
		this.id = id;
		this.title = title;
		this.value = value;
		this.units = units;
		this.riskLevel = riskLevel;
		this.icon = icon;
		this.reportedDate = reportedDate;
		this.visitType = visitType;
		this.historyAvailable = historyAvailable;
	}

	public String getId() {
		return id;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public int getTitle() {
		return this.title;
	}

	public void setTitle(final int title) {
		this.title = title;
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(final String value) {
		this.value = value;
	}

	public String getUnits() {
		return this.units;
	}

	public void setUnits(final String units) {
		this.units = units;
	}

	public int getRiskLevel() {
		return riskLevel;
	}

	public void setRiskLevel(final int riskLevel) {
		this.riskLevel = riskLevel;
	}

	public int getIcon() {
		return this.icon;
	}

	public void setIcon(final int icon) {
		this.icon = icon;
	}

	public String getReportedDate() {
		return reportedDate;
	}

	public void setReportedDate(final String reportedDate) {
		this.reportedDate = reportedDate;
	}

	public String getVisitType() {
		return visitType;
	}

	public void setVisitType(final String visitType) {
		this.visitType = visitType;
	}

	public boolean isHistoryAvailable() {
		return historyAvailable;
	}

	public void setHistoryAvailable(final boolean historyAvailable) {
		this.historyAvailable = historyAvailable;
	}
}
