/*
 * Binds a row layout holding two required TextViews, description and maxAmount, under a
 * LinearLayout root. bind checks both ids in that order and throws a NullPointerException naming
 * the first one missing. The inflate overloads end in bind, so a returned binding always has both
 * fields set.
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

public final class LayoutBenefitsDeductiblesRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView maxAmount;

  private LayoutBenefitsDeductiblesRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView maxAmount) {
    this.rootView = rootView;
    this.description = description;
    this.maxAmount = maxAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBenefitsDeductiblesRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent, which must then be non-null. Otherwise
   * the root is inflated with parent's layout params but left detached, and the caller adds it.
   */
  @NonNull
  public static LayoutBenefitsDeductiblesRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_benefits_deductibles_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBenefitsDeductiblesRowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.maxAmount;
      TextView maxAmount = ViewBindings.findChildViewById(rootView, id);
      if (maxAmount == null) {
        break missingId;
      }

      // Reached only when both lookups found their views. The root cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new LayoutBenefitsDeductiblesRowLayoutBinding((LinearLayout) rootView, description,
          maxAmount);
    }
    // id holds whichever of the two ids failed. For example, it is R.id.maxAmount when description
    // was found but maxAmount was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
