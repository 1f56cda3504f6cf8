/*
 * Binds an inflated activity_connect_blue layout, rooted in a LinearLayout, to eleven typed child
 * views. These are containers and list views for upcoming appointments and appointment history, an
 * empty-state ConstraintLayout, and several TextViews. Both inflate overloads finish in bind. bind
 * looks up every child by id and passes them all to the private constructor. Construction happens
 * only when every view exists. Otherwise a NullPointerException names the first missing id. bind
 * does not choose between the upcoming list and its empty-state counterpart, so both must be
 * present in the layout.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class ActivityConnectBlueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appointmentHistoryLayout;

  @NonNull
  public final ListView appointmentHistoryListView;

  @NonNull
  public final LinearLayout connectBlueLayout;

  @NonNull
  public final TextView emptyP1;

  @NonNull
  public final TextView emptyP2;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final RelativeLayout upcomingAppointmentsLayout;

  @NonNull
  public final ConstraintLayout upcomingAppointmentsLayoutEmpty;

  @NonNull
  public final ListView upcomingAppointmentsListView;

  @NonNull
  public final TextView upcomingText;

  @NonNull
  public final TextView upcomingTextEmpty;

  /**
   * Private and reached only from bind, so all eleven arguments have been checked for null
   * already.
   */
  private ActivityConnectBlueBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appointmentHistoryLayout,
      @NonNull ListView appointmentHistoryListView, @NonNull LinearLayout connectBlueLayout,
      @NonNull TextView emptyP1, @NonNull TextView emptyP2, @NonNull TextView historyTitle,
      @NonNull RelativeLayout upcomingAppointmentsLayout,
      @NonNull ConstraintLayout upcomingAppointmentsLayoutEmpty,
      @NonNull ListView upcomingAppointmentsListView, @NonNull TextView upcomingText,
      @NonNull TextView upcomingTextEmpty) {
    this.rootView = rootView;
    this.appointmentHistoryLayout = appointmentHistoryLayout;
    this.appointmentHistoryListView = appointmentHistoryListView;
    this.connectBlueLayout = connectBlueLayout;
    this.emptyP1 = emptyP1;
    this.emptyP2 = emptyP2;
    this.historyTitle = historyTitle;
    this.upcomingAppointmentsLayout = upcomingAppointmentsLayout;
    this.upcomingAppointmentsLayoutEmpty = upcomingAppointmentsLayoutEmpty;
    this.upcomingAppointmentsListView = upcomingAppointmentsListView;
    this.upcomingText = upcomingText;
    this.upcomingTextEmpty = upcomingTextEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it. The false flag leaves attaching to
    // the branch below.
    View root = inflater.inflate(R.layout.activity_connect_blue, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectBlueBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups follow a fixed order: appointmentHistoryLayout, appointmentHistoryListView,
    // connectBlueLayout, emptyP1, emptyP2, historyTitle, upcomingAppointmentsLayout,
    // upcomingAppointmentsLayoutEmpty, upcomingAppointmentsListView, upcomingText,
    // upcomingTextEmpty. id is set before each search, so a break keeps the first missing one.
    // Example: if the first six are found and upcomingAppointmentsLayout is absent, the exception
    // names it, and the last four ids are never searched.
    missingId: {
      id = R.id.appointmentHistoryLayout;
      RelativeLayout appointmentHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentHistoryLayout == null) {
        break missingId;
      }

      id = R.id.appointmentHistoryListView;
      ListView appointmentHistoryListView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentHistoryListView == null) {
        break missingId;
      }

      id = R.id.connectBlueLayout;
      LinearLayout connectBlueLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectBlueLayout == null) {
        break missingId;
      }

      id = R.id.emptyP1;
      TextView emptyP1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyP1 == null) {
        break missingId;
      }

      id = R.id.emptyP2;
      TextView emptyP2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyP2 == null) {
        break missingId;
      }

      id = R.id.historyTitle;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.upcomingAppointmentsLayout;
      RelativeLayout upcomingAppointmentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentsLayout == null) {
        break missingId;
      }

      // The empty-state container is a ConstraintLayout, while the container looked up just before
      // it is a RelativeLayout. A view under this id must be a ConstraintLayout to fit the field's
      // type.
      id = R.id.upcomingAppointmentsLayoutEmpty;
      ConstraintLayout upcomingAppointmentsLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentsLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.upcomingAppointmentsListView;
      ListView upcomingAppointmentsListView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingAppointmentsListView == null) {
        break missingId;
      }

      id = R.id.upcomingText;
      TextView upcomingText = ViewBindings.findChildViewById(rootView, id);
      if (upcomingText == null) {
        break missingId;
      }

      id = R.id.upcomingTextEmpty;
      TextView upcomingTextEmpty = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTextEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout. Any other root type
      // throws ClassCastException here.
      return new ActivityConnectBlueBinding((LinearLayout) rootView, appointmentHistoryLayout,
          appointmentHistoryListView, connectBlueLayout, emptyP1, emptyP2, historyTitle,
          upcomingAppointmentsLayout, upcomingAppointmentsLayoutEmpty, upcomingAppointmentsListView,
          upcomingText, upcomingTextEmpty);
    }
    // Reached only through a break. The remembered id is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
