/*
 * Binds the alternate_drug_adapter_layout, a LinearLayout with a single required TextView, so the
 * text view can be reached as a final field instead of through repeated ID lookups.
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

public final class AlternateDrugAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textview;

  private AlternateDrugAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textview) {
    this.rootView = rootView;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlternateDrugAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlternateDrugAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the LinearLayout as the returned view even when a parent is
    // supplied, so bind receives the layout root.
    View root = inflater.inflate(R.layout.alternate_drug_adapter_layout, parent, false);
    // parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlternateDrugAdapterLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, no labelled block is needed; a missing view throws at once.
    TextView textview = ViewBindings.findChildViewById(rootView, R.id.textview);
    if (textview == null) {
      // The exception text carries the full resource name of textview rather than its int ID.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.textview)));
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new AlternateDrugAdapterLayoutBinding((LinearLayout) rootView, textview);
  }
}
