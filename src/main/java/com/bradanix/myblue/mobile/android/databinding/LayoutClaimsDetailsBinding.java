/*
 * Binds a claim-details screen layout to typed view fields so callers can fill in and reach its
 * views without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads or passes an already inflated root to bind; both paths end in bind. bind looks
 * up each required child by resource id in a fixed order and stops at the first one that is
 * absent, throwing with that view's resource name. Only when every lookup succeeds does it build
 * the immutable holder, whose fields are then read directly by the caller.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

/**
 * Immutable holder for one inflated instance of the layout; a separate instance is needed for each
 * inflated copy, since the fields point at concrete view objects.
 */
public final class LayoutClaimsDetailsBinding implements ViewBinding {
    /**
     * Top-level LinearLayout of the layout, handed out by getRoot; bind casts the passed root to
     * this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView benefitsPaidTag;

    /**
     * cat1 through cat4 each come as a TextView paired with a ListView of the same number, so code
     * that fills one list usually touches its matching text view too.
     */
    @NonNull
    public final TextView cat1;

    @NonNull
    public final ListView cat1List;

    @NonNull
    public final TextView cat2;

    @NonNull
    public final ListView cat2List;

    @NonNull
    public final TextView cat3;

    @NonNull
    public final ListView cat3List;

    @NonNull
    public final TextView cat4;

    @NonNull
    public final ListView cat4List;

    @NonNull
    public final TextView claimNumber;

    @NonNull
    public final LinearLayout claimNumberLayout;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView drugCategory;

    @NonNull
    public final LinearLayout drugCategoryLayout;

    /**
     * The only Button the layout binds; click handling has to be attached by the caller.
     */
    @NonNull
    public final Button eobPdf;

    @NonNull
    public final LinearLayout lowCostAlternateDrugsLayout;

    @NonNull
    public final TextView pharmacyName;

    @NonNull
    public final LinearLayout pharmacyNameLayout;

    @NonNull
    public final TextView providerCharge;

    @NonNull
    public final TextView providerChargeFlag;

    @NonNull
    public final TextView providerName;

    @NonNull
    public final TextView rateThisProvider;

    /**
     * Held as a RatingBar rather than a TextView, so callers set its value with the rating API
     * instead of text.
     */
    @NonNull
    public final RatingBar ratingBarSummary;

    @NonNull
    public final TextView totalAllowed;

    @NonNull
    public final TextView totalBenefits;

    @NonNull
    public final TextView totalDeductible;

    @NonNull
    public final TextView youOwe;

    @NonNull
    public final TextView youOweBottom;

    @NonNull
    public final TextView yourCoinsurance;

    @NonNull
    public final LinearLayout yourCoinsuranceLayout;

    @NonNull
    public final TextView yourCopay;

    @NonNull
    public final LinearLayout yourCopayLayout;

    /**
     * Private so that bind is the only way to build an instance, which guarantees that every field
     * was checked for null first.
     */
    private LayoutClaimsDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView benefitsPaidTag,
            @NonNull TextView cat1, @NonNull ListView cat1List, @NonNull TextView cat2, @NonNull ListView cat2List,
            @NonNull TextView cat3, @NonNull ListView cat3List, @NonNull TextView cat4, @NonNull ListView cat4List,
            @NonNull TextView claimNumber, @NonNull LinearLayout claimNumberLayout, @NonNull TextView date,
            @NonNull TextView drugCategory, @NonNull LinearLayout drugCategoryLayout, @NonNull Button eobPdf,
            @NonNull LinearLayout lowCostAlternateDrugsLayout, @NonNull TextView pharmacyName,
            @NonNull LinearLayout pharmacyNameLayout, @NonNull TextView providerCharge,
            @NonNull TextView providerChargeFlag, @NonNull TextView providerName, @NonNull TextView rateThisProvider,
            @NonNull RatingBar ratingBarSummary, @NonNull TextView totalAllowed, @NonNull TextView totalBenefits,
            @NonNull TextView totalDeductible, @NonNull TextView youOwe, @NonNull TextView youOweBottom,
            @NonNull TextView yourCoinsurance, @NonNull LinearLayout yourCoinsuranceLayout,
            @NonNull TextView yourCopay, @NonNull LinearLayout yourCopayLayout) {
        // Parameters arrive in the same order bind passes them; since many share the TextView
        // type, swapping two arguments would compile and silently bind the wrong views.
        this.rootView = rootView;
        this.benefitsPaidTag = benefitsPaidTag;
        this.cat1 = cat1;
        this.cat1List = cat1List;
        this.cat2 = cat2;
        this.cat2List = cat2List;
        this.cat3 = cat3;
        this.cat3List = cat3List;
        this.cat4 = cat4;
        this.cat4List = cat4List;
        this.claimNumber = claimNumber;
        this.claimNumberLayout = claimNumberLayout;
        this.date = date;
        this.drugCategory = drugCategory;
        this.drugCategoryLayout = drugCategoryLayout;
        this.eobPdf = eobPdf;
        this.lowCostAlternateDrugsLayout = lowCostAlternateDrugsLayout;
        this.pharmacyName = pharmacyName;
        this.pharmacyNameLayout = pharmacyNameLayout;
        this.providerCharge = providerCharge;
        this.providerChargeFlag = providerChargeFlag;
        this.providerName = providerName;
        this.rateThisProvider = rateThisProvider;
        this.ratingBarSummary = ratingBarSummary;
        this.totalAllowed = totalAllowed;
        this.totalBenefits = totalBenefits;
        this.totalDeductible = totalDeductible;
        this.youOwe = youOwe;
        this.youOweBottom = youOweBottom;
        this.yourCoinsurance = yourCoinsurance;
        this.yourCoinsuranceLayout = yourCoinsuranceLayout;
        this.yourCopay = yourCopay;
        this.yourCopayLayout = yourCopayLayout;
    }

    /**
     * Satisfies ViewBinding; the returned view is what a caller hands to setContentView or returns
     * from a fragment's view creation.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for content that is not placed in a parent yet, such as an activity's main
     * view.
     */
    @NonNull
    public static LayoutClaimsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with false means no layout params from a container are applied to
        // the root.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent must be false whenever parent is null, because the true branch calls addView
     * on parent and would fail with a NullPointerException.
     */
    @NonNull
    public static LayoutClaimsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the root gets layout params suited to that container, but
        // attachment is always deferred so the inflated root itself, not the parent, is what gets
        // bound.
        View root = inflater.inflate(R.layout.layout_claims_details, parent, false);
        if (attachToParent) {
            // Attaches after inflation when asked to, giving the same end result as letting the
            // inflater attach while keeping the root reference for bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view that was inflated elsewhere; it must be a LinearLayout containing every
     * required id, or the call throws instead of returning a partial binding.
     */
    @NonNull
    public static LayoutClaimsDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each step stores the id it is about to look up before searching, so a break leaves id
        // set to the view that was missing; falling out of the block therefore always means
        // failure.
        missingId: {
            id = R.id.benefitsPaidTag;
            // The search covers the views beneath rootView, so rootView's own id is not checked
            // here.
            TextView benefitsPaidTag = ViewBindings.findChildViewById(rootView, id);
            if (benefitsPaidTag == null) {
                break missingId;
            }

            // Lookups run in the same order as the fields; with two views missing, only the
            // earlier one in this sequence is named in the error.
            id = R.id.cat1;
            TextView cat1 = ViewBindings.findChildViewById(rootView, id);
            if (cat1 == null) {
                break missingId;
            }

            id = R.id.cat1List;
            ListView cat1List = ViewBindings.findChildViewById(rootView, id);
            if (cat1List == null) {
                break missingId;
            }

            id = R.id.cat2;
            TextView cat2 = ViewBindings.findChildViewById(rootView, id);
            if (cat2 == null) {
                break missingId;
            }

            id = R.id.cat2List;
            ListView cat2List = ViewBindings.findChildViewById(rootView, id);
            if (cat2List == null) {
                break missingId;
            }

            id = R.id.cat3;
            TextView cat3 = ViewBindings.findChildViewById(rootView, id);
            if (cat3 == null) {
                break missingId;
            }

            id = R.id.cat3List;
            ListView cat3List = ViewBindings.findChildViewById(rootView, id);
            if (cat3List == null) {
                break missingId;
            }

            id = R.id.cat4;
            TextView cat4 = ViewBindings.findChildViewById(rootView, id);
            if (cat4 == null) {
                break missingId;
            }

            id = R.id.cat4List;
            ListView cat4List = ViewBindings.findChildViewById(rootView, id);
            if (cat4List == null) {
                break missingId;
            }

            id = R.id.claimNumber;
            TextView claimNumber = ViewBindings.findChildViewById(rootView, id);
            if (claimNumber == null) {
                break missingId;
            }

            id = R.id.claimNumberLayout;
            // Container views are looked up as LinearLayout, so changing one of them to another
            // ViewGroup type would break the assignment or cast here.
            LinearLayout claimNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (claimNumberLayout == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.drugCategory;
            TextView drugCategory = ViewBindings.findChildViewById(rootView, id);
            if (drugCategory == null) {
                break missingId;
            }

            id = R.id.drugCategoryLayout;
            LinearLayout drugCategoryLayout = ViewBindings.findChildViewById(rootView, id);
            if (drugCategoryLayout == null) {
                break missingId;
            }

            id = R.id.eobPdf;
            // A view with this id whose type is not Button fails at this assignment with a
            // ClassCastException rather than being reported as missing.
            Button eobPdf = ViewBindings.findChildViewById(rootView, id);
            if (eobPdf == null) {
                break missingId;
            }

            id = R.id.lowCostAlternateDrugsLayout;
            // Treated as required like the rest, so a layout variant without this container cannot
            // be bound by this class.
            LinearLayout lowCostAlternateDrugsLayout = ViewBindings.findChildViewById(rootView, id);
            if (lowCostAlternateDrugsLayout == null) {
                break missingId;
            }

            id = R.id.pharmacyName;
            TextView pharmacyName = ViewBindings.findChildViewById(rootView, id);
            if (pharmacyName == null) {
                break missingId;
            }

            id = R.id.pharmacyNameLayout;
            LinearLayout pharmacyNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (pharmacyNameLayout == null) {
                break missingId;
            }

            id = R.id.providerCharge;
            TextView providerCharge = ViewBindings.findChildViewById(rootView, id);
            if (providerCharge == null) {
                break missingId;
            }

            id = R.id.providerChargeFlag;
            TextView providerChargeFlag = ViewBindings.findChildViewById(rootView, id);
            if (providerChargeFlag == null) {
                break missingId;
            }

            id = R.id.providerName;
            TextView providerName = ViewBindings.findChildViewById(rootView, id);
            if (providerName == null) {
                break missingId;
            }

            id = R.id.rateThisProvider;
            TextView rateThisProvider = ViewBindings.findChildViewById(rootView, id);
            if (rateThisProvider == null) {
                break missingId;
            }

            id = R.id.ratingBarSummary;
            // Same pattern as the text views, but the result has to be a RatingBar subtype for the
            // assignment to succeed.
            RatingBar ratingBarSummary = ViewBindings.findChildViewById(rootView, id);
            if (ratingBarSummary == null) {
                break missingId;
            }

            id = R.id.totalAllowed;
            TextView totalAllowed = ViewBindings.findChildViewById(rootView, id);
            if (totalAllowed == null) {
                break missingId;
            }

            id = R.id.totalBenefits;
            TextView totalBenefits = ViewBindings.findChildViewById(rootView, id);
            if (totalBenefits == null) {
                break missingId;
            }

            id = R.id.totalDeductible;
            TextView totalDeductible = ViewBindings.findChildViewById(rootView, id);
            if (totalDeductible == null) {
                break missingId;
            }

            id = R.id.youOwe;
            TextView youOwe = ViewBindings.findChildViewById(rootView, id);
            if (youOwe == null) {
                break missingId;
            }

            id = R.id.youOweBottom;
            TextView youOweBottom = ViewBindings.findChildViewById(rootView, id);
            if (youOweBottom == null) {
                break missingId;
            }

            id = R.id.yourCoinsurance;
            TextView yourCoinsurance = ViewBindings.findChildViewById(rootView, id);
            if (yourCoinsurance == null) {
                break missingId;
            }

            id = R.id.yourCoinsuranceLayout;
            LinearLayout yourCoinsuranceLayout = ViewBindings.findChildViewById(rootView, id);
            if (yourCoinsuranceLayout == null) {
                break missingId;
            }

            id = R.id.yourCopay;
            TextView yourCopay = ViewBindings.findChildViewById(rootView, id);
            if (yourCopay == null) {
                break missingId;
            }

            id = R.id.yourCopayLayout;
            // Last required lookup; reaching past this check means all 32 child views were found.
            LinearLayout yourCopayLayout = ViewBindings.findChildViewById(rootView, id);
            if (yourCopayLayout == null) {
                break missingId;
            }

            // The unchecked cast is where a root of the wrong type fails, with a
            // ClassCastException, and only after every child lookup has already passed.
            return new LayoutClaimsDetailsBinding((LinearLayout) rootView, benefitsPaidTag, cat1, cat1List, cat2,
                    cat2List, cat3, cat3List, cat4, cat4List, claimNumber, claimNumberLayout, date, drugCategory,
                    drugCategoryLayout, eobPdf, lowCostAlternateDrugsLayout, pharmacyName, pharmacyNameLayout,
                    providerCharge, providerChargeFlag, providerName, rateThisProvider, ratingBarSummary, totalAllowed,
                    totalBenefits, totalDeductible, youOwe, youOweBottom, yourCoinsurance, yourCoinsuranceLayout,
                    yourCopay, yourCopayLayout);
        }
        // Reached only through a break; getResourceName turns the numeric id into its readable
        // package, type and entry name, for example an id for yourCopay yields a name ending in
        // id/yourCopay.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals to the caller that the layout and this binding disagree,
        // naming the first absent view so it can be found in the layout resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
