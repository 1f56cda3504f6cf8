/*
 * Gives typed access to ten required child views of the layout_benefits_summery resource, whose
 * root is cast to LinearLayout. inflate builds the tree without attaching, adds it to the parent
 * only when asked, and calls bind. bind looks up the IDs in ASCII name order and returns a
 * populated instance, or throws naming the first ID it misses. Some IDs are shared with the
 * overview layout but typed differently here, so the two bindings cannot stand in for each other.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutBenefitsSummeryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout coinsurance;

  @NonNull
  public final LinearLayout copayAmounts;

  /**
   * An ImageView in this layout, though the overview binding types R.id.ehpReferralMessage as a
   * TextView; setText exists only on that other field.
   */
  @NonNull
  public final ImageView ehpReferralMessage;

  @NonNull
  public final TextView inNetwork;

  @NonNull
  public final TextView pcp;

  @NonNull
  public final ListView pharmacyCopayList;

  /**
   * A LinearLayout here, whereas primaryCarePhysician is a TextView in the overview binding, and
   * coinsurance and copayAmounts are RelativeLayouts there.
   */
  @NonNull
  public final LinearLayout primaryCarePhysician;

  @NonNull
  public final LinearLayout rxCopayAmounts;

  @NonNull
  public final TextView specialist;

  @NonNull
  public final LinearLayout specialistCopayAmount;

  private LayoutBenefitsSummeryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout coinsurance, @NonNull LinearLayout copayAmounts,
      @NonNull ImageView ehpReferralMessage, @NonNull TextView inNetwork, @NonNull TextView pcp,
      @NonNull ListView pharmacyCopayList, @NonNull LinearLayout primaryCarePhysician,
      @NonNull LinearLayout rxCopayAmounts, @NonNull TextView specialist,
      @NonNull LinearLayout specialistCopayAmount) {
    this.rootView = rootView;
    this.coinsurance = coinsurance;
    this.copayAmounts = copayAmounts;
    this.ehpReferralMessage = ehpReferralMessage;
    this.inNetwork = inNetwork;
    this.pcp = pcp;
    this.pharmacyCopayList = pharmacyCopayList;
    this.primaryCarePhysician = primaryCarePhysician;
    this.rxCopayAmounts = rxCopayAmounts;
    this.specialist = specialist;
    this.specialistCopayAmount = specialistCopayAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBenefitsSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBenefitsSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, since it would then return the parent. The view is added to
    // the parent below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_benefits_summery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBenefitsSummeryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the last ID tried. With the ten checks in order, a missing specialist stops the
    // block at its check and skips specialistCopayAmount, so the message names only specialist
    // even if both are absent.
    missingId: {
      id = R.id.coinsurance;
      LinearLayout coinsurance = ViewBindings.findChildViewById(rootView, id);
      if (coinsurance == null) {
        break missingId;
      }

      id = R.id.copayAmounts;
      LinearLayout copayAmounts = ViewBindings.findChildViewById(rootView, id);
      if (copayAmounts == null) {
        break missingId;
      }

      id = R.id.ehpReferralMessage;
      ImageView ehpReferralMessage = ViewBindings.findChildViewById(rootView, id);
      if (ehpReferralMessage == null) {
        break missingId;
      }

      id = R.id.inNetwork;
      TextView inNetwork = ViewBindings.findChildViewById(rootView, id);
      if (inNetwork == null) {
        break missingId;
      }

      id = R.id.pcp;
      TextView pcp = ViewBindings.findChildViewById(rootView, id);
      if (pcp == null) {
        break missingId;
      }

      id = R.id.pharmacyCopayList;
      ListView pharmacyCopayList = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCopayList == null) {
        break missingId;
      }

      id = R.id.primaryCarePhysician;
      LinearLayout primaryCarePhysician = ViewBindings.findChildViewById(rootView, id);
      if (primaryCarePhysician == null) {
        break missingId;
      }

      id = R.id.rxCopayAmounts;
      LinearLayout rxCopayAmounts = ViewBindings.findChildViewById(rootView, id);
      if (rxCopayAmounts == null) {
        break missingId;
      }

      id = R.id.specialist;
      TextView specialist = ViewBindings.findChildViewById(rootView, id);
      if (specialist == null) {
        break missingId;
      }

      id = R.id.specialistCopayAmount;
      LinearLayout specialistCopayAmount = ViewBindings.findChildViewById(rootView, id);
      if (specialistCopayAmount == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the LinearLayout cast of rootView can still fail
      // here for a root of another class.
      return new LayoutBenefitsSummeryBinding((LinearLayout) rootView, coinsurance, copayAmounts,
          ehpReferralMessage, inNetwork, pcp, pharmacyCopayList, primaryCarePhysician,
          rxCopayAmounts, specialist, specialistCopayAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
