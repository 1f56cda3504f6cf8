/*
 * Gives typed access to the older phone-number update layout. It has the same five children and
 * IDs as the current one: a TextView update control, home and mobile EditTexts, and matching error
 * TextViews under a LinearLayout root. The inflate overloads create the tree from this layout's
 * own resource and hand it to bind. bind throws NullPointerException naming the first absent
 * child, so a returned binding has every field non-null.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutUpdatePhoneNumbersOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonUpdatePhone;

  @NonNull
  public final EditText editTextHomePhone;

  @NonNull
  public final EditText editTextMobilePhone;

  @NonNull
  public final TextView errorHome;

  @NonNull
  public final TextView errorMobile;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private LayoutUpdatePhoneNumbersOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonUpdatePhone, @NonNull EditText editTextHomePhone,
      @NonNull EditText editTextMobilePhone, @NonNull TextView errorHome,
      @NonNull TextView errorMobile) {
    this.rootView = rootView;
    this.buttonUpdatePhone = buttonUpdatePhone;
    this.editTextHomePhone = editTextHomePhone;
    this.editTextMobilePhone = editTextMobilePhone;
    this.errorHome = errorHome;
    this.errorMobile = errorMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdatePhoneNumbersOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdatePhoneNumbersOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root rather than parent; parent,
    // if given, only determines layout parameters.
    View root = inflater.inflate(R.layout.layout_update_phone_numbers_old, parent, false);
    // Calling with attachToParent true and a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdatePhoneNumbersOldBinding bind(@NonNull View rootView) {
    // Look up each required child view; on the first missing one, break out and report its ID.
    int id;
    missingId: {
      // The lookup order here fixes which ID is reported when more than one child is missing:
      // update control, home, mobile, then the two error views.
      id = R.id.buttonUpdatePhone;
      TextView buttonUpdatePhone = ViewBindings.findChildViewById(rootView, id);
      if (buttonUpdatePhone == null) {
        break missingId;
      }

      id = R.id.editTextHomePhone;
      EditText editTextHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextHomePhone == null) {
        break missingId;
      }

      id = R.id.editTextMobilePhone;
      EditText editTextMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextMobilePhone == null) {
        break missingId;
      }

      id = R.id.errorHome;
      TextView errorHome = ViewBindings.findChildViewById(rootView, id);
      if (errorHome == null) {
        break missingId;
      }

      id = R.id.errorMobile;
      TextView errorMobile = ViewBindings.findChildViewById(rootView, id);
      if (errorMobile == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new LayoutUpdatePhoneNumbersOldBinding((LinearLayout) rootView, buttonUpdatePhone,
          editTextHomePhone, editTextMobilePhone, errorHome, errorMobile);
    }
    // id holds the ID set just before the failing lookup. If only errorHome is absent, three
    // lookups pass, and the message reports R.id.errorHome; errorMobile is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
