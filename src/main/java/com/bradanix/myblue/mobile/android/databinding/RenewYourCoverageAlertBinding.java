/*
 * Binds the renew_your_coverage_alert layout to typed view references, so callers can reach its
 * close button and root without repeated lookups. Both inflate overloads load the layout and pass
 * the resulting view to bind. bind looks up the close button, casts the root to LinearLayout and
 * builds the holder, so the root serves as both getRoot and relativeLayoutRenewals.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class RenewYourCoverageAlertBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageButton closeBtn;

  @NonNull public final LinearLayout relativeLayoutRenewals;

  private RenewYourCoverageAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull LinearLayout relativeLayoutRenewals) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.relativeLayoutRenewals = relativeLayoutRenewals;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenewYourCoverageAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenewYourCoverageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached (false) so the parent's layout params still apply, and it is
    // attached below only when the caller asks for it.
    View root = inflater.inflate(R.layout.renew_your_coverage_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenewYourCoverageAlertBinding bind(@NonNull View rootView) {
    int id;
    // If close_btn is absent, the break skips construction and control falls to the exception
    // below, whose message carries the missing id's resource name.
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      LinearLayout relativeLayoutRenewals = (LinearLayout) rootView;

      return new RenewYourCoverageAlertBinding((LinearLayout) rootView, closeBtn,
          relativeLayoutRenewals);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
