/*
 * Wraps an inflated activity_blue_wellness_journey_old layout in a holder whose final fields point
 * straight at its frame container, its progress-stage row and four ProgressIndicator views. Both
 * inflate overloads end in bind. Callers that already hold an inflated root can call bind
 * directly. bind looks up each child by id once and builds the holder only when every lookup
 * succeeds. No field is reassigned afterwards, so the references stay fixed for the life of the
 * binding.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.bwc.ProgressIndicator;

public final class ActivityBlueWellnessJourneyOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout progressStages;

  @NonNull
  public final ProgressIndicator stepFour;

  @NonNull
  public final ProgressIndicator stepOne;

  @NonNull
  public final ProgressIndicator stepThree;

  @NonNull
  public final ProgressIndicator stepTwo;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityBlueWellnessJourneyOldBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout progressStages,
      @NonNull ProgressIndicator stepFour, @NonNull ProgressIndicator stepOne,
      @NonNull ProgressIndicator stepThree, @NonNull ProgressIndicator stepTwo) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.progressStages = progressStages;
    this.stepFour = stepFour;
    this.stepOne = stepOne;
    this.stepThree = stepThree;
    this.stepTwo = stepTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlueWellnessJourneyOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlueWellnessJourneyOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that suit that parent. The
    // false flag keeps it from attaching the root, so attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_blue_wellness_journey_old, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlueWellnessJourneyOldBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // The lookups run in a fixed order: frameLayout, progressStages, stepFour, stepOne, stepThree,
    // stepTwo. Each sets id just before searching, so a break leaves id naming the first view that
    // was not found. Example: if frameLayout and progressStages are found but stepFour is absent,
    // id equals R.id.stepFour when control leaves the block.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.progressStages;
      LinearLayout progressStages = ViewBindings.findChildViewById(rootView, id);
      if (progressStages == null) {
        break missingId;
      }

      id = R.id.stepFour;
      ProgressIndicator stepFour = ViewBindings.findChildViewById(rootView, id);
      if (stepFour == null) {
        break missingId;
      }

      id = R.id.stepOne;
      ProgressIndicator stepOne = ViewBindings.findChildViewById(rootView, id);
      if (stepOne == null) {
        break missingId;
      }

      id = R.id.stepThree;
      ProgressIndicator stepThree = ViewBindings.findChildViewById(rootView, id);
      if (stepThree == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      ProgressIndicator stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level view must be one. Any other
      // type fails here with ClassCastException.
      return new ActivityBlueWellnessJourneyOldBinding((LinearLayout) rootView, frameLayout,
          progressStages, stepFour, stepOne, stepThree, stepTwo);
    }
    // Reached only through a break. The remembered id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
