/*
 * Binds one row of a biometrics history list: a LinearLayout root holding four TextViews and an
 * ImageView that bind finds by id. The inflate methods create the root and pass it to bind. bind
 * builds the binding only after all five lookups succeed; otherwise it throws, naming the first
 * missing id in the order date, firstValue, secondValue, thirdValue, visitType.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutBiometricsHistoryRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final TextView thirdValue;

  @NonNull
  public final ImageView visitType;

  /**
   * Private; bind is the only caller and supplies all six references already checked for null.
   */
  private LayoutBiometricsHistoryRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView date, @NonNull TextView firstValue, @NonNull TextView secondValue,
      @NonNull TextView thirdValue, @NonNull ImageView visitType) {
    this.rootView = rootView;
    this.date = date;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
    this.visitType = visitType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so no container supplies layout params for the
   * row root.
   */
  @NonNull
  public static LayoutBiometricsHistoryRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBiometricsHistoryRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false regardless of attachToParent, so the returned View is the row root
    // itself, ready for bind.
    View root = inflater.inflate(R.layout.layout_biometrics_history_row_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBiometricsHistoryRowLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // After any break, id holds the id just tried, because each assignment comes before its
    // lookup.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.firstValue;
      TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.secondValue;
      TextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.thirdValue;
      TextView thirdValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdValue == null) {
        break missingId;
      }

      id = R.id.visitType;
      ImageView visitType = ViewBindings.findChildViewById(rootView, id);
      if (visitType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row layout's root is not a LinearLayout.
      return new LayoutBiometricsHistoryRowLayoutBinding((LinearLayout) rootView, date, firstValue,
          secondValue, thirdValue, visitType);
    }
    // For example, a row lacking visitType produces a message ending in id/visitType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
