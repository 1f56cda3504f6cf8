/*
 * Binds R.layout.ds_question_rating, a LinearLayout root containing one required RadioGroup.
 * inflate builds the tree, and bind fetches the RadioGroup by ID, throwing with its resource name
 * if it is not there.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class DsQuestionRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup ratingGroup;

  private DsQuestionRatingBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup ratingGroup) {
    this.rootView = rootView;
    this.ratingGroup = ratingGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsQuestionRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsQuestionRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the method returns the layout's root, which bind can cast; parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.ds_question_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsQuestionRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ratingGroup;
      RadioGroup ratingGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingGroup == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a missing RadioGroup is reported first
      // and a root that is not a LinearLayout then throws ClassCastException.
      return new DsQuestionRatingBinding((LinearLayout) rootView, ratingGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
