/*
 * Wraps the activity_walk_to_run_survey layout, a ScrollView root holding a submit button, an
 * included back-button toolbar and a LinearLayout container, in an object that exposes those views
 * as final fields. inflate produces the root view and hands it to bind. bind finds the three
 * required children in a fixed order and builds the binding, or it throws an exception naming the
 * first child that is absent.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class ActivityWalkToRunSurveyBinding implements ViewBinding {
  /**
   * The root is typed as ScrollView, so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button submitSurvey;

  @NonNull
  public final LayoutToolbarWithBackButtonBinding toolbarLayout;

  @NonNull
  public final LinearLayout w2rSurveyLinearLayout;

  private ActivityWalkToRunSurveyBinding(@NonNull ScrollView rootView,
      @NonNull Button submitSurvey, @NonNull LayoutToolbarWithBackButtonBinding toolbarLayout,
      @NonNull LinearLayout w2rSurveyLinearLayout) {
    this.rootView = rootView;
    this.submitSurvey = submitSurvey;
    this.toolbarLayout = toolbarLayout;
    this.w2rSurveyLinearLayout = w2rSurveyLinearLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalkToRunSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalkToRunSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the ScrollView as the returned view even when a
    // parent is given; the parent is then attached manually below.
    View root = inflater.inflate(R.layout.activity_walk_to_run_survey, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalkToRunSurveyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookup order is submitSurvey, then toolbarLayout, then w2rSurveyLinearLayout, so if all
    // three are missing only submitSurvey is reported.
    missingId: {
      Button submitSurvey = ViewBindings.findChildViewById(rootView, R.id.submitSurvey);
      if (submitSurvey == null) {
        id = R.id.submitSurvey;
        break missingId;
      }

      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
      if (toolbarLayout == null) {
        id = R.id.toolbarLayout;
        break missingId;
      }
      // The raw toolbar view is turned into its own nested binding before the last lookup.
      LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

      LinearLayout w2rSurveyLinearLayout = ViewBindings.findChildViewById(rootView, R.id.w2rSurveyLinearLayout);
      if (w2rSurveyLinearLayout == null) {
        id = R.id.w2rSurveyLinearLayout;
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, matching the field type.
      return new ActivityWalkToRunSurveyBinding((ScrollView) rootView, submitSurvey,
          binding_toolbarLayout, w2rSurveyLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
