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

public final class LayoutDrugInformationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyRight;

  @NonNull
  public final TextView drugTitle;

  @NonNull
  public final TextView pdfText;

  /**
   * Reached only from bind, once all three text views have been found.
   */
  private LayoutDrugInformationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyRight, @NonNull TextView drugTitle, @NonNull TextView pdfText) {
    this.rootView = rootView;
    this.copyRight = copyRight;
    this.drugTitle = drugTitle;
    this.pdfText = pdfText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrugInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrugInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    final View view = inflater.inflate(R.layout.layout_drug_information_activity, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutDrugInformationActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.copyRight;
      TextView copyRight = ViewBindings.findChildViewById(rootView, id);
      if (copyRight == null) {
        break missingId;
      }

      id = R.id.drugTitle;
      TextView drugTitle = ViewBindings.findChildViewById(rootView, id);
      if (drugTitle == null) {
        break missingId;
      }

      id = R.id.pdfText;
      TextView pdfText = ViewBindings.findChildViewById(rootView, id);
      if (pdfText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new LayoutDrugInformationActivityBinding((LinearLayout) rootView, copyRight, drugTitle,
          pdfText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
