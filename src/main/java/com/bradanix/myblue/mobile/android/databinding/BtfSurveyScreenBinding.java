/*
 * Binds R.layout.btf_survey_screen to typed fields: an EditText, four RadioButtons, four
 * RatingBars, an ImageView, a TextView and the root LinearLayout. inflate builds the tree and
 * passes its root to bind, which fetches the eleven child views by ID in a fixed order. The first
 * lookup that returns null ends the search and raises an exception naming that ID. Otherwise every
 * field is filled once in the constructor and never reassigned.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class BtfSurveyScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText btfSurveyComments;

  @NonNull
  public final RadioButton btfSurveyHelpNo;

  @NonNull
  public final RadioButton btfSurveyHelpYes;

  /**
   * Refers to the same LinearLayout as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final LinearLayout btfSurveyLayout;

  @NonNull
  public final RadioButton btfSurveyQuitNo;

  @NonNull
  public final RadioButton btfSurveyQuitYes;

  @NonNull
  public final RatingBar btfSurveySatisfactionInformationBar;

  @NonNull
  public final RatingBar btfSurveySatisfactionPhysicianBar;

  @NonNull
  public final RatingBar btfSurveySatisfactionQuitlineBar;

  @NonNull
  public final RatingBar btfSurveySatisfactionSupportBar;

  @NonNull
  public final ImageView fromBTFSurveyLayout;

  @NonNull
  public final TextView submitSurvey;

  /**
   * Private, so instances come only from bind, which has confirmed every view is non-null before
   * calling it.
   */
  private BtfSurveyScreenBinding(@NonNull LinearLayout rootView,
      @NonNull EditText btfSurveyComments, @NonNull RadioButton btfSurveyHelpNo,
      @NonNull RadioButton btfSurveyHelpYes, @NonNull LinearLayout btfSurveyLayout,
      @NonNull RadioButton btfSurveyQuitNo, @NonNull RadioButton btfSurveyQuitYes,
      @NonNull RatingBar btfSurveySatisfactionInformationBar,
      @NonNull RatingBar btfSurveySatisfactionPhysicianBar,
      @NonNull RatingBar btfSurveySatisfactionQuitlineBar,
      @NonNull RatingBar btfSurveySatisfactionSupportBar, @NonNull ImageView fromBTFSurveyLayout,
      @NonNull TextView submitSurvey) {
    this.rootView = rootView;
    this.btfSurveyComments = btfSurveyComments;
    this.btfSurveyHelpNo = btfSurveyHelpNo;
    this.btfSurveyHelpYes = btfSurveyHelpYes;
    this.btfSurveyLayout = btfSurveyLayout;
    this.btfSurveyQuitNo = btfSurveyQuitNo;
    this.btfSurveyQuitYes = btfSurveyQuitYes;
    this.btfSurveySatisfactionInformationBar = btfSurveySatisfactionInformationBar;
    this.btfSurveySatisfactionPhysicianBar = btfSurveySatisfactionPhysicianBar;
    this.btfSurveySatisfactionQuitlineBar = btfSurveySatisfactionQuitlineBar;
    this.btfSurveySatisfactionSupportBar = btfSurveySatisfactionSupportBar;
    this.fromBTFSurveyLayout = fromBTFSurveyLayout;
    this.submitSurvey = submitSurvey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtfSurveyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtfSurveyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the survey root itself. A non-null parent still sets
    // its layout params, and attaching happens below only when requested.
    View root = inflater.inflate(R.layout.btf_survey_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtfSurveyScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the ID before searching, so a break leaves the failing ID behind. A view
      // found with the wrong widget type throws ClassCastException at the assignment instead of
      // reaching the missing-ID path.
      id = R.id.btfSurveyComments;
      EditText btfSurveyComments = ViewBindings.findChildViewById(rootView, id);
      if (btfSurveyComments == null) {
        break missingId;
      }

      id = R.id.btfSurveyHelpNo;
      RadioButton btfSurveyHelpNo = ViewBindings.findChildViewById(rootView, id);
      if (btfSurveyHelpNo == null) {
        break missingId;
      }

      id = R.id.btfSurveyHelpYes;
      RadioButton btfSurveyHelpYes = ViewBindings.findChildViewById(rootView, id);
      if (btfSurveyHelpYes == null) {
        break missingId;
      }

      // Placed between lookups, so a root that is not a LinearLayout is detected only after the
      // comment box and both help buttons have been found.
      LinearLayout btfSurveyLayout = (LinearLayout) rootView;

      id = R.id.btfSurveyQuitNo;
      RadioButton btfSurveyQuitNo = ViewBindings.findChildViewById(rootView, id);
      if (btfSurveyQuitNo == null) {
        break missingId;
      }

      id = R.id.btfSurveyQuitYes;
      RadioButton btfSurveyQuitYes = ViewBindings.findChildViewById(rootView, id);
      if (btfSurveyQuitYes == null) {
        break missingId;
      }

      // The four rating bars are checked in the order information, physician, quitline, support;
      // the first absent one is the one reported.
      id = R.id.btfSurveySatisfactionInformationBar;
      RatingBar btfSurveySatisfactionInformationBar = ViewBindings.findChildViewById(rootView, id);
      if (btfSurveySatisfactionInformationBar == null) {
        break missingId;
      }

      id = R.id.btfSurveySatisfactionPhysicianBar;
      RatingBar btfSurveySatisfactionPhysicianBar = ViewBindings.findChildViewById(rootView, id);
      if (btfSurveySatisfactionPhysicianBar == null) {
        break missingId;
      }

      id = R.id.btfSurveySatisfactionQuitlineBar;
      RatingBar btfSurveySatisfactionQuitlineBar = ViewBindings.findChildViewById(rootView, id);
      if (btfSurveySatisfactionQuitlineBar == null) {
        break missingId;
      }

      id = R.id.btfSurveySatisfactionSupportBar;
      RatingBar btfSurveySatisfactionSupportBar = ViewBindings.findChildViewById(rootView, id);
      if (btfSurveySatisfactionSupportBar == null) {
        break missingId;
      }

      id = R.id.fromBTFSurveyLayout;
      ImageView fromBTFSurveyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromBTFSurveyLayout == null) {
        break missingId;
      }

      id = R.id.submitSurvey;
      TextView submitSurvey = ViewBindings.findChildViewById(rootView, id);
      if (submitSurvey == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, so a
      // swapped pair would still compile and bind the wrong views.
      return new BtfSurveyScreenBinding((LinearLayout) rootView, btfSurveyComments,
          btfSurveyHelpNo, btfSurveyHelpYes, btfSurveyLayout, btfSurveyQuitNo, btfSurveyQuitYes,
          btfSurveySatisfactionInformationBar, btfSurveySatisfactionPhysicianBar,
          btfSurveySatisfactionQuitlineBar, btfSurveySatisfactionSupportBar, fromBTFSurveyLayout,
          submitSurvey);
    }
    // getResourceName turns the int ID into its qualified name. For example, a missing
    // submitSurvey, checked last, is reported only when all ten other views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
