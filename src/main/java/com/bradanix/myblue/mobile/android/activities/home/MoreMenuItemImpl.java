/*
 * Actions invoked by tapped more-menu rows; MoreMenuAdapter calls hideMoreMenu before each one.
 */
package com.bradanix.myblue.mobile.android.activities.home;

public interface MoreMenuItemImpl {
    void gotoYourInfo();
    void gotoClaims();
    void gotoHealthAndWellness();
    void gotoMessages();
    void gotoNeedHelp();
    void logOut();
    void hideMoreMenu();
    void hideMoreOptions();
}
