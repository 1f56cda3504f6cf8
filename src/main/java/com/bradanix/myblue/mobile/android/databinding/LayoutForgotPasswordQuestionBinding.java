/*
 * Binds R.layout.layout_forgot_password_question, with a LinearLayout root, to the ImageViews
 * goBack1 and myBlueTitle, the TextViews textUserName and textViewUsername, the LinearLayouts
 * yesButton and noButton, and linearSecondLayout. inflate inflates that layout and calls bind,
 * which looks the children up by id and builds the binding. The first id not found aborts binding
 * with a NullPointerException naming it. linearSecondLayout is not looked up: it is the root
 * itself, so it and getRoot() return the same object.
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

public final class LayoutForgotPasswordQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goBack1;

  /**
   * Holds the same reference as rootView, because bind fills it by casting the root rather than by
   * searching; both depend on the layout's root being a LinearLayout.
   */
  @NonNull
  public final LinearLayout linearSecondLayout;

  @NonNull
  public final ImageView myBlueTitle;

  @NonNull
  public final LinearLayout noButton;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textViewUsername;

  @NonNull
  public final LinearLayout yesButton;

  private LayoutForgotPasswordQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goBack1, @NonNull LinearLayout linearSecondLayout,
      @NonNull ImageView myBlueTitle, @NonNull LinearLayout noButton,
      @NonNull TextView textUserName, @NonNull TextView textViewUsername,
      @NonNull LinearLayout yesButton) {
    this.rootView = rootView;
    this.goBack1 = goBack1;
    this.linearSecondLayout = linearSecondLayout;
    this.myBlueTitle = myBlueTitle;
    this.noButton = noButton;
    this.textUserName = textUserName;
    this.textViewUsername = textViewUsername;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForgotPasswordQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForgotPasswordQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater. A true attachToParent with a null
    // parent throws a NullPointerException at addView, before bind runs.
    View root = inflater.inflate(R.layout.layout_forgot_password_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgotPasswordQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // A failed lookup breaks out with id set to the missing view's id. Lookups run in the order
    // goBack1, myBlueTitle, noButton, textUserName, textViewUsername, yesButton, and only the
    // first absent one is reported.
    missingId: {
      id = R.id.goBack1;
      ImageView goBack1 = ViewBindings.findChildViewById(rootView, id);
      if (goBack1 == null) {
        break missingId;
      }

      // No lookup or null check here: the root is used directly. If rootView is not a
      // LinearLayout, this cast throws ClassCastException after goBack1 is found but before the
      // remaining lookups run.
      LinearLayout linearSecondLayout = (LinearLayout) rootView;

      id = R.id.myBlueTitle;
      ImageView myBlueTitle = ViewBindings.findChildViewById(rootView, id);
      if (myBlueTitle == null) {
        break missingId;
      }

      id = R.id.noButton;
      LinearLayout noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.textViewUsername;
      TextView textViewUsername = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsername == null) {
        break missingId;
      }

      id = R.id.yesButton;
      LinearLayout yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts yield the same reference passed as
      // linearSecondLayout.
      return new LayoutForgotPasswordQuestionBinding((LinearLayout) rootView, goBack1,
          linearSecondLayout, myBlueTitle, noButton, textUserName, textViewUsername, yesButton);
    }
    // Only reachable by a break, so id is never left unset here; getResourceName gives the full
    // name of that id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
