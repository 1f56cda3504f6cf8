/*
 * Binds the providers-list screen layout to typed references to its root and five child views.
 * Both inflate overloads inflate the layout without attaching it, add the root to the parent only
 * when asked, and then pass it to bind. bind looks up each required id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. Instances come only from
 * bind, because the constructor is private and every field is final.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutListOfProvidersFragmentBinding implements ViewBinding {
  /**
   * The same view bind received, kept under its concrete type so getRoot can return a LinearLayout
   * instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView provider;

  @NonNull
  public final TextView providersCount;

  @NonNull
  public final RecyclerView providersList;

  @NonNull
  public final TextView zip;

  private LayoutListOfProvidersFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView city,
      @NonNull TextView provider, @NonNull TextView providersCount,
      @NonNull RecyclerView providersList, @NonNull TextView zip) {
    this.rootView = rootView;
    this.city = city;
    this.provider = provider;
    this.providersCount = providersCount;
    this.providersList = providersList;
    this.zip = zip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListOfProvidersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters have no container to resolve against, and
    // the caller must add the view to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListOfProvidersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following step because LayoutInflater.inflate with attach set to
    // true returns the parent, not the inflated root that bind needs. Passing the parent still
    // lets the root's layout parameters be resolved.
    View root = inflater.inflate(R.layout.layout_list_of_providers_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListOfProvidersFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.city;
      // findChildViewById searches below rootView and returns null rather than throwing when
      // nothing carries the id, which is what the null checks rely on.
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.provider;
      TextView provider = ViewBindings.findChildViewById(rootView, id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.providersCount;
      TextView providersCount = ViewBindings.findChildViewById(rootView, id);
      if (providersCount == null) {
        break missingId;
      }

      id = R.id.providersList;
      RecyclerView providersList = ViewBindings.findChildViewById(rootView, id);
      if (providersList == null) {
        break missingId;
      }

      id = R.id.zip;
      TextView zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new LayoutListOfProvidersFragmentBinding((LinearLayout) rootView, city, provider,
          providersCount, providersList, zip);
    }
    // getResourceName turns the numeric id into its full resource name. If zip alone is missing,
    // the message ends with the package-qualified name of id/zip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
