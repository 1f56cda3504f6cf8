/*
 * Gives typed access to the views of an upcoming-appointment layout: a LinearLayout root with a
 * calendar ImageView and three TextViews for date, provider and time. inflate builds the tree from
 * the layout resource, optionally adds it to a parent, and calls bind. bind checks four children
 * by ID in order and throws at the first absent one. The dependentsLayout field is not found by
 * lookup; it is the root LinearLayout itself, so it and getRoot() return the same object.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutUpcomingAppointmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final LinearLayout dependentsLayout;

  @NonNull
  public final TextView upcomingAppointmentDate;

  @NonNull
  public final TextView upcomingAppointmentProvider;

  @NonNull
  public final TextView upcomingAppointmentTime;

  /**
   * Private; reached only from bind, once every looked-up child is non-null.
   */
  private LayoutUpcomingAppointmentsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calendar, @NonNull LinearLayout dependentsLayout,
      @NonNull TextView upcomingAppointmentDate, @NonNull TextView upcomingAppointmentProvider,
      @NonNull TextView upcomingAppointmentTime) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.dependentsLayout = dependentsLayout;
    this.upcomingAppointmentDate = upcomingAppointmentDate;
    this.upcomingAppointmentProvider = upcomingAppointmentProvider;
    this.upcomingAppointmentTime = upcomingAppointmentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false yields the layout's own root with the parent's layout
    // parameters applied; adding to parent happens in the next step instead.
    View root = inflater.inflate(R.layout.layout_upcoming_appointments, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingAppointmentsBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first missing one, break out and report its ID.
    int id;
    missingId: {
      // calendar is checked first, so when calendar and any TextView are both missing, the error
      // names calendar.
      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      // Assigned from the root itself, not from a lookup, so this step has no null check and
      // cannot break out. If the root is not a LinearLayout, the cast throws ClassCastException
      // before the remaining lookups run.
      LinearLayout dependentsLayout = (LinearLayout) rootView;

      id = R.id.upcomingAppointmentDate;
      TextView upcomingAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentDate == null) {
        break missingId;
      }

      id = R.id.upcomingAppointmentProvider;
      TextView upcomingAppointmentProvider = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentProvider == null) {
        break missingId;
      }

      id = R.id.upcomingAppointmentTime;
      TextView upcomingAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentTime == null) {
        break missingId;
      }

      return new LayoutUpcomingAppointmentsBinding((LinearLayout) rootView, calendar,
          dependentsLayout, upcomingAppointmentDate, upcomingAppointmentProvider,
          upcomingAppointmentTime);
    }
    // After a break, id holds the last ID assigned. For example, if only upcomingAppointmentTime
    // is absent, id is R.id.upcomingAppointmentTime, and the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
