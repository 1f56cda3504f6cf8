/*
 * Binds the nine views of the layout_color_me_healthy layout to final fields so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind, which looks up each view by id in a fixed order and hands them all to the private
 * constructor. Because bind is the only way to make a binding, each public field points at a view
 * that was found; if any id is absent, bind throws instead of returning a partly filled binding.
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

/**
 * Fields are final, so a binding stays tied to the one view tree it was built from; a new tree
 * needs a new bind call.
 */
public final class LayoutColorMeHealthyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CMHProvider;

  @NonNull
  public final TextView baselineRiskLevel;

  @NonNull
  public final TextView baselineRiskTrack;

  @NonNull
  public final TextView benefitEndDate;

  @NonNull
  public final TextView benefitStartDate;

  @NonNull
  public final TextView currentRiskLevel;

  @NonNull
  public final TextView currentRiskTrack;

  @NonNull
  public final View dividerForWellnessPlansCMH;

  @NonNull
  public final RelativeLayout myWellnessPlansLayoutCMH;

  private LayoutColorMeHealthyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView CMHProvider, @NonNull TextView baselineRiskLevel,
      @NonNull TextView baselineRiskTrack, @NonNull TextView benefitEndDate,
      @NonNull TextView benefitStartDate, @NonNull TextView currentRiskLevel,
      @NonNull TextView currentRiskTrack, @NonNull View dividerForWellnessPlansCMH,
      @NonNull RelativeLayout myWellnessPlansLayoutCMH) {
    this.rootView = rootView;
    this.CMHProvider = CMHProvider;
    this.baselineRiskLevel = baselineRiskLevel;
    this.baselineRiskTrack = baselineRiskTrack;
    this.benefitEndDate = benefitEndDate;
    this.benefitStartDate = benefitStartDate;
    this.currentRiskLevel = currentRiskLevel;
    this.currentRiskTrack = currentRiskTrack;
    this.dividerForWellnessPlansCMH = dividerForWellnessPlansCMH;
    this.myWellnessPlansLayoutCMH = myWellnessPlansLayoutCMH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorMeHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout params from the XML are not applied and the view is
    // left detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorMeHealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // returned root is the inflated view, not the parent. Attaching is done by addView below,
    // which throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_color_me_healthy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorMeHealthyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found; the return inside is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.CMHProvider;
      TextView CMHProvider = ViewBindings.findChildViewById(rootView, id);
      if (CMHProvider == null) {
        break missingId;
      }

      id = R.id.baselineRiskLevel;
      TextView baselineRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (baselineRiskLevel == null) {
        break missingId;
      }

      id = R.id.baselineRiskTrack;
      TextView baselineRiskTrack = ViewBindings.findChildViewById(rootView, id);
      if (baselineRiskTrack == null) {
        break missingId;
      }

      id = R.id.benefitEndDate;
      TextView benefitEndDate = ViewBindings.findChildViewById(rootView, id);
      if (benefitEndDate == null) {
        break missingId;
      }

      id = R.id.benefitStartDate;
      TextView benefitStartDate = ViewBindings.findChildViewById(rootView, id);
      if (benefitStartDate == null) {
        break missingId;
      }

      id = R.id.currentRiskLevel;
      TextView currentRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (currentRiskLevel == null) {
        break missingId;
      }

      id = R.id.currentRiskTrack;
      TextView currentRiskTrack = ViewBindings.findChildViewById(rootView, id);
      if (currentRiskTrack == null) {
        break missingId;
      }

      id = R.id.dividerForWellnessPlansCMH;
      View dividerForWellnessPlansCMH = ViewBindings.findChildViewById(rootView, id);
      if (dividerForWellnessPlansCMH == null) {
        break missingId;
      }

      id = R.id.myWellnessPlansLayoutCMH;
      RelativeLayout myWellnessPlansLayoutCMH = ViewBindings.findChildViewById(rootView, id);
      if (myWellnessPlansLayoutCMH == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutColorMeHealthyBinding((LinearLayout) rootView, CMHProvider,
          baselineRiskLevel, baselineRiskTrack, benefitEndDate, benefitStartDate,
          currentRiskLevel, currentRiskTrack, dividerForWellnessPlansCMH, myWellnessPlansLayoutCMH);
    }
    // For example, if benefitEndDate is the first lookup to return null, id was last set to
    // R.id.benefitEndDate, so the message names that id and the four later views are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
