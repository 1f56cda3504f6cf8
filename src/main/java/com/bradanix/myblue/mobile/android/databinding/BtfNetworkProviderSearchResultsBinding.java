/*
 * Binds the view tree of R.layout.btf_network_provider_search_results to typed fields: the root
 * LinearLayout, an ImageView and a ListView. Both inflate overloads end in bind. bind looks up
 * each required child by ID and either builds the binding or throws, naming the first ID it could
 * not find.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class BtfNetworkProviderSearchResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout btfNetworkProviderSearchLayoutResults;

  @NonNull
  public final ImageView fromBtfNetworkProviderSearchResults;

  @NonNull
  public final ListView providerResults;

  private BtfNetworkProviderSearchResultsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btfNetworkProviderSearchLayoutResults,
      @NonNull ImageView fromBtfNetworkProviderSearchResults, @NonNull ListView providerResults) {
    this.rootView = rootView;
    this.btfNetworkProviderSearchLayoutResults = btfNetworkProviderSearchLayoutResults;
    this.fromBtfNetworkProviderSearchResults = fromBtfNetworkProviderSearchResults;
    this.providerResults = providerResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtfNetworkProviderSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtfNetworkProviderSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the call returns the inflated root rather than parent,
    // while parent still supplies layout params. Attaching is done by hand below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.btf_network_provider_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtfNetworkProviderSearchResultsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than with the missing-ID error.
    LinearLayout btfNetworkProviderSearchLayoutResults = (LinearLayout) rootView;

    int id;
    // id is set before each search. Breaking out on the first null keeps that ID for the error
    // below, and later IDs are not checked.
    missingId: {
      id = R.id.fromBtfNetworkProviderSearchResults;
      ImageView fromBtfNetworkProviderSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (fromBtfNetworkProviderSearchResults == null) {
        break missingId;
      }

      id = R.id.providerResults;
      ListView providerResults = ViewBindings.findChildViewById(rootView, id);
      if (providerResults == null) {
        break missingId;
      }

      return new BtfNetworkProviderSearchResultsBinding((LinearLayout) rootView,
          btfNetworkProviderSearchLayoutResults, fromBtfNetworkProviderSearchResults,
          providerResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
