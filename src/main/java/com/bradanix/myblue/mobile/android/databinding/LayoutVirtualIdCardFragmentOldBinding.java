/*
 * Gives typed access to the views of the layout_virtual_id_card_fragment_old layout, whose root is
 * a RelativeLayout. It holds six required children: four ImageViews, one TextView and one
 * LinearLayout. inflate creates the view tree and bind fills the fields. bind succeeds only when
 * every child ID resolves under the root, and otherwise throws a NullPointerException naming the
 * first ID that was absent. The instance keeps no other state.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

/**
 * Instances are built only by bind, and each public field refers to a view found under the same
 * root.
 */
public final class LayoutVirtualIdCardFragmentOldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView download;

  @NonNull
  public final ImageView frontImage;

  @NonNull
  public final TextView futureEffectiveMessage;

  @NonNull
  public final ImageView share;

  @NonNull
  public final LinearLayout vidMainLayout;

  /**
   * The private constructor only stores its arguments. All the checking happens in bind, which
   * calls this constructor after every lookup has returned non-null.
   */
  private LayoutVirtualIdCardFragmentOldBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView download, @NonNull ImageView frontImage,
      @NonNull TextView futureEffectiveMessage, @NonNull ImageView share,
      @NonNull LinearLayout vidMainLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.download = download;
    this.frontImage = frontImage;
    this.futureEffectiveMessage = futureEffectiveMessage;
    this.share = share;
    this.vidMainLayout = vidMainLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVirtualIdCardFragmentOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVirtualIdCardFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true. Adding the view happens in
    // a separate step, so that bind always sees the fully inflated tree.
    View root = inflater.inflate(R.layout.layout_virtual_id_card_fragment_old, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVirtualIdCardFragmentOldBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // The labelled block lets every lookup share one failure path. A break skips the return and
    // falls through to the exception code.
    missingId: {
      id = R.id.backImage;
      // findChildViewById searches beneath rootView. The declared type must match the view in the
      // layout, or the assignment throws a ClassCastException.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.frontImage;
      ImageView frontImage = ViewBindings.findChildViewById(rootView, id);
      if (frontImage == null) {
        break missingId;
      }

      id = R.id.futureEffectiveMessage;
      TextView futureEffectiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (futureEffectiveMessage == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.vidMainLayout;
      LinearLayout vidMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (vidMainLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all children are found.
      return new LayoutVirtualIdCardFragmentOldBinding((RelativeLayout) rootView, backImage,
          download, frontImage, futureEffectiveMessage, share, vidMainLayout);
    }
    // Example: if backImage and download resolve but frontImage does not, id is R.id.frontImage
    // here, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
