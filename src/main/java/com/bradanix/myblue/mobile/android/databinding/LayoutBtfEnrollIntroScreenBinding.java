/*
 * Binds an enrollment intro layout whose LinearLayout root is also exposed as
 * btfEnrollmentIntroScreen, together with a Button and an ImageView found by id. inflate creates
 * the root and passes it to bind. bind either returns a binding with every field set or throws a
 * NullPointerException naming the missing view id.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutBtfEnrollIntroScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so both fields point to the one root view.
   */
  @NonNull
  public final LinearLayout btfEnrollmentIntroScreen;

  @NonNull
  public final Button enrollBTFButton;

  @NonNull
  public final ImageView fromBtfEnrollmentIntro;

  private LayoutBtfEnrollIntroScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btfEnrollmentIntroScreen, @NonNull Button enrollBTFButton,
      @NonNull ImageView fromBtfEnrollmentIntro) {
    this.rootView = rootView;
    this.btfEnrollmentIntroScreen = btfEnrollmentIntroScreen;
    this.enrollBTFButton = enrollBTFButton;
    this.fromBtfEnrollmentIntro = fromBtfEnrollmentIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtfEnrollIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtfEnrollIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned View as the intro root for bind; when attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_btf_enroll_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtfEnrollIntroScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Taken first and without a null check, because it is the root itself; the cast throws
      // ClassCastException if the root is not a LinearLayout, before any id is assigned.
      LinearLayout btfEnrollmentIntroScreen = (LinearLayout) rootView;

      // If this lookup fails, the message names enrollBTFButton even when fromBtfEnrollmentIntro
      // is missing too.
      id = R.id.enrollBTFButton;
      Button enrollBTFButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollBTFButton == null) {
        break missingId;
      }

      id = R.id.fromBtfEnrollmentIntro;
      ImageView fromBtfEnrollmentIntro = ViewBindings.findChildViewById(rootView, id);
      if (fromBtfEnrollmentIntro == null) {
        break missingId;
      }

      return new LayoutBtfEnrollIntroScreenBinding((LinearLayout) rootView, btfEnrollmentIntroScreen,
          enrollBTFButton, fromBtfEnrollmentIntro);
    }
    // Only enrollBTFButton or fromBtfEnrollmentIntro can be named here, since they are the only
    // ids looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
