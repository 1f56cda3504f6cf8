/*
 * Binds the btf_enrollment_summary_support layout, a RelativeLayout root with two TextViews and a
 * LinearLayout container, and exposes them as final fields. Both inflate overloads produce the
 * root and pass it to bind. bind finds benefitsPdf, medicalPdf and supportLayout in that order,
 * and it either builds the binding or throws, naming the first one absent.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class BtfEnrollmentSummarySupportBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which getRoot returns, so the inflated root must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView benefitsPdf;

  @NonNull
  public final TextView medicalPdf;

  @NonNull
  public final LinearLayout supportLayout;

  private BtfEnrollmentSummarySupportBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView benefitsPdf, @NonNull TextView medicalPdf,
      @NonNull LinearLayout supportLayout) {
    this.rootView = rootView;
    this.benefitsPdf = benefitsPdf;
    this.medicalPdf = medicalPdf;
    this.supportLayout = supportLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtfEnrollmentSummarySupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtfEnrollmentSummarySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the RelativeLayout root; the parent only lends
    // its layout params.
    View root = inflater.inflate(R.layout.btf_enrollment_summary_support, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtfEnrollmentSummarySupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If medicalPdf and supportLayout are both absent, the exit happens at medicalPdf and
    // supportLayout is never looked up.
    missingId: {
      TextView benefitsPdf = ViewBindings.findChildViewById(rootView, R.id.benefitsPdf);
      if (benefitsPdf == null) {
        id = R.id.benefitsPdf;
        break missingId;
      }

      TextView medicalPdf = ViewBindings.findChildViewById(rootView, R.id.medicalPdf);
      if (medicalPdf == null) {
        id = R.id.medicalPdf;
        break missingId;
      }

      // supportLayout is a child found by ID, not the root, so it is a different object from
      // rootView.
      LinearLayout supportLayout = ViewBindings.findChildViewById(rootView, R.id.supportLayout);
      if (supportLayout == null) {
        id = R.id.supportLayout;
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's root is any other
      // type.
      return new BtfEnrollmentSummarySupportBinding((RelativeLayout) rootView, benefitsPdf,
          medicalPdf, supportLayout);
    }
    // Gives the exception a package:id/entry name in place of the int ID stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
