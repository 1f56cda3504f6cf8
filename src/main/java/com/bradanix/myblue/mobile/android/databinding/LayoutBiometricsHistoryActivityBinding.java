/*
 * Holds typed references to the views of the layout_biometrics_history_activity layout, including
 * a nested binding for the toolbar part of the tree. The inflate methods build the tree and pass
 * its root to bind. bind looks up 17 required ids one by one and throws with the resource name of
 * the first one missing; otherwise it hands everything to the private constructor. Two fields hold
 * the custom view types RingDesign and RiskIndicator, and one holds a
 * LayoutToolbarWithBackButtonBinding rather than a View.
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

public final class LayoutBiometricsHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout animationRingView;

  @NonNull
  public final TextView biometricRisk;

  @NonNull
  public final TextView date;

  /**
   * divider is typed as a TextView, so the view under R.id.divider must be a TextView or subclass,
   * or bind throws ClassCastException.
   */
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

  /**
   * first and second each pair an item TextView with a value TextView; thirdItem has no value
   * partner.
   */
  @NonNull
  public final TextView thirdItem;

  /**
   * Not a View but a second binding, built by LayoutToolbarWithBackButtonBinding.bind from the
   * view found under R.id.toolbarLayout.
   */
  @NonNull
  public final LayoutToolbarWithBackButtonBinding toolbarLayout;

  @NonNull
  public final TextView units;

  /**
   * Only bind calls this, with each view already checked non-null. The parameter order must match
   * the call in bind, since many neighbours are TextViews and a swap would still compile.
   */
  private LayoutBiometricsHistoryActivityBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBiometricsHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBiometricsHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own root and not parent; parent
    // only supplies layout params. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.layout_biometrics_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 17 ids in field order and stops at the first null. For example, if historyList is
   * missing, id is R.id.historyList, the ten lookups after it are skipped, and the error names
   * historyList.
   */
  @NonNull
  public static LayoutBiometricsHistoryActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animationRingView;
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
      // A view of another class under R.id.ringDesign throws ClassCastException on this assignment
      // rather than yielding null.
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

      id = R.id.toolbarLayout;
      // Looked up as a plain View; it is wrapped in its own binding on the next line, and only
      // that binding is kept.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs before units is looked up, and nothing here catches its exceptions,
      // so a failure inside it propagates unchanged and bypasses this method's missingId path.
      LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

      id = R.id.units;
      TextView units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw toolbar view; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new LayoutBiometricsHistoryActivityBinding((LinearLayout) rootView, animationRingView,
          biometricRisk, date, divider, firstItem, firstValue, historyList, historyPageTitle,
          historyTitle, noBiometricsHistoryMessage, ringDesign, riskIndicator, secondItem,
          secondValue, thirdItem, binding_toolbarLayout, units);
    }
    // Reached only by a break, so id is the first id whose lookup returned null, turned into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
