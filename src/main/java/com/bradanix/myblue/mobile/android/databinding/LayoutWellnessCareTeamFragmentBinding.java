/*
 * Binds the wellness care-team layout, a LinearLayout root, to sixteen required child views. These
 * cover coach and provider text, info icons, layout containers, two Buttons and two RadioButtons.
 * inflate builds the tree from layout_wellness_care_team_fragment and passes the root to bind.
 * bind looks up all sixteen IDs in declaration order, from bpc to yes. The binding is constructed
 * only when all of them resolve, and otherwise the first missing ID is reported in a
 * NullPointerException. Callers then read and wire up the views through the public final fields.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

/**
 * Every field is final and non-null once construction finishes, because bind calls the private
 * constructor only after all sixteen lookups return views.
 */
public final class LayoutWellnessCareTeamFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bpc;

  @NonNull
  public final TextView coach;

  @NonNull
  public final ImageView coachInfo;

  @NonNull
  public final LinearLayout coachLayout;

  @NonNull
  public final TextView coachName;

  /**
   * contactButton is typed as LinearLayout, not Button. Click handling therefore goes on the
   * container view.
   */
  @NonNull
  public final LinearLayout contactButton;

  @NonNull
  public final LinearLayout ehpChildQuestion;

  @NonNull
  public final Button hyProvider;

  /**
   * no and yes are bound as two separate RadioButton fields. Nothing in this class links their
   * checked states.
   */
  @NonNull
  public final RadioButton no;

  @NonNull
  public final TextView providerAddress;

  @NonNull
  public final ImageView providerInfo;

  @NonNull
  public final LinearLayout providerLayout;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final TextView providerPhone;

  @NonNull
  public final Button selectProvider;

  @NonNull
  public final RadioButton yes;

  /**
   * The argument order here matches the call in bind exactly. Several parameters share a type,
   * such as TextView, LinearLayout and Button, so a mismatch would compile and silently bind the
   * wrong view.
   */
  private LayoutWellnessCareTeamFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bpc, @NonNull TextView coach, @NonNull ImageView coachInfo,
      @NonNull LinearLayout coachLayout, @NonNull TextView coachName,
      @NonNull LinearLayout contactButton, @NonNull LinearLayout ehpChildQuestion,
      @NonNull Button hyProvider, @NonNull RadioButton no, @NonNull TextView providerAddress,
      @NonNull ImageView providerInfo, @NonNull LinearLayout providerLayout,
      @NonNull TextView providerName, @NonNull TextView providerPhone,
      @NonNull Button selectProvider, @NonNull RadioButton yes) {
    this.rootView = rootView;
    this.bpc = bpc;
    this.coach = coach;
    this.coachInfo = coachInfo;
    this.coachLayout = coachLayout;
    this.coachName = coachName;
    this.contactButton = contactButton;
    this.ehpChildQuestion = ehpChildQuestion;
    this.hyProvider = hyProvider;
    this.no = no;
    this.providerAddress = providerAddress;
    this.providerInfo = providerInfo;
    this.providerLayout = providerLayout;
    this.providerName = providerName;
    this.providerPhone = providerPhone;
    this.selectProvider = selectProvider;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWellnessCareTeamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree unattached by delegating with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWellnessCareTeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. When requested, the root is added by the addView
    // call below instead, and that call fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_wellness_care_team_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWellnessCareTeamFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A missing view breaks out of the labelled block, so none of the later IDs are checked. Only
    // the first absent ID in bpc-to-yes order is ever reported.
    missingId: {
      id = R.id.bpc;
      TextView bpc = ViewBindings.findChildViewById(rootView, id);
      if (bpc == null) {
        break missingId;
      }

      id = R.id.coach;
      TextView coach = ViewBindings.findChildViewById(rootView, id);
      if (coach == null) {
        break missingId;
      }

      id = R.id.coachInfo;
      ImageView coachInfo = ViewBindings.findChildViewById(rootView, id);
      if (coachInfo == null) {
        break missingId;
      }

      id = R.id.coachLayout;
      LinearLayout coachLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachLayout == null) {
        break missingId;
      }

      id = R.id.coachName;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.contactButton;
      LinearLayout contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.ehpChildQuestion;
      LinearLayout ehpChildQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ehpChildQuestion == null) {
        break missingId;
      }

      id = R.id.hyProvider;
      Button hyProvider = ViewBindings.findChildViewById(rootView, id);
      if (hyProvider == null) {
        break missingId;
      }

      // A view with this ID that is not a RadioButton fails with a ClassCastException at this
      // assignment, not with the missing-view message.
      id = R.id.no;
      RadioButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.providerAddress;
      TextView providerAddress = ViewBindings.findChildViewById(rootView, id);
      if (providerAddress == null) {
        break missingId;
      }

      id = R.id.providerInfo;
      ImageView providerInfo = ViewBindings.findChildViewById(rootView, id);
      if (providerInfo == null) {
        break missingId;
      }

      id = R.id.providerLayout;
      LinearLayout providerLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerLayout == null) {
        break missingId;
      }

      id = R.id.providerName;
      TextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.providerPhone;
      TextView providerPhone = ViewBindings.findChildViewById(rootView, id);
      if (providerPhone == null) {
        break missingId;
      }

      id = R.id.selectProvider;
      Button selectProvider = ViewBindings.findChildViewById(rootView, id);
      if (selectProvider == null) {
        break missingId;
      }

      id = R.id.yes;
      RadioButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A root of another type
      // fails here even when all sixteen children exist.
      return new LayoutWellnessCareTeamFragmentBinding((LinearLayout) rootView, bpc, coach,
          coachInfo, coachLayout, coachName, contactButton, ehpChildQuestion, hyProvider, no,
          providerAddress, providerInfo, providerLayout, providerName, providerPhone,
          selectProvider, yes);
    }
    // id holds the ID of the lookup that failed. For example, if providerName resolves but
    // providerPhone does not, the message carries the resource name of R.id.providerPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
