/*
 * Binds a row layout whose LinearLayout root holds a description TextView, a member ImageView and
 * a title TextView. Either inflate overload ends in bind, which finds the three children by id in
 * that order and builds the binding only when all are present.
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

public final class MyActionPlanRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView member;

  @NonNull
  public final TextView title;

  private MyActionPlanRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull ImageView member, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.member = member;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActionPlanRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActionPlanRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row's root, not parent, so bind gets the
    // view it expects.
    View root = inflater.inflate(R.layout.my_action_plan_row_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActionPlanRowLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    // Example: if member is missing, description is found, id is left at R.id.member, title is
    // never searched, and the message names member.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.member;
      ImageView member = ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the row's top element is not a LinearLayout.
      return new MyActionPlanRowLayoutBinding((LinearLayout) rootView, description, member, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
