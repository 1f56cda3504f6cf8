/*
 * Binds a biometrics-history screen layout whose root is a LinearLayout. It exposes sixteen child
 * views, including a RecyclerView and two custom view types, plus a nested toolbar binding, as
 * public final fields. Both inflate methods end in bind, and callers can also pass an already
 * inflated root to bind directly. bind looks each view up by id in a fixed order and builds the
 * instance only when every lookup succeeds, so a constructed binding never holds a null field.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.healthWellness.biometrics.RingDesign;
import com.bradanix.myblue.mobile.android.activities.healthWellness.biometrics.RiskIndicator;

public final class LayoutBiometricsHistoryActivityOldBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the same object that was given
   * to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout animationRingView;

  @NonNull
  public final TextView biometricRisk;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView firstItem;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView historyPageTitle;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final TextView noBiometricsHistoryMessage;

  @NonNull
  public final RingDesign ringDesign;

  @NonNull
  public final RiskIndicator riskIndicator;

  @NonNull
  public final TextView secondItem;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final TextView thirdItem;

  /**
   * Holds a nested binding, not a View: bind finds the toolbar's root view by id and wraps it with
   * LayoutToolbarWithBackButtonBinding.bind.
   */
  @NonNull
  public final LayoutToolbarWithBackButtonBinding toolbarLayout;

  @NonNull
  public final TextView units;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutBiometricsHistoryActivityOldBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout animationRingView, @NonNull TextView biometricRisk,
      @NonNull TextView date, @NonNull TextView divider, @NonNull TextView firstItem,
      @NonNull TextView firstValue, @NonNull RecyclerView historyList,
      @NonNull TextView historyPageTitle, @NonNull TextView historyTitle,
      @NonNull TextView noBiometricsHistoryMessage, @NonNull RingDesign ringDesign,
      @NonNull RiskIndicator riskIndicator, @NonNull TextView secondItem,
      @NonNull TextView secondValue, @NonNull TextView thirdItem,
      @NonNull LayoutToolbarWithBackButtonBinding toolbarLayout, @NonNull TextView units) {
    this.rootView = rootView;
    this.animationRingView = animationRingView;
    this.biometricRisk = biometricRisk;
    this.date = date;
    this.divider = divider;
    this.firstItem = firstItem;
    this.firstValue = firstValue;
    this.historyList = historyList;
    this.historyPageTitle = historyPageTitle;
    this.historyTitle = historyTitle;
    this.noBiometricsHistoryMessage = noBiometricsHistoryMessage;
    this.ringDesign = ringDesign;
    this.riskIndicator = riskIndicator;
    this.secondItem = secondItem;
    this.secondValue = secondValue;
    this.thirdItem = thirdItem;
    this.toolbarLayout = toolbarLayout;
    this.units = units;
  }

  /**
   * Returns the narrowed LinearLayout type, so callers can use layout-specific methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container; use the
   * three-argument form when the view will go into a known parent.
   */
  @NonNull
  public static LayoutBiometricsHistoryActivityOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBiometricsHistoryActivityOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the root View itself is returned and can be
    // passed to bind; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.layout_biometrics_history_activity_old, parent, false);
    // Attaching is done here by hand instead, so parent must be non-null whenever attachToParent
    // is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBiometricsHistoryActivityOldBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out to the throw below, and success returns from inside the block.
    // id is assigned before each lookup, so after a break it still holds the view that was not
    // found; if several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.animationRingView;
      // findChildViewById searches the root's descendants, not the root itself. Its result is
      // assigned to the expected type without a check, so a view of another class under this id
      // fails with ClassCastException.
      RelativeLayout animationRingView = ViewBindings.findChildViewById(rootView, id);
      if (animationRingView == null) {
        break missingId;
      }

      id = R.id.biometricRisk;
      TextView biometricRisk = ViewBindings.findChildViewById(rootView, id);
      if (biometricRisk == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.firstItem;
      TextView firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.firstValue;
      TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.historyList;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.historyPageTitle;
      TextView historyPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyPageTitle == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.noBiometricsHistoryMessage;
      TextView noBiometricsHistoryMessage = ViewBindings.findChildViewById(rootView, id);
      if (noBiometricsHistoryMessage == null) {
        break missingId;
      }

      id = R.id.ringDesign;
      RingDesign ringDesign = ViewBindings.findChildViewById(rootView, id);
      if (ringDesign == null) {
        break missingId;
      }

      id = R.id.riskIndicator;
      RiskIndicator riskIndicator = ViewBindings.findChildViewById(rootView, id);
      if (riskIndicator == null) {
        break missingId;
      }

      id = R.id.secondItem;
      TextView secondItem = ViewBindings.findChildViewById(rootView, id);
      if (secondItem == null) {
        break missingId;
      }

      id = R.id.secondValue;
      TextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.thirdItem;
      TextView thirdItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdItem == null) {
        break missingId;
      }

      // Looked up as a plain View and then wrapped by the toolbar binding's own bind, so the
      // toolbar's children are reached through toolbarLayout rather than through this class.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

      id = R.id.units;
      TextView units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; the arguments
      // must stay in the constructor's parameter order.
      return new LayoutBiometricsHistoryActivityOldBinding((LinearLayout) rootView,
          animationRingView, biometricRisk, date, divider, firstItem, firstValue, historyList,
          historyPageTitle, historyTitle, noBiometricsHistoryMessage, ringDesign, riskIndicator,
          secondItem, secondValue, thirdItem, binding_toolbarLayout, units);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry, so
    // a missing units view gives a message ending in id/units.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
