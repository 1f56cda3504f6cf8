/*
 * Binds the layout_forgot_username_without_id tree, rooted at a LinearLayout, to seventeen typed
 * views. These include four EditText inputs, each paired with an error TextView, and a Material
 * TextInputLayout. inflate creates the tree and delegates to bind. bind resolves sixteen children
 * by id in a fixed order and uses the root itself as usernameWithoutIDLayout. It either builds the
 * binding with every field non-null or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class LayoutForgotUsernameWithoutIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field here is final and non-null once the constructor has run, because bind refuses to
   * construct with any lookup missing.
   */
  @NonNull
  public final EditText editTextDOB;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextSSN;

  @NonNull
  public final EditText editTextZIP;

  @NonNull
  public final TextView errorDOBNoID;

  @NonNull
  public final TextView errorLastNameNoID;

  @NonNull
  public final TextView errorSSNNoID;

  @NonNull
  public final TextView errorZIPNoID;

  @NonNull
  public final ImageView goBack6;

  @NonNull
  public final TextView passwordForgotTitle;

  @NonNull
  public final TextView passwordUserName;

  /**
   * A TextInputLayout from the Material Components library; the view with id ssnLayout must be of
   * that type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputLayout ssnLayout;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final RelativeLayout userNameTitleLayout;

  /**
   * The same object as rootView, so this field and getRoot() always return one view.
   */
  @NonNull
  public final LinearLayout usernameWithoutIDLayout;

  @NonNull
  public final ImageView whyWeNeed;

  @NonNull
  public final TextView withoutIdRetrieveUsername;

  /**
   * Only assigns; it trusts bind to have checked every argument.
   */
  private LayoutForgotUsernameWithoutIdBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextDOB, @NonNull EditText editTextLastName,
      @NonNull EditText editTextSSN, @NonNull EditText editTextZIP,
      @NonNull TextView errorDOBNoID, @NonNull TextView errorLastNameNoID,
      @NonNull TextView errorSSNNoID, @NonNull TextView errorZIPNoID, @NonNull ImageView goBack6,
      @NonNull TextView passwordForgotTitle, @NonNull TextView passwordUserName,
      @NonNull TextInputLayout ssnLayout, @NonNull TextView textUserName,
      @NonNull RelativeLayout userNameTitleLayout, @NonNull LinearLayout usernameWithoutIDLayout,
      @NonNull ImageView whyWeNeed, @NonNull TextView withoutIdRetrieveUsername) {
    this.rootView = rootView;
    this.editTextDOB = editTextDOB;
    this.editTextLastName = editTextLastName;
    this.editTextSSN = editTextSSN;
    this.editTextZIP = editTextZIP;
    this.errorDOBNoID = errorDOBNoID;
    this.errorLastNameNoID = errorLastNameNoID;
    this.errorSSNNoID = errorSSNNoID;
    this.errorZIPNoID = errorZIPNoID;
    this.goBack6 = goBack6;
    this.passwordForgotTitle = passwordForgotTitle;
    this.passwordUserName = passwordUserName;
    this.ssnLayout = ssnLayout;
    this.textUserName = textUserName;
    this.userNameTitleLayout = userNameTitleLayout;
    this.usernameWithoutIDLayout = usernameWithoutIDLayout;
    this.whyWeNeed = whyWeNeed;
    this.withoutIdRetrieveUsername = withoutIdRetrieveUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the result is a detached root without parent layout
   * params.
   */
  @NonNull
  public static LayoutForgotUsernameWithoutIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root to parent only on request. attachToParent true with a
   * null parent throws a NullPointerException from addView.
   */
  @NonNull
  public static LayoutForgotUsernameWithoutIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than parent, which is the
    // view bind must receive.
    View root = inflater.inflate(R.layout.layout_forgot_username_without_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the LinearLayout root of this layout; the casts at the end fail with
   * ClassCastException for any other root type.
   */
  @NonNull
  public static LayoutForgotUsernameWithoutIdBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order, so the message names the earliest absent id. With
      // editTextZIP and whyWeNeed both missing, it names editTextZIP.
      id = R.id.editTextDOB;
      EditText editTextDOB = ViewBindings.findChildViewById(rootView, id);
      if (editTextDOB == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      EditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextSSN;
      EditText editTextSSN = ViewBindings.findChildViewById(rootView, id);
      if (editTextSSN == null) {
        break missingId;
      }

      id = R.id.editTextZIP;
      EditText editTextZIP = ViewBindings.findChildViewById(rootView, id);
      if (editTextZIP == null) {
        break missingId;
      }

      id = R.id.errorDOBNoID;
      TextView errorDOBNoID = ViewBindings.findChildViewById(rootView, id);
      if (errorDOBNoID == null) {
        break missingId;
      }

      id = R.id.errorLastNameNoID;
      TextView errorLastNameNoID = ViewBindings.findChildViewById(rootView, id);
      if (errorLastNameNoID == null) {
        break missingId;
      }

      id = R.id.errorSSNNoID;
      TextView errorSSNNoID = ViewBindings.findChildViewById(rootView, id);
      if (errorSSNNoID == null) {
        break missingId;
      }

      id = R.id.errorZIPNoID;
      TextView errorZIPNoID = ViewBindings.findChildViewById(rootView, id);
      if (errorZIPNoID == null) {
        break missingId;
      }

      id = R.id.goBack6;
      ImageView goBack6 = ViewBindings.findChildViewById(rootView, id);
      if (goBack6 == null) {
        break missingId;
      }

      id = R.id.passwordForgotTitle;
      TextView passwordForgotTitle = ViewBindings.findChildViewById(rootView, id);
      if (passwordForgotTitle == null) {
        break missingId;
      }

      id = R.id.passwordUserName;
      TextView passwordUserName = ViewBindings.findChildViewById(rootView, id);
      if (passwordUserName == null) {
        break missingId;
      }

      id = R.id.ssnLayout;
      TextInputLayout ssnLayout = ViewBindings.findChildViewById(rootView, id);
      if (ssnLayout == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.userNameTitleLayout;
      RelativeLayout userNameTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (userNameTitleLayout == null) {
        break missingId;
      }

      // Taken by cast, not looked up, because findChildViewById searches only the root's
      // descendants. id is left unchanged, so this step never produces a missing-id message.
      LinearLayout usernameWithoutIDLayout = (LinearLayout) rootView;

      id = R.id.whyWeNeed;
      ImageView whyWeNeed = ViewBindings.findChildViewById(rootView, id);
      if (whyWeNeed == null) {
        break missingId;
      }

      id = R.id.withoutIdRetrieveUsername;
      TextView withoutIdRetrieveUsername = ViewBindings.findChildViewById(rootView, id);
      if (withoutIdRetrieveUsername == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; many share the type EditText or
      // TextView, so a swap would compile and silently bind the wrong views.
      return new LayoutForgotUsernameWithoutIdBinding((LinearLayout) rootView, editTextDOB,
          editTextLastName, editTextSSN, editTextZIP, errorDOBNoID, errorLastNameNoID,
          errorSSNNoID, errorZIPNoID, goBack6, passwordForgotTitle, passwordUserName, ssnLayout,
          textUserName, userNameTitleLayout, usernameWithoutIDLayout, whyWeNeed,
          withoutIdRetrieveUsername);
    }
    // getResourceName gives the full package:type/entry name of the failing id and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
