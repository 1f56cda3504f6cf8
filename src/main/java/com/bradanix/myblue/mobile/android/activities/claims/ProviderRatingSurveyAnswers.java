/*
 * A mutable bean filled one setter at a time. Every field starts null and stays null until its
 * setter runs, and nothing here checks that all six answers or the keys are present before the
 * object is used. Each getter returns exactly what was last set.
 */
package com.bradanix.myblue.mobile.android.activities.claims;

/**
 * Answers of the provider rating survey, sent as q1 to q6 with the member and provider keys.
 */
public class ProviderRatingSurveyAnswers {
    /**
     * Answers are plain strings in question order, q1 first; the class places no limit on their
     * values or length.
     */
    private String q1;
    private String q2;
    private String q3;
    private String q4;
    private String q5;
    private String q6;
    /**
     * The provider name and the three keys are independent fields with their own setters, so each
     * may be set or left null separately from the others and from the answers.
     */
    private String providerName;
    private String memberIndex;
    private String providerId;
    private String providercode;

    public String getQ1() {
        return q1;
    }

    public void setQ1(String q1) {
        this.q1 = q1;
    }

    public String getQ2() {
        return q2;
    }

    public void setQ2(String q2) {
        this.q2 = q2;
    }

    public String getQ3() {
        return q3;
    }

    public void setQ3(String q3) {
        this.q3 = q3;
    }

    public String getQ4() {
        return q4;
    }

    public void setQ4(String q4) {
        this.q4 = q4;
    }

    public String getQ5() {
        return q5;
    }

    public void setQ5(String q5) {
        this.q5 = q5;
    }

    public String getQ6() {
        return q6;
    }

    public void setQ6(String q6) {
        this.q6 = q6;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getMemberIndex() {
        return memberIndex;
    }

    public void setMemberIndex(String memberIndex) {
        this.memberIndex = memberIndex;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getProvidercode() {
        return providercode;
    }

    public void setProvidercode(String providercode) {
        this.providercode = providercode;
    }
}
