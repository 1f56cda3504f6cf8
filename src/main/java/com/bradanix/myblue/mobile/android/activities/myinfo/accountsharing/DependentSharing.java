/*
 * Holds one dependent's account-sharing data for the list. It stores a display name, an index,
 * status text, last-updated text, registered email, birth date and split names as strings, plus
 * three flags. AccountSharingAdapter reads the name, status, last-updated and email strings and
 * two of the flags, checking accountSharingEnabled before requestPending. Values are stored
 * without validation, and setters overwrite them in place.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo.accountsharing;

public class DependentSharing {

    /**
     * The display string the adapter camel-cases. firstName and lastName are stored separately and
     * are not derived from it.
     */
    private String name;
    /**
     * Kept as text; nothing in this class parses it.
     */
    private String index;
    private String sharingStatus;
    /**
     * Primitive fields. The constructor unboxes its Boolean arguments into this field and the
     * next, so those two arguments must not be null.
     */
    private boolean accountSharingEnabled;
    private boolean requestPending;
    private String lastUpdated;
    private String registeredEmail;
    private String DOB;
    private String firstName;
    private String lastName;
    /**
     * Kept boxed, unlike the two flags above. getDependentAccountCreated unboxes it, so it must be
     * non-null when read.
     */
    private Boolean dependentAccountCreated;

    /**
     * Each argument is stored into the matching field as given, with no checks.
     */
    public DependentSharing(
            String name,
            String index,
            String sharingStatus,
            Boolean accountSharingEnabled,
            Boolean requestPending,
            String lastUpdated,
            String registeredEmail,
            String DOB,
            String firstName,
            String lastName,
            Boolean dependentAccountCreated
                            ) {
        this.name = name;
        this.index = index;
        this.sharingStatus = sharingStatus;
        this.accountSharingEnabled = accountSharingEnabled;
        this.requestPending = requestPending;
        this.lastUpdated = lastUpdated;
        this.registeredEmail = registeredEmail;
        this.DOB = DOB;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dependentAccountCreated = dependentAccountCreated;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getSharingStatus() {
        return sharingStatus;
    }

    public void setSharingStatus(String sharingStatus) {
        this.sharingStatus = sharingStatus;
    }

    /**
     * Checked first by the adapter. When true, the row shows the email marker whatever
     * requestPending holds.
     */
    public boolean getAccountSharingEnabled() {
        return accountSharingEnabled;
    }

    public void setAccountSharingEnabled(boolean accountSharingEnabled) {
        this.accountSharingEnabled = accountSharingEnabled;
    }

    public boolean getRequestPending() {
        return requestPending;
    }

    public void setRequestPending(boolean requestPending) {
        this.requestPending = requestPending;
    }

    public boolean getDependentAccountCreated() {
        return dependentAccountCreated;
    }

    public void setDependentAccountCreated(boolean dependentAccountCreated) {
        this.dependentAccountCreated = dependentAccountCreated;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getRegisteredEmail() {
        return registeredEmail;
    }

    public void setRegisteredEmail(String registeredEmail) {
        this.registeredEmail = registeredEmail;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

}
