/*
 * Binds a scrolling form layout: a ScrollView root holding two CustomSwitch controls, two
 * TextViews, a Button and a LinearLayout section. Both inflate overloads end in bind, which finds
 * each of the six children by id in a fixed order. If any is absent, bind throws a
 * NullPointerException naming the first missing id, so a returned binding has every field set.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.bwc.CustomSwitch;

public final class LayoutYourHealthBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * CustomSwitch comes from another package; bind only finds it by id and stores it, without using
   * any of its own behaviour.
   */
  @NonNull
  public final CustomSwitch currentlyExpectingChild;

  @NonNull
  public final CustomSwitch expectingChildInFuture;

  @NonNull
  public final TextView hideAsteriskBWC2025;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final Button saveAndContinue;

  @NonNull
  public final LinearLayout wellMotherSection;

  private LayoutYourHealthBinding(@NonNull ScrollView rootView,
      @NonNull CustomSwitch currentlyExpectingChild, @NonNull CustomSwitch expectingChildInFuture,
      @NonNull TextView hideAsteriskBWC2025, @NonNull TextView memberName,
      @NonNull Button saveAndContinue, @NonNull LinearLayout wellMotherSection) {
    this.rootView = rootView;
    this.currentlyExpectingChild = currentlyExpectingChild;
    this.expectingChildInFuture = expectingChildInFuture;
    this.hideAsteriskBWC2025 = hideAsteriskBWC2025;
    this.memberName = memberName;
    this.saveAndContinue = saveAndContinue;
    this.wellMotherSection = wellMotherSection;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYourHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYourHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own ScrollView root; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.layout_your_health, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYourHealthBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    // The lookups do not match rootView itself. Example: if saveAndContinue is missing, the first
    // four lookups pass, id is left at R.id.saveAndContinue, wellMotherSection is never searched,
    // and the message names saveAndContinue.
    missingId: {
      id = R.id.currentlyExpectingChild;
      CustomSwitch currentlyExpectingChild = ViewBindings.findChildViewById(rootView, id);
      if (currentlyExpectingChild == null) {
        break missingId;
      }

      id = R.id.expectingChildInFuture;
      CustomSwitch expectingChildInFuture = ViewBindings.findChildViewById(rootView, id);
      if (expectingChildInFuture == null) {
        break missingId;
      }

      id = R.id.hideAsteriskBWC2025;
      TextView hideAsteriskBWC2025 = ViewBindings.findChildViewById(rootView, id);
      if (hideAsteriskBWC2025 == null) {
        break missingId;
      }

      id = R.id.memberName;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.saveAndContinue;
      Button saveAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (saveAndContinue == null) {
        break missingId;
      }

      id = R.id.wellMotherSection;
      LinearLayout wellMotherSection = ViewBindings.findChildViewById(rootView, id);
      if (wellMotherSection == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ScrollView, or ClassCastException is
      // thrown.
      return new LayoutYourHealthBinding((ScrollView) rootView, currentlyExpectingChild,
          expectingChildInFuture, hideAsteriskBWC2025, memberName, saveAndContinue,
          wellMotherSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
