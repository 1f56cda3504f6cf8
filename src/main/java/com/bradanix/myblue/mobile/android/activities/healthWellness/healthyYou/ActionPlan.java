/*
 * Holds one action-plan row: a type description, a comment and a drawable resource id used as its
 * icon. All three can be replaced through setters. The two text getters are package-private and
 * are read by ActionPlansAdapter in the same package.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

public class ActionPlan {
    private String actionTypeDescription;
    private String actionComment;
    /**
     * Drawable resource id that ActionPlansAdapter both displays and compares with the provider
     * drawable to choose the dialog text.
     */
    private int icon;

    public ActionPlan(String actionTypeDescription, String actionComment,int icon) {
        this.actionTypeDescription = actionTypeDescription;
        this.actionComment = actionComment;
        this.icon=icon;
    }

    String getActionTypeDescription() {
        return actionTypeDescription;
    }

    public void setActionTypeDescription(String actionTypeDescription) {
        this.actionTypeDescription = actionTypeDescription;
    }

    String getActionComment() {
        return actionComment;
    }

    public void setActionComment(String actionComment) {
        this.actionComment = actionComment;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
