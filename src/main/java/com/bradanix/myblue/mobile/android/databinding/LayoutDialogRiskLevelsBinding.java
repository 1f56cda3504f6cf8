/*
 * Wraps the risk-levels dialog layout, whose root is a LinearLayout, in an object holding typed
 * references to nine child views found by id. Callers either call inflate, which builds the view
 * tree and hands it to bind, or call bind on a tree they already have. bind looks each child up
 * once, so the fields can then be read with no further searching. A missing child stops binding
 * with an exception that names its resource.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutDialogRiskLevelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView firstValue;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView riskLevel;

  @NonNull
  public final TextView secondValue;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView target;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances only come from bind after every child has been found non-null; none of
   * the fields can hold null.
   */
  private LayoutDialogRiskLevelsBinding(@NonNull LinearLayout rootView, @NonNull TextView about,
      @NonNull Button close, @NonNull TextView firstValue, @NonNull LinearLayout header,
      @NonNull TextView riskLevel, @NonNull TextView secondValue, @NonNull SeekBar seekBar,
      @NonNull TextView target, @NonNull TextView title) {
    this.rootView = rootView;
    this.about = about;
    this.close = close;
    this.firstValue = firstValue;
    this.header = header;
    this.riskLevel = riskLevel;
    this.secondValue = secondValue;
    this.seekBar = seekBar;
    this.target = target;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogRiskLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is built without parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogRiskLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    final View view = inflater.inflate(R.layout.layout_dialog_risk_levels, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutDialogRiskLevelsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are searched in the order written here. If both about and title are absent, id
    // still holds R.id.about when the block is left, so only the first gap is reported.
    missingId: {
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.close;
      Button close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.firstValue;
      TextView firstValue = ViewBindings.findChildViewById(rootView, id);
      if (firstValue == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.riskLevel;
      TextView riskLevel = ViewBindings.findChildViewById(rootView, id);
      if (riskLevel == null) {
        break missingId;
      }

      id = R.id.secondValue;
      TextView secondValue = ViewBindings.findChildViewById(rootView, id);
      if (secondValue == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.target;
      TextView target = ViewBindings.findChildViewById(rootView, id);
      if (target == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another view type throws
      // ClassCastException even when every child is present.
      return new LayoutDialogRiskLevelsBinding((LinearLayout) rootView, about, close, firstValue,
          header, riskLevel, secondValue, seekBar, target, title);
    }
    // Turns the numeric id into its full resource name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
