/*
 * Binds R.layout.ds_question_freetext, a LinearLayout root around one required EditText. inflate
 * builds the tree, and bind finds the EditText by ID, throwing with its resource name when it is
 * absent.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class DsQuestionFreetextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText dsFreeTextEditText;

  private DsQuestionFreetextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText dsFreeTextEditText) {
    this.rootView = rootView;
    this.dsFreeTextEditText = dsFreeTextEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsQuestionFreetextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsQuestionFreetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params without
    // adding it; the add below happens only when requested.
    View root = inflater.inflate(R.layout.ds_question_freetext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsQuestionFreetextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, reaching the exception means this ID was missing. A view with this
      // ID that is not an EditText throws ClassCastException instead.
      id = R.id.dsFreeTextEditText;
      EditText dsFreeTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (dsFreeTextEditText == null) {
        break missingId;
      }

      return new DsQuestionFreetextBinding((LinearLayout) rootView, dsFreeTextEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
