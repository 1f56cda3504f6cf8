/*
 * Binds the lifestyle layout, whose root is a NestedScrollView, to typed references for seven
 * child views: three CheckBoxes, two TextViews, a LinearLayout and a Button. Either inflate
 * overload builds the tree from R.layout.layout_lifestyle and passes it to bind. bind checks the
 * children in field order and builds the binding only when all seven are present. The class only
 * finds views and sets no listeners or state on them.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutLifestyleBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot() exposes scrolling methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView assistance;

  @NonNull
  public final LinearLayout assistanceSelection;

  /**
   * The three CheckBox fields only expose the widgets; their checked state lives in the views and
   * is not copied into the binding.
   */
  @NonNull
  public final CheckBox coachCheck;

  @NonNull
  public final CheckBox dieticianCheck;

  @NonNull
  public final CheckBox eapCheck;

  @NonNull
  public final TextView memberName;

  @NonNull
  public final Button saveAndContinue;

  private LayoutLifestyleBinding(@NonNull NestedScrollView rootView, @NonNull TextView assistance,
      @NonNull LinearLayout assistanceSelection, @NonNull CheckBox coachCheck,
      @NonNull CheckBox dieticianCheck, @NonNull CheckBox eapCheck, @NonNull TextView memberName,
      @NonNull Button saveAndContinue) {
    this.rootView = rootView;
    this.assistance = assistance;
    this.assistanceSelection = assistanceSelection;
    this.coachCheck = coachCheck;
    this.dieticianCheck = dieticianCheck;
    this.eapCheck = eapCheck;
    this.memberName = memberName;
    this.saveAndContinue = saveAndContinue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLifestyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; with attachToParent true, parent must be non-null
    // because addView is then called on it, and bind runs after the add.
    View root = inflater.inflate(R.layout.layout_lifestyle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLifestyleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its ID before searching; for example, a layout without R.id.eapCheck
    // passes four lookups and stops at the fifth, the exception names eapCheck, and memberName and
    // saveAndContinue are then never searched.
    missingId: {
      id = R.id.assistance;
      TextView assistance = ViewBindings.findChildViewById(rootView, id);
      if (assistance == null) {
        break missingId;
      }

      id = R.id.assistanceSelection;
      LinearLayout assistanceSelection = ViewBindings.findChildViewById(rootView, id);
      if (assistanceSelection == null) {
        break missingId;
      }

      id = R.id.coachCheck;
      CheckBox coachCheck = ViewBindings.findChildViewById(rootView, id);
      if (coachCheck == null) {
        break missingId;
      }

      id = R.id.dieticianCheck;
      CheckBox dieticianCheck = ViewBindings.findChildViewById(rootView, id);
      if (dieticianCheck == null) {
        break missingId;
      }

      id = R.id.eapCheck;
      CheckBox eapCheck = ViewBindings.findChildViewById(rootView, id);
      if (eapCheck == null) {
        break missingId;
      }

      id = R.id.memberName;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.saveAndContinue;
      Button saveAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (saveAndContinue == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if the layout's root is another
      // class, even when all seven children were found.
      return new LayoutLifestyleBinding((NestedScrollView) rootView, assistance,
          assistanceSelection, coachCheck, dieticianCheck, eapCheck, memberName, saveAndContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
