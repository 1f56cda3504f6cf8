/*
 * Serializable holder for a journey state: a progress stage string, a completion flag and the
 * linked ProviderInfo, each replaceable through setters. Java serialization also writes the
 * ProviderInfo field, so that object must itself be serializable whenever it is non-null.
 */
package com.bradanix.myblue.mobile.android.entity.member;

import java.io.Serializable;

public class JourneyInfo implements Serializable
{
	private String progressStage;
    private boolean isCompleted;
    private ProviderInfo providerInfo;

    public JourneyInfo(String progressStage, boolean isCompleted, ProviderInfo providerInfo)
    {
        this.progressStage = progressStage;
        this.isCompleted = isCompleted;
        this.providerInfo = providerInfo;
    }

    public String getProgressStage() {
		return progressStage;
	}

	public void setProgressStage(String progressStage) {
		this.progressStage = progressStage;
	}

	public boolean isCompleted() {
		return isCompleted;
	}

	public void setCompleted(boolean isCompleted) {
		this.isCompleted = isCompleted;
	}

	public ProviderInfo getProviderInfo() {
		return providerInfo;
	}

	public void setProviderInfo(ProviderInfo providerInfo) {
		this.providerInfo = providerInfo;
	}

}
