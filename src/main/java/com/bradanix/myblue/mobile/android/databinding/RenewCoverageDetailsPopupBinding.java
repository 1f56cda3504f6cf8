/*
 * Binds a popup layout: a LinearLayout root with three TextViews and a Button. The layout uses
 * underscored ids such as current_rate, which bind maps onto camel-case fields. Either inflate
 * overload leads to bind, which finds the four children by id in a fixed order. If any is absent,
 * bind throws a NullPointerException whose message carries the full resource name of the first
 * missing id.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class RenewCoverageDetailsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentRate;

  @NonNull
  public final Button detailsBtn;

  @NonNull
  public final TextView effectiveDate;

  @NonNull
  public final TextView renewRate;

  private RenewCoverageDetailsPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentRate, @NonNull Button detailsBtn, @NonNull TextView effectiveDate,
      @NonNull TextView renewRate) {
    this.rootView = rootView;
    this.currentRate = currentRate;
    this.detailsBtn = detailsBtn;
    this.effectiveDate = effectiveDate;
    this.renewRate = renewRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewCoverageDetailsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewCoverageDetailsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the popup's own root for bind, not parent.
    View root = inflater.inflate(R.layout.renew_coverage_details_popup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewCoverageDetailsPopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    // Renaming an id in the layout changes the R.id constant, so the matching line here must
    // change with it. Example: if details_btn is missing, current_rate is found, id is left at
    // R.id.details_btn, and effective_date and renew_rate are never searched.
    missingId: {
      id = R.id.current_rate;
      TextView currentRate = ViewBindings.findChildViewById(rootView, id);
      if (currentRate == null) {
        break missingId;
      }

      id = R.id.details_btn;
      Button detailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailsBtn == null) {
        break missingId;
      }

      id = R.id.effective_date;
      TextView effectiveDate = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDate == null) {
        break missingId;
      }

      id = R.id.renew_rate;
      TextView renewRate = ViewBindings.findChildViewById(rootView, id);
      if (renewRate == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the popup's top element is a LinearLayout.
      return new RenewCoverageDetailsPopupBinding((LinearLayout) rootView, currentRate, detailsBtn,
          effectiveDate, renewRate);
    }
    // getResourceName returns the package:type/entry form, so the message ends with id/details_btn
    // in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
