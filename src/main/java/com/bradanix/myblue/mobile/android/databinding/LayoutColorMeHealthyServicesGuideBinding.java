/*
 * Binds the layout_color_me_healthy_services_guide layout, whose one required child is the
 * RecyclerView cmhServicesList. Both inflate overloads end in bind, which looks that list up by id
 * under the root and throws a NullPointerException naming the id when it is absent.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutColorMeHealthyServicesGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cmhServicesList;

  private LayoutColorMeHealthyServicesGuideBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cmhServicesList) {
    this.rootView = rootView;
    this.cmhServicesList = cmhServicesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorMeHealthyServicesGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorMeHealthyServicesGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view is returned; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_color_me_healthy_services_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorMeHealthyServicesGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cmhServicesList;
      RecyclerView cmhServicesList = ViewBindings.findChildViewById(rootView, id);
      if (cmhServicesList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LayoutColorMeHealthyServicesGuideBinding((LinearLayout) rootView,
          cmhServicesList);
    }
    // Only reached through break, so id here is always R.id.cmhServicesList, the single lookup
    // made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
