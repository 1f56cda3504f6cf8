/*
 * Serializable value holding one service row: its name, visits allowed, visits completed and a
 * completed flag; only the name can change after construction.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import java.io.Serializable;

public class CMHService implements Serializable
{
    private String serviceName;
    private final int visitsAllowed;
    private final int visitsCompleted;
    /**
     * Stored as given rather than derived from the two visit counts.
     */
    private final boolean isServiceCompleted;

    public CMHService(String serviceName, int visitsAllowed, int visitsCompleted, boolean isServiceCompleted)
    {
        this.serviceName = serviceName;
        this.visitsAllowed = visitsAllowed;
        this.visitsCompleted = visitsCompleted;
        this.isServiceCompleted = isServiceCompleted;
    }

    public String getServiceName()
    {
        return serviceName;
    }

    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }

    public int getVisitsAllowed()
    {
        return visitsAllowed;
    }

    public int getVisitsCompleted()
    {
        return visitsCompleted;
    }

    public boolean isServiceCompleted()
    {
        return isServiceCompleted;
    }
}
