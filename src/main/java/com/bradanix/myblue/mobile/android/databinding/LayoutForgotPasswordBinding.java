/*
 * Binds R.layout.layout_forgot_password, whose root is a ScrollView, to five typed child views:
 * the userName EditText, two TextViews, and two layout containers. inflate builds the tree and
 * passes the root to bind. bind finds each child by id in a fixed order and constructs the binding
 * only if all are present; otherwise it throws a NullPointerException carrying the resource name
 * of the first missing id.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutForgotPasswordBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(); it is bind's argument cast to ScrollView, so a root of
   * another type fails with ClassCastException once all lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView errorUsername;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView usernameContinue;

  private LayoutForgotPasswordBinding(@NonNull ScrollView rootView, @NonNull TextView errorUsername,
      @NonNull LinearLayout mainLayout, @NonNull RelativeLayout parentLayout,
      @NonNull EditText userName, @NonNull TextView usernameContinue) {
    this.rootView = rootView;
    this.errorUsername = errorUsername;
    this.mainLayout = mainLayout;
    this.parentLayout = parentLayout;
    this.userName = userName;
    this.usernameContinue = usernameContinue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, parent must be
    // non-null because addView is called on it, and bind then runs on the already attached root.
    View root = inflater.inflate(R.layout.layout_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Any failed lookup breaks here with id set to that view's id. Only the first missing one, in
    // the order errorUsername, mainLayout, parentLayout, userName, usernameContinue, is named in
    // the exception.
    missingId: {
      id = R.id.errorUsername;
      TextView errorUsername = ViewBindings.findChildViewById(rootView, id);
      if (errorUsername == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.usernameContinue;
      TextView usernameContinue = ViewBindings.findChildViewById(rootView, id);
      if (usernameContinue == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; errorUsername and usernameContinue are both
      // TextViews, so swapping them would compile and bind the wrong views.
      return new LayoutForgotPasswordBinding((ScrollView) rootView, errorUsername, mainLayout,
          parentLayout, userName, usernameContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
