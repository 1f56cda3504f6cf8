/*
 * Wraps the view tree of R.layout.layout_healthy_you in an object whose final fields point at its
 * text, image and container views. The two inflate overloads build the tree and delegate to bind.
 * bind finds each required descendant by id, throws at the first absent one, and otherwise calls
 * the private constructor with all of them. Because the constructor is reached only from that
 * success path, every field of an instance refers to a view that was present when it was bound.
 * The fields hold the tree's own views, so edits through them act on the hierarchy returned by
 * getRoot.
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
 * ViewBinding for R.layout.layout_healthy_you
 * This class holds references to all views in the layout.
 */
public final class LayoutHealthyYouBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to LinearLayout, so the layout's top element
   * must be one.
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
   * Typed only as View, so bind accepts any view class under this id, and subclass methods need a
   * cast.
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
   * A separate id from previousTwoYear, differing only in the case of one letter. The two are
   * distinct resources, and bind requires both.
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
   * Likewise distinct from previousYear by letter case alone. Both ids must be present for bind to
   * succeed.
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
   * Receives views in the same order as bind's call. Most parameters are TextView, so swapping two
   * of them would still compile and silently point fields at the wrong views.
   */
  private LayoutHealthyYouBinding(@NonNull LinearLayout rootView, @NonNull TextView currentDate,
      @NonNull TextView currentNetworkProvider, @NonNull TextView currentProvider,
      @NonNull TextView currentVisitDate, @NonNull TextView currentYear,
      @NonNull ImageView currentYearIcon, @NonNull View dividerForWellnessPlans,
      @NonNull LinearLayout first, @NonNull RelativeLayout myWellnessPlansLayout,
      @NonNull TextView previousDate, @NonNull TextView previousNetworkProvider,
      @NonNull TextView previousProvider, @NonNull TextView previousTwoDate,
      @NonNull TextView previousTwoNetworkProvider, @NonNull TextView previousTwoProvider,
      @NonNull TextView previousTwoVisitDate, @NonNull TextView previousTwoYear,
      @NonNull ImageView previousTwoYearIcon, @NonNull TextView previousTwoyear,
      @NonNull TextView previousVisitDate, @NonNull TextView previousYear,
      @NonNull ImageView previousYearIcon, @NonNull TextView previousyear,
      @NonNull LinearLayout second, @NonNull LinearLayout third, @NonNull TextView year) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root stays detached and its layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static LayoutHealthyYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater create layout params suited to it. attachToRoot is passed
   * as false so the returned view is the layout's own root, which bind needs. Attaching is done
   * separately with addView, so parent may be null only when attachToParent is false.
   */
  @NonNull
  public static LayoutHealthyYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_healthy_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws while the inflated tree stays
    // attached to parent.
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere. The root is cast to LinearLayout only at construction, so
   * a ViewGroup root of another class that holds every required child passes all lookups and then
   * fails there with ClassCastException.
   */
  @NonNull
  public static LayoutHealthyYouBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by resource name.
    int id;
    // Each break leaves the block with id set to the lookup that came back null, so the code after
    // the block knows which view to name. The return inside the block is the only exit that avoids
    // the exception.
    missingId: {
      id = R.id.currentDate;
      // The result is assigned to the local's declared type, so a view of an unexpected class with
      // this id raises ClassCastException here rather than being reported as missing.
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

      // Reached only when all lookups returned views. Casting rootView here rather than earlier
      // means a root lacking a required child is reported as missing before any cast is tried.
      return new LayoutHealthyYouBinding((LinearLayout) rootView, currentDate, currentNetworkProvider,
          currentProvider, currentVisitDate, currentYear, currentYearIcon, dividerForWellnessPlans,
          first, myWellnessPlansLayout, previousDate, previousNetworkProvider, previousProvider,
          previousTwoDate, previousTwoNetworkProvider, previousTwoProvider, previousTwoVisitDate,
          previousTwoYear, previousTwoYearIcon, previousTwoyear, previousVisitDate, previousYear,
          previousYearIcon, previousyear, second, third, year);
    }
    // Converts the failing int id into its full package:type/entry resource name. For example,
    // with every view present except year, id equals R.id.year at the break, and the message ends
    // with ":id/year".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind and either inflate overload, and no binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
