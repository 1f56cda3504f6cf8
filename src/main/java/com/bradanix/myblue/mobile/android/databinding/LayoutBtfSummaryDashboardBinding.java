/*
 * Gives typed access to the summary-dashboard layout: its LinearLayout root plus eight child
 * views, including a ListView for medications. Inflating through either inflate overload leads
 * into bind. Bind resolves each child id, stops at the first one that is absent and reports it by
 * resource name in a NullPointerException; otherwise it builds the instance. The root is stored
 * both as the private value returned by getRoot and as the public dashboardLayout field.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

// ---------------------------------------------------------------------------
// File: LayoutBtfSummaryDashboardBinding.java
// Description: View binding for BTF summary dashboard
// ---------------------------------------------------------------------------
public final class LayoutBtfSummaryDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activatedDate;

  @NonNull
  public final LinearLayout dashboardLayout;

  @NonNull
  public final TextView endDate;

  /**
   * The only child typed as ListView. Its rows come from whatever adapter a caller sets, since
   * this binding sets none.
   */
  @NonNull
  public final ListView medicationsList;

  @NonNull
  public final TextView medicationsTitle;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final TextView quitLineNumber;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView visits;

  private LayoutBtfSummaryDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activatedDate, @NonNull LinearLayout dashboardLayout,
      @NonNull TextView endDate, @NonNull ListView medicationsList,
      @NonNull TextView medicationsTitle, @NonNull TextView providerName,
      @NonNull TextView quitLineNumber, @NonNull TextView startDate, @NonNull TextView visits) {
    this.rootView = rootView;
    this.activatedDate = activatedDate;
    this.dashboardLayout = dashboardLayout;
    this.endDate = endDate;
    this.medicationsList = medicationsList;
    this.medicationsTitle = medicationsTitle;
    this.providerName = providerName;
    this.quitLineNumber = quitLineNumber;
    this.startDate = startDate;
    this.visits = visits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtfSummaryDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent-derived layout parameters for its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtfSummaryDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root instead of parent, so bind
    // receives the layout itself. Attaching is done explicitly, and that requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_btf_summary_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtfSummaryDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so that after a break the error path can name exactly
    // the view that was not found.
    missingId: {
      id = R.id.activatedDate;
      TextView activatedDate = ViewBindings.findChildViewById(rootView, id);
      if (activatedDate == null) {
        break missingId;
      }

      // The root cast runs after activatedDate is found. A missing activatedDate is therefore
      // reported before a wrong root type would raise ClassCastException.
      LinearLayout dashboardLayout = (LinearLayout) rootView;

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.medicationsList;
      ListView medicationsList = ViewBindings.findChildViewById(rootView, id);
      if (medicationsList == null) {
        break missingId;
      }

      id = R.id.medicationsTitle;
      TextView medicationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (medicationsTitle == null) {
        break missingId;
      }

      id = R.id.providerName;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.quitLineNumber;
      TextView quitLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (quitLineNumber == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.visits;
      TextView visits = ViewBindings.findChildViewById(rootView, id);
      if (visits == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. rootView and dashboardLayout are the same
      // object passed twice.
      return new LayoutBtfSummaryDashboardBinding((LinearLayout) rootView, activatedDate,
          dashboardLayout, endDate, medicationsList, medicationsTitle, providerName, quitLineNumber,
          startDate, visits);
    }
    // Runs only after a break out of the block. The numeric id becomes its package:type/entry name
    // in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
