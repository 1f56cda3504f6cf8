/*
 * Holds typed references to the views of the account sharing verification layout, so callers read
 * fields instead of looking views up by id. Instances come only from bind, reached directly or
 * through either inflate overload. bind checks every required id before the private constructor
 * runs, so every public field is non-null once an object exists. The root is a LinearLayout and is
 * exposed both through getRoot and as accountSharingVerify. All fields are final and set once, so
 * a binding stays tied to the one view tree it was built from.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutAccountSharingVerifyBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it, and it is the same object
   * as accountSharingVerify.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText DOB;

  @NonNull
  public final TextView DOBText;

  @NonNull
  public final LinearLayout SSNLayout;

  @NonNull
  public final LinearLayout SubIDLayout;

  @NonNull
  public final EditText ZIP;

  @NonNull
  public final TextView ZIPText;

  /**
   * Not looked up by id in bind: it is the root view itself, so this field and getRoot always
   * refer to one object.
   */
  @NonNull
  public final LinearLayout accountSharingVerify;

  @NonNull
  public final EditText bradanixIdNumber;

  @NonNull
  public final TextView continueStep1;

  @NonNull
  public final EditText editTextSSN;

  @NonNull
  public final TextView effectiveDateText;

  @NonNull
  public final TextView errorDOB;

  @NonNull
  public final TextView errorFirstName;

  @NonNull
  public final TextView errorLastName;

  @NonNull
  public final TextView errorSSN;

  @NonNull
  public final TextView errorSubID;

  @NonNull
  public final TextView errorUniqueText;

  @NonNull
  public final TextView errorZIP;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final ImageView iImage;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView lastNameText;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextInputLayout ssnInput;

  @NonNull
  public final EditText uniqueCode;

  @NonNull
  public final LinearLayout uniqueCodeLayout;

  @NonNull
  public final Spinner verificationOptions;

  @NonNull
  public final RelativeLayout verificationOptionsLayout;

  @NonNull
  public final ScrollView verifyScrollview;

  /**
   * Private, so bind is the only caller. It stores each argument unchanged and relies on bind
   * having already rejected nulls.
   */
  private LayoutAccountSharingVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText DOB, @NonNull TextView DOBText, @NonNull LinearLayout SSNLayout,
      @NonNull LinearLayout SubIDLayout, @NonNull EditText ZIP, @NonNull TextView ZIPText,
      @NonNull LinearLayout accountSharingVerify, @NonNull EditText bradanixIdNumber,
      @NonNull TextView continueStep1, @NonNull EditText editTextSSN,
      @NonNull TextView effectiveDateText, @NonNull TextView errorDOB,
      @NonNull TextView errorFirstName, @NonNull TextView errorLastName, @NonNull TextView errorSSN,
      @NonNull TextView errorSubID, @NonNull TextView errorUniqueText, @NonNull TextView errorZIP,
      @NonNull EditText firstName, @NonNull TextView firstNameText, @NonNull ImageView iImage,
      @NonNull EditText lastName, @NonNull TextView lastNameText, @NonNull ImageView line,
      @NonNull TextInputLayout ssnInput, @NonNull EditText uniqueCode,
      @NonNull LinearLayout uniqueCodeLayout, @NonNull Spinner verificationOptions,
      @NonNull RelativeLayout verificationOptionsLayout, @NonNull ScrollView verifyScrollview) {
    this.rootView = rootView;
    this.DOB = DOB;
    this.DOBText = DOBText;
    this.SSNLayout = SSNLayout;
    this.SubIDLayout = SubIDLayout;
    this.ZIP = ZIP;
    this.ZIPText = ZIPText;
    this.accountSharingVerify = accountSharingVerify;
    this.bradanixIdNumber = bradanixIdNumber;
    this.continueStep1 = continueStep1;
    this.editTextSSN = editTextSSN;
    this.effectiveDateText = effectiveDateText;
    this.errorDOB = errorDOB;
    this.errorFirstName = errorFirstName;
    this.errorLastName = errorLastName;
    this.errorSSN = errorSSN;
    this.errorSubID = errorSubID;
    this.errorUniqueText = errorUniqueText;
    this.errorZIP = errorZIP;
    this.firstName = firstName;
    this.firstNameText = firstNameText;
    this.iImage = iImage;
    this.lastName = lastName;
    this.lastNameText = lastNameText;
    this.line = line;
    this.ssnInput = ssnInput;
    this.uniqueCode = uniqueCode;
    this.uniqueCodeLayout = uniqueCodeLayout;
    this.verificationOptions = verificationOptions;
    this.verificationOptionsLayout = verificationOptionsLayout;
    this.verifyScrollview = verifyScrollview;
  }

  /**
   * Returns the same view that bind received, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to build params
   * from and nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutAccountSharingVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater build layout params for the root
   * from parent, while attaching stays under this method's control. When attachToParent is true,
   * the root is added with addView, which needs parent to be non-null. The result always goes
   * through bind, so a missing view id fails here too.
   */
  @NonNull
  public static LayoutAccountSharingVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_account_sharing_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree whose root must be a LinearLayout. It looks up each required id in
   * a fixed order and stops at the first one that is absent.
   */
  @NonNull
  public static LayoutAccountSharingVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming exactly
    // the view that was missing. For example, if DOB is found but DOBText is not, the break at the
    // second check leaves id equal to R.id.DOBText, and the error names that resource.
    missingId: {
      id = R.id.DOB;
      EditText DOB = ViewBindings.findChildViewById(rootView, id);
      if (DOB == null) {
        break missingId;
      }

      id = R.id.DOBText;
      TextView DOBText = ViewBindings.findChildViewById(rootView, id);
      if (DOBText == null) {
        break missingId;
      }

      id = R.id.SSNLayout;
      LinearLayout SSNLayout = ViewBindings.findChildViewById(rootView, id);
      if (SSNLayout == null) {
        break missingId;
      }

      id = R.id.SubIDLayout;
      LinearLayout SubIDLayout = ViewBindings.findChildViewById(rootView, id);
      if (SubIDLayout == null) {
        break missingId;
      }

      id = R.id.ZIP;
      EditText ZIP = ViewBindings.findChildViewById(rootView, id);
      if (ZIP == null) {
        break missingId;
      }

      id = R.id.ZIPText;
      TextView ZIPText = ViewBindings.findChildViewById(rootView, id);
      if (ZIPText == null) {
        break missingId;
      }

      // The root itself stands for this view, so no lookup is done. The cast throws
      // ClassCastException if rootView is not a LinearLayout, before any id below is checked.
      LinearLayout accountSharingVerify = (LinearLayout) rootView;

      id = R.id.bradanixIdNumber;
      EditText bradanixIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (bradanixIdNumber == null) {
        break missingId;
      }

      id = R.id.continueStep1;
      TextView continueStep1 = ViewBindings.findChildViewById(rootView, id);
      if (continueStep1 == null) {
        break missingId;
      }

      id = R.id.editTextSSN;
      EditText editTextSSN = ViewBindings.findChildViewById(rootView, id);
      if (editTextSSN == null) {
        break missingId;
      }

      id = R.id.effectiveDateText;
      TextView effectiveDateText = ViewBindings.findChildViewById(rootView, id);
      if (effectiveDateText == null) {
        break missingId;
      }

      id = R.id.errorDOB;
      TextView errorDOB = ViewBindings.findChildViewById(rootView, id);
      if (errorDOB == null) {
        break missingId;
      }

      id = R.id.errorFirstName;
      TextView errorFirstName = ViewBindings.findChildViewById(rootView, id);
      if (errorFirstName == null) {
        break missingId;
      }

      id = R.id.errorLastName;
      TextView errorLastName = ViewBindings.findChildViewById(rootView, id);
      if (errorLastName == null) {
        break missingId;
      }

      id = R.id.errorSSN;
      TextView errorSSN = ViewBindings.findChildViewById(rootView, id);
      if (errorSSN == null) {
        break missingId;
      }

      id = R.id.errorSubID;
      TextView errorSubID = ViewBindings.findChildViewById(rootView, id);
      if (errorSubID == null) {
        break missingId;
      }

      id = R.id.errorUniqueText;
      TextView errorUniqueText = ViewBindings.findChildViewById(rootView, id);
      if (errorUniqueText == null) {
        break missingId;
      }

      id = R.id.errorZIP;
      TextView errorZIP = ViewBindings.findChildViewById(rootView, id);
      if (errorZIP == null) {
        break missingId;
      }

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameText;
      TextView firstNameText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.iImage;
      ImageView iImage = ViewBindings.findChildViewById(rootView, id);
      if (iImage == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameText;
      TextView lastNameText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameText == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ssnInput;
      TextInputLayout ssnInput = ViewBindings.findChildViewById(rootView, id);
      if (ssnInput == null) {
        break missingId;
      }

      id = R.id.uniqueCode;
      EditText uniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (uniqueCode == null) {
        break missingId;
      }

      id = R.id.uniqueCodeLayout;
      LinearLayout uniqueCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (uniqueCodeLayout == null) {
        break missingId;
      }

      id = R.id.verificationOptions;
      Spinner verificationOptions = ViewBindings.findChildViewById(rootView, id);
      if (verificationOptions == null) {
        break missingId;
      }

      id = R.id.verificationOptionsLayout;
      RelativeLayout verificationOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationOptionsLayout == null) {
        break missingId;
      }

      id = R.id.verifyScrollview;
      ScrollView verifyScrollview = ViewBindings.findChildViewById(rootView, id);
      if (verifyScrollview == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null. rootView is cast again for the root
      // field, so the root and accountSharingVerify end up as the same object.
      return new LayoutAccountSharingVerifyBinding((LinearLayout) rootView, DOB, DOBText, SSNLayout,
          SubIDLayout, ZIP, ZIPText, accountSharingVerify, bradanixIdNumber, continueStep1, editTextSSN,
          effectiveDateText, errorDOB, errorFirstName, errorLastName, errorSSN, errorSubID,
          errorUniqueText, errorZIP, firstName, firstNameText, iImage, lastName, lastNameText, line,
          ssnInput, uniqueCode, uniqueCodeLayout, verificationOptions, verificationOptionsLayout,
          verifyScrollview);
    }
    // Converts the numeric id left by the failing check into its resource name, so the message
    // names the view (for example the name of R.id.errorZIP) rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported by throwing instead of returning a partial binding, so
    // callers never see a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
