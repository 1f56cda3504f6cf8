/*
 * Gives typed access to one appointment history layout, whose root LinearLayout doubles as the
 * dependentsLayout field. Callers get an instance from bind or either inflate overload. bind
 * checks four child ids in order and throws on the first missing one, so every field of a built
 * binding is non-null.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutAppointmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dependentsLayout;

  @NonNull
  public final TextView networkProvider;

  @NonNull
  public final TextView networkProviderTitle;

  @NonNull
  public final TextView visitDate;

  @NonNull
  public final TextView visitDateTitle;

  /**
   * Private, so bind is the only caller. The rootView and dependentsLayout arguments are the same
   * view.
   */
  private LayoutAppointmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dependentsLayout, @NonNull TextView networkProvider,
      @NonNull TextView networkProviderTitle, @NonNull TextView visitDate,
      @NonNull TextView visitDateTitle) {
    this.rootView = rootView;
    this.dependentsLayout = dependentsLayout;
    this.networkProvider = networkProvider;
    this.networkProviderTitle = networkProviderTitle;
    this.visitDate = visitDate;
    this.visitDateTitle = visitDateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppointmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets layout params from it, but attaches only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static LayoutAppointmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_appointment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppointmentHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by cast, not by id, so a root that is not a LinearLayout throws
      // ClassCastException before any child lookup.
      LinearLayout dependentsLayout = (LinearLayout) rootView;

      id = R.id.networkProvider;
      TextView networkProvider = ViewBindings.findChildViewById(rootView, id);
      if (networkProvider == null) {
        break missingId;
      }

      id = R.id.networkProviderTitle;
      TextView networkProviderTitle = ViewBindings.findChildViewById(rootView, id);
      if (networkProviderTitle == null) {
        break missingId;
      }

      id = R.id.visitDate;
      TextView visitDate = ViewBindings.findChildViewById(rootView, id);
      if (visitDate == null) {
        break missingId;
      }

      id = R.id.visitDateTitle;
      TextView visitDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (visitDateTitle == null) {
        break missingId;
      }

      return new LayoutAppointmentHistoryBinding((LinearLayout) rootView, dependentsLayout,
          networkProvider, networkProviderTitle, visitDate, visitDateTitle);
    }
    // id still holds the last id tried, which is the missing one. For example, it is
    // R.id.visitDate when the first two lookups succeed and the third fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
