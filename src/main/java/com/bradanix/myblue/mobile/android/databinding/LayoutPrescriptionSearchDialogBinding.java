/*
 * Binds a search dialog layout, whose root is a RelativeLayout, to typed references for its back
 * button, no-results text, progress bar, search box, search layout and results list. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing view to
 * bind. Both paths end in bind, which resolves every child view before any object is built. Once
 * built, each field is final and points at a view inside the tree that getRoot returns, so the
 * binding holds no other state.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutPrescriptionSearchDialogBinding implements ViewBinding {
  /**
   * Top view of the bound tree; bind stores the view it was given here after casting it, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButtonFromSearchDialog;

  @NonNull
  public final TextView noResults;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ListView searchResults;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already been checked for null.
   */
  private LayoutPrescriptionSearchDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButtonFromSearchDialog, @NonNull TextView noResults,
      @NonNull ProgressBar progressBar, @NonNull EditText searchBox,
      @NonNull LinearLayout searchLayout, @NonNull ListView searchResults) {
    this.rootView = rootView;
    this.backButtonFromSearchDialog = backButtonFromSearchDialog;
    this.noResults = noResults;
    this.progressBar = progressBar;
    this.searchBox = searchBox;
    this.searchLayout = searchLayout;
    this.searchResults = searchResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrescriptionSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and the
    // caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrescriptionSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout parameters; attaching is
    // done by hand below, so bind always receives the layout's own root. When attachToParent is
    // true, parent must be non-null, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_prescription_search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrescriptionSearchDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one ends in an
    // exception naming its resource ID.
    int id;
    // The id variable always holds the ID of the current lookup, so breaking out of this labelled
    // block leaves it naming the view that was not found. ViewBindings.findChildViewById searches
    // the views below rootView, not rootView itself.
    missingId: {
      id = R.id.backButtonFromSearchDialog;
      ImageView backButtonFromSearchDialog = ViewBindings.findChildViewById(rootView, id);
      if (backButtonFromSearchDialog == null) {
        break missingId;
      }

      id = R.id.noResults;
      TextView noResults = ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchBox;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchResults;
      ListView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      // The cast requires the given view to be a RelativeLayout; any other type fails here with a
      // ClassCastException, even after all six lookups succeeded.
      return new LayoutPrescriptionSearchDialogBinding((RelativeLayout) rootView,
          backButtonFromSearchDialog, noResults, progressBar, searchBox, searchLayout,
          searchResults);
    }
    // Converts the numeric ID into its resource name in Android's package:type/entry form, so the
    // exception message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
