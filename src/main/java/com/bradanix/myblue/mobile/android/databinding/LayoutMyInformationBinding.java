/*
 * Holds typed references to the views of the layout_my_information layout, so callers can reach
 * each view without repeated id lookups. Either inflate overload builds the view tree from that
 * layout resource and passes its root to bind. bind looks up each required child by id in a fixed
 * order and passes them all to the private constructor. If any lookup finds nothing, bind throws a
 * NullPointerException naming the missing id, so no instance exists with a null field. The root is
 * cast to RelativeLayout, and getRoot returns that same object.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

/**
 * Instances come only from bind and every field is final, so a binding keeps pointing at the views
 * it was built from; a freshly inflated tree needs a new binding.
 */
public final class LayoutMyInformationBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the very View passed to bind, cast to the
   * layout's top-level type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is marked non-null because bind refuses to build the binding when any
   * of them is absent. A view that is optional in the layout would make binding fail rather than
   * arrive here as null.
   */
  @NonNull
  public final CardView accountSharingCardView;

  @NonNull
  public final TextView address;

  @NonNull
  public final CardView addressCardView;

  @NonNull
  public final CardView allClearCardView;

  @NonNull
  public final ImageView bWCArrow;

  @NonNull
  public final CardView bwcCard;

  @NonNull
  public final ImageView bwcStatusIcon;

  @NonNull
  public final ImageView bwjArrow;

  @NonNull
  public final CardView bwjCard;

  @NonNull
  public final ImageView bwjStatusIcon;

  @NonNull
  public final TextView cellPhone;

  @NonNull
  public final CardView changePasswordCardView;

  @NonNull
  public final CardView covid;

  /**
   * The view found under this id must be an AppCompatCheckBox or a subclass; otherwise the
   * assignment in bind fails with a ClassCastException instead of breaking out as a missing view.
   */
  @NonNull
  public final AppCompatCheckBox eCommCheckbox;

  @NonNull
  public final CardView electronicEcomm;

  @NonNull
  public final TextView electronicEob;

  @NonNull
  public final LinearLayout electronicEobTitle;

  /**
   * This view and electronicEobTitle must both be present for bind to succeed, and the same holds
   * for eobImage and eobImageOld.
   */
  @NonNull
  public final LinearLayout electronicEobTitleOld;

  @NonNull
  public final TextView email;

  @NonNull
  public final CardView emailCardView;

  @NonNull
  public final ImageView eobImage;

  @NonNull
  public final ImageView eobImageOld;

  @NonNull
  public final TextView groupId;

  @NonNull
  public final TextView groupIdTitle;

  @NonNull
  public final TextView homePhone;

  @NonNull
  public final TextView inboxMessages;

  /**
   * As with eCommCheckbox, the view under this id must be a SwitchCompat or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final CardView phoneCardView;

  @NonNull
  public final TextView preferredMethod;

  @NonNull
  public final CardView preferredMethodCard;

  @NonNull
  public final TextView subscriberId;

  @NonNull
  public final TextView subscriberIdTitle;

  @NonNull
  public final TextView subscriberName;

  @NonNull
  public final TextView subscriberNameTitle;

  /**
   * Takes the views in the same order as the fields, and bind's call must list its arguments in
   * this order. Many neighbouring parameters share a type (TextView, CardView), so swapping two
   * arguments would still compile and would silently wire the wrong views to the fields.
   */
  private LayoutMyInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView accountSharingCardView, @NonNull TextView address,
      @NonNull CardView addressCardView, @NonNull CardView allClearCardView,
      @NonNull ImageView bWCArrow, @NonNull CardView bwcCard, @NonNull ImageView bwcStatusIcon,
      @NonNull ImageView bwjArrow, @NonNull CardView bwjCard, @NonNull ImageView bwjStatusIcon,
      @NonNull TextView cellPhone, @NonNull CardView changePasswordCardView,
      @NonNull CardView covid, @NonNull AppCompatCheckBox eCommCheckbox,
      @NonNull CardView electronicEcomm, @NonNull TextView electronicEob,
      @NonNull LinearLayout electronicEobTitle, @NonNull LinearLayout electronicEobTitleOld,
      @NonNull TextView email, @NonNull CardView emailCardView, @NonNull ImageView eobImage,
      @NonNull ImageView eobImageOld, @NonNull TextView groupId, @NonNull TextView groupIdTitle,
      @NonNull TextView homePhone, @NonNull TextView inboxMessages,
      @NonNull SwitchCompat notificationSwitch, @NonNull CardView phoneCardView,
      @NonNull TextView preferredMethod, @NonNull CardView preferredMethodCard,
      @NonNull TextView subscriberId, @NonNull TextView subscriberIdTitle,
      @NonNull TextView subscriberName, @NonNull TextView subscriberNameTitle) {
    this.rootView = rootView;
    this.accountSharingCardView = accountSharingCardView;
    this.address = address;
    this.addressCardView = addressCardView;
    this.allClearCardView = allClearCardView;
    this.bWCArrow = bWCArrow;
    this.bwcCard = bwcCard;
    this.bwcStatusIcon = bwcStatusIcon;
    this.bwjArrow = bwjArrow;
    this.bwjCard = bwjCard;
    this.bwjStatusIcon = bwjStatusIcon;
    this.cellPhone = cellPhone;
    this.changePasswordCardView = changePasswordCardView;
    this.covid = covid;
    this.eCommCheckbox = eCommCheckbox;
    this.electronicEcomm = electronicEcomm;
    this.electronicEob = electronicEob;
    this.electronicEobTitle = electronicEobTitle;
    this.electronicEobTitleOld = electronicEobTitleOld;
    this.email = email;
    this.emailCardView = emailCardView;
    this.eobImage = eobImage;
    this.eobImageOld = eobImageOld;
    this.groupId = groupId;
    this.groupIdTitle = groupIdTitle;
    this.homePhone = homePhone;
    this.inboxMessages = inboxMessages;
    this.notificationSwitch = notificationSwitch;
    this.phoneCardView = phoneCardView;
    this.preferredMethod = preferredMethod;
    this.preferredMethodCard = preferredMethodCard;
    this.subscriberId = subscriberId;
    this.subscriberIdTitle = subscriberIdTitle;
    this.subscriberName = subscriberName;
    this.subscriberNameTitle = subscriberNameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root typed as RelativeLayout rather than plain View, which narrows the
    // return type of the ViewBinding contract.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater cannot build layout
   * params for the root, so any layout_ attributes on the root element take effect only once the
   * caller adds the view to a container with suitable params.
   */
  @NonNull
  public static LayoutMyInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params generated from its layout_ attributes, but
    // never lets the inflater attach it. Attaching is done just below so that the value bound is
    // the inflated root itself; an inflate call that attaches returns the parent instead.
    View root = inflater.inflate(R.layout.layout_my_information, parent, false);
    // When attachToParent is true, parent must not be null; a null parent here ends in a
    // NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if bind throws for a missing view, the inflated tree is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a RelativeLayout and every
   * required id is found among its descendants.
   */
  @NonNull
  public static LayoutMyInformationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives a single exit. Any failed lookup breaks out with id still holding
    // the id it just tried, and only the path that finds every view reaches the return inside the
    // block. Example: if address is missing, accountSharingCardView was found, id equals
    // R.id.address at the break, and the exception below names that resource.
    missingId: {
      id = R.id.accountSharingCardView;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null when rootView is not a ViewGroup, so in that case this first
      // lookup already fails. The result type is inferred from the variable, so a view of another
      // class under this id throws ClassCastException here rather than breaking out.
      CardView accountSharingCardView = ViewBindings.findChildViewById(rootView, id);
      if (accountSharingCardView == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressCardView;
      CardView addressCardView = ViewBindings.findChildViewById(rootView, id);
      if (addressCardView == null) {
        break missingId;
      }

      id = R.id.allClearCardView;
      CardView allClearCardView = ViewBindings.findChildViewById(rootView, id);
      if (allClearCardView == null) {
        break missingId;
      }

      id = R.id.bWCArrow;
      ImageView bWCArrow = ViewBindings.findChildViewById(rootView, id);
      if (bWCArrow == null) {
        break missingId;
      }

      id = R.id.bwcCard;
      CardView bwcCard = ViewBindings.findChildViewById(rootView, id);
      if (bwcCard == null) {
        break missingId;
      }

      id = R.id.bwcStatusIcon;
      ImageView bwcStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bwcStatusIcon == null) {
        break missingId;
      }

      id = R.id.bwjArrow;
      ImageView bwjArrow = ViewBindings.findChildViewById(rootView, id);
      if (bwjArrow == null) {
        break missingId;
      }

      id = R.id.bwjCard;
      CardView bwjCard = ViewBindings.findChildViewById(rootView, id);
      if (bwjCard == null) {
        break missingId;
      }

      id = R.id.bwjStatusIcon;
      ImageView bwjStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bwjStatusIcon == null) {
        break missingId;
      }

      id = R.id.cellPhone;
      TextView cellPhone = ViewBindings.findChildViewById(rootView, id);
      if (cellPhone == null) {
        break missingId;
      }

      id = R.id.changePasswordCardView;
      CardView changePasswordCardView = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCardView == null) {
        break missingId;
      }

      id = R.id.covid;
      CardView covid = ViewBindings.findChildViewById(rootView, id);
      if (covid == null) {
        break missingId;
      }

      id = R.id.eCommCheckbox;
      AppCompatCheckBox eCommCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (eCommCheckbox == null) {
        break missingId;
      }

      id = R.id.electronicEcomm;
      CardView electronicEcomm = ViewBindings.findChildViewById(rootView, id);
      if (electronicEcomm == null) {
        break missingId;
      }

      id = R.id.electronicEob;
      TextView electronicEob = ViewBindings.findChildViewById(rootView, id);
      if (electronicEob == null) {
        break missingId;
      }

      id = R.id.electronicEobTitle;
      LinearLayout electronicEobTitle = ViewBindings.findChildViewById(rootView, id);
      if (electronicEobTitle == null) {
        break missingId;
      }

      id = R.id.electronicEobTitleOld;
      LinearLayout electronicEobTitleOld = ViewBindings.findChildViewById(rootView, id);
      if (electronicEobTitleOld == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailCardView;
      CardView emailCardView = ViewBindings.findChildViewById(rootView, id);
      if (emailCardView == null) {
        break missingId;
      }

      id = R.id.eobImage;
      ImageView eobImage = ViewBindings.findChildViewById(rootView, id);
      if (eobImage == null) {
        break missingId;
      }

      id = R.id.eobImageOld;
      ImageView eobImageOld = ViewBindings.findChildViewById(rootView, id);
      if (eobImageOld == null) {
        break missingId;
      }

      id = R.id.groupId;
      TextView groupId = ViewBindings.findChildViewById(rootView, id);
      if (groupId == null) {
        break missingId;
      }

      id = R.id.groupIdTitle;
      TextView groupIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupIdTitle == null) {
        break missingId;
      }

      id = R.id.homePhone;
      TextView homePhone = ViewBindings.findChildViewById(rootView, id);
      if (homePhone == null) {
        break missingId;
      }

      id = R.id.inboxMessages;
      TextView inboxMessages = ViewBindings.findChildViewById(rootView, id);
      if (inboxMessages == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.phoneCardView;
      CardView phoneCardView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCardView == null) {
        break missingId;
      }

      id = R.id.preferredMethod;
      TextView preferredMethod = ViewBindings.findChildViewById(rootView, id);
      if (preferredMethod == null) {
        break missingId;
      }

      id = R.id.preferredMethodCard;
      CardView preferredMethodCard = ViewBindings.findChildViewById(rootView, id);
      if (preferredMethodCard == null) {
        break missingId;
      }

      id = R.id.subscriberId;
      TextView subscriberId = ViewBindings.findChildViewById(rootView, id);
      if (subscriberId == null) {
        break missingId;
      }

      id = R.id.subscriberIdTitle;
      TextView subscriberIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriberIdTitle == null) {
        break missingId;
      }

      id = R.id.subscriberName;
      TextView subscriberName = ViewBindings.findChildViewById(rootView, id);
      if (subscriberName == null) {
        break missingId;
      }

      // Last lookup in the chain. Adding a bound view means adding a field, a constructor
      // parameter, a lookup block here and an argument in the constructor call, all kept in
      // matching order.
      id = R.id.subscriberNameTitle;
      TextView subscriberNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriberNameTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new LayoutMyInformationBinding((RelativeLayout) rootView, accountSharingCardView,
          address, addressCardView, allClearCardView, bWCArrow, bwcCard, bwcStatusIcon, bwjArrow,
          bwjCard, bwjStatusIcon, cellPhone, changePasswordCardView, covid, eCommCheckbox,
          electronicEcomm, electronicEob, electronicEobTitle, electronicEobTitleOld, email,
          emailCardView, eobImage, eobImageOld, groupId, groupIdTitle, homePhone, inboxMessages,
          notificationSwitch, phoneCardView, preferredMethod, preferredMethodCard, subscriberId,
          subscriberIdTitle, subscriberName, subscriberNameTitle);
    }
    // Reached only through a break. Converts the numeric id back to its full resource name in
    // package:type/entry form, so the message identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
