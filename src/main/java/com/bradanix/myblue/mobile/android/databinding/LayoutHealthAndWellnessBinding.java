/*
 * Holds typed references to the views in the tree inflated from
 * R.layout.layout_health_and_wellness, so callers can use them without searching the hierarchy.
 * Callers start at one of the inflate overloads or at bind. inflate builds the tree and passes its
 * root to bind, which resolves each required descendant by id and hands the results to the private
 * constructor. The constructor runs only on that success path, so an instance exists only with
 * every field filled. The fields point at the tree's own views, so setting text or visibility
 * through one changes that view inside the hierarchy returned by getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

/**
 * ViewBinding for R.layout.layout_health_and_wellness
 * This class holds references to all views in the layout.
 */
public final class LayoutHealthAndWellnessBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the supplied root to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView biometricsArrow;

  @NonNull
  public final ImageView biometricsIcon;

  @NonNull
  public final ImageView blueChartArrow;

  @NonNull
  public final CardView blueChartCard;

  @NonNull
  public final ImageView blueChartIcon;

  @NonNull
  public final ImageView btfArrow;

  @NonNull
  public final CardView btfCard;

  @NonNull
  public final ImageView btfImage;

  @NonNull
  public final ImageView cbArrow;

  @NonNull
  public final ImageView cbImage;

  @NonNull
  public final ImageView cmhArrow;

  @NonNull
  public final CardView cmhCard;

  @NonNull
  public final ImageView cmhImage;

  @NonNull
  public final CardView connectBlueCard;

  @NonNull
  public final TextView futureEffectiveMessage;

  @NonNull
  public final LinearLayout healthWellnessLayout;

  @NonNull
  public final ImageView healthyYouArrow;

  @NonNull
  public final CardView healthyYouCard;

  @NonNull
  public final ImageView healthyYouImage;

  @NonNull
  public final TextView hyCardText;

  /**
   * Not looked up among the children. bind sets it to the root view itself, so it is the same
   * object as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView titleBiometrics;

  @NonNull
  public final TextView titleblueChart;

  @NonNull
  public final ImageView wtrArrow;

  @NonNull
  public final CardView wtrCard;

  @NonNull
  public final ImageView wtrImage;

  @NonNull
  public final CardView yourBiometricsCard;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument arrives null. The
   * arguments must stay in the same order as bind's call, since many share a type and a swapped
   * pair would compile and bind the wrong views.
   */
  private LayoutHealthAndWellnessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView biometricsArrow, @NonNull ImageView biometricsIcon,
      @NonNull ImageView blueChartArrow, @NonNull CardView blueChartCard,
      @NonNull ImageView blueChartIcon, @NonNull ImageView btfArrow, @NonNull CardView btfCard,
      @NonNull ImageView btfImage, @NonNull ImageView cbArrow, @NonNull ImageView cbImage,
      @NonNull ImageView cmhArrow, @NonNull CardView cmhCard, @NonNull ImageView cmhImage,
      @NonNull CardView connectBlueCard, @NonNull TextView futureEffectiveMessage,
      @NonNull LinearLayout healthWellnessLayout, @NonNull ImageView healthyYouArrow,
      @NonNull CardView healthyYouCard, @NonNull ImageView healthyYouImage,
      @NonNull TextView hyCardText, @NonNull RelativeLayout parentLayout,
      @NonNull TextView titleBiometrics, @NonNull TextView titleblueChart,
      @NonNull ImageView wtrArrow, @NonNull CardView wtrCard, @NonNull ImageView wtrImage,
      @NonNull CardView yourBiometricsCard) {
    this.rootView = rootView;
    this.biometricsArrow = biometricsArrow;
    this.biometricsIcon = biometricsIcon;
    this.blueChartArrow = blueChartArrow;
    this.blueChartCard = blueChartCard;
    this.blueChartIcon = blueChartIcon;
    this.btfArrow = btfArrow;
    this.btfCard = btfCard;
    this.btfImage = btfImage;
    this.cbArrow = cbArrow;
    this.cbImage = cbImage;
    this.cmhArrow = cmhArrow;
    this.cmhCard = cmhCard;
    this.cmhImage = cmhImage;
    this.connectBlueCard = connectBlueCard;
    this.futureEffectiveMessage = futureEffectiveMessage;
    this.healthWellnessLayout = healthWellnessLayout;
    this.healthyYouArrow = healthyYouArrow;
    this.healthyYouCard = healthyYouCard;
    this.healthyYouImage = healthyYouImage;
    this.hyCardText = hyCardText;
    this.parentLayout = parentLayout;
    this.titleBiometrics = titleBiometrics;
    this.titleblueChart = titleblueChart;
    this.wtrArrow = wtrArrow;
    this.wtrCard = wtrCard;
    this.wtrImage = wtrImage;
    this.yourBiometricsCard = yourBiometricsCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the new root is left detached and its layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static LayoutHealthAndWellnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes attachToRoot as false even when attaching, because LayoutInflater would otherwise
   * return the parent rather than the inflated root that bind needs. Passing parent still lets the
   * inflater build layout params suited to it. When attachToParent is true, parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static LayoutHealthAndWellnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_health_and_wellness, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if a required view is absent, the new tree is
      // already inside parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. Each result of ViewBindings.findChildViewById is
   * assigned straight to a typed local, so a view of an unexpected class carrying a matching id
   * raises ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static LayoutHealthAndWellnessBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by resource name.
    int id;
    // Each failed lookup leaves the labeled block with break while id still holds the id that was
    // being searched. The return inside the block is the only way past it without reaching the
    // error path below.
    missingId: {
      id = R.id.biometricsArrow;
      ImageView biometricsArrow = ViewBindings.findChildViewById(rootView, id);
      if (biometricsArrow == null) {
        break missingId;
      }

      id = R.id.biometricsIcon;
      ImageView biometricsIcon = ViewBindings.findChildViewById(rootView, id);
      if (biometricsIcon == null) {
        break missingId;
      }

      id = R.id.blueChartArrow;
      ImageView blueChartArrow = ViewBindings.findChildViewById(rootView, id);
      if (blueChartArrow == null) {
        break missingId;
      }

      id = R.id.blueChartCard;
      CardView blueChartCard = ViewBindings.findChildViewById(rootView, id);
      if (blueChartCard == null) {
        break missingId;
      }

      id = R.id.blueChartIcon;
      ImageView blueChartIcon = ViewBindings.findChildViewById(rootView, id);
      if (blueChartIcon == null) {
        break missingId;
      }

      id = R.id.btfArrow;
      ImageView btfArrow = ViewBindings.findChildViewById(rootView, id);
      if (btfArrow == null) {
        break missingId;
      }

      id = R.id.btfCard;
      CardView btfCard = ViewBindings.findChildViewById(rootView, id);
      if (btfCard == null) {
        break missingId;
      }

      id = R.id.btfImage;
      ImageView btfImage = ViewBindings.findChildViewById(rootView, id);
      if (btfImage == null) {
        break missingId;
      }

      id = R.id.cbArrow;
      ImageView cbArrow = ViewBindings.findChildViewById(rootView, id);
      if (cbArrow == null) {
        break missingId;
      }

      id = R.id.cbImage;
      ImageView cbImage = ViewBindings.findChildViewById(rootView, id);
      if (cbImage == null) {
        break missingId;
      }

      id = R.id.cmhArrow;
      ImageView cmhArrow = ViewBindings.findChildViewById(rootView, id);
      if (cmhArrow == null) {
        break missingId;
      }

      id = R.id.cmhCard;
      CardView cmhCard = ViewBindings.findChildViewById(rootView, id);
      if (cmhCard == null) {
        break missingId;
      }

      id = R.id.cmhImage;
      ImageView cmhImage = ViewBindings.findChildViewById(rootView, id);
      if (cmhImage == null) {
        break missingId;
      }

      id = R.id.connectBlueCard;
      CardView connectBlueCard = ViewBindings.findChildViewById(rootView, id);
      if (connectBlueCard == null) {
        break missingId;
      }

      id = R.id.futureEffectiveMessage;
      TextView futureEffectiveMessage = ViewBindings.findChildViewById(rootView, id);
      if (futureEffectiveMessage == null) {
        break missingId;
      }

      id = R.id.healthWellnessLayout;
      LinearLayout healthWellnessLayout = ViewBindings.findChildViewById(rootView, id);
      if (healthWellnessLayout == null) {
        break missingId;
      }

      id = R.id.healthyYouArrow;
      ImageView healthyYouArrow = ViewBindings.findChildViewById(rootView, id);
      if (healthyYouArrow == null) {
        break missingId;
      }

      id = R.id.healthyYouCard;
      CardView healthyYouCard = ViewBindings.findChildViewById(rootView, id);
      if (healthyYouCard == null) {
        break missingId;
      }

      id = R.id.healthyYouImage;
      ImageView healthyYouImage = ViewBindings.findChildViewById(rootView, id);
      if (healthyYouImage == null) {
        break missingId;
      }

      id = R.id.hyCardText;
      TextView hyCardText = ViewBindings.findChildViewById(rootView, id);
      if (hyCardText == null) {
        break missingId;
      }

      // Taken from the root itself because findChildViewById searches rootView's children and does
      // not match rootView. This cast, and the one at construction, throw ClassCastException when
      // the root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.titleBiometrics;
      TextView titleBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (titleBiometrics == null) {
        break missingId;
      }

      id = R.id.titleblueChart;
      TextView titleblueChart = ViewBindings.findChildViewById(rootView, id);
      if (titleblueChart == null) {
        break missingId;
      }

      id = R.id.wtrArrow;
      ImageView wtrArrow = ViewBindings.findChildViewById(rootView, id);
      if (wtrArrow == null) {
        break missingId;
      }

      id = R.id.wtrCard;
      CardView wtrCard = ViewBindings.findChildViewById(rootView, id);
      if (wtrCard == null) {
        break missingId;
      }

      id = R.id.wtrImage;
      ImageView wtrImage = ViewBindings.findChildViewById(rootView, id);
      if (wtrImage == null) {
        break missingId;
      }

      id = R.id.yourBiometricsCard;
      CardView yourBiometricsCard = ViewBindings.findChildViewById(rootView, id);
      if (yourBiometricsCard == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new LayoutHealthAndWellnessBinding((RelativeLayout) rootView, biometricsArrow,
          biometricsIcon, blueChartArrow, blueChartCard, blueChartIcon, btfArrow, btfCard, btfImage,
          cbArrow, cbImage, cmhArrow, cmhCard, cmhImage, connectBlueCard, futureEffectiveMessage,
          healthWellnessLayout, healthyYouArrow, healthyYouCard, healthyYouImage, hyCardText,
          parentLayout, titleBiometrics, titleblueChart, wtrArrow, wtrCard, wtrImage,
          yourBiometricsCard);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, if
    // btfCard were absent, id would still equal R.id.btfCard at the break, the later lookups would
    // not run, and the message would end with ":id/btfCard".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception passes out through both inflate overloads unchanged, and no binding object is
    // created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
