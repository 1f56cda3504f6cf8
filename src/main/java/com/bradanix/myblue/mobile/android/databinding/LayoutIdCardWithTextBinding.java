/*
 * Binds an ID card layout that holds the idCardPopup image and six TextViews, keeping the
 * LinearLayout root and seven child views as typed final references. Either inflate overload
 * builds the tree from R.layout.layout_id_card_with_text and hands it to bind, which finds every
 * child before calling the private constructor. No instance exists unless all seven children are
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutIdCardWithTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Has the same ID name, R.id.idCardPopup, as the field in LayoutIdCardBinding, but each binding
   * searches only the tree passed to its own bind.
   */
  @NonNull
  public final ImageView idCardPopup;

  @NonNull
  public final TextView ssn4Title;

  @NonNull
  public final TextView ssn4text;

  @NonNull
  public final TextView subIDTitle;

  @NonNull
  public final TextView subIDtext;

  @NonNull
  public final TextView uniqueIDTitle;

  @NonNull
  public final TextView uniqueIDtext;

  private LayoutIdCardWithTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView idCardPopup,
      @NonNull TextView ssn4Title, @NonNull TextView ssn4text, @NonNull TextView subIDTitle,
      @NonNull TextView subIDtext, @NonNull TextView uniqueIDTitle, @NonNull TextView uniqueIDtext) {
    this.rootView = rootView;
    this.idCardPopup = idCardPopup;
    this.ssn4Title = ssn4Title;
    this.ssn4text = ssn4text;
    this.subIDTitle = subIDTitle;
    this.subIDtext = subIDtext;
    this.uniqueIDTitle = uniqueIDTitle;
    this.uniqueIDtext = uniqueIDtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIdCardWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIdCardWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; when attachToParent is true, parent must be
    // non-null because addView is then called on it, and bind runs only after that add.
    View root = inflater.inflate(R.layout.layout_id_card_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIdCardWithTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves it naming the view that failed; for example, a
    // layout missing only R.id.subIDtext passes the first four lookups, the message then names
    // subIDtext, and uniqueIDTitle and uniqueIDtext are never searched.
    missingId: {
      id = R.id.idCardPopup;
      ImageView idCardPopup = ViewBindings.findChildViewById(rootView, id);
      if (idCardPopup == null) {
        break missingId;
      }

      id = R.id.ssn4Title;
      TextView ssn4Title = ViewBindings.findChildViewById(rootView, id);
      if (ssn4Title == null) {
        break missingId;
      }

      id = R.id.ssn4text;
      TextView ssn4text = ViewBindings.findChildViewById(rootView, id);
      if (ssn4text == null) {
        break missingId;
      }

      id = R.id.subIDTitle;
      TextView subIDTitle = ViewBindings.findChildViewById(rootView, id);
      if (subIDTitle == null) {
        break missingId;
      }

      id = R.id.subIDtext;
      TextView subIDtext = ViewBindings.findChildViewById(rootView, id);
      if (subIDtext == null) {
        break missingId;
      }

      id = R.id.uniqueIDTitle;
      TextView uniqueIDTitle = ViewBindings.findChildViewById(rootView, id);
      if (uniqueIDTitle == null) {
        break missingId;
      }

      id = R.id.uniqueIDtext;
      TextView uniqueIDtext = ViewBindings.findChildViewById(rootView, id);
      if (uniqueIDtext == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since six of them are TextViews,
      // swapping two would still compile and would bind the wrong views.
      return new LayoutIdCardWithTextBinding((LinearLayout) rootView, idCardPopup, ssn4Title,
          ssn4text, subIDTitle, subIDtext, uniqueIDTitle, uniqueIDtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
