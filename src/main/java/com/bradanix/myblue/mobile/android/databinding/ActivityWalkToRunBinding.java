/*
 * Wraps the activity_walk_to_run layout in an object whose final fields expose its ten required
 * child views: three radio buttons in a radio group, two web views, a week spinner, a view pager
 * with its circle indicator and an included toolbar binding. inflate passes the layout's own root
 * to bind. bind looks the children up one at a time, in field-name order, and stops at the first
 * one missing. A successful pass hands every view to the private constructor, so a returned
 * binding never holds a null field.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bradanix.myblue.mobile.android.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Holds one reference per required view. All fields are final and are set once, in the constructor
 * called from bind.
 */
public final class ActivityWalkToRunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final RadioButton learn;

  @NonNull
  public final WebView learnView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton resources;

  @NonNull
  public final WebView resourcesView;

  @NonNull
  public final LayoutToolbarWithBackButtonBinding toolbarLayout;

  @NonNull
  public final Spinner weeks;

  @NonNull
  public final RadioButton workouts;

  @NonNull
  public final ViewPager workoutsPager;

  private ActivityWalkToRunBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull RadioButton learn,
      @NonNull WebView learnView, @NonNull RadioGroup radioGroup, @NonNull RadioButton resources,
      @NonNull WebView resourcesView, @NonNull LayoutToolbarWithBackButtonBinding toolbarLayout,
      @NonNull Spinner weeks, @NonNull RadioButton workouts, @NonNull ViewPager workoutsPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.learn = learn;
    this.learnView = learnView;
    this.radioGroup = radioGroup;
    this.resources = resources;
    this.resourcesView = resourcesView;
    this.toolbarLayout = toolbarLayout;
    this.weeks = weeks;
    this.workouts = workouts;
    this.workoutsPager = workoutsPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkToRunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkToRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts; the parent
    // is still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.activity_walk_to_run, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkToRunBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Checks run in the same order as the fields. If learn and weeks were both absent, the loop
    // breaks at learn, weeks is never looked up, and only learn's ID reaches the message.
    missingId: {
      // The result type comes from the assignment, so a view that has the right ID but the wrong
      // class fails here with a ClassCastException rather than the NullPointerException below.
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, R.id.circleIndicator);
      if (circleIndicator == null) {
        id = R.id.circleIndicator;
        break missingId;
      }

      RadioButton learn = ViewBindings.findChildViewById(rootView, R.id.learn);
      if (learn == null) {
        id = R.id.learn;
        break missingId;
      }

      WebView learnView = ViewBindings.findChildViewById(rootView, R.id.learnView);
      if (learnView == null) {
        id = R.id.learnView;
        break missingId;
      }

      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, R.id.radioGroup);
      if (radioGroup == null) {
        id = R.id.radioGroup;
        break missingId;
      }

      RadioButton resources = ViewBindings.findChildViewById(rootView, R.id.resources);
      if (resources == null) {
        id = R.id.resources;
        break missingId;
      }

      WebView resourcesView = ViewBindings.findChildViewById(rootView, R.id.resourcesView);
      if (resourcesView == null) {
        id = R.id.resourcesView;
        break missingId;
      }

      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
      if (toolbarLayout == null) {
        id = R.id.toolbarLayout;
        break missingId;
      }
      // The toolbar's binding is built as soon as its root view is found, before the remaining
      // lookups run.
      LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

      Spinner weeks = ViewBindings.findChildViewById(rootView, R.id.weeks);
      if (weeks == null) {
        id = R.id.weeks;
        break missingId;
      }

      RadioButton workouts = ViewBindings.findChildViewById(rootView, R.id.workouts);
      if (workouts == null) {
        id = R.id.workouts;
        break missingId;
      }

      ViewPager workoutsPager = ViewBindings.findChildViewById(rootView, R.id.workoutsPager);
      if (workoutsPager == null) {
        id = R.id.workoutsPager;
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWalkToRunBinding((LinearLayout) rootView, circleIndicator, learn, learnView,
          radioGroup, resources, resourcesView, binding_toolbarLayout, weeks, workouts,
          workoutsPager);
    }
    // The message is built from the resource name rather than the raw int, so a failure such as a
    // missing workoutsPager reads as package:id/workoutsPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
