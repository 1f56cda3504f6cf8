/*
 * Binds a dialog layout whose RelativeLayout root holds ten TextViews: a close control, a title,
 * and four numbered stages each paired with a time field. Callers inflate through either overload
 * or pass an existing view to bind. bind finds each child by id in a fixed order and either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutWtrWorkoutDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView stage1;

  @NonNull
  public final TextView stage1Time;

  @NonNull
  public final TextView stage2;

  @NonNull
  public final TextView stage2Time;

  @NonNull
  public final TextView stage3;

  @NonNull
  public final TextView stage3Time;

  @NonNull
  public final TextView stage4;

  @NonNull
  public final TextView stage4Time;

  @NonNull
  public final TextView title;

  /**
   * All ten parameters are TextView, so the compiler cannot catch arguments given in the wrong
   * order; the call in bind must keep each local matched to the parameter of the same name.
   */
  private LayoutWtrWorkoutDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeBtn, @NonNull TextView stage1, @NonNull TextView stage1Time,
      @NonNull TextView stage2, @NonNull TextView stage2Time, @NonNull TextView stage3,
      @NonNull TextView stage3Time, @NonNull TextView stage4, @NonNull TextView stage4Time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.stage1 = stage1;
    this.stage1Time = stage1Time;
    this.stage2 = stage2;
    this.stage2Time = stage2Time;
    this.stage3 = stage3;
    this.stage3Time = stage3Time;
    this.stage4 = stage4;
    this.stage4Time = stage4Time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWtrWorkoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWtrWorkoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs, rather
    // than parent.
    View root = inflater.inflate(R.layout.layout_wtr_workout_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWtrWorkoutDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    // Example: if stage3Time is missing, the first six lookups pass, id is left at
    // R.id.stage3Time, and stage4, stage4Time and title are never searched.
    missingId: {
      id = R.id.closeBtn;
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.stage1;
      TextView stage1 = ViewBindings.findChildViewById(rootView, id);
      if (stage1 == null) {
        break missingId;
      }

      id = R.id.stage1Time;
      TextView stage1Time = ViewBindings.findChildViewById(rootView, id);
      if (stage1Time == null) {
        break missingId;
      }

      id = R.id.stage2;
      TextView stage2 = ViewBindings.findChildViewById(rootView, id);
      if (stage2 == null) {
        break missingId;
      }

      id = R.id.stage2Time;
      TextView stage2Time = ViewBindings.findChildViewById(rootView, id);
      if (stage2Time == null) {
        break missingId;
      }

      id = R.id.stage3;
      TextView stage3 = ViewBindings.findChildViewById(rootView, id);
      if (stage3 == null) {
        break missingId;
      }

      id = R.id.stage3Time;
      TextView stage3Time = ViewBindings.findChildViewById(rootView, id);
      if (stage3Time == null) {
        break missingId;
      }

      id = R.id.stage4;
      TextView stage4 = ViewBindings.findChildViewById(rootView, id);
      if (stage4 == null) {
        break missingId;
      }

      id = R.id.stage4Time;
      TextView stage4Time = ViewBindings.findChildViewById(rootView, id);
      if (stage4Time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new LayoutWtrWorkoutDialogBinding((RelativeLayout) rootView, closeBtn, stage1,
          stage1Time, stage2, stage2Time, stage3, stage3Time, stage4, stage4Time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
