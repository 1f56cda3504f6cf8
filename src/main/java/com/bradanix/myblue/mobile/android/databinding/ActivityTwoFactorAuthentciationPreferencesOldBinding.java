/*
 * Wraps R.layout.activity_two_factor_authentciation_preferences_old: a LinearLayout root with a
 * single RecyclerView named preferredMethods. Both inflate overloads route through bind, which
 * confirms the RecyclerView is present before building the binding. Otherwise it throws a
 * NullPointerException naming the absent view. The private constructor means each instance comes
 * from bind with the child already checked.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class ActivityTwoFactorAuthentciationPreferencesOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null after bind, because bind throws when the view cannot be found.
   */
  @NonNull
  public final RecyclerView preferredMethods;

  private ActivityTwoFactorAuthentciationPreferencesOldBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView preferredMethods) {
    this.rootView = rootView;
    this.preferredMethods = preferredMethods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoFactorAuthentciationPreferencesOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoFactorAuthentciationPreferencesOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true flag paired with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_two_factor_authentciation_preferences_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoFactorAuthentciationPreferencesOldBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.preferredMethods;
      RecyclerView preferredMethods = ViewBindings.findChildViewById(rootView, id);
      if (preferredMethods == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root element is a LinearLayout.
      return new ActivityTwoFactorAuthentciationPreferencesOldBinding((LinearLayout) rootView,
          preferredMethods);
    }
    // With one required child, the message can only name R.id.preferredMethods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
