/*
 * Wraps the layout_healthy_you_old view tree in one object whose final fields point at its
 * required child views, so callers reach them without repeated lookups. Either inflate overload
 * inflates the layout resource and hands the new root to bind. bind finds each child by ID and
 * only then calls the private constructor. bind can also be called directly on a tree that is
 * already inflated. If any of the 26 looked-up IDs is absent, no object is built and bind throws
 * instead.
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
 * Instances come only from bind, because the constructor is private; the fields are final and set
 * once, so a binding always reflects the tree it was built from.
 */
public final class LayoutHealthyYouOldBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as LinearLayout because bind casts the view it
   * receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentDate;

  @NonNull
  public final TextView currentNetworkProvider;

  @NonNull
  public final TextView currentProvider;

  @NonNull
  public final TextView currentVisitDate;

  @NonNull
  public final TextView currentYear;

  @NonNull
  public final ImageView currentYearIcon;

  /**
   * Held as a plain View, so bind accepts any view type carrying this ID and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View dividerForWellnessPlans;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final RelativeLayout myWellnessPlansLayout;

  @NonNull
  public final TextView previousDate;

  @NonNull
  public final TextView previousNetworkProvider;

  @NonNull
  public final TextView previousProvider;

  @NonNull
  public final TextView previousTwoDate;

  @NonNull
  public final TextView previousTwoNetworkProvider;

  @NonNull
  public final TextView previousTwoProvider;

  @NonNull
  public final TextView previousTwoVisitDate;

  @NonNull
  public final TextView previousTwoYear;

  @NonNull
  public final ImageView previousTwoYearIcon;

  /**
   * previousTwoyear and previousTwoYear come from two distinct IDs that differ only in letter
   * case; bind requires both, and each field refers to its own view.
   */
  @NonNull
  public final TextView previousTwoyear;

  @NonNull
  public final TextView previousVisitDate;

  @NonNull
  public final TextView previousYear;

  @NonNull
  public final ImageView previousYearIcon;

  /**
   * Likewise previousyear and previousYear are separate required IDs, looked up independently.
   */
  @NonNull
  public final TextView previousyear;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final LinearLayout third;

  @NonNull
  public final TextView year;

  /**
   * Each argument is stored in the field of the same name; bind calls this only after every lookup
   * has returned a non-null view.
   */
  private LayoutHealthyYouOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentDate, @NonNull TextView currentNetworkProvider,
      @NonNull TextView currentProvider, @NonNull TextView currentVisitDate,
      @NonNull TextView currentYear, @NonNull ImageView currentYearIcon,
      @NonNull View dividerForWellnessPlans, @NonNull LinearLayout first,
      @NonNull RelativeLayout myWellnessPlansLayout, @NonNull TextView previousDate,
      @NonNull TextView previousNetworkProvider, @NonNull TextView previousProvider,
      @NonNull TextView previousTwoDate, @NonNull TextView previousTwoNetworkProvider,
      @NonNull TextView previousTwoProvider, @NonNull TextView previousTwoVisitDate,
      @NonNull TextView previousTwoYear, @NonNull ImageView previousTwoYearIcon,
      @NonNull TextView previousTwoyear, @NonNull TextView previousVisitDate,
      @NonNull TextView previousYear, @NonNull ImageView previousYearIcon,
      @NonNull TextView previousyear, @NonNull LinearLayout second, @NonNull LinearLayout third,
      @NonNull TextView year) {
    this.rootView = rootView;
    this.currentDate = currentDate;
    this.currentNetworkProvider = currentNetworkProvider;
    this.currentProvider = currentProvider;
    this.currentVisitDate = currentVisitDate;
    this.currentYear = currentYear;
    this.currentYearIcon = currentYearIcon;
    this.dividerForWellnessPlans = dividerForWellnessPlans;
    this.first = first;
    this.myWellnessPlansLayout = myWellnessPlansLayout;
    this.previousDate = previousDate;
    this.previousNetworkProvider = previousNetworkProvider;
    this.previousProvider = previousProvider;
    this.previousTwoDate = previousTwoDate;
    this.previousTwoNetworkProvider = previousTwoNetworkProvider;
    this.previousTwoProvider = previousTwoProvider;
    this.previousTwoVisitDate = previousTwoVisitDate;
    this.previousTwoYear = previousTwoYear;
    this.previousTwoYearIcon = previousTwoYearIcon;
    this.previousTwoyear = previousTwoyear;
    this.previousVisitDate = previousVisitDate;
    this.previousYear = previousYear;
    this.previousYearIcon = previousYearIcon;
    this.previousyear = previousyear;
    this.second = second;
    this.third = third;
    this.year = year;
  }

  /**
   * Returns the same view object that was passed to bind, the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout parameters from a parent and
   * the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static LayoutHealthyYouOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealthyYouOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which is what bind needs; parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_healthy_you_old, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first absent view, so later IDs are never checked
   * once one is missing.
   */
  @NonNull
  public static LayoutHealthyYouOldBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID still in "id" for the error message.
    int id;
    missingId: {
      id = R.id.currentDate;
      // findChildViewById returns a generic type, so if the view with this ID is not a TextView,
      // the assignment fails with a ClassCastException rather than taking the missing-view path.
      TextView currentDate = ViewBindings.findChildViewById(rootView, id);
      if (currentDate == null) {
        break missingId;
      }

      id = R.id.currentNetworkProvider;
      TextView currentNetworkProvider = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkProvider == null) {
        break missingId;
      }

      id = R.id.currentProvider;
      TextView currentProvider = ViewBindings.findChildViewById(rootView, id);
      if (currentProvider == null) {
        break missingId;
      }

      id = R.id.currentVisitDate;
      TextView currentVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (currentVisitDate == null) {
        break missingId;
      }

      id = R.id.currentYear;
      TextView currentYear = ViewBindings.findChildViewById(rootView, id);
      if (currentYear == null) {
        break missingId;
      }

      id = R.id.currentYearIcon;
      ImageView currentYearIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentYearIcon == null) {
        break missingId;
      }

      id = R.id.dividerForWellnessPlans;
      View dividerForWellnessPlans = ViewBindings.findChildViewById(rootView, id);
      if (dividerForWellnessPlans == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.myWellnessPlansLayout;
      RelativeLayout myWellnessPlansLayout = ViewBindings.findChildViewById(rootView, id);
      if (myWellnessPlansLayout == null) {
        break missingId;
      }

      id = R.id.previousDate;
      TextView previousDate = ViewBindings.findChildViewById(rootView, id);
      if (previousDate == null) {
        break missingId;
      }

      id = R.id.previousNetworkProvider;
      TextView previousNetworkProvider = ViewBindings.findChildViewById(rootView, id);
      if (previousNetworkProvider == null) {
        break missingId;
      }

      // Example: if every view exists except previousProvider, the lookups from currentDate
      // through previousNetworkProvider succeed. This lookup then returns null, the break leaves
      // id equal to R.id.previousProvider, and the thrown message names that ID; year and the rest
      // are never searched.
      id = R.id.previousProvider;
      TextView previousProvider = ViewBindings.findChildViewById(rootView, id);
      if (previousProvider == null) {
        break missingId;
      }

      id = R.id.previousTwoDate;
      TextView previousTwoDate = ViewBindings.findChildViewById(rootView, id);
      if (previousTwoDate == null) {
        break missingId;
      }

      id = R.id.previousTwoNetworkProvider;
      TextView previousTwoNetworkProvider = ViewBindings.findChildViewById(rootView, id);
      if (previousTwoNetworkProvider == null) {
        break missingId;
      }

      id = R.id.previousTwoProvider;
      TextView previousTwoProvider = ViewBindings.findChildViewById(rootView, id);
      if (previousTwoProvider == null) {
        break missingId;
      }

      id = R.id.previousTwoVisitDate;
      TextView previousTwoVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (previousTwoVisitDate == null) {
        break missingId;
      }

      id = R.id.previousTwoYear;
      TextView previousTwoYear = ViewBindings.findChildViewById(rootView, id);
      if (previousTwoYear == null) {
        break missingId;
      }

      id = R.id.previousTwoYearIcon;
      ImageView previousTwoYearIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousTwoYearIcon == null) {
        break missingId;
      }

      id = R.id.previousTwoyear;
      TextView previousTwoyear = ViewBindings.findChildViewById(rootView, id);
      if (previousTwoyear == null) {
        break missingId;
      }

      id = R.id.previousVisitDate;
      TextView previousVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (previousVisitDate == null) {
        break missingId;
      }

      id = R.id.previousYear;
      TextView previousYear = ViewBindings.findChildViewById(rootView, id);
      if (previousYear == null) {
        break missingId;
      }

      id = R.id.previousYearIcon;
      ImageView previousYearIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousYearIcon == null) {
        break missingId;
      }

      id = R.id.previousyear;
      TextView previousyear = ViewBindings.findChildViewById(rootView, id);
      if (previousyear == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      LinearLayout third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast only after all children are found; a root that is not a LinearLayout
      // throws a ClassCastException here instead of the missing-view exception.
      return new LayoutHealthyYouOldBinding((LinearLayout) rootView, currentDate,
          currentNetworkProvider, currentProvider, currentVisitDate, currentYear, currentYearIcon,
          dividerForWellnessPlans, first, myWellnessPlansLayout, previousDate,
          previousNetworkProvider, previousProvider, previousTwoDate, previousTwoNetworkProvider,
          previousTwoProvider, previousTwoVisitDate, previousTwoYear, previousTwoYearIcon,
          previousTwoyear, previousVisitDate, previousYear, previousYearIcon, previousyear, second,
          third, year);
    }
    // getResourceName turns the integer ID into its "package:id/name" form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
