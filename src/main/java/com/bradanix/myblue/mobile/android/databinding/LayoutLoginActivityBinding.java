/*
 * Binds the login screen layout to typed references to its root and to 26 named views, one of
 * which is itself a nested binding for an included toolbar. The inflate overloads inflate the
 * layout without attaching it, add the root to the parent only when asked, and pass it to bind.
 * bind resolves each id in one fixed order, storing the toolbar's view as a LayoutToolbarBinding.
 * It builds the binding only when every lookup succeeds; otherwise it throws, naming the first
 * missing id. Fields are final and set once by the private constructor, so an instance never has a
 * missing view.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutLoginActivityBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a RelativeLayout.
   * getRoot hands it back under that concrete type rather than the plain View of the ViewBinding
   * contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final TextView copyRightsText;

  @NonNull
  public final EditText editTextLoginPassword;

  @NonNull
  public final EditText editTextLoginUserName;

  @NonNull
  public final ImageView fingerPrint;

  @NonNull
  public final RelativeLayout forgotLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final RelativeLayout frameLayoutParent;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout loginButton;

  @NonNull
  public final LinearLayout loginOptions;

  @NonNull
  public final ScrollView loginScrollView;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final ImageView myBlueTitle;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView passwordError;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final FrameLayout preLoginLayout;

  @NonNull
  public final TextView register;

  @NonNull
  public final SwitchCompat rememberSwitch;

  /**
   * Holds a binding object rather than a view, so the toolbar's own children are reached through
   * this field's members.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final RelativeLayout touchIdLayout;

  @NonNull
  public final SwitchCompat touchidSwitch;

  @NonNull
  public final TextView usernameError;

  private LayoutLoginActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull TextView copyRightsText,
      @NonNull EditText editTextLoginPassword, @NonNull EditText editTextLoginUserName,
      @NonNull ImageView fingerPrint, @NonNull RelativeLayout forgotLayout,
      @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
      @NonNull RelativeLayout frameLayoutParent, @NonNull View line,
      @NonNull LinearLayout loginButton, @NonNull LinearLayout loginOptions,
      @NonNull ScrollView loginScrollView, @NonNull RelativeLayout mainLayout,
      @NonNull ScrollView mainScrollView, @NonNull ImageView myBlueTitle,
      @NonNull RelativeLayout parentLayout, @NonNull TextView passwordError,
      @NonNull TextInputLayout passwordLayout, @NonNull FrameLayout preLoginLayout,
      @NonNull TextView register, @NonNull SwitchCompat rememberSwitch,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull RelativeLayout touchIdLayout,
      @NonNull SwitchCompat touchidSwitch, @NonNull TextView usernameError) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.copyRightsText = copyRightsText;
    this.editTextLoginPassword = editTextLoginPassword;
    this.editTextLoginUserName = editTextLoginUserName;
    this.fingerPrint = fingerPrint;
    this.forgotLayout = forgotLayout;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.frameLayoutParent = frameLayoutParent;
    this.line = line;
    this.loginButton = loginButton;
    this.loginOptions = loginOptions;
    this.loginScrollView = loginScrollView;
    this.mainLayout = mainLayout;
    this.mainScrollView = mainScrollView;
    this.myBlueTitle = myBlueTitle;
    this.parentLayout = parentLayout;
    this.passwordError = passwordError;
    this.passwordLayout = passwordLayout;
    this.preLoginLayout = preLoginLayout;
    this.register = register;
    this.rememberSwitch = rememberSwitch;
    this.toolbarLayout = toolbarLayout;
    this.touchIdLayout = touchIdLayout;
    this.touchidSwitch = touchidSwitch;
    this.usernameError = usernameError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled separately because inflating with attach set to true returns the
    // parent instead of the inflated root that bind requires. Supplying the parent still lets
    // layout parameters be resolved.
    View root = inflater.inflate(R.layout.layout_login_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups below run in a fixed order, and the first one that comes back null decides which
    // id the error reports.
    missingId: {
      id = R.id.bottomNavigationView;
      // findChildViewById returns null instead of throwing when no view below rootView has the id,
      // which is what each null check depends on.
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.copy_rights_text;
      TextView copyRightsText = ViewBindings.findChildViewById(rootView, id);
      if (copyRightsText == null) {
        break missingId;
      }

      id = R.id.editTextLoginPassword;
      EditText editTextLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextLoginPassword == null) {
        break missingId;
      }

      id = R.id.editTextLoginUserName;
      EditText editTextLoginUserName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLoginUserName == null) {
        break missingId;
      }

      id = R.id.fingerPrint;
      ImageView fingerPrint = ViewBindings.findChildViewById(rootView, id);
      if (fingerPrint == null) {
        break missingId;
      }

      id = R.id.forgotLayout;
      RelativeLayout forgotLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.frameLayoutParent;
      RelativeLayout frameLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutParent == null) {
        break missingId;
      }

      id = R.id.line;
      // Found as a plain View to match the field, so the element in the layout may be of any view
      // type.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loginButton;
      LinearLayout loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginOptions;
      LinearLayout loginOptions = ViewBindings.findChildViewById(rootView, id);
      if (loginOptions == null) {
        break missingId;
      }

      id = R.id.loginScrollView;
      ScrollView loginScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loginScrollView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.myBlueTitle;
      ImageView myBlueTitle = ViewBindings.findChildViewById(rootView, id);
      if (myBlueTitle == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.passwordError;
      TextView passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.preLoginLayout;
      FrameLayout preLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (preLoginLayout == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.rememberSwitch;
      SwitchCompat rememberSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rememberSwitch == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      // Only the presence of the included layout's root is checked here; the views inside it are
      // resolved by LayoutToolbarBinding.bind on the next line.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the remaining lookups,
      // and it replaces the raw view in the constructor call.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // Another id whose spelling, touch_id_layout, differs from its field name, touchIdLayout.
      id = R.id.touch_id_layout;
      RelativeLayout touchIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (touchIdLayout == null) {
        break missingId;
      }

      id = R.id.touchidSwitch;
      SwitchCompat touchidSwitch = ViewBindings.findChildViewById(rootView, id);
      if (touchidSwitch == null) {
        break missingId;
      }

      id = R.id.usernameError;
      TextView usernameError = ViewBindings.findChildViewById(rootView, id);
      if (usernameError == null) {
        break missingId;
      }

      // Reached only when all 26 lookups have succeeded. The cast fails with a ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new LayoutLoginActivityBinding((RelativeLayout) rootView, bottomNavigationView,
          copyRightsText, editTextLoginPassword, editTextLoginUserName, fingerPrint, forgotLayout,
          frameLayout, frameLayout2, frameLayoutParent, line, loginButton, loginOptions,
          loginScrollView, mainLayout, mainScrollView, myBlueTitle, parentLayout, passwordError,
          passwordLayout, preLoginLayout, register, rememberSwitch, binding_toolbarLayout,
          touchIdLayout, touchidSwitch, usernameError);
    }
    // id still holds the last id tried, which is the first missing one. For example, if
    // passwordError and usernameError are both absent, only passwordError is named because it is
    // checked first; usernameError is reported only once passwordError exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
