/*
 * Holds typed references to the views of the layout_my_wellness_plans layout, whose root is a
 * LinearLayout. inflate builds the tree from the resource and passes its root to bind. bind finds
 * each required descendant by id in a fixed order and builds the instance only when all are
 * present; otherwise it throws a NullPointerException naming the first id not found. The fields
 * are final and set once, so a binding stays tied to the tree it was built from.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutMyWellnessPlansBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; it is the same object bind received, after a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields are non-null because bind aborts with an exception instead of constructing
   * the binding when any of them is absent.
   */
  @NonNull
  public final RelativeLayout actionPlans;

  @NonNull
  public final ImageView actionPlansArrow;

  /**
   * bind only checks that this view exists and is a ListView; no adapter or items are set here.
   */
  @NonNull
  public final ListView actionPlansList;

  @NonNull
  public final TextView appointmentCoachName;

  @NonNull
  public final TextView appointmentProviderName;

  @NonNull
  public final ImageView appointmentsArrow;

  @NonNull
  public final LinearLayout appointmentsResponse;

  @NonNull
  public final RelativeLayout coachAppointmentLayout;

  @NonNull
  public final TextView coachAppointmentType;

  @NonNull
  public final TextView coachDate;

  @NonNull
  public final RelativeLayout coachLayout;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView goal;

  @NonNull
  public final TextView goalDescription;

  @NonNull
  public final LinearLayout goalResponse;

  @NonNull
  public final ImageView overallWellnessGoalArrow;

  @NonNull
  public final TextView providerAppointmentType;

  @NonNull
  public final TextView providerDate;

  @NonNull
  public final TextView providerName;

  /**
   * Parameter order must match the argument list in bind's constructor call. Runs of TextView
   * parameters, such as coachAppointmentType and coachDate or providerAppointmentType,
   * providerDate and providerName, would still compile if swapped, binding the wrong views.
   */
  private LayoutMyWellnessPlansBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout actionPlans, @NonNull ImageView actionPlansArrow,
      @NonNull ListView actionPlansList, @NonNull TextView appointmentCoachName,
      @NonNull TextView appointmentProviderName, @NonNull ImageView appointmentsArrow,
      @NonNull LinearLayout appointmentsResponse, @NonNull RelativeLayout coachAppointmentLayout,
      @NonNull TextView coachAppointmentType, @NonNull TextView coachDate,
      @NonNull RelativeLayout coachLayout, @NonNull TextView coachName, @NonNull TextView goal,
      @NonNull TextView goalDescription, @NonNull LinearLayout goalResponse,
      @NonNull ImageView overallWellnessGoalArrow, @NonNull TextView providerAppointmentType,
      @NonNull TextView providerDate, @NonNull TextView providerName) {
    this.rootView = rootView;
    this.actionPlans = actionPlans;
    this.actionPlansArrow = actionPlansArrow;
    this.actionPlansList = actionPlansList;
    this.appointmentCoachName = appointmentCoachName;
    this.appointmentProviderName = appointmentProviderName;
    this.appointmentsArrow = appointmentsArrow;
    this.appointmentsResponse = appointmentsResponse;
    this.coachAppointmentLayout = coachAppointmentLayout;
    this.coachAppointmentType = coachAppointmentType;
    this.coachDate = coachDate;
    this.coachLayout = coachLayout;
    this.coachName = coachName;
    this.goal = goal;
    this.goalDescription = goalDescription;
    this.goalResponse = goalResponse;
    this.overallWellnessGoalArrow = overallWellnessGoalArrow;
    this.providerAppointmentType = providerAppointmentType;
    this.providerDate = providerDate;
    this.providerName = providerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrowing the View return type of the ViewBinding
    // contract.
    return rootView;
  }

  @NonNull
  public static LayoutMyWellnessPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout params for the root, so layout_ attributes
    // on the root element are not applied until the caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyWellnessPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets matching layout params. Attachment is done separately
    // below so the value bound is the inflated root, not the parent that an attaching inflate call
    // would return.
    View root = inflater.inflate(R.layout.layout_my_wellness_plans, parent, false);
    // A true flag with a null parent fails with a NullPointerException from addView, and the root
    // is added before bind runs, so it stays attached even if binding then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing each required id among its
   * descendants, not only one inflated by this class.
   */
  @NonNull
  public static LayoutMyWellnessPlansBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the last id tried, so the code after the block can name the missing view.
    // Example: if every lookup up to coachAppointmentType succeeds but coachDate is absent, id is
    // R.id.coachDate when the block is left.
    missingId: {
      id = R.id.actionPlans;
      // Only descendants of rootView are searched, and a rootView that is not a ViewGroup yields
      // null at once. A view of a different class under this id throws ClassCastException here
      // instead of breaking out.
      RelativeLayout actionPlans = ViewBindings.findChildViewById(rootView, id);
      if (actionPlans == null) {
        break missingId;
      }

      id = R.id.actionPlansArrow;
      ImageView actionPlansArrow = ViewBindings.findChildViewById(rootView, id);
      if (actionPlansArrow == null) {
        break missingId;
      }

      id = R.id.actionPlansList;
      ListView actionPlansList = ViewBindings.findChildViewById(rootView, id);
      if (actionPlansList == null) {
        break missingId;
      }

      id = R.id.appointmentCoachName;
      TextView appointmentCoachName = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCoachName == null) {
        break missingId;
      }

      id = R.id.appointmentProviderName;
      TextView appointmentProviderName = ViewBindings.findChildViewById(rootView, id);
      if (appointmentProviderName == null) {
        break missingId;
      }

      id = R.id.appointmentsArrow;
      ImageView appointmentsArrow = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsArrow == null) {
        break missingId;
      }

      id = R.id.appointmentsResponse;
      LinearLayout appointmentsResponse = ViewBindings.findChildViewById(rootView, id);
      if (appointmentsResponse == null) {
        break missingId;
      }

      id = R.id.coachAppointmentLayout;
      RelativeLayout coachAppointmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachAppointmentLayout == null) {
        break missingId;
      }

      id = R.id.coachAppointmentType;
      TextView coachAppointmentType = ViewBindings.findChildViewById(rootView, id);
      if (coachAppointmentType == null) {
        break missingId;
      }

      id = R.id.coachDate;
      TextView coachDate = ViewBindings.findChildViewById(rootView, id);
      if (coachDate == null) {
        break missingId;
      }

      id = R.id.coachLayout;
      RelativeLayout coachLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachLayout == null) {
        break missingId;
      }

      id = R.id.coachName;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.goal;
      TextView goal = ViewBindings.findChildViewById(rootView, id);
      if (goal == null) {
        break missingId;
      }

      id = R.id.goalDescription;
      TextView goalDescription = ViewBindings.findChildViewById(rootView, id);
      if (goalDescription == null) {
        break missingId;
      }

      id = R.id.goalResponse;
      LinearLayout goalResponse = ViewBindings.findChildViewById(rootView, id);
      if (goalResponse == null) {
        break missingId;
      }

      id = R.id.overallWellnessGoalArrow;
      ImageView overallWellnessGoalArrow = ViewBindings.findChildViewById(rootView, id);
      if (overallWellnessGoalArrow == null) {
        break missingId;
      }

      id = R.id.providerAppointmentType;
      TextView providerAppointmentType = ViewBindings.findChildViewById(rootView, id);
      if (providerAppointmentType == null) {
        break missingId;
      }

      id = R.id.providerDate;
      TextView providerDate = ViewBindings.findChildViewById(rootView, id);
      if (providerDate == null) {
        break missingId;
      }

      id = R.id.providerName;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException here, after all lookups have passed.
      return new LayoutMyWellnessPlansBinding((LinearLayout) rootView, actionPlans,
          actionPlansArrow, actionPlansList, appointmentCoachName, appointmentProviderName,
          appointmentsArrow, appointmentsResponse, coachAppointmentLayout, coachAppointmentType,
          coachDate, coachLayout, coachName, goal, goalDescription, goalResponse,
          overallWellnessGoalArrow, providerAppointmentType, providerDate, providerName);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception message
    // shows which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
