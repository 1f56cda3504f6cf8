/*
 * Wraps the home screen layout's inflated view tree in one object that holds its LinearLayout root
 * and typed references to twenty child views, so callers can reach them without repeated ID
 * searches. Control runs from either inflate overload, which builds the tree from
 * R.layout.layout_home_screen_fragment, into bind, which finds every child and then calls the
 * private constructor. bind can also be called on its own for a tree inflated elsewhere. The
 * references are fixed once bind succeeds, and a binding is never built with any of them absent,
 * because the first missing ID ends bind with an exception.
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
import com.bradanix.myblue.mobile.android.WrappingViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class LayoutHomeScreenFragmentBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, narrowed to LinearLayout by the cast there; getRoot returns
   * it, and every public field below points at a view found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountSharingCloseDependPopup;

  @NonNull
  public final ImageView accountSharingCloseMemPopup;

  @NonNull
  public final LinearLayout accountSharingPopupDependent;

  @NonNull
  public final LinearLayout accountSharingPopupMember;

  @NonNull
  public final LinearLayout banners;

  /**
   * WrappingViewPager is the app's own class; bind assigns the found view to this type, so a
   * layout that declares another class under R.id.benefitsViewPager fails with ClassCastException
   * rather than the missing-ID exception.
   */
  @NonNull
  public final WrappingViewPager benefitsViewPager;

  @NonNull
  public final LinearLayout careTeamLayout;

  @NonNull
  public final WrappingViewPager careTeamViewPager;

  @NonNull
  public final TextView dependentTextAccSharing;

  @NonNull
  public final LinearLayout ecommBanner;

  @NonNull
  public final TextView ecommText;

  @NonNull
  public final ImageView externalImage;

  @NonNull
  public final LinearLayout externalTelehealth;

  @NonNull
  public final TextView externalText;

  @NonNull
  public final TextView futureEffectiveMessage;

  /**
   * CircleIndicator comes from the me.relex.circleindicator library; this class only stores the
   * three indicators and makes no link between them and any pager.
   */
  @NonNull
  public final CircleIndicator indicatorBenefits;

  @NonNull
  public final CircleIndicator indicatorSearch;

  @NonNull
  public final CircleIndicator indicatorWellness;

  @NonNull
  public final WrappingViewPager searchViewPager;

  @NonNull
  public final LinearLayout topViewPagerLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor stores references and checks nothing.
   */
  private LayoutHomeScreenFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountSharingCloseDependPopup,
      @NonNull ImageView accountSharingCloseMemPopup,
      @NonNull LinearLayout accountSharingPopupDependent,
      @NonNull LinearLayout accountSharingPopupMember, @NonNull LinearLayout banners,
      @NonNull WrappingViewPager benefitsViewPager, @NonNull LinearLayout careTeamLayout,
      @NonNull WrappingViewPager careTeamViewPager, @NonNull TextView dependentTextAccSharing,
      @NonNull LinearLayout ecommBanner, @NonNull TextView ecommText,
      @NonNull ImageView externalImage, @NonNull LinearLayout externalTelehealth,
      @NonNull TextView externalText, @NonNull TextView futureEffectiveMessage,
      @NonNull CircleIndicator indicatorBenefits, @NonNull CircleIndicator indicatorSearch,
      @NonNull CircleIndicator indicatorWellness, @NonNull WrappingViewPager searchViewPager,
      @NonNull LinearLayout topViewPagerLayout) {
    this.rootView = rootView;
    this.accountSharingCloseDependPopup = accountSharingCloseDependPopup;
    this.accountSharingCloseMemPopup = accountSharingCloseMemPopup;
    this.accountSharingPopupDependent = accountSharingPopupDependent;
    this.accountSharingPopupMember = accountSharingPopupMember;
    this.banners = banners;
    this.benefitsViewPager = benefitsViewPager;
    this.careTeamLayout = careTeamLayout;
    this.careTeamViewPager = careTeamViewPager;
    this.dependentTextAccSharing = dependentTextAccSharing;
    this.ecommBanner = ecommBanner;
    this.ecommText = ecommText;
    this.externalImage = externalImage;
    this.externalTelehealth = externalTelehealth;
    this.externalText = externalText;
    this.futureEffectiveMessage = futureEffectiveMessage;
    this.indicatorBenefits = indicatorBenefits;
    this.indicatorSearch = indicatorSearch;
    this.indicatorWellness = indicatorWellness;
    this.searchViewPager = searchViewPager;
    this.topViewPagerLayout = topViewPagerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says: a non-null parent only supplies layout params
    // here, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.layout_home_screen_fragment, parent, false);
    // Callers passing true must also pass a parent, since addView is then invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a child is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutHomeScreenFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID just tried, so the
    // code after the block runs only on failure and the return inside it runs only on success.
    missingId: {
      // findChildViewById searches below rootView and returns null when no view has the ID; id is
      // set before each search so that the failure report names the right view.
      id = R.id.accountSharingCloseDependPopup;
      ImageView accountSharingCloseDependPopup = ViewBindings.findChildViewById(rootView, id);
      if (accountSharingCloseDependPopup == null) {
        break missingId;
      }

      id = R.id.accountSharingCloseMemPopup;
      ImageView accountSharingCloseMemPopup = ViewBindings.findChildViewById(rootView, id);
      if (accountSharingCloseMemPopup == null) {
        break missingId;
      }

      id = R.id.accountSharingPopupDependent;
      LinearLayout accountSharingPopupDependent = ViewBindings.findChildViewById(rootView, id);
      if (accountSharingPopupDependent == null) {
        break missingId;
      }

      id = R.id.accountSharingPopupMember;
      LinearLayout accountSharingPopupMember = ViewBindings.findChildViewById(rootView, id);
      if (accountSharingPopupMember == null) {
        break missingId;
      }

      // Example: if the first four lookups succeed but no view has R.id.banners, the block exits
      // here with id equal to R.id.banners, and the fifteen lookups after it never run.
      id = R.id.banners;
      LinearLayout banners = ViewBindings.findChildViewById(rootView, id);
      if (banners == null) {
        break missingId;
      }

      id = R.id.benefitsViewPager;
      WrappingViewPager benefitsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (benefitsViewPager == null) {
        break missingId;
      }

      id = R.id.careTeamLayout;
      LinearLayout careTeamLayout = ViewBindings.findChildViewById(rootView, id);
      if (careTeamLayout == null) {
        break missingId;
      }

      id = R.id.careTeamViewPager;
      WrappingViewPager careTeamViewPager = ViewBindings.findChildViewById(rootView, id);
      if (careTeamViewPager == null) {
        break missingId;
      }

      id = R.id.dependentTextAccSharing;
      TextView dependentTextAccSharing = ViewBindings.findChildViewById(rootView, id);
      if (dependentTextAccSharing == null) {
        break missingId;
      }

      id = R.id.ecommBanner;
      LinearLayout ecommBanner = ViewBindings.findChildViewById(rootView, id);
      if (ecommBanner == null) {
        break missingId;
      }

      id = R.id.ecommText;
      TextView ecommText = ViewBindings.findChildViewById(rootView, id);
      if (ecommText == null) {
        break missingId;
      }

      id = R.id.externalImage;
      ImageView externalImage = ViewBindings.findChildViewById(rootView, id);
      if (externalImage == null) {
        break missingId;
      }

      id = R.id.externalTelehealth;
      LinearLayout externalTelehealth = ViewBindings.findChildViewById(rootView, id);
      if (externalTelehealth == null) {
        break missingId;
      }

      id = R.id.externalText;
      TextView externalText = ViewBindings.findChildViewById(rootView, id);
      if (externalText == null) {
        break missingId;
      }

      id = R.id.futureEffectiveMessage;
      TextView futureEffectiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (futureEffectiveMessage == null) {
        break missingId;
      }

      id = R.id.indicatorBenefits;
      CircleIndicator indicatorBenefits = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBenefits == null) {
        break missingId;
      }

      id = R.id.indicatorSearch;
      CircleIndicator indicatorSearch = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSearch == null) {
        break missingId;
      }

      id = R.id.indicatorWellness;
      CircleIndicator indicatorWellness = ViewBindings.findChildViewById(rootView, id);
      if (indicatorWellness == null) {
        break missingId;
      }

      id = R.id.searchViewPager;
      WrappingViewPager searchViewPager = ViewBindings.findChildViewById(rootView, id);
      if (searchViewPager == null) {
        break missingId;
      }

      id = R.id.topViewPagerLayout;
      LinearLayout topViewPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewPagerLayout == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the cast requires the layout's root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new LayoutHomeScreenFragmentBinding((LinearLayout) rootView,
          accountSharingCloseDependPopup, accountSharingCloseMemPopup,
          accountSharingPopupDependent, accountSharingPopupMember, banners, benefitsViewPager,
          careTeamLayout, careTeamViewPager, dependentTextAccSharing, ecommBanner, ecommText,
          externalImage, externalTelehealth, externalText, futureEffectiveMessage,
          indicatorBenefits, indicatorSearch, indicatorWellness, searchViewPager,
          topViewPagerLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view rather than a number; only the first missing ID is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
