/*
 * Binds a row layout that is one TextView. bind does no child lookup: the root view is itself the
 * physician name view, so both fields refer to the same object.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradanix.myblue.mobile.android.R;

public final class PhysiciansRowLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView physicianName;

  private PhysiciansRowLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView physicianName) {
    this.rootView = rootView;
    this.physicianName = physicianName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysiciansRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysiciansRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the TextView itself rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.physicians_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysiciansRowLayoutBinding bind(@NonNull View rootView) {
    // Explicit check, because the casts below would pass a null through and give a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // findChildViewById never matches the root it searches from, so the root itself is cast; a
    // root that is not a TextView throws ClassCastException.
    TextView physicianName = (TextView) rootView;

    return new PhysiciansRowLayoutBinding((TextView) rootView, physicianName);
  }
}
