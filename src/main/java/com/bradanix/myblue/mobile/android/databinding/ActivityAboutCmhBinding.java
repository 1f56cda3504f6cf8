/*
 * Gives typed access to the views of the activity_about_cmh layout. Both inflate overloads create
 * the layout and pass its root to bind. bind looks up each of the five children by id and builds
 * the binding only when all are found; otherwise it throws with the first absent id. bind also
 * accepts a tree inflated elsewhere, provided its root is a NestedScrollView.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class ActivityAboutCmhBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final ImageView cmhLogo;

  @NonNull
  public final TextView cmhText;

  @NonNull
  public final RecyclerView improvementsList;

  @NonNull
  public final Button wellnessPlans;

  private ActivityAboutCmhBinding(@NonNull NestedScrollView rootView, @NonNull TextView about,
      @NonNull ImageView cmhLogo, @NonNull TextView cmhText,
      @NonNull RecyclerView improvementsList, @NonNull Button wellnessPlans) {
    this.rootView = rootView;
    this.about = about;
    this.cmhLogo = cmhLogo;
    this.cmhText = cmhText;
    this.improvementsList = improvementsList;
    this.wellnessPlans = wellnessPlans;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutCmhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutCmhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view. It also makes the call return the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_about_cmh, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutCmhBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in a fixed order, so if cmhText and wellnessPlans are both absent the error
    // names cmhText.
    missingId: {
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.cmhLogo;
      ImageView cmhLogo = ViewBindings.findChildViewById(rootView, id);
      if (cmhLogo == null) {
        break missingId;
      }

      id = R.id.cmhText;
      TextView cmhText = ViewBindings.findChildViewById(rootView, id);
      if (cmhText == null) {
        break missingId;
      }

      id = R.id.improvementsList;
      RecyclerView improvementsList = ViewBindings.findChildViewById(rootView, id);
      if (improvementsList == null) {
        break missingId;
      }

      id = R.id.wellnessPlans;
      Button wellnessPlans = ViewBindings.findChildViewById(rootView, id);
      if (wellnessPlans == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView; any other root type throws a
      // ClassCastException even when every child was found.
      return new ActivityAboutCmhBinding((NestedScrollView) rootView, about, cmhLogo,
          cmhText, improvementsList, wellnessPlans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
