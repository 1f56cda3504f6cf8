/*
 * Binds the deductible layout: a RelativeLayout root holding four ProgressBars and twelve
 * TextViews, all looked up by id. bind checks the sixteen ids in a fixed order and throws on the
 * first one missing, so every field of a returned binding is non-null. Both inflate overloads end
 * in bind. No public field aliases the root; it is reachable only through getRoot.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class LayoutBenefitsDeductibleBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. bind casts it to RelativeLayout only after all sixteen lookups
   * succeed, so a root of another type fails with ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar familyDeductibleProgressBar;

  @NonNull
  public final ProgressBar familyNonNetworkDeductibleProgressBar;

  @NonNull
  public final TextView familyNonNetworkSpent;

  @NonNull
  public final TextView familyNonNetworkTotal;

  @NonNull
  public final TextView familySpent;

  @NonNull
  public final TextView familyTotal;

  @NonNull
  public final ProgressBar iProgressbar;

  @NonNull
  public final ProgressBar individualNonNetworkDeductibleProgressBar;

  @NonNull
  public final TextView individualNonNetworkSpent;

  @NonNull
  public final TextView individualNonNetworkTotal;

  @NonNull
  public final TextView individualSpent;

  @NonNull
  public final TextView individualTotal;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * Private and called only from bind after every lookup has passed. Each argument is stored as
   * is. The parameter order must match the call in bind: many neighbouring parameters share a
   * type, so a swapped pair would still compile and bind the wrong views.
   */
  private LayoutBenefitsDeductibleBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar familyDeductibleProgressBar,
      @NonNull ProgressBar familyNonNetworkDeductibleProgressBar,
      @NonNull TextView familyNonNetworkSpent, @NonNull TextView familyNonNetworkTotal,
      @NonNull TextView familySpent, @NonNull TextView familyTotal,
      @NonNull ProgressBar iProgressbar, @NonNull ProgressBar individualNonNetworkDeductibleProgressBar,
      @NonNull TextView individualNonNetworkSpent, @NonNull TextView individualNonNetworkTotal,
      @NonNull TextView individualSpent, @NonNull TextView individualTotal,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4) {
    this.rootView = rootView;
    this.familyDeductibleProgressBar = familyDeductibleProgressBar;
    this.familyNonNetworkDeductibleProgressBar = familyNonNetworkDeductibleProgressBar;
    this.familyNonNetworkSpent = familyNonNetworkSpent;
    this.familyNonNetworkTotal = familyNonNetworkTotal;
    this.familySpent = familySpent;
    this.familyTotal = familyTotal;
    this.iProgressbar = iProgressbar;
    this.individualNonNetworkDeductibleProgressBar = individualNonNetworkDeductibleProgressBar;
    this.individualNonNetworkSpent = individualNonNetworkSpent;
    this.individualNonNetworkTotal = individualNonNetworkTotal;
    this.individualSpent = individualSpent;
    this.individualTotal = individualTotal;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must place getRoot() into a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutBenefitsDeductibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach set to false gives the root layout params from parent
   * without adding it. attachToParent true adds it afterwards and then needs a non-null parent.
   */
  @NonNull
  public static LayoutBenefitsDeductibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_benefits_deductible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in the order below and stops at the first missing view. The numeric
   * id of that view is left in id for the error message.
   */
  @NonNull
  public static LayoutBenefitsDeductibleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // For example, when familySpent is absent, the checks for the four views before it pass, id
      // is set to R.id.familySpent, the lookup returns null, and the break skips straight to the
      // throw with that id.
      id = R.id.familyDeductibleProgressBar;
      ProgressBar familyDeductibleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (familyDeductibleProgressBar == null) {
        break missingId;
      }

      id = R.id.familyNonNetworkDeductibleProgressBar;
      ProgressBar familyNonNetworkDeductibleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (familyNonNetworkDeductibleProgressBar == null) {
        break missingId;
      }

      id = R.id.familyNonNetworkSpent;
      TextView familyNonNetworkSpent = ViewBindings.findChildViewById(rootView, id);
      if (familyNonNetworkSpent == null) {
        break missingId;
      }

      id = R.id.familyNonNetworkTotal;
      TextView familyNonNetworkTotal = ViewBindings.findChildViewById(rootView, id);
      if (familyNonNetworkTotal == null) {
        break missingId;
      }

      id = R.id.familySpent;
      TextView familySpent = ViewBindings.findChildViewById(rootView, id);
      if (familySpent == null) {
        break missingId;
      }

      id = R.id.familyTotal;
      TextView familyTotal = ViewBindings.findChildViewById(rootView, id);
      if (familyTotal == null) {
        break missingId;
      }

      id = R.id.iProgressbar;
      ProgressBar iProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (iProgressbar == null) {
        break missingId;
      }

      id = R.id.individualNonNetworkDeductibleProgressBar;
      ProgressBar individualNonNetworkDeductibleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (individualNonNetworkDeductibleProgressBar == null) {
        break missingId;
      }

      id = R.id.individualNonNetworkSpent;
      TextView individualNonNetworkSpent = ViewBindings.findChildViewById(rootView, id);
      if (individualNonNetworkSpent == null) {
        break missingId;
      }

      id = R.id.individualNonNetworkTotal;
      TextView individualNonNetworkTotal = ViewBindings.findChildViewById(rootView, id);
      if (individualNonNetworkTotal == null) {
        break missingId;
      }

      id = R.id.individualSpent;
      TextView individualSpent = ViewBindings.findChildViewById(rootView, id);
      if (individualSpent == null) {
        break missingId;
      }

      id = R.id.individualTotal;
      TextView individualTotal = ViewBindings.findChildViewById(rootView, id);
      if (individualTotal == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all lookups. A wrongly typed root with
      // all ids present therefore throws ClassCastException rather than the missing-view error.
      return new LayoutBenefitsDeductibleBinding((RelativeLayout) rootView,
          familyDeductibleProgressBar, familyNonNetworkDeductibleProgressBar, familyNonNetworkSpent,
          familyNonNetworkTotal, familySpent, familyTotal, iProgressbar,
          individualNonNetworkDeductibleProgressBar, individualNonNetworkSpent,
          individualNonNetworkTotal, individualSpent, individualTotal, title1, title2, title3, title4);
    }
    // Turns the failing id into its resource name, so the exception message names the view instead
    // of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
