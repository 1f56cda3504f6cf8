/*
 * Binds an inflated activity_blue_wellness_profile layout, whose root is a NestedScrollView, to
 * typed fields. The fields are eight CustomRadioButton options, a title and a subtitle TextView,
 * and a submit Button. Both inflate overloads funnel into bind. bind finds each child by id, then
 * passes all eleven views to the private constructor. If any child is absent, no binding is built.
 * Instead a NullPointerException names that child's resource. Once built, the fields are final and
 * the root is exposed through getRoot.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.bwp.CustomRadioButton;

public final class ActivityBlueWellnessProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomRadioButton asthma;

  @NonNull
  public final CustomRadioButton bp;

  @NonNull
  public final CustomRadioButton cholesterol;

  @NonNull
  public final CustomRadioButton glucose;

  @NonNull
  public final CustomRadioButton other;

  @NonNull
  public final CustomRadioButton pregnancy;

  @NonNull
  public final CustomRadioButton provider;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomRadioButton tobacco;

  /**
   * Reachable only from bind, so every argument has already been checked for null.
   */
  private ActivityBlueWellnessProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomRadioButton asthma, @NonNull CustomRadioButton bp,
      @NonNull CustomRadioButton cholesterol, @NonNull CustomRadioButton glucose,
      @NonNull CustomRadioButton other, @NonNull CustomRadioButton pregnancy,
      @NonNull CustomRadioButton provider, @NonNull TextView subTitle, @NonNull Button submit,
      @NonNull TextView title, @NonNull CustomRadioButton tobacco) {
    this.rootView = rootView;
    this.asthma = asthma;
    this.bp = bp;
    this.cholesterol = cholesterol;
    this.glucose = glucose;
    this.other = other;
    this.pregnancy = pregnancy;
    this.provider = provider;
    this.subTitle = subTitle;
    this.submit = submit;
    this.title = title;
    this.tobacco = tobacco;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlueWellnessProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlueWellnessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the false flag stops the inflater
    // from adding the root to it.
    View root = inflater.inflate(R.layout.activity_blue_wellness_profile, parent, false);
    // With attachToParent true, a null parent fails on the addView call, so callers asking for
    // attachment must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlueWellnessProfileBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Children are checked in the fixed order asthma, bp, cholesterol, glucose, other, pregnancy,
    // provider, subTitle, submit, title, tobacco. Because id is assigned before each search, a
    // break keeps the id of the first missing view. Example: if the first seven are found and
    // subTitle is absent, the exception names subTitle, and later views such as submit are never
    // searched.
    missingId: {
      id = R.id.asthma;
      CustomRadioButton asthma = ViewBindings.findChildViewById(rootView, id);
      if (asthma == null) {
        break missingId;
      }

      id = R.id.bp;
      CustomRadioButton bp = ViewBindings.findChildViewById(rootView, id);
      if (bp == null) {
        break missingId;
      }

      id = R.id.cholesterol;
      CustomRadioButton cholesterol = ViewBindings.findChildViewById(rootView, id);
      if (cholesterol == null) {
        break missingId;
      }

      id = R.id.glucose;
      CustomRadioButton glucose = ViewBindings.findChildViewById(rootView, id);
      if (glucose == null) {
        break missingId;
      }

      id = R.id.other;
      CustomRadioButton other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.pregnancy;
      CustomRadioButton pregnancy = ViewBindings.findChildViewById(rootView, id);
      if (pregnancy == null) {
        break missingId;
      }

      id = R.id.provider;
      CustomRadioButton provider = ViewBindings.findChildViewById(rootView, id);
      if (provider == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // submit is typed as a plain Button, unlike the option views, so a different widget class
      // under this id would not match the field's type.
      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tobacco;
      CustomRadioButton tobacco = ViewBindings.findChildViewById(rootView, id);
      if (tobacco == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so the layout's top-level element must be that type
      // or this line throws ClassCastException.
      return new ActivityBlueWellnessProfileBinding((NestedScrollView) rootView, asthma, bp,
          cholesterol, glucose, other, pregnancy, provider, subTitle, submit, title, tobacco);
    }
    // Only a break reaches this point. getResourceName turns the remembered numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
