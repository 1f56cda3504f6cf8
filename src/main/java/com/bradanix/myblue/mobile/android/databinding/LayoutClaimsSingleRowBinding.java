/*
 * Gives callers typed, non-null references to the nine child views of the layout_claims_single_row
 * layout, whose root is a RelativeLayout. Either inflate overload builds the tree from that layout
 * resource, optionally attaches it, and hands the root to bind. bind looks up each child by id in
 * a fixed order. It builds the immutable binding only when every child is found; otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutClaimsSingleRowBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout only after all nine lookups succeed. A root of any
   * other type therefore fails with a ClassCastException, not with the missing-id error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout alternateSign;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView providerCharge;

  @NonNull
  public final TextView providerChargeText;

  @NonNull
  public final TextView rateThisProvider;

  @NonNull
  public final RatingBar ratingBarSummary;

  @NonNull
  public final TextView whatYouOwe;

  /**
   * Parameter order must match the call in bind, because seven parameters are TextViews and a swap
   * would compile unnoticed.
   */
  private LayoutClaimsSingleRowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout alternateSign, @NonNull TextView amount, @NonNull TextView date,
      @NonNull TextView name, @NonNull TextView providerCharge, @NonNull TextView providerChargeText,
      @NonNull TextView rateThisProvider, @NonNull RatingBar ratingBarSummary,
      @NonNull TextView whatYouOwe) {
    this.rootView = rootView;
    this.alternateSign = alternateSign;
    this.amount = amount;
    this.date = date;
    this.name = name;
    this.providerCharge = providerCharge;
    this.providerChargeText = providerChargeText;
    this.rateThisProvider = rateThisProvider;
    this.ratingBarSummary = ratingBarSummary;
    this.whatYouOwe = whatYouOwe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClaimsSingleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClaimsSingleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the new root rather than parent.
    // parent only supplies layout parameters, and attaching happens below; a null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_claims_single_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClaimsSingleRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id searched. Example: if alternateSign, amount and date are found but name
    // is missing, the break leaves id equal to R.id.name, and the error names that view.
    missingId: {
      id = R.id.alternateSign;
      LinearLayout alternateSign = ViewBindings.findChildViewById(rootView, id);
      if (alternateSign == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.providerCharge;
      TextView providerCharge = ViewBindings.findChildViewById(rootView, id);
      if (providerCharge == null) {
        break missingId;
      }

      id = R.id.providerChargeText;
      TextView providerChargeText = ViewBindings.findChildViewById(rootView, id);
      if (providerChargeText == null) {
        break missingId;
      }

      id = R.id.rateThisProvider;
      TextView rateThisProvider = ViewBindings.findChildViewById(rootView, id);
      if (rateThisProvider == null) {
        break missingId;
      }

      id = R.id.ratingBarSummary;
      RatingBar ratingBarSummary = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarSummary == null) {
        break missingId;
      }

      id = R.id.whatYouOwe;
      TextView whatYouOwe = ViewBindings.findChildViewById(rootView, id);
      if (whatYouOwe == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view.
      return new LayoutClaimsSingleRowBinding((RelativeLayout) rootView, alternateSign, amount,
          date, name, providerCharge, providerChargeText, rateThisProvider, ratingBarSummary,
          whatYouOwe);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
