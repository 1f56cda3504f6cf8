/*
 * Binds R.layout.ds_question_radio_selection: a root LinearLayout with a RadioButton and an
 * EditText below it. inflate feeds the new tree to bind. bind checks the RadioButton's ID first
 * and the EditText's second, throwing with the name of whichever is missing first.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class DsQuestionRadioSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton dsSelectionOptionCheckBox;

  @NonNull
  public final EditText dsSelectionOptionFreeText;

  /**
   * Private, so bind is the only way to create a binding, and both views are always present in
   * one.
   */
  private DsQuestionRadioSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton dsSelectionOptionCheckBox,
      @NonNull EditText dsSelectionOptionFreeText) {
    this.rootView = rootView;
    this.dsSelectionOptionCheckBox = dsSelectionOptionCheckBox;
    this.dsSelectionOptionFreeText = dsSelectionOptionFreeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsQuestionRadioSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsQuestionRadioSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the layout root, not parent, because attachToRoot is false. Attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ds_question_radio_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsQuestionRadioSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dsSelectionOptionCheckBox;
      RadioButton dsSelectionOptionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dsSelectionOptionCheckBox == null) {
        break missingId;
      }

      // Reached only when the RadioButton was found, so an error naming dsSelectionOptionFreeText
      // means just the EditText is missing.
      id = R.id.dsSelectionOptionFreeText;
      EditText dsSelectionOptionFreeText = ViewBindings.findChildViewById(rootView, id);
      if (dsSelectionOptionFreeText == null) {
        break missingId;
      }

      return new DsQuestionRadioSelectionBinding((LinearLayout) rootView,
          dsSelectionOptionCheckBox, dsSelectionOptionFreeText);
    }
    // getResourceName reports the failing ID's full resource name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
