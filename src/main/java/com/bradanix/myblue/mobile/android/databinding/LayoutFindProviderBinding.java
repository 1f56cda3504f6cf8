/*
 * Holds typed references to the root LinearLayout of R.layout.layout_find_provider and eighteen
 * views inside it, so callers reach its text fields, spinners, switches, buttons and radio
 * controls without repeated id lookups. Both inflate overloads inflate that layout and hand the
 * root to bind. bind finds every child in a fixed order and builds the instance through the
 * private constructor, and it can also be called directly on a tree inflated elsewhere. Every
 * reference is final and set once, so an instance stays tied to the one tree it was bound to. A
 * missing child stops binding with a NullPointerException naming the first id not found.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutFindProviderBinding implements ViewBinding {
  /**
   * Private; getRoot() returns it, and it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText city;

  @NonNull
  public final Button federalEmployeesButton;

  @NonNull
  public final SwitchCompat location;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final Button outStateButton;

  @NonNull
  public final EditText providerLastName;

  @NonNull
  public final TextView providerMessage;

  @NonNull
  public final Spinner providerTypes;

  @NonNull
  public final RelativeLayout providerTypesLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final Spinner specialtyType;

  @NonNull
  public final RelativeLayout spinnerLayout;

  @NonNull
  public final SwitchCompat stateEmployee;

  @NonNull
  public final LinearLayout stateEmployeeLayout;

  @NonNull
  public final RadioButton tenMiles;

  @NonNull
  public final EditText zip;

  @NonNull
  public final TextView zipCodeError;

  /**
   * Only bind calls this. Several parameters share a type: three EditText, three LinearLayout, and
   * two each of Button, SwitchCompat, Spinner, RelativeLayout and TextView. Swapping two arguments
   * of one type therefore still compiles but binds the wrong view. A new view needs its field,
   * parameter, assignment, lookup and argument added at matching positions.
   */
  private LayoutFindProviderBinding(@NonNull LinearLayout rootView, @NonNull EditText city,
      @NonNull Button federalEmployeesButton, @NonNull SwitchCompat location,
      @NonNull LinearLayout locationLayout, @NonNull Button outStateButton,
      @NonNull EditText providerLastName, @NonNull TextView providerMessage,
      @NonNull Spinner providerTypes, @NonNull RelativeLayout providerTypesLayout,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout searchButton,
      @NonNull Spinner specialtyType, @NonNull RelativeLayout spinnerLayout,
      @NonNull SwitchCompat stateEmployee, @NonNull LinearLayout stateEmployeeLayout,
      @NonNull RadioButton tenMiles, @NonNull EditText zip, @NonNull TextView zipCodeError) {
    this.rootView = rootView;
    this.city = city;
    this.federalEmployeesButton = federalEmployeesButton;
    this.location = location;
    this.locationLayout = locationLayout;
    this.outStateButton = outStateButton;
    this.providerLastName = providerLastName;
    this.providerMessage = providerMessage;
    this.providerTypes = providerTypes;
    this.providerTypesLayout = providerTypesLayout;
    this.radioGroup = radioGroup;
    this.searchButton = searchButton;
    this.specialtyType = specialtyType;
    this.spinnerLayout = spinnerLayout;
    this.stateEmployee = stateEmployee;
    this.stateEmployeeLayout = stateEmployeeLayout;
    this.tenMiles = tenMiles;
    this.zip = zip;
    this.zipCodeError = zipCodeError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to derive layout parameters from, so the returned
    // root is detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout parameters for the root, while
    // attaching is always requested as false so it happens in the explicit step below.
    View root = inflater.inflate(R.layout.layout_find_provider, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it directly; with
    // a null parent this throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Looks each child up with ViewBindings.findChildViewById and returns a binding only when all
   * eighteen are found. rootView must be a LinearLayout, since it is cast at the end and another
   * type throws ClassCastException once the lookups pass.
   */
  @NonNull
  public static LayoutFindProviderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return, so control
    // reaches the throw with id holding the id that was not found. Only the first missing view in
    // lookup order is reported, so if zip and zipCodeError were both absent the message would name
    // zip.
    missingId: {
      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.federalEmployeesButton;
      Button federalEmployeesButton = ViewBindings.findChildViewById(rootView, id);
      if (federalEmployeesButton == null) {
        break missingId;
      }

      id = R.id.location;
      SwitchCompat location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.outStateButton;
      Button outStateButton = ViewBindings.findChildViewById(rootView, id);
      if (outStateButton == null) {
        break missingId;
      }

      id = R.id.providerLastName;
      EditText providerLastName = ViewBindings.findChildViewById(rootView, id);
      if (providerLastName == null) {
        break missingId;
      }

      id = R.id.providerMessage;
      TextView providerMessage = ViewBindings.findChildViewById(rootView, id);
      if (providerMessage == null) {
        break missingId;
      }

      id = R.id.providerTypes;
      Spinner providerTypes = ViewBindings.findChildViewById(rootView, id);
      if (providerTypes == null) {
        break missingId;
      }

      id = R.id.providerTypesLayout;
      RelativeLayout providerTypesLayout = ViewBindings.findChildViewById(rootView, id);
      if (providerTypesLayout == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.searchButton;
      LinearLayout searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.specialtyType;
      Spinner specialtyType = ViewBindings.findChildViewById(rootView, id);
      if (specialtyType == null) {
        break missingId;
      }

      id = R.id.spinnerLayout;
      RelativeLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      id = R.id.stateEmployee;
      SwitchCompat stateEmployee = ViewBindings.findChildViewById(rootView, id);
      if (stateEmployee == null) {
        break missingId;
      }

      id = R.id.stateEmployeeLayout;
      LinearLayout stateEmployeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateEmployeeLayout == null) {
        break missingId;
      }

      id = R.id.tenMiles;
      RadioButton tenMiles = ViewBindings.findChildViewById(rootView, id);
      if (tenMiles == null) {
        break missingId;
      }

      id = R.id.zip;
      EditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      id = R.id.zipCodeError;
      TextView zipCodeError = ViewBindings.findChildViewById(rootView, id);
      if (zipCodeError == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly.
      return new LayoutFindProviderBinding((LinearLayout) rootView, city, federalEmployeesButton,
          location, locationLayout, outStateButton, providerLastName, providerMessage,
          providerTypes, providerTypesLayout, radioGroup, searchButton, specialtyType,
          spinnerLayout, stateEmployee, stateEmployeeLayout, tenMiles, zip, zipCodeError);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName turns
    // it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
