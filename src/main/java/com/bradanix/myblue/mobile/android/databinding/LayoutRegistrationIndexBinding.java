/*
 * Wraps the registration index layout, a ScrollView root containing a RelativeLayout, a
 * LinearLayout and yes and no TextViews. inflate builds the tree and bind resolves the four views
 * below the root, returning an object only when every one is found. Because the lookups search the
 * whole tree under the root, the two layouts and the two text views are found however deeply they
 * are nested.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutRegistrationIndexBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final TextView buttonYes;

  @NonNull
  public final LinearLayout mainRegistrationLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  private LayoutRegistrationIndexBinding(@NonNull ScrollView rootView,
      @NonNull TextView buttonNo, @NonNull TextView buttonYes,
      @NonNull LinearLayout mainRegistrationLayout, @NonNull RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.mainRegistrationLayout = mainRegistrationLayout;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Creates the layout without a parent, so no container layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static LayoutRegistrationIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; parent only supplies layout params, and addView
   * attaches it afterwards, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutRegistrationIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_registration_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegistrationIndexBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so that, once the block is left early, the error points at the
    // missing view.
    int id;
    missingId: {
      id = R.id.buttonNo;
      // buttonNo and buttonYes are TextViews, not Buttons, so a Button-only call on them does not
      // compile.
      TextView buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      TextView buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.mainRegistrationLayout;
      LinearLayout mainRegistrationLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainRegistrationLayout == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be a ScrollView or the cast throws.
      return new LayoutRegistrationIndexBinding((ScrollView) rootView, buttonNo, buttonYes,
          mainRegistrationLayout, parentLayout);
    }
    // Example: if buttonNo and buttonYes exist but mainRegistrationLayout does not, id is
    // R.id.mainRegistrationLayout and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
