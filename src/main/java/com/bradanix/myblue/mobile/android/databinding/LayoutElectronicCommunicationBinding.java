/*
 * Binds the electronic communication layout, a LinearLayout root holding a TextView link and a
 * WebView. bind resolves both by id, link first, and throws naming the first one it cannot find.
 * inflate builds the tree and delegates to bind.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutElectronicCommunicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the resource id e_comm_link; the field name is that id in camel case.
   */
  @NonNull
  public final TextView eCommLink;

  @NonNull
  public final WebView webView;

  private LayoutElectronicCommunicationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eCommLink, @NonNull WebView webView) {
    this.rootView = rootView;
    this.eCommLink = eCommLink;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElectronicCommunicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutElectronicCommunicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    final View view = inflater.inflate(R.layout.layout_electronic_communication, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutElectronicCommunicationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.e_comm_link;
      TextView eCommLink = ViewBindings.findChildViewById(rootView, id);
      if (eCommLink == null) {
        break missingId;
      }

      // If the link is present but the web view is not, id now holds R.id.webView, and that name
      // goes into the exception.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new LayoutElectronicCommunicationBinding((LinearLayout) rootView, eCommLink, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
