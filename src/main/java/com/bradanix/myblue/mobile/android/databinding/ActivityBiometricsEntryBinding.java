/*
 * Gives typed access to the 32 required views of the activity_biometrics_entry layout: groups of
 * views named bmi, bp, bs, cholesterol and glucose, the value fields, four save buttons and an
 * included toolbar. Both inflate overloads create the layout and pass its root to bind. bind looks
 * up every child by id, wraps the toolbar view in its own binding class, and only then calls the
 * private constructor. A single absent view stops the whole bind with an exception naming its id,
 * so callers never get a partly filled binding. bind also works on a tree inflated elsewhere if
 * its root is a ScrollView.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.bwc.CustomEditText;
import com.bradanix.myblue.mobile.android.activities.healthWellness.biometrics.BiometricInfoView;

public final class ActivityBiometricsEntryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout bmi;

  @NonNull
  public final ImageView bmiArrow;

  @NonNull
  public final BiometricInfoView bmiDate;

  @NonNull
  public final LinearLayout bmiForm;

  @NonNull
  public final ImageView bmiIcon;

  @NonNull
  public final RelativeLayout bp;

  @NonNull
  public final ImageView bpArrow;

  @NonNull
  public final BiometricInfoView bpDate;

  @NonNull
  public final LinearLayout bpForm;

  @NonNull
  public final ImageView bpIcon;

  @NonNull
  public final CustomEditText bpValue;

  @NonNull
  public final BiometricInfoView bsDate;

  @NonNull
  public final LinearLayout bsForm;

  @NonNull
  public final CustomEditText bsValue;

  @NonNull
  public final RelativeLayout cholesterol;

  @NonNull
  public final ImageView cholesterolArrow;

  @NonNull
  public final BiometricInfoView cholesterolDate;

  @NonNull
  public final LinearLayout cholesterolForm;

  @NonNull
  public final ImageView cholesterolIcon;

  @NonNull
  public final RelativeLayout glucose;

  @NonNull
  public final ImageView glucoseArrow;

  @NonNull
  public final ImageView glucoseIcon;

  @NonNull
  public final CustomEditText hdlValue;

  @NonNull
  public final CustomEditText height;

  @NonNull
  public final CustomEditText ldlValue;

  @NonNull
  public final Button saveBMI;

  @NonNull
  public final Button saveBP;

  @NonNull
  public final Button saveBS;

  @NonNull
  public final Button saveCholesterol;

  @NonNull
  public final CustomEditText tgValue;

  /**
   * Unlike every other field, this holds a nested binding for the toolbar subtree rather than a
   * view.
   */
  @NonNull
  public final LayoutToolbarWithBackButtonBinding toolbarLayout;

  @NonNull
  public final CustomEditText weight;

  /**
   * Parameters follow the same alphabetical order as the lookups in bind. Many share a type, such
   * as the seven CustomEditText fields, so a swapped argument would still compile and put the
   * wrong view in a field.
   */
  private ActivityBiometricsEntryBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout bmi, @NonNull ImageView bmiArrow,
      @NonNull BiometricInfoView bmiDate, @NonNull LinearLayout bmiForm,
      @NonNull ImageView bmiIcon, @NonNull RelativeLayout bp, @NonNull ImageView bpArrow,
      @NonNull BiometricInfoView bpDate, @NonNull LinearLayout bpForm, @NonNull ImageView bpIcon,
      @NonNull CustomEditText bpValue, @NonNull BiometricInfoView bsDate,
      @NonNull LinearLayout bsForm, @NonNull CustomEditText bsValue,
      @NonNull RelativeLayout cholesterol, @NonNull ImageView cholesterolArrow,
      @NonNull BiometricInfoView cholesterolDate, @NonNull LinearLayout cholesterolForm,
      @NonNull ImageView cholesterolIcon, @NonNull RelativeLayout glucose,
      @NonNull ImageView glucoseArrow, @NonNull ImageView glucoseIcon,
      @NonNull CustomEditText hdlValue, @NonNull CustomEditText height,
      @NonNull CustomEditText ldlValue, @NonNull Button saveBMI, @NonNull Button saveBP,
      @NonNull Button saveBS, @NonNull Button saveCholesterol, @NonNull CustomEditText tgValue,
      @NonNull LayoutToolbarWithBackButtonBinding toolbarLayout,
      @NonNull CustomEditText weight) {
    this.rootView = rootView;
    this.bmi = bmi;
    this.bmiArrow = bmiArrow;
    this.bmiDate = bmiDate;
    this.bmiForm = bmiForm;
    this.bmiIcon = bmiIcon;
    this.bp = bp;
    this.bpArrow = bpArrow;
    this.bpDate = bpDate;
    this.bpForm = bpForm;
    this.bpIcon = bpIcon;
    this.bpValue = bpValue;
    this.bsDate = bsDate;
    this.bsForm = bsForm;
    this.bsValue = bsValue;
    this.cholesterol = cholesterol;
    this.cholesterolArrow = cholesterolArrow;
    this.cholesterolDate = cholesterolDate;
    this.cholesterolForm = cholesterolForm;
    this.cholesterolIcon = cholesterolIcon;
    this.glucose = glucose;
    this.glucoseArrow = glucoseArrow;
    this.glucoseIcon = glucoseIcon;
    this.hdlValue = hdlValue;
    this.height = height;
    this.ldlValue = ldlValue;
    this.saveBMI = saveBMI;
    this.saveBP = saveBP;
    this.saveBS = saveBS;
    this.saveCholesterol = saveCholesterol;
    this.tgValue = tgValue;
    this.toolbarLayout = toolbarLayout;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call: the root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityBiometricsEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, and the root
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiometricsEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. The parent still supplies layout
    // params, but the call then returns the layout's own root rather than the parent, and bind
    // must receive that root.
    View root = inflater.inflate(R.layout.activity_biometrics_entry, parent, false);
    // A true flag requires a non-null parent; with a null parent this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiometricsEntryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Every failed lookup breaks out of this block to the throw below, the only route there, so id
    // is always set when the message is built. Lookups run in alphabetical order of id name, not
    // screen order: if both bpForm and saveBS are missing, bpForm is reported.
    missingId: {
      id = R.id.bmi;
      RelativeLayout bmi = ViewBindings.findChildViewById(rootView, id);
      if (bmi == null) {
        break missingId;
      }

      id = R.id.bmiArrow;
      ImageView bmiArrow = ViewBindings.findChildViewById(rootView, id);
      if (bmiArrow == null) {
        break missingId;
      }

      id = R.id.bmiDate;
      BiometricInfoView bmiDate = ViewBindings.findChildViewById(rootView, id);
      if (bmiDate == null) {
        break missingId;
      }

      id = R.id.bmiForm;
      LinearLayout bmiForm = ViewBindings.findChildViewById(rootView, id);
      if (bmiForm == null) {
        break missingId;
      }

      id = R.id.bmiIcon;
      ImageView bmiIcon = ViewBindings.findChildViewById(rootView, id);
      if (bmiIcon == null) {
        break missingId;
      }

      id = R.id.bp;
      RelativeLayout bp = ViewBindings.findChildViewById(rootView, id);
      if (bp == null) {
        break missingId;
      }

      id = R.id.bpArrow;
      ImageView bpArrow = ViewBindings.findChildViewById(rootView, id);
      if (bpArrow == null) {
        break missingId;
      }

      id = R.id.bpDate;
      BiometricInfoView bpDate = ViewBindings.findChildViewById(rootView, id);
      if (bpDate == null) {
        break missingId;
      }

      id = R.id.bpForm;
      LinearLayout bpForm = ViewBindings.findChildViewById(rootView, id);
      if (bpForm == null) {
        break missingId;
      }

      id = R.id.bpIcon;
      ImageView bpIcon = ViewBindings.findChildViewById(rootView, id);
      if (bpIcon == null) {
        break missingId;
      }

      id = R.id.bpValue;
      CustomEditText bpValue = ViewBindings.findChildViewById(rootView, id);
      if (bpValue == null) {
        break missingId;
      }

      // The bs group has no container, arrow or icon lookups, unlike bmi, bp and cholesterol; only
      // bsDate, bsForm and bsValue are required.
      id = R.id.bsDate;
      BiometricInfoView bsDate = ViewBindings.findChildViewById(rootView, id);
      if (bsDate == null) {
        break missingId;
      }

      id = R.id.bsForm;
      LinearLayout bsForm = ViewBindings.findChildViewById(rootView, id);
      if (bsForm == null) {
        break missingId;
      }

      id = R.id.bsValue;
      CustomEditText bsValue = ViewBindings.findChildViewById(rootView, id);
      if (bsValue == null) {
        break missingId;
      }

      id = R.id.cholesterol;
      RelativeLayout cholesterol = ViewBindings.findChildViewById(rootView, id);
      if (cholesterol == null) {
        break missingId;
      }

      id = R.id.cholesterolArrow;
      ImageView cholesterolArrow = ViewBindings.findChildViewById(rootView, id);
      if (cholesterolArrow == null) {
        break missingId;
      }

      id = R.id.cholesterolDate;
      BiometricInfoView cholesterolDate = ViewBindings.findChildViewById(rootView, id);
      if (cholesterolDate == null) {
        break missingId;
      }

      id = R.id.cholesterolForm;
      LinearLayout cholesterolForm = ViewBindings.findChildViewById(rootView, id);
      if (cholesterolForm == null) {
        break missingId;
      }

      id = R.id.cholesterolIcon;
      ImageView cholesterolIcon = ViewBindings.findChildViewById(rootView, id);
      if (cholesterolIcon == null) {
        break missingId;
      }

      // glucose, by contrast, has a container, arrow and icon, but no date, form or value lookups.
      id = R.id.glucose;
      RelativeLayout glucose = ViewBindings.findChildViewById(rootView, id);
      if (glucose == null) {
        break missingId;
      }

      id = R.id.glucoseArrow;
      ImageView glucoseArrow = ViewBindings.findChildViewById(rootView, id);
      if (glucoseArrow == null) {
        break missingId;
      }

      id = R.id.glucoseIcon;
      ImageView glucoseIcon = ViewBindings.findChildViewById(rootView, id);
      if (glucoseIcon == null) {
        break missingId;
      }

      // hdlValue, height and ldlValue sit next to each other only because the order is
      // alphabetical; the lookups are not grouped by form.
      id = R.id.hdlValue;
      CustomEditText hdlValue = ViewBindings.findChildViewById(rootView, id);
      if (hdlValue == null) {
        break missingId;
      }

      id = R.id.height;
      CustomEditText height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.ldlValue;
      CustomEditText ldlValue = ViewBindings.findChildViewById(rootView, id);
      if (ldlValue == null) {
        break missingId;
      }

      // The four save buttons match the four form groups by name; there is no glucose save button.
      id = R.id.saveBMI;
      Button saveBMI = ViewBindings.findChildViewById(rootView, id);
      if (saveBMI == null) {
        break missingId;
      }

      id = R.id.saveBP;
      Button saveBP = ViewBindings.findChildViewById(rootView, id);
      if (saveBP == null) {
        break missingId;
      }

      id = R.id.saveBS;
      Button saveBS = ViewBindings.findChildViewById(rootView, id);
      if (saveBS == null) {
        break missingId;
      }

      id = R.id.saveCholesterol;
      Button saveCholesterol = ViewBindings.findChildViewById(rootView, id);
      if (saveCholesterol == null) {
        break missingId;
      }

      id = R.id.tgValue;
      CustomEditText tgValue = ViewBindings.findChildViewById(rootView, id);
      if (tgValue == null) {
        break missingId;
      }

      // Found as a plain View because the field's type is a binding, not a view; the next line
      // wraps it.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This nested bind runs before weight is checked, so whatever it does with the toolbar
      // subtree happens even when weight turns out to be missing and no binding is returned.
      LayoutToolbarWithBackButtonBinding binding_toolbarLayout = LayoutToolbarWithBackButtonBinding.bind(toolbarLayout);

      id = R.id.weight;
      CustomEditText weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The cast needs the root to be a ScrollView; any other root type throws a
      // ClassCastException even after all 32 children were found.
      return new ActivityBiometricsEntryBinding((ScrollView) rootView, bmi, bmiArrow, bmiDate,
          bmiForm, bmiIcon, bp, bpArrow, bpDate, bpForm, bpIcon, bpValue, bsDate, bsForm, bsValue,
          cholesterol, cholesterolArrow, cholesterolDate, cholesterolForm, cholesterolIcon, glucose,
          glucoseArrow, glucoseIcon, hdlValue, height, ldlValue, saveBMI, saveBP, saveBS,
          saveCholesterol, tgValue, binding_toolbarLayout, weight);
    }
    // getResourceName gives the id as package:id/name, so a missing height view reports a name
    // ending in id/height.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
