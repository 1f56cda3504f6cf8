/*
 * Gives typed access to the views of the layout_benefits_oop resource. Either inflate overload
 * inflates it, adds it to a parent only when asked, and passes the root to bind. bind looks up
 * eight required child IDs in turn and builds the instance only if every one is found; otherwise
 * it throws, naming the first ID it missed. The private constructor sets every final field once,
 * so a binding stays tied to the tree it was built from.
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

public final class LayoutBenefitsOopBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts its argument to RelativeLayout, so a root of any other
   * class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar familyOopProgressBar;

  @NonNull
  public final TextView familySpent;

  @NonNull
  public final TextView familyTotal;

  @NonNull
  public final ProgressBar individualOopProgressBar;

  @NonNull
  public final TextView individualSpent;

  @NonNull
  public final TextView individualTotal;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private LayoutBenefitsOopBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar familyOopProgressBar, @NonNull TextView familySpent,
      @NonNull TextView familyTotal, @NonNull ProgressBar individualOopProgressBar,
      @NonNull TextView individualSpent, @NonNull TextView individualTotal,
      @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.familyOopProgressBar = familyOopProgressBar;
    this.familySpent = familySpent;
    this.familyTotal = familyTotal;
    this.individualOopProgressBar = individualOopProgressBar;
    this.individualSpent = individualSpent;
    this.individualTotal = individualTotal;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBenefitsOopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBenefitsOopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since it would then return the parent rather than the
    // inflated view that bind needs. Attaching happens by hand below, and a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.layout_benefits_oop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBenefitsOopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID tried, so after a break it names the missing view. If only familySpent
    // is absent, the familyOopProgressBar lookup succeeds, the next check breaks, and the message
    // ends with the resource name of R.id.familySpent.
    missingId: {
      id = R.id.familyOopProgressBar;
      // findChildViewById searches below rootView only, and its result is cast to the declared
      // type, so a view with this ID but another class throws instead of returning null.
      ProgressBar familyOopProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (familyOopProgressBar == null) {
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

      id = R.id.individualOopProgressBar;
      ProgressBar individualOopProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (individualOopProgressBar == null) {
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

      return new LayoutBenefitsOopBinding((RelativeLayout) rootView, familyOopProgressBar,
          familySpent, familyTotal, individualOopProgressBar, individualSpent, individualTotal,
          title1, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
