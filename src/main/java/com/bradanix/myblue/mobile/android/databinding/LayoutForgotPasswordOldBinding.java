/*
 * Binds R.layout.layout_forgot_password_old, whose root is a ScrollView, to five child views: the
 * userName EditText, the errorUsername and usernameContinue TextViews, and the mainLayout and
 * parentLayout containers. inflate inflates that resource and passes the root to bind. bind
 * searches for each id in a fixed order and builds the binding through the private constructor
 * only when every view is found. The first id that is absent aborts binding with a
 * NullPointerException whose message holds that id's resource name.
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

public final class LayoutForgotPasswordOldBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot(); bind casts its argument to ScrollView after all
   * lookups, so any other root type throws ClassCastException there.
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

  private LayoutForgotPasswordOldBinding(@NonNull ScrollView rootView,
      @NonNull TextView errorUsername, @NonNull LinearLayout mainLayout,
      @NonNull RelativeLayout parentLayout, @NonNull EditText userName,
      @NonNull TextView usernameContinue) {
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
  public static LayoutForgotPasswordOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForgotPasswordOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true the parent must be
    // non-null, since addView is called on it before bind checks any child.
    View root = inflater.inflate(R.layout.layout_forgot_password_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgotPasswordOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A null from any lookup breaks out with id still holding that lookup's id. For example, if
    // userName and usernameContinue were both missing, the message would name userName, because it
    // is searched first.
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

      // The order of arguments must match the constructor parameters; the two TextView arguments
      // could be swapped without a compile error.
      return new LayoutForgotPasswordOldBinding((ScrollView) rootView, errorUsername, mainLayout,
          parentLayout, userName, usernameContinue);
    }
    // getResourceName maps the failing id to its full resource name so the exception says which
    // view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
