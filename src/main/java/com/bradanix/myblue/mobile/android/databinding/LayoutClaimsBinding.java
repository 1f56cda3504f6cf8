/*
 * Binds the views of a claims screen layout to typed final fields: a RecyclerView with its
 * container, a summary row, healthClaims and rxClaims rows each holding an icon and text, a
 * noClaims text and a futureEffectiveMessage text. inflate loads layout_claims and hands the
 * result to bind, which finds eleven children by ID and takes parentLayout from the root itself.
 * bind then passes everything to the private constructor. A binding keeps only these references,
 * each assigned once.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

/**
 * View binding for the layout_claims layout.
 * <br>To get an instance, call {@link #inflate(LayoutInflater, ViewGroup, boolean)},
 * {@link #inflate(LayoutInflater)} or {@link #bind(View)}.
 * To get the root {@link RelativeLayout}, call {@link #getRoot()}.
 */
public final class LayoutClaimsBinding implements ViewBinding {
    /**
     * The RelativeLayout root returned by getRoot; it is the same object that parentLayout holds.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView claimsList;

    @NonNull
    public final LinearLayout claimsListLayout;

    @NonNull
    public final LinearLayout claimsSummery;

    @NonNull
    public final TextView futureEffectiveMessage;

    @NonNull
    public final LinearLayout healthClaims;

    @NonNull
    public final ImageView medicalClaimsIcon;

    @NonNull
    public final TextView medicalClaimsText;

    @NonNull
    public final TextView noClaims;

    /**
     * Not found by an ID search: bind fills it by casting the root view, so parentLayout ==
     * getRoot() for every binding.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final LinearLayout rxClaims;

    @NonNull
    public final ImageView rxClaimsIcon;

    @NonNull
    public final TextView rxClaimsText;

    /**
     * Private; bind is the only caller and has checked each child for null before calling.
     */
    private LayoutClaimsBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView claimsList,
            @NonNull LinearLayout claimsListLayout, @NonNull LinearLayout claimsSummery,
            @NonNull TextView futureEffectiveMessage, @NonNull LinearLayout healthClaims,
            @NonNull ImageView medicalClaimsIcon, @NonNull TextView medicalClaimsText,
            @NonNull TextView noClaims, @NonNull RelativeLayout parentLayout,
            @NonNull LinearLayout rxClaims, @NonNull ImageView rxClaimsIcon,
            @NonNull TextView rxClaimsText) {
        this.rootView = rootView;
        this.claimsList = claimsList;
        this.claimsListLayout = claimsListLayout;
        this.claimsSummery = claimsSummery;
        this.futureEffectiveMessage = futureEffectiveMessage;
        this.healthClaims = healthClaims;
        this.medicalClaimsIcon = medicalClaimsIcon;
        this.medicalClaimsText = medicalClaimsText;
        this.noClaims = noClaims;
        this.parentLayout = parentLayout;
        this.rxClaims = rxClaims;
        this.rxClaimsIcon = rxClaimsIcon;
        this.rxClaimsText = rxClaimsText;
    }

    /**
     * Returns the stored root, the view originally handed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no container layout params and is left detached for the
     * caller to add.
     */
    @NonNull
    public static LayoutClaimsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutClaimsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout root even when a
        // parent is passed, so bind receives the view it expects; the parent contributes only
        // layout params.
        View root = inflater.inflate(R.layout.layout_claims, parent, false);
        // The parent is dereferenced here, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutClaimsBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        // id is overwritten before each search, so after a break it holds the ID of the first view
        // not found; the later lookups are then skipped.
        missingId: {
            id = R.id.claimsList;
            // findChildViewById looks only at views below rootView; its unchecked generic result
            // is cast to RecyclerView on assignment, so a different view class under this ID
            // raises ClassCastException.
            RecyclerView claimsList = ViewBindings.findChildViewById(rootView, id);
            if (claimsList == null) {
                break missingId;
            }

            id = R.id.claimsListLayout;
            LinearLayout claimsListLayout = ViewBindings.findChildViewById(rootView, id);
            if (claimsListLayout == null) {
                break missingId;
            }

            id = R.id.claimsSummery;
            LinearLayout claimsSummery = ViewBindings.findChildViewById(rootView, id);
            if (claimsSummery == null) {
                break missingId;
            }

            id = R.id.futureEffectiveMessage;
            TextView futureEffectiveMessage = ViewBindings.findChildViewById(rootView, id);
            if (futureEffectiveMessage == null) {
                break missingId;
            }

            id = R.id.healthClaims;
            LinearLayout healthClaims = ViewBindings.findChildViewById(rootView, id);
            if (healthClaims == null) {
                break missingId;
            }

            id = R.id.medicalClaimsIcon;
            ImageView medicalClaimsIcon = ViewBindings.findChildViewById(rootView, id);
            if (medicalClaimsIcon == null) {
                break missingId;
            }

            id = R.id.medicalClaimsText;
            TextView medicalClaimsText = ViewBindings.findChildViewById(rootView, id);
            if (medicalClaimsText == null) {
                break missingId;
            }

            id = R.id.noClaims;
            TextView noClaims = ViewBindings.findChildViewById(rootView, id);
            if (noClaims == null) {
                break missingId;
            }

            // parentLayout is the root view itself, which a search among the root's children would
            // not find, so it is taken by cast; the cast throws ClassCastException when bind's
            // argument is not a RelativeLayout, before the rx lookups run.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.rxClaims;
            LinearLayout rxClaims = ViewBindings.findChildViewById(rootView, id);
            if (rxClaims == null) {
                break missingId;
            }

            id = R.id.rxClaimsIcon;
            ImageView rxClaimsIcon = ViewBindings.findChildViewById(rootView, id);
            if (rxClaimsIcon == null) {
                break missingId;
            }

            id = R.id.rxClaimsText;
            TextView rxClaimsText = ViewBindings.findChildViewById(rootView, id);
            if (rxClaimsText == null) {
                break missingId;
            }

            // This cast repeats the one made for parentLayout, so once execution gets here it
            // cannot fail.
            return new LayoutClaimsBinding((RelativeLayout) rootView, claimsList, claimsListLayout,
                    claimsSummery, futureEffectiveMessage, healthClaims, medicalClaimsIcon,
                    medicalClaimsText, noClaims, parentLayout, rxClaims, rxClaimsIcon, rxClaimsText);
        }
        // Example: if rxClaimsIcon is the only missing child, the first eight lookups and the
        // parentLayout cast succeed, rxClaims is found, then the break leaves id equal to
        // R.id.rxClaimsIcon, and the exception message ends with "package:id/rxClaimsIcon".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
