/*
 * Gives typed access to the 32 required child views of the layout_benefits_overview resource,
 * whose root is cast to LinearLayout. As in the other bindings here, inflate inflates without
 * attaching, adds the root to the parent only when asked, and calls bind. bind looks up each ID in
 * a fixed order and either returns a fully populated instance or throws, naming the first missing
 * ID. Fields for coinsurance, copayAmounts, deductibles, oopMaxLimits and pharmacyCopayAmounts
 * each come as a RelativeLayout, an Arrow ImageView and an Expand LinearLayout, and the last three
 * of these also carry a list view.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.WrappingViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class LayoutBenefitsOverviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the only place it is set is the constructor, from the cast done at the
   * end of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's WrappingViewPager, so the view with this ID in the layout must be that
   * class or a subclass; a plain view pager there would fail the cast in bind.
   */
  @NonNull
  public final WrappingViewPager benefitsViewPager;

  @NonNull
  public final RelativeLayout coinsurance;

  @NonNull
  public final ImageView coinsuranceArrow;

  @NonNull
  public final LinearLayout coinsuranceExpand;

  @NonNull
  public final RelativeLayout copayAmounts;

  @NonNull
  public final ImageView copayAmountsArrow;

  @NonNull
  public final LinearLayout copayAmountsExpand;

  @NonNull
  public final RelativeLayout deductibles;

  @NonNull
  public final ImageView deductiblesArrow;

  @NonNull
  public final LinearLayout deductiblesExpand;

  /**
   * deductiblesList and oopMaxLimitsList are RecyclerViews while pharmacyCopayAmountsList is a
   * ListView, so code filling them needs a RecyclerView.Adapter for the first two and a
   * ListAdapter for the third.
   */
  @NonNull
  public final RecyclerView deductiblesList;

  @NonNull
  public final LinearLayout deltaDentalBanner;

  @NonNull
  public final Button deltaDentalButton;

  @NonNull
  public final ImageView deltaImage;

  /**
   * A TextView here, while the summary binding types the same R.id.ehpReferralMessage as an
   * ImageView. The ID constant is shared across layouts, so the field type depends on which
   * binding class is used.
   */
  @NonNull
  public final TextView ehpReferralMessage;

  @NonNull
  public final TextView inNetworkProvider;

  /**
   * Comes from the circleindicator library; like every field here it must be present in the
   * layout, or bind throws before any instance exists.
   */
  @NonNull
  public final CircleIndicator indicatorBenefits;

  @NonNull
  public final TextView noBenefits;

  @NonNull
  public final RelativeLayout oopMaxLimits;

  @NonNull
  public final ImageView oopMaxLimitsArrow;

  @NonNull
  public final LinearLayout oopMaxLimitsExpand;

  @NonNull
  public final RecyclerView oopMaxLimitsList;

  @NonNull
  public final RelativeLayout pharmacyCopayAmounts;

  @NonNull
  public final ImageView pharmacyCopayAmountsArrow;

  @NonNull
  public final LinearLayout pharmacyCopayAmountsExpand;

  @NonNull
  public final ListView pharmacyCopayAmountsList;

  /**
   * A TextView in this layout, next to primaryCarePhysicianLayout; in the summary binding the same
   * ID is a LinearLayout, so code moved between the two screens cannot keep its view types.
   */
  @NonNull
  public final TextView primaryCarePhysician;

  @NonNull
  public final LinearLayout primaryCarePhysicianLayout;

  @NonNull
  public final Button servicesGuide;

  @NonNull
  public final TextView specialist;

  @NonNull
  public final LinearLayout specialistLayout;

  @NonNull
  public final LinearLayout topViewPagerLayout;

  /**
   * Only bind calls this, after each argument has passed its null check, and the values are stored
   * without further checks. Swapping two neighbouring parameters of the same type, such as two
   * ImageViews, would still type-check and silently mix up the fields.
   */
  private LayoutBenefitsOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull WrappingViewPager benefitsViewPager, @NonNull RelativeLayout coinsurance,
      @NonNull ImageView coinsuranceArrow, @NonNull LinearLayout coinsuranceExpand,
      @NonNull RelativeLayout copayAmounts, @NonNull ImageView copayAmountsArrow,
      @NonNull LinearLayout copayAmountsExpand, @NonNull RelativeLayout deductibles,
      @NonNull ImageView deductiblesArrow, @NonNull LinearLayout deductiblesExpand,
      @NonNull RecyclerView deductiblesList, @NonNull LinearLayout deltaDentalBanner,
      @NonNull Button deltaDentalButton, @NonNull ImageView deltaImage,
      @NonNull TextView ehpReferralMessage, @NonNull TextView inNetworkProvider,
      @NonNull CircleIndicator indicatorBenefits, @NonNull TextView noBenefits,
      @NonNull RelativeLayout oopMaxLimits, @NonNull ImageView oopMaxLimitsArrow,
      @NonNull LinearLayout oopMaxLimitsExpand, @NonNull RecyclerView oopMaxLimitsList,
      @NonNull RelativeLayout pharmacyCopayAmounts, @NonNull ImageView pharmacyCopayAmountsArrow,
      @NonNull LinearLayout pharmacyCopayAmountsExpand, @NonNull ListView pharmacyCopayAmountsList,
      @NonNull TextView primaryCarePhysician, @NonNull LinearLayout primaryCarePhysicianLayout,
      @NonNull Button servicesGuide, @NonNull TextView specialist,
      @NonNull LinearLayout specialistLayout, @NonNull LinearLayout topViewPagerLayout) {
    this.rootView = rootView;
    this.benefitsViewPager = benefitsViewPager;
    this.coinsurance = coinsurance;
    this.coinsuranceArrow = coinsuranceArrow;
    this.coinsuranceExpand = coinsuranceExpand;
    this.copayAmounts = copayAmounts;
    this.copayAmountsArrow = copayAmountsArrow;
    this.copayAmountsExpand = copayAmountsExpand;
    this.deductibles = deductibles;
    this.deductiblesArrow = deductiblesArrow;
    this.deductiblesExpand = deductiblesExpand;
    this.deductiblesList = deductiblesList;
    this.deltaDentalBanner = deltaDentalBanner;
    this.deltaDentalButton = deltaDentalButton;
    this.deltaImage = deltaImage;
    this.ehpReferralMessage = ehpReferralMessage;
    this.inNetworkProvider = inNetworkProvider;
    this.indicatorBenefits = indicatorBenefits;
    this.noBenefits = noBenefits;
    this.oopMaxLimits = oopMaxLimits;
    this.oopMaxLimitsArrow = oopMaxLimitsArrow;
    this.oopMaxLimitsExpand = oopMaxLimitsExpand;
    this.oopMaxLimitsList = oopMaxLimitsList;
    this.pharmacyCopayAmounts = pharmacyCopayAmounts;
    this.pharmacyCopayAmountsArrow = pharmacyCopayAmountsArrow;
    this.pharmacyCopayAmountsExpand = pharmacyCopayAmountsExpand;
    this.pharmacyCopayAmountsList = pharmacyCopayAmountsList;
    this.primaryCarePhysician = primaryCarePhysician;
    this.primaryCarePhysicianLayout = primaryCarePhysicianLayout;
    this.servicesGuide = servicesGuide;
    this.specialist = specialist;
    this.specialistLayout = specialistLayout;
    this.topViewPagerLayout = topViewPagerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBenefitsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the returned root is detached, and the inflater does
    // not turn its root-level layout attributes into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBenefitsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below because the inflater, when told to attach, returns the
    // parent instead of the inflated view, so bind would examine the wrong view. A true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_benefits_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBenefitsOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are tried in the ASCII order of their names, which puts inNetworkProvider before
    // indicatorBenefits. id holds the last one tried, so a break names the missing view. If both
    // deductiblesList and servicesGuide are absent, the block stops at deductiblesList and only
    // that name appears in the message.
    missingId: {
      id = R.id.benefitsViewPager;
      // findChildViewById searches the descendants of rootView, not rootView itself, and the
      // result is cast to the variable's type, so a wrong view class throws here rather than
      // reaching the null check.
      WrappingViewPager benefitsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (benefitsViewPager == null) {
        break missingId;
      }

      id = R.id.coinsurance;
      RelativeLayout coinsurance = ViewBindings.findChildViewById(rootView, id);
      if (coinsurance == null) {
        break missingId;
      }

      id = R.id.coinsuranceArrow;
      ImageView coinsuranceArrow = ViewBindings.findChildViewById(rootView, id);
      if (coinsuranceArrow == null) {
        break missingId;
      }

      id = R.id.coinsuranceExpand;
      LinearLayout coinsuranceExpand = ViewBindings.findChildViewById(rootView, id);
      if (coinsuranceExpand == null) {
        break missingId;
      }

      id = R.id.copayAmounts;
      RelativeLayout copayAmounts = ViewBindings.findChildViewById(rootView, id);
      if (copayAmounts == null) {
        break missingId;
      }

      id = R.id.copayAmountsArrow;
      ImageView copayAmountsArrow = ViewBindings.findChildViewById(rootView, id);
      if (copayAmountsArrow == null) {
        break missingId;
      }

      id = R.id.copayAmountsExpand;
      LinearLayout copayAmountsExpand = ViewBindings.findChildViewById(rootView, id);
      if (copayAmountsExpand == null) {
        break missingId;
      }

      id = R.id.deductibles;
      RelativeLayout deductibles = ViewBindings.findChildViewById(rootView, id);
      if (deductibles == null) {
        break missingId;
      }

      id = R.id.deductiblesArrow;
      ImageView deductiblesArrow = ViewBindings.findChildViewById(rootView, id);
      if (deductiblesArrow == null) {
        break missingId;
      }

      id = R.id.deductiblesExpand;
      LinearLayout deductiblesExpand = ViewBindings.findChildViewById(rootView, id);
      if (deductiblesExpand == null) {
        break missingId;
      }

      id = R.id.deductiblesList;
      RecyclerView deductiblesList = ViewBindings.findChildViewById(rootView, id);
      if (deductiblesList == null) {
        break missingId;
      }

      id = R.id.deltaDentalBanner;
      LinearLayout deltaDentalBanner = ViewBindings.findChildViewById(rootView, id);
      if (deltaDentalBanner == null) {
        break missingId;
      }

      id = R.id.deltaDentalButton;
      Button deltaDentalButton = ViewBindings.findChildViewById(rootView, id);
      if (deltaDentalButton == null) {
        break missingId;
      }

      id = R.id.deltaImage;
      ImageView deltaImage = ViewBindings.findChildViewById(rootView, id);
      if (deltaImage == null) {
        break missingId;
      }

      id = R.id.ehpReferralMessage;
      TextView ehpReferralMessage = ViewBindings.findChildViewById(rootView, id);
      if (ehpReferralMessage == null) {
        break missingId;
      }

      id = R.id.inNetworkProvider;
      TextView inNetworkProvider = ViewBindings.findChildViewById(rootView, id);
      if (inNetworkProvider == null) {
        break missingId;
      }

      id = R.id.indicatorBenefits;
      CircleIndicator indicatorBenefits = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBenefits == null) {
        break missingId;
      }

      id = R.id.noBenefits;
      TextView noBenefits = ViewBindings.findChildViewById(rootView, id);
      if (noBenefits == null) {
        break missingId;
      }

      id = R.id.oopMaxLimits;
      RelativeLayout oopMaxLimits = ViewBindings.findChildViewById(rootView, id);
      if (oopMaxLimits == null) {
        break missingId;
      }

      id = R.id.oopMaxLimitsArrow;
      ImageView oopMaxLimitsArrow = ViewBindings.findChildViewById(rootView, id);
      if (oopMaxLimitsArrow == null) {
        break missingId;
      }

      id = R.id.oopMaxLimitsExpand;
      LinearLayout oopMaxLimitsExpand = ViewBindings.findChildViewById(rootView, id);
      if (oopMaxLimitsExpand == null) {
        break missingId;
      }

      id = R.id.oopMaxLimitsList;
      RecyclerView oopMaxLimitsList = ViewBindings.findChildViewById(rootView, id);
      if (oopMaxLimitsList == null) {
        break missingId;
      }

      id = R.id.pharmacyCopayAmounts;
      RelativeLayout pharmacyCopayAmounts = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCopayAmounts == null) {
        break missingId;
      }

      id = R.id.pharmacyCopayAmountsArrow;
      ImageView pharmacyCopayAmountsArrow = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCopayAmountsArrow == null) {
        break missingId;
      }

      id = R.id.pharmacyCopayAmountsExpand;
      LinearLayout pharmacyCopayAmountsExpand = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCopayAmountsExpand == null) {
        break missingId;
      }

      id = R.id.pharmacyCopayAmountsList;
      ListView pharmacyCopayAmountsList = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCopayAmountsList == null) {
        break missingId;
      }

      id = R.id.primaryCarePhysician;
      TextView primaryCarePhysician = ViewBindings.findChildViewById(rootView, id);
      if (primaryCarePhysician == null) {
        break missingId;
      }

      id = R.id.primaryCarePhysicianLayout;
      LinearLayout primaryCarePhysicianLayout = ViewBindings.findChildViewById(rootView, id);
      if (primaryCarePhysicianLayout == null) {
        break missingId;
      }

      id = R.id.servicesGuide;
      Button servicesGuide = ViewBindings.findChildViewById(rootView, id);
      if (servicesGuide == null) {
        break missingId;
      }

      id = R.id.specialist;
      TextView specialist = ViewBindings.findChildViewById(rootView, id);
      if (specialist == null) {
        break missingId;
      }

      id = R.id.specialistLayout;
      LinearLayout specialistLayout = ViewBindings.findChildViewById(rootView, id);
      if (specialistLayout == null) {
        break missingId;
      }

      id = R.id.topViewPagerLayout;
      LinearLayout topViewPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topViewPagerLayout == null) {
        break missingId;
      }

      // Reached only once all 32 lookups have passed; a root that is not a LinearLayout therefore
      // fails at this cast, after the child checks rather than before them.
      return new LayoutBenefitsOverviewBinding((LinearLayout) rootView, benefitsViewPager,
          coinsurance, coinsuranceArrow, coinsuranceExpand, copayAmounts, copayAmountsArrow,
          copayAmountsExpand, deductibles, deductiblesArrow, deductiblesExpand, deductiblesList,
          deltaDentalBanner, deltaDentalButton, deltaImage, ehpReferralMessage, inNetworkProvider,
          indicatorBenefits, noBenefits, oopMaxLimits, oopMaxLimitsArrow, oopMaxLimitsExpand,
          oopMaxLimitsList, pharmacyCopayAmounts, pharmacyCopayAmountsArrow,
          pharmacyCopayAmountsExpand, pharmacyCopayAmountsList, primaryCarePhysician,
          primaryCarePhysicianLayout, servicesGuide, specialist, specialistLayout,
          topViewPagerLayout);
    }
    // getResourceName turns the integer ID into its package:id/name form, so the message names the
    // view, for example ending in id/coinsuranceArrow. If the ID were unknown to rootView's
    // Resources, this call would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
