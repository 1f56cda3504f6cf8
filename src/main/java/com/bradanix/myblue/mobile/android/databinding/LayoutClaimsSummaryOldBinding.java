/*
 * Gives callers typed, non-null references to six TextViews in the layout_claims_summary_old
 * layout, whose root is a LinearLayout. It uses the same ids and field names as
 * LayoutClaimsSummaryBinding but inflates a different layout resource. The two classes are
 * unrelated final types, so code written against one cannot take the other. inflate builds and
 * optionally attaches the tree, then bind finds each view by id in a fixed order, returning the
 * binding or throwing a NullPointerException that names the first missing id.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutClaimsSummaryOldBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to LinearLayout only after all six lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allowedAmount;

  @NonNull
  public final TextView benefitsAmount;

  @NonNull
  public final TextView copayAmount;

  @NonNull
  public final TextView deductibleAmount;

  @NonNull
  public final TextView pharmacyAmount;

  @NonNull
  public final TextView youOweBottomSummery;

  /**
   * Parameter order must match the call in bind; all six are TextViews, so a swap would compile
   * silently.
   */
  private LayoutClaimsSummaryOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allowedAmount, @NonNull TextView benefitsAmount,
      @NonNull TextView copayAmount, @NonNull TextView deductibleAmount,
      @NonNull TextView pharmacyAmount, @NonNull TextView youOweBottomSummery) {
    this.rootView = rootView;
    this.allowedAmount = allowedAmount;
    this.benefitsAmount = benefitsAmount;
    this.copayAmount = copayAmount;
    this.deductibleAmount = deductibleAmount;
    this.pharmacyAmount = pharmacyAmount;
    this.youOweBottomSummery = youOweBottomSummery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClaimsSummaryOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClaimsSummaryOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call so that inflate returns the new root for bind.
    // Attaching is done by hand below, which throws a NullPointerException when attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.layout_claims_summary_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClaimsSummaryOldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the last id searched. Example: if the first four views are found and
    // pharmacyAmount is not, the break leaves id at R.id.pharmacyAmount, and youOweBottomSummery
    // is never looked up.
    missingId: {
      id = R.id.allowedAmount;
      TextView allowedAmount = ViewBindings.findChildViewById(rootView, id);
      if (allowedAmount == null) {
        break missingId;
      }

      id = R.id.benefitsAmount;
      TextView benefitsAmount = ViewBindings.findChildViewById(rootView, id);
      if (benefitsAmount == null) {
        break missingId;
      }

      id = R.id.copayAmount;
      TextView copayAmount = ViewBindings.findChildViewById(rootView, id);
      if (copayAmount == null) {
        break missingId;
      }

      id = R.id.deductibleAmount;
      TextView deductibleAmount = ViewBindings.findChildViewById(rootView, id);
      if (deductibleAmount == null) {
        break missingId;
      }

      id = R.id.pharmacyAmount;
      TextView pharmacyAmount = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAmount == null) {
        break missingId;
      }

      id = R.id.youOweBottomSummery;
      TextView youOweBottomSummery = ViewBindings.findChildViewById(rootView, id);
      if (youOweBottomSummery == null) {
        break missingId;
      }

      // Reached only when every one of the six lookups returned a view.
      return new LayoutClaimsSummaryOldBinding((LinearLayout) rootView, allowedAmount,
          benefitsAmount, copayAmount, deductibleAmount, pharmacyAmount, youOweBottomSummery);
    }
    // Resolves the numeric id to its package:type/entry name, so the message identifies the
    // missing view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
