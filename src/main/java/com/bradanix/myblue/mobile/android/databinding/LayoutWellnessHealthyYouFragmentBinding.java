/*
 * Binds the healthy-you wellness layout, a LinearLayout root, to four required children: an
 * ImageView, two TextViews and a RecyclerView. inflate creates the tree and always ends in bind.
 * bind resolves the four IDs in order and throws a NullPointerException naming the first one not
 * found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

/**
 * All four child fields are set once, by the private constructor, and only after bind has found
 * each of them.
 */
public final class LayoutWellnessHealthyYouFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView tbdText;

  /**
   * The binding holds only the RecyclerView reference, so configuring it with an adapter and a
   * layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView wellnessVisits;

  private LayoutWellnessHealthyYouFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView info, @NonNull TextView pageTitle, @NonNull TextView tbdText,
      @NonNull RecyclerView wellnessVisits) {
    this.rootView = rootView;
    this.info = info;
    this.pageTitle = pageTitle;
    this.tbdText = tbdText;
    this.wellnessVisits = wellnessVisits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWellnessHealthyYouFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWellnessHealthyYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params, but attachment happens only through the explicit
    // addView. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wellness_healthy_you_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWellnessHealthyYouFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The lookup order is info, pageTitle, tbdText, wellnessVisits. The first null result skips
    // the rest and jumps to the throw.
    missingId: {
      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.tbdText;
      TextView tbdText = ViewBindings.findChildViewById(rootView, id);
      if (tbdText == null) {
        break missingId;
      }

      id = R.id.wellnessVisits;
      RecyclerView wellnessVisits = ViewBindings.findChildViewById(rootView, id);
      if (wellnessVisits == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups succeed.
      return new LayoutWellnessHealthyYouFragmentBinding((LinearLayout) rootView, info, pageTitle,
          tbdText, wellnessVisits);
    }
    // id is the last ID assigned before the break, for example R.id.tbdText when info and
    // pageTitle resolved and tbdText did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
