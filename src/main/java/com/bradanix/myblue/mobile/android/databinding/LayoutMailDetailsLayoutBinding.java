/*
 * Binds the mail detail layout: inflate produces the root view and bind collects eleven views from
 * it into public final fields, checking them one by one in a fixed order and throwing a
 * NullPointerException for the first one not found. Ten fields come from id lookups, while
 * mailDetailLayout is the root itself, so a built binding holds that object twice, once as
 * rootView and once as mailDetailLayout.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutMailDetailsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backFromDetail;

    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView downloadLink;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView impFlag;

    @NonNull
    public final ProgressBar impProgress;

    /**
     * Set from the same object as rootView rather than from a lookup, so changes made through
     * either reference affect one view.
     */
    @NonNull
    public final LinearLayout mailDetailLayout;

    @NonNull
    public final TextView mailTitle;

    @NonNull
    public final TextView toMail;

    /**
     * Private; bind is its only caller, after every looked-up argument has passed its null check.
     */
    private LayoutMailDetailsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backFromDetail, @NonNull TextView date, @NonNull ImageView delete,
            @NonNull TextView description, @NonNull TextView downloadLink, @NonNull ImageView icon,
            @NonNull ImageView impFlag, @NonNull ProgressBar impProgress,
            @NonNull LinearLayout mailDetailLayout, @NonNull TextView mailTitle,
            @NonNull TextView toMail) {
        this.rootView = rootView;
        this.backFromDetail = backFromDetail;
        this.date = date;
        this.delete = delete;
        this.description = description;
        this.downloadLink = downloadLink;
        this.icon = icon;
        this.impFlag = impFlag;
        this.impProgress = impProgress;
        this.mailDetailLayout = mailDetailLayout;
        this.mailTitle = mailTitle;
        this.toMail = toMail;
    }

    /**
     * Returns rootView typed as LinearLayout, matching the cast made in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMailDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMailDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent only supplies layout params; attaching
        // happens below, and attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.layout_mail_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is stored before its lookup, so a break leaves the failing id behind; for example,
     * if description is absent, backFromDetail, date and delete pass, id becomes R.id.description
     * and no later view is searched.
     */
    @NonNull
    public static LayoutMailDetailsLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.backFromDetail;
            ImageView backFromDetail = ViewBindings.findChildViewById(rootView, id);
            if (backFromDetail == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.downloadLink;
            TextView downloadLink = ViewBindings.findChildViewById(rootView, id);
            if (downloadLink == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.impFlag;
            ImageView impFlag = ViewBindings.findChildViewById(rootView, id);
            if (impFlag == null) {
                break missingId;
            }

            id = R.id.impProgress;
            ProgressBar impProgress = ViewBindings.findChildViewById(rootView, id);
            if (impProgress == null) {
                break missingId;
            }

            // No lookup or null check here because the root is used directly; a root that is not a
            // LinearLayout fails with ClassCastException before mailTitle is searched.
            LinearLayout mailDetailLayout = (LinearLayout) rootView;

            id = R.id.mailTitle;
            TextView mailTitle = ViewBindings.findChildViewById(rootView, id);
            if (mailTitle == null) {
                break missingId;
            }

            id = R.id.toMail;
            TextView toMail = ViewBindings.findChildViewById(rootView, id);
            if (toMail == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views.
            return new LayoutMailDetailsLayoutBinding((LinearLayout) rootView, backFromDetail, date,
                    delete, description, downloadLink, icon, impFlag, impProgress, mailDetailLayout,
                    mailTitle, toMail);
        }
        // Reached only by a break. The message ends with the full resource name, e.g.
        // "com.bradanix.myblue.mobile.android:id/toMail".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
