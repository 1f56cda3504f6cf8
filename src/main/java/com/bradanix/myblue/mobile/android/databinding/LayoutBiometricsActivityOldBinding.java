/*
 * Holds typed references to every view that bind requires in the layout_biometrics_activity_old
 * layout, so callers reach them without repeated id lookups. Either inflate method builds the view
 * tree from that layout and passes its root to bind. bind looks up each required id in a fixed
 * order and stops at the first one not found, throwing with that id's resource name; otherwise it
 * hands all found views to the private constructor. Every field is final and set once, and getRoot
 * returns the LinearLayout at the top of the tree.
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
 * Instances come only from bind, because the constructor is private, so an existing instance means
 * all 45 child views were found.
 */
public final class LayoutBiometricsActivityOldBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is private, so callers reach the tree
   * through getRoot, while the child views below are public final.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The a1c views form a set of six: a RelativeLayout card, icon and arrow ImageViews, and
   * TextViews for text, value and reported date. The bmi, bp, glucose, hdl, ldl and tg sets repeat
   * the same six types under the same suffixes, each looked up by the R.id of the same name.
   */
  @NonNull
  public final ImageView a1cArrow;

  @NonNull
  public final RelativeLayout a1cCard;

  @NonNull
  public final ImageView a1cIcon;

  @NonNull
  public final TextView a1cReportedDate;

  @NonNull
  public final TextView a1cText;

  @NonNull
  public final TextView a1cValue;

  /**
   * A single TextView outside the six-view sets, found under R.id.biometricMessage.
   */
  @NonNull
  public final TextView biometricMessage;

  @NonNull
  public final ImageView bmiArrow;

  @NonNull
  public final RelativeLayout bmiCard;

  @NonNull
  public final ImageView bmiIcon;

  @NonNull
  public final TextView bmiReportedDate;

  @NonNull
  public final TextView bmiText;

  @NonNull
  public final TextView bmiValue;

  @NonNull
  public final ImageView bpArrow;

  @NonNull
  public final RelativeLayout bpCard;

  @NonNull
  public final ImageView bpIcon;

  @NonNull
  public final TextView bpReportedDate;

  @NonNull
  public final TextView bpText;

  @NonNull
  public final TextView bpValue;

  /**
   * A RelativeLayout like the card fields, but standing alone with no matching icon, arrow or text
   * views.
   */
  @NonNull
  public final RelativeLayout enterBiometrics;

  @NonNull
  public final ImageView glucoseArrow;

  @NonNull
  public final RelativeLayout glucoseCard;

  @NonNull
  public final ImageView glucoseIcon;

  @NonNull
  public final TextView glucoseReportedDate;

  @NonNull
  public final TextView glucoseText;

  @NonNull
  public final TextView glucoseValue;

  @NonNull
  public final ImageView hdlArrow;

  @NonNull
  public final RelativeLayout hdlCard;

  @NonNull
  public final ImageView hdlIcon;

  @NonNull
  public final TextView hdlReportedDate;

  @NonNull
  public final TextView hdlText;

  @NonNull
  public final TextView hdlValue;

  @NonNull
  public final ImageView ldlArrow;

  @NonNull
  public final RelativeLayout ldlCard;

  @NonNull
  public final ImageView ldlIcon;

  @NonNull
  public final TextView ldlReportedDate;

  @NonNull
  public final TextView ldlText;

  @NonNull
  public final TextView ldlValue;

  /**
   * A standalone ImageView, looked up between the ldl and tg sets.
   */
  @NonNull
  public final ImageView moreInfo;

  @NonNull
  public final ImageView tgArrow;

  @NonNull
  public final RelativeLayout tgCard;

  @NonNull
  public final ImageView tgIcon;

  @NonNull
  public final TextView tgReportedDate;

  @NonNull
  public final TextView tgText;

  @NonNull
  public final TextView tgValue;

  private LayoutBiometricsActivityOldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView a1cArrow, @NonNull RelativeLayout a1cCard, @NonNull ImageView a1cIcon,
      @NonNull TextView a1cReportedDate, @NonNull TextView a1cText, @NonNull TextView a1cValue,
      @NonNull TextView biometricMessage, @NonNull ImageView bmiArrow,
      @NonNull RelativeLayout bmiCard, @NonNull ImageView bmiIcon,
      @NonNull TextView bmiReportedDate, @NonNull TextView bmiText, @NonNull TextView bmiValue,
      @NonNull ImageView bpArrow, @NonNull RelativeLayout bpCard, @NonNull ImageView bpIcon,
      @NonNull TextView bpReportedDate, @NonNull TextView bpText, @NonNull TextView bpValue,
      @NonNull RelativeLayout enterBiometrics, @NonNull ImageView glucoseArrow,
      @NonNull RelativeLayout glucoseCard, @NonNull ImageView glucoseIcon,
      @NonNull TextView glucoseReportedDate, @NonNull TextView glucoseText,
      @NonNull TextView glucoseValue, @NonNull ImageView hdlArrow, @NonNull RelativeLayout hdlCard,
      @NonNull ImageView hdlIcon, @NonNull TextView hdlReportedDate, @NonNull TextView hdlText,
      @NonNull TextView hdlValue, @NonNull ImageView ldlArrow, @NonNull RelativeLayout ldlCard,
      @NonNull ImageView ldlIcon, @NonNull TextView ldlReportedDate, @NonNull TextView ldlText,
      @NonNull TextView ldlValue, @NonNull ImageView moreInfo, @NonNull ImageView tgArrow,
      @NonNull RelativeLayout tgCard, @NonNull ImageView tgIcon, @NonNull TextView tgReportedDate,
      @NonNull TextView tgText, @NonNull TextView tgValue) {
    this.rootView = rootView;
    this.a1cArrow = a1cArrow;
    this.a1cCard = a1cCard;
    this.a1cIcon = a1cIcon;
    this.a1cReportedDate = a1cReportedDate;
    this.a1cText = a1cText;
    this.a1cValue = a1cValue;
    this.biometricMessage = biometricMessage;
    this.bmiArrow = bmiArrow;
    this.bmiCard = bmiCard;
    this.bmiIcon = bmiIcon;
    this.bmiReportedDate = bmiReportedDate;
    this.bmiText = bmiText;
    this.bmiValue = bmiValue;
    this.bpArrow = bpArrow;
    this.bpCard = bpCard;
    this.bpIcon = bpIcon;
    this.bpReportedDate = bpReportedDate;
    this.bpText = bpText;
    this.bpValue = bpValue;
    this.enterBiometrics = enterBiometrics;
    this.glucoseArrow = glucoseArrow;
    this.glucoseCard = glucoseCard;
    this.glucoseIcon = glucoseIcon;
    this.glucoseReportedDate = glucoseReportedDate;
    this.glucoseText = glucoseText;
    this.glucoseValue = glucoseValue;
    this.hdlArrow = hdlArrow;
    this.hdlCard = hdlCard;
    this.hdlIcon = hdlIcon;
    this.hdlReportedDate = hdlReportedDate;
    this.hdlText = hdlText;
    this.hdlValue = hdlValue;
    this.ldlArrow = ldlArrow;
    this.ldlCard = ldlCard;
    this.ldlIcon = ldlIcon;
    this.ldlReportedDate = ldlReportedDate;
    this.ldlText = ldlText;
    this.ldlValue = ldlValue;
    this.moreInfo = moreInfo;
    this.tgArrow = tgArrow;
    this.tgCard = tgCard;
    this.tgIcon = tgIcon;
    this.tgReportedDate = tgReportedDate;
    this.tgText = tgText;
    this.tgValue = tgValue;
  }

  /**
   * Returns the same LinearLayout on every call; it is the view given to bind, never the parent
   * given to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach step, so the returned root has no parent view and no
   * parent to build its layout params from; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static LayoutBiometricsActivityOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBiometricsActivityOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent; parent, if given, still supplies layout params. Attaching is then done by hand with
    // addView, which keeps the returned root the view that bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.layout_biometrics_activity_old, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up 45 views by id in the order the constructor takes them. The first lookup that returns
   * null ends the search, so later ids are never tried and only that one is named in the error.
   */
  @NonNull
  public static LayoutBiometricsActivityOldBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // The labelled block is left in two ways only: the return at its end once all views are found,
    // or a break at the first null, which falls through to the error code after the block.
    missingId: {
      id = R.id.a1cArrow;
      // findChildViewById returns a generic View type, and assigning it to an ImageView local
      // inserts a cast, so a view of another class under this id throws ClassCastException here
      // instead of yielding null.
      ImageView a1cArrow = ViewBindings.findChildViewById(rootView, id);
      if (a1cArrow == null) {
        break missingId;
      }

      // Example: if a1cArrow is found but nothing carries R.id.a1cCard, id now holds R.id.a1cCard,
      // the break skips the remaining 43 lookups, and the error names a1cCard.
      id = R.id.a1cCard;
      RelativeLayout a1cCard = ViewBindings.findChildViewById(rootView, id);
      if (a1cCard == null) {
        break missingId;
      }

      id = R.id.a1cIcon;
      ImageView a1cIcon = ViewBindings.findChildViewById(rootView, id);
      if (a1cIcon == null) {
        break missingId;
      }

      id = R.id.a1cReportedDate;
      TextView a1cReportedDate = ViewBindings.findChildViewById(rootView, id);
      if (a1cReportedDate == null) {
        break missingId;
      }

      id = R.id.a1cText;
      TextView a1cText = ViewBindings.findChildViewById(rootView, id);
      if (a1cText == null) {
        break missingId;
      }

      id = R.id.a1cValue;
      TextView a1cValue = ViewBindings.findChildViewById(rootView, id);
      if (a1cValue == null) {
        break missingId;
      }

      id = R.id.biometricMessage;
      TextView biometricMessage = ViewBindings.findChildViewById(rootView, id);
      if (biometricMessage == null) {
        break missingId;
      }

      id = R.id.bmiArrow;
      ImageView bmiArrow = ViewBindings.findChildViewById(rootView, id);
      if (bmiArrow == null) {
        break missingId;
      }

      id = R.id.bmiCard;
      RelativeLayout bmiCard = ViewBindings.findChildViewById(rootView, id);
      if (bmiCard == null) {
        break missingId;
      }

      id = R.id.bmiIcon;
      ImageView bmiIcon = ViewBindings.findChildViewById(rootView, id);
      if (bmiIcon == null) {
        break missingId;
      }

      id = R.id.bmiReportedDate;
      TextView bmiReportedDate = ViewBindings.findChildViewById(rootView, id);
      if (bmiReportedDate == null) {
        break missingId;
      }

      id = R.id.bmiText;
      TextView bmiText = ViewBindings.findChildViewById(rootView, id);
      if (bmiText == null) {
        break missingId;
      }

      id = R.id.bmiValue;
      TextView bmiValue = ViewBindings.findChildViewById(rootView, id);
      if (bmiValue == null) {
        break missingId;
      }

      id = R.id.bpArrow;
      ImageView bpArrow = ViewBindings.findChildViewById(rootView, id);
      if (bpArrow == null) {
        break missingId;
      }

      id = R.id.bpCard;
      RelativeLayout bpCard = ViewBindings.findChildViewById(rootView, id);
      if (bpCard == null) {
        break missingId;
      }

      id = R.id.bpIcon;
      ImageView bpIcon = ViewBindings.findChildViewById(rootView, id);
      if (bpIcon == null) {
        break missingId;
      }

      id = R.id.bpReportedDate;
      TextView bpReportedDate = ViewBindings.findChildViewById(rootView, id);
      if (bpReportedDate == null) {
        break missingId;
      }

      id = R.id.bpText;
      TextView bpText = ViewBindings.findChildViewById(rootView, id);
      if (bpText == null) {
        break missingId;
      }

      id = R.id.bpValue;
      TextView bpValue = ViewBindings.findChildViewById(rootView, id);
      if (bpValue == null) {
        break missingId;
      }

      // enterBiometrics is required like every card view even though it belongs to no set;
      // removing it from the layout makes every bind fail.
      id = R.id.enterBiometrics;
      RelativeLayout enterBiometrics = ViewBindings.findChildViewById(rootView, id);
      if (enterBiometrics == null) {
        break missingId;
      }

      id = R.id.glucoseArrow;
      ImageView glucoseArrow = ViewBindings.findChildViewById(rootView, id);
      if (glucoseArrow == null) {
        break missingId;
      }

      id = R.id.glucoseCard;
      RelativeLayout glucoseCard = ViewBindings.findChildViewById(rootView, id);
      if (glucoseCard == null) {
        break missingId;
      }

      id = R.id.glucoseIcon;
      ImageView glucoseIcon = ViewBindings.findChildViewById(rootView, id);
      if (glucoseIcon == null) {
        break missingId;
      }

      id = R.id.glucoseReportedDate;
      TextView glucoseReportedDate = ViewBindings.findChildViewById(rootView, id);
      if (glucoseReportedDate == null) {
        break missingId;
      }

      id = R.id.glucoseText;
      TextView glucoseText = ViewBindings.findChildViewById(rootView, id);
      if (glucoseText == null) {
        break missingId;
      }

      id = R.id.glucoseValue;
      TextView glucoseValue = ViewBindings.findChildViewById(rootView, id);
      if (glucoseValue == null) {
        break missingId;
      }

      id = R.id.hdlArrow;
      ImageView hdlArrow = ViewBindings.findChildViewById(rootView, id);
      if (hdlArrow == null) {
        break missingId;
      }

      id = R.id.hdlCard;
      RelativeLayout hdlCard = ViewBindings.findChildViewById(rootView, id);
      if (hdlCard == null) {
        break missingId;
      }

      id = R.id.hdlIcon;
      ImageView hdlIcon = ViewBindings.findChildViewById(rootView, id);
      if (hdlIcon == null) {
        break missingId;
      }

      id = R.id.hdlReportedDate;
      TextView hdlReportedDate = ViewBindings.findChildViewById(rootView, id);
      if (hdlReportedDate == null) {
        break missingId;
      }

      id = R.id.hdlText;
      TextView hdlText = ViewBindings.findChildViewById(rootView, id);
      if (hdlText == null) {
        break missingId;
      }

      id = R.id.hdlValue;
      TextView hdlValue = ViewBindings.findChildViewById(rootView, id);
      if (hdlValue == null) {
        break missingId;
      }

      id = R.id.ldlArrow;
      ImageView ldlArrow = ViewBindings.findChildViewById(rootView, id);
      if (ldlArrow == null) {
        break missingId;
      }

      id = R.id.ldlCard;
      RelativeLayout ldlCard = ViewBindings.findChildViewById(rootView, id);
      if (ldlCard == null) {
        break missingId;
      }

      id = R.id.ldlIcon;
      ImageView ldlIcon = ViewBindings.findChildViewById(rootView, id);
      if (ldlIcon == null) {
        break missingId;
      }

      id = R.id.ldlReportedDate;
      TextView ldlReportedDate = ViewBindings.findChildViewById(rootView, id);
      if (ldlReportedDate == null) {
        break missingId;
      }

      id = R.id.ldlText;
      TextView ldlText = ViewBindings.findChildViewById(rootView, id);
      if (ldlText == null) {
        break missingId;
      }

      id = R.id.ldlValue;
      TextView ldlValue = ViewBindings.findChildViewById(rootView, id);
      if (ldlValue == null) {
        break missingId;
      }

      id = R.id.moreInfo;
      ImageView moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.tgArrow;
      ImageView tgArrow = ViewBindings.findChildViewById(rootView, id);
      if (tgArrow == null) {
        break missingId;
      }

      id = R.id.tgCard;
      RelativeLayout tgCard = ViewBindings.findChildViewById(rootView, id);
      if (tgCard == null) {
        break missingId;
      }

      id = R.id.tgIcon;
      ImageView tgIcon = ViewBindings.findChildViewById(rootView, id);
      if (tgIcon == null) {
        break missingId;
      }

      id = R.id.tgReportedDate;
      TextView tgReportedDate = ViewBindings.findChildViewById(rootView, id);
      if (tgReportedDate == null) {
        break missingId;
      }

      id = R.id.tgText;
      TextView tgText = ViewBindings.findChildViewById(rootView, id);
      if (tgText == null) {
        break missingId;
      }

      // The last lookup; passing it means all 45 ids resolved and the return below is reached.
      id = R.id.tgValue;
      TextView tgValue = ViewBindings.findChildViewById(rootView, id);
      if (tgValue == null) {
        break missingId;
      }

      // The LinearLayout cast is first checked here, so a root of any other ViewGroup type passes
      // every lookup and then throws ClassCastException. Arguments follow the constructor's
      // parameter order exactly.
      return new LayoutBiometricsActivityOldBinding((LinearLayout) rootView, a1cArrow, a1cCard,
          a1cIcon, a1cReportedDate, a1cText, a1cValue, biometricMessage, bmiArrow, bmiCard, bmiIcon,
          bmiReportedDate, bmiText, bmiValue, bpArrow, bpCard, bpIcon, bpReportedDate, bpText,
          bpValue, enterBiometrics, glucoseArrow, glucoseCard, glucoseIcon, glucoseReportedDate,
          glucoseText, glucoseValue, hdlArrow, hdlCard, hdlIcon, hdlReportedDate, hdlText, hdlValue,
          ldlArrow, ldlCard, ldlIcon, ldlReportedDate, ldlText, ldlValue, moreInfo, tgArrow, tgCard,
          tgIcon, tgReportedDate, tgText, tgValue);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName gives the package:type/entry form, so the earlier example yields a message
    // ending in id/a1cCard.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
