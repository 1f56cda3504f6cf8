/*
 * Binds the single_coach_mark_layout layout, whose root is itself an ImageView, so the same view
 * object is exposed as both the root and coachMark. The inflate overloads inflate the layout
 * detached, add it to the parent only when asked, then pass it to bind, which only casts the root.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradanix.myblue.mobile.android.R;

public final class SingleCoachMarkLayoutBinding implements ViewBinding {
  @NonNull private final ImageView rootView;

  @NonNull public final ImageView coachMark;

  private SingleCoachMarkLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView coachMark) {
    this.rootView = rootView;
    this.coachMark = coachMark;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleCoachMarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleCoachMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_coach_mark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleCoachMarkLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here; a root that isn't an ImageView makes this cast throw
    // ClassCastException.
    ImageView coachMark = (ImageView) rootView;

    return new SingleCoachMarkLayoutBinding((ImageView) rootView, coachMark);
  }
}
