/*
 * Binds the workout screen layout: a RelativeLayout root plus fifteen child views (labels,
 * buttons, text fields and images) exposed as public final fields. The one-argument inflate
 * delegates to the three-argument one, which inflates the layout, optionally attaches it, and
 * hands the root to bind. bind finds every child by id in a fixed order and builds the object only
 * if all fifteen are present; otherwise it throws a NullPointerException naming the first missing
 * id. The fields are assigned once in the private constructor and never change, so a binding
 * always points at the views of one inflated layout.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutWorkoutFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout WTRTextLabels;

  @NonNull
  public final TextView activityDescription;

  @NonNull
  public final RelativeLayout allWTRElements;

  @NonNull
  public final LinearLayout completedLabel;

  @NonNull
  public final ImageView doneButton;

  @NonNull
  public final TextView elapsedTime;

  @NonNull
  public final RelativeLayout finalRunLayout;

  @NonNull
  public final ImageView horizontalCenter;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final ImageView startButton;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final TextView totalWorkout;

  @NonNull
  public final TextView workoutNumber;

  @NonNull
  public final ImageView workoutWidget;

  /**
   * Private, so bind is the only path to an instance, and bind passes only views it has checked
   * for null.
   */
  private LayoutWorkoutFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout WTRTextLabels, @NonNull TextView activityDescription,
      @NonNull RelativeLayout allWTRElements, @NonNull LinearLayout completedLabel,
      @NonNull ImageView doneButton, @NonNull TextView elapsedTime,
      @NonNull RelativeLayout finalRunLayout, @NonNull ImageView horizontalCenter,
      @NonNull ImageView infoButton, @NonNull ImageView resetButton, @NonNull ImageView startButton,
      @NonNull TextView timeLeft, @NonNull TextView totalWorkout, @NonNull TextView workoutNumber,
      @NonNull ImageView workoutWidget) {
    this.rootView = rootView;
    this.WTRTextLabels = WTRTextLabels;
    this.activityDescription = activityDescription;
    this.allWTRElements = allWTRElements;
    this.completedLabel = completedLabel;
    this.doneButton = doneButton;
    this.elapsedTime = elapsedTime;
    this.finalRunLayout = finalRunLayout;
    this.horizontalCenter = horizontalCenter;
    this.infoButton = infoButton;
    this.resetButton = resetButton;
    this.startButton = startButton;
    this.timeLeft = timeLeft;
    this.totalWorkout = totalWorkout;
    this.workoutNumber = workoutNumber;
    this.workoutWidget = workoutWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of parent; that root
    // is what bind searches and casts.
    View root = inflater.inflate(R.layout.layout_workout_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkoutFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error.
    int id;
    // findChildViewById searches the views under rootView at any depth but never matches rootView
    // itself. Example: if WTRTextLabels through elapsedTime exist but finalRunLayout does not, six
    // lookups pass, id stays at R.id.finalRunLayout, the break skips the return, and the message
    // names that resource; the eight ids after it are never searched.
    missingId: {
      id = R.id.WTRTextLabels;
      LinearLayout WTRTextLabels = ViewBindings.findChildViewById(rootView, id);
      if (WTRTextLabels == null) {
        break missingId;
      }

      id = R.id.activityDescription;
      TextView activityDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityDescription == null) {
        break missingId;
      }

      id = R.id.allWTRElements;
      RelativeLayout allWTRElements = ViewBindings.findChildViewById(rootView, id);
      if (allWTRElements == null) {
        break missingId;
      }

      id = R.id.completedLabel;
      LinearLayout completedLabel = ViewBindings.findChildViewById(rootView, id);
      if (completedLabel == null) {
        break missingId;
      }

      id = R.id.doneButton;
      ImageView doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.elapsedTime;
      TextView elapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTime == null) {
        break missingId;
      }

      id = R.id.finalRunLayout;
      RelativeLayout finalRunLayout = ViewBindings.findChildViewById(rootView, id);
      if (finalRunLayout == null) {
        break missingId;
      }

      id = R.id.horizontalCenter;
      ImageView horizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenter == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.resetButton;
      ImageView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.startButton;
      ImageView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.totalWorkout;
      TextView totalWorkout = ViewBindings.findChildViewById(rootView, id);
      if (totalWorkout == null) {
        break missingId;
      }

      id = R.id.workoutNumber;
      TextView workoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (workoutNumber == null) {
        break missingId;
      }

      id = R.id.workoutWidget;
      ImageView workoutWidget = ViewBindings.findChildViewById(rootView, id);
      if (workoutWidget == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new LayoutWorkoutFragmentBinding((RelativeLayout) rootView, WTRTextLabels,
          activityDescription, allWTRElements, completedLabel, doneButton, elapsedTime,
          finalRunLayout, horizontalCenter, infoButton, resetButton, startButton, timeLeft,
          totalWorkout, workoutNumber, workoutWidget);
    }
    // Reached only through a break, so id always holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
