/*
 * Binds layout R.layout.layout_account_sharing_step_3 the same way. inflate builds the tree and
 * passes its root to bind, which looks up 10 child IDs in order, casts each to its widget type,
 * and builds a binding whose fields are all non-null. The first missing ID stops bind with a
 * NullPointerException naming that ID. The root LinearLayout fills both rootView and
 * accountSharingVerify.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutAccountSharingStep3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind passes the root for both constructor arguments.
     */
    @NonNull
    public final LinearLayout accountSharingVerify;

    @NonNull
    public final ImageView checkmark;

    @NonNull
    public final LinearLayout completePopup;

    @NonNull
    public final TextView completeText;

    @NonNull
    public final TextView continueStep3;

    /**
     * doAllow and doNotAllow are two separate RadioButton references. bind neither groups them nor
     * sets either one's checked state.
     */
    @NonNull
    public final RadioButton doAllow;

    @NonNull
    public final RadioButton doNotAllow;

    @NonNull
    public final TextView gotoLogin;

    @NonNull
    public final TextView p1;

    @NonNull
    public final TextView p2;

    @NonNull
    public final ScrollView step3Scrollview;

    private LayoutAccountSharingStep3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout accountSharingVerify, @NonNull ImageView checkmark, @NonNull LinearLayout completePopup, @NonNull TextView completeText, @NonNull TextView continueStep3, @NonNull RadioButton doAllow, @NonNull RadioButton doNotAllow, @NonNull TextView gotoLogin, @NonNull TextView p1, @NonNull TextView p2, @NonNull ScrollView step3Scrollview) {
        this.rootView = rootView;
        this.accountSharingVerify = accountSharingVerify;
        this.checkmark = checkmark;
        this.completePopup = completePopup;
        this.completeText = completeText;
        this.continueStep3 = continueStep3;
        this.doAllow = doAllow;
        this.doNotAllow = doNotAllow;
        this.gotoLogin = gotoLogin;
        this.p1 = p1;
        this.p2 = p2;
        this.step3Scrollview = step3Scrollview;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutAccountSharingStep3Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With attachToParent true, viewGroup must be non-null or addView throws. The inflater is
     * always called with attachToRoot false, so it returns this layout's root for bind, and
     * viewGroup only supplies layout params.
     */
    @NonNull
    public static LayoutAccountSharingStep3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.layout_account_sharing_step_3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAccountSharingStep3Binding bind(@NonNull View view) {
        // The root must be a LinearLayout, or this unchecked cast throws a ClassCastException
        // before any child lookup.
        LinearLayout rootView = (LinearLayout) view;
        // i tracks the last ID tried, and a null lookup falls through to the throw, which names i.
        // Example: without R.id.p1, the seven lookups before it succeed and the message names p1.
        int i = R.id.checkmark;
        ImageView checkmark = (ImageView) ViewBindings.findChildViewById(view, i);
        if (checkmark != null) {
            i = R.id.completePopup;
            LinearLayout completePopup = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (completePopup != null) {
                i = R.id.completeText;
                TextView completeText = (TextView) ViewBindings.findChildViewById(view, i);
                if (completeText != null) {
                    i = R.id.continueStep3;
                    TextView continueStep3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (continueStep3 != null) {
                        i = R.id.doAllow;
                        RadioButton doAllow = (RadioButton) ViewBindings.findChildViewById(view, i);
                        if (doAllow != null) {
                            i = R.id.doNotAllow;
                            RadioButton doNotAllow = (RadioButton) ViewBindings.findChildViewById(view, i);
                            if (doNotAllow != null) {
                                i = R.id.gotoLogin;
                                TextView gotoLogin = (TextView) ViewBindings.findChildViewById(view, i);
                                if (gotoLogin != null) {
                                    i = R.id.p1;
                                    TextView p1 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (p1 != null) {
                                        i = R.id.p2;
                                        TextView p2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (p2 != null) {
                                            i = R.id.step3Scrollview;
                                            ScrollView step3Scrollview = (ScrollView) ViewBindings.findChildViewById(view, i);
                                            if (step3Scrollview != null) {
                                                // The root is passed twice. p1 and p2 are both
                                                // TextView, so swapping them here would compile and
                                                // bind the wrong views.
                                                return new LayoutAccountSharingStep3Binding(rootView, rootView, checkmark, completePopup, completeText, continueStep3, doAllow, doNotAllow, gotoLogin, p1, p2, step3Scrollview);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName turns i into the full resource name
        // used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
