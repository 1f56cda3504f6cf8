/*
 * Holds typed references to the views of the enrollment-form layout, so callers reach them without
 * repeated lookups. Callers get an instance either from one of the two inflate overloads or by
 * passing an already-inflated root to bind. Both paths end in bind, which resolves every required
 * child id and feeds the results to the private constructor. The root must be a LinearLayout and
 * is stored twice: as the private value returned by getRoot and as the public
 * btfEnrollmentFormLayout field. A missing child stops binding with a NullPointerException that
 * names the first absent id, so no half-filled instance is ever returned.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

// ---------------------------------------------------------------------------
// File: LayoutBtfEnrollmentFormBinding.java
// Description: View binding for BTF enrollment form with provider search
// ---------------------------------------------------------------------------
public final class LayoutBtfEnrollmentFormBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy and the same object as btfEnrollmentFormLayout. It is kept
   * private so that the ViewBinding contract exposes it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public alias of the root view, which bind assigns by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout btfEnrollmentFormLayout;

  @NonNull
  public final Button btfNetworkProviderSearchButton;

  @NonNull
  public final EditText btfUsedYears;

  @NonNull
  public final TextView btfUsedYearsError;

  @NonNull
  public final CheckBox btnAgreeTerms;

  @NonNull
  public final EditText cansCount;

  @NonNull
  public final TextView cansCountError;

  @NonNull
  public final EditText contactInfo;

  @NonNull
  public final TextView contactInfoError;

  /**
   * Declared as TextView, like yesButton and noButton, so only TextView and View API is available
   * through this field. Bind throws ClassCastException if the layout gives this id a view type
   * that is not a TextView.
   */
  @NonNull
  public final TextView enrollButton;

  @NonNull
  public final ImageView fromBtfEnrollmentForm;

  @NonNull
  public final LinearLayout instateProviderSearch;

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView outStateMessage;

  @NonNull
  public final EditText packsCount;

  @NonNull
  public final TextView packsCountError;

  @NonNull
  public final TextView selectedProviderName;

  @NonNull
  public final Spinner smokingProducts;

  @NonNull
  public final TextView smokingProductsError;

  @NonNull
  public final RelativeLayout smokingProductsLayout;

  @NonNull
  public final Spinner timeToContact;

  @NonNull
  public final TextView timeToContactError;

  @NonNull
  public final RelativeLayout timeToContactLayout;

  @NonNull
  public final TextView yesButton;

  private LayoutBtfEnrollmentFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btfEnrollmentFormLayout,
      @NonNull Button btfNetworkProviderSearchButton, @NonNull EditText btfUsedYears,
      @NonNull TextView btfUsedYearsError, @NonNull CheckBox btnAgreeTerms,
      @NonNull EditText cansCount, @NonNull TextView cansCountError,
      @NonNull EditText contactInfo, @NonNull TextView contactInfoError,
      @NonNull TextView enrollButton, @NonNull ImageView fromBtfEnrollmentForm,
      @NonNull LinearLayout instateProviderSearch, @NonNull TextView noButton,
      @NonNull TextView outStateMessage, @NonNull EditText packsCount,
      @NonNull TextView packsCountError, @NonNull TextView selectedProviderName,
      @NonNull Spinner smokingProducts, @NonNull TextView smokingProductsError,
      @NonNull RelativeLayout smokingProductsLayout, @NonNull Spinner timeToContact,
      @NonNull TextView timeToContactError, @NonNull RelativeLayout timeToContactLayout,
      @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.btfEnrollmentFormLayout = btfEnrollmentFormLayout;
    this.btfNetworkProviderSearchButton = btfNetworkProviderSearchButton;
    this.btfUsedYears = btfUsedYears;
    this.btfUsedYearsError = btfUsedYearsError;
    this.btnAgreeTerms = btnAgreeTerms;
    this.cansCount = cansCount;
    this.cansCountError = cansCountError;
    this.contactInfo = contactInfo;
    this.contactInfoError = contactInfoError;
    this.enrollButton = enrollButton;
    this.fromBtfEnrollmentForm = fromBtfEnrollmentForm;
    this.instateProviderSearch = instateProviderSearch;
    this.noButton = noButton;
    this.outStateMessage = outStateMessage;
    this.packsCount = packsCount;
    this.packsCountError = packsCountError;
    this.selectedProviderName = selectedProviderName;
    this.smokingProducts = smokingProducts;
    this.smokingProductsError = smokingProductsError;
    this.smokingProductsLayout = smokingProductsLayout;
    this.timeToContact = timeToContact;
    this.timeToContactError = timeToContactError;
    this.timeToContactLayout = timeToContactLayout;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtfEnrollmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout_ attributes get no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtfEnrollmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the inflated root rather than
    // parent. A non-null parent still supplies layout parameters for the root, and attaching is
    // done explicitly below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_btf_enrollment_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout missing a required id throws only after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBtfEnrollmentFormBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so that when a lookup fails and control breaks out of the
    // labeled block, id still holds the resource id of the missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child can be reported.
      LinearLayout btfEnrollmentFormLayout = (LinearLayout) rootView;

      id = R.id.btfNetworkProviderSearchButton;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // Its generic result is cast on assignment, so a view of the wrong type throws
      // ClassCastException here instead of yielding null.
      Button btfNetworkProviderSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (btfNetworkProviderSearchButton == null) {
        // Breaking skips the return and jumps to the error path after the block. Checks run in
        // field order, so only the first missing view is named: with cansCount and yesButton both
        // absent, the message names cansCount.
        break missingId;
      }

      id = R.id.btfUsedYears;
      EditText btfUsedYears = ViewBindings.findChildViewById(rootView, id);
      if (btfUsedYears == null) {
        break missingId;
      }

      id = R.id.btfUsedYearsError;
      TextView btfUsedYearsError = ViewBindings.findChildViewById(rootView, id);
      if (btfUsedYearsError == null) {
        break missingId;
      }

      id = R.id.btnAgreeTerms;
      CheckBox btnAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeTerms == null) {
        break missingId;
      }

      id = R.id.cansCount;
      EditText cansCount = ViewBindings.findChildViewById(rootView, id);
      if (cansCount == null) {
        break missingId;
      }

      id = R.id.cansCountError;
      TextView cansCountError = ViewBindings.findChildViewById(rootView, id);
      if (cansCountError == null) {
        break missingId;
      }

      id = R.id.contactInfo;
      EditText contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }

      id = R.id.contactInfoError;
      TextView contactInfoError = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoError == null) {
        break missingId;
      }

      id = R.id.enrollButton;
      TextView enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.fromBtfEnrollmentForm;
      ImageView fromBtfEnrollmentForm = ViewBindings.findChildViewById(rootView, id);
      if (fromBtfEnrollmentForm == null) {
        break missingId;
      }

      id = R.id.instateProviderSearch;
      LinearLayout instateProviderSearch = ViewBindings.findChildViewById(rootView, id);
      if (instateProviderSearch == null) {
        break missingId;
      }

      id = R.id.noButton;
      TextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.outStateMessage;
      TextView outStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (outStateMessage == null) {
        break missingId;
      }

      id = R.id.packsCount;
      EditText packsCount = ViewBindings.findChildViewById(rootView, id);
      if (packsCount == null) {
        break missingId;
      }

      id = R.id.packsCountError;
      TextView packsCountError = ViewBindings.findChildViewById(rootView, id);
      if (packsCountError == null) {
        break missingId;
      }

      id = R.id.selectedProviderName;
      TextView selectedProviderName = ViewBindings.findChildViewById(rootView, id);
      if (selectedProviderName == null) {
        break missingId;
      }

      id = R.id.smokingProducts;
      Spinner smokingProducts = ViewBindings.findChildViewById(rootView, id);
      if (smokingProducts == null) {
        break missingId;
      }

      id = R.id.smokingProductsError;
      TextView smokingProductsError = ViewBindings.findChildViewById(rootView, id);
      if (smokingProductsError == null) {
        break missingId;
      }

      id = R.id.smokingProductsLayout;
      RelativeLayout smokingProductsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smokingProductsLayout == null) {
        break missingId;
      }

      id = R.id.timeToContact;
      Spinner timeToContact = ViewBindings.findChildViewById(rootView, id);
      if (timeToContact == null) {
        break missingId;
      }

      id = R.id.timeToContactError;
      TextView timeToContactError = ViewBindings.findChildViewById(rootView, id);
      if (timeToContactError == null) {
        break missingId;
      }

      id = R.id.timeToContactLayout;
      RelativeLayout timeToContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeToContactLayout == null) {
        break missingId;
      }

      id = R.id.yesButton;
      TextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. rootView is cast again because the constructor
      // takes the root and btfEnrollmentFormLayout as separate arguments, and both receive the
      // same object.
      return new LayoutBtfEnrollmentFormBinding((LinearLayout) rootView, btfEnrollmentFormLayout,
          btfNetworkProviderSearchButton, btfUsedYears, btfUsedYearsError, btnAgreeTerms, cansCount,
          cansCountError, contactInfo, contactInfoError, enrollButton, fromBtfEnrollmentForm,
          instateProviderSearch, noButton, outStateMessage, packsCount, packsCountError,
          selectedProviderName, smokingProducts, smokingProductsError, smokingProductsLayout,
          timeToContact, timeToContactError, timeToContactLayout, yesButton);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the exception
    // message names the missing view readably. This runs only after a break, since the success
    // path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
