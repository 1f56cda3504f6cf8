/*
 * Binds the layout_dialog_back_continue layout's title, description and two Buttons, no and yes,
 * to final fields. inflate builds the tree and passes its root to bind, which looks up the four
 * views in the order description, no, title, yes, and throws naming the first id missing so a
 * returned binding has no null fields.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutDialogBackContinueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private LayoutDialogBackContinueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull Button no, @NonNull TextView title,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.description = description;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBackContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params from the XML are not applied and the view stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBackContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, is returned; attaching happens
    // by addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_dialog_back_continue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBackContinueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.no;
      // The lookup is scoped to this root, so it returns this layout's Button even though the same
      // id name is used by other layouts.
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutDialogBackContinueBinding((LinearLayout) rootView, description, no, title,
          yes);
    }
    // For example, if title is the first view missing, description and no were found, yes is never
    // looked up, and the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
