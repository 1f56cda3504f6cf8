/*
 * Gives typed access to the activity_blue_wellness_journey layout: a FrameLayout, the
 * progressStages LinearLayout and four ProgressIndicator step views. Both inflate overloads create
 * the layout and pass its root to bind. bind requires all six children and throws naming the first
 * absent id. bind also accepts a tree inflated elsewhere if its root is a LinearLayout.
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

public final class ActivityBlueWellnessJourneyBinding implements ViewBinding {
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
   * The four step parameters come in alphabetical order (four, one, three, two), not step order.
   * All are ProgressIndicator, so a swapped argument compiles and puts the wrong step in a field.
   */
  private ActivityBlueWellnessJourneyBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBlueWellnessJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlueWellnessJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root, not the parent, which is what
    // bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_blue_wellness_journey, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlueWellnessJourneyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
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

      // Lookup order is alphabetical. With stepOne and stepTwo both missing, the error names
      // stepOne; with stepFour and stepOne both missing, it names stepFour.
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

      // Reached only when all six lookups returned views; the cast then requires a LinearLayout
      // root or throws a ClassCastException.
      return new ActivityBlueWellnessJourneyBinding((LinearLayout) rootView, frameLayout,
          progressStages, stepFour, stepOne, stepThree, stepTwo);
    }
    // Only a break reaches this line, so id holds the id of a failed lookup; getResourceName
    // renders it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
