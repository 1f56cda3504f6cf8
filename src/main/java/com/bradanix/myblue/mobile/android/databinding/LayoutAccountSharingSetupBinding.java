/*
 * Wraps the views of layout R.layout.layout_account_sharing_setup in one object with a typed,
 * non-null field for each view, so callers reach every view without doing their own lookups.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up 42 child
 * IDs in a fixed order, casts each to its declared widget type, and passes them all, together with
 * the root, to the private constructor. If any lookup comes back null, bind stops at that ID and
 * throws a NullPointerException naming it, so a binding object exists only when every view was
 * found.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Immutable holder: every field is final and set once in the private constructor, so instances can
 * only come from the static bind and inflate factories. It keeps references into one inflated tree
 * and does no lifecycle or listener work of its own, so the fields point at views for as long as
 * that tree is kept.
 */
public final class LayoutAccountSharingSetupBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. It is private, so callers reach it only through
     * the ViewBinding interface.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind passes its root LinearLayout for both constructor arguments,
     * so anything done through either reference acts on the one view.
     */
    @NonNull
    public final LinearLayout accountSharingSetup;

    /**
     * Like each public field after it except accountSharingSetup, this is a child found under the
     * root by the R.id of the same name and cast to the declared type. bind builds an instance
     * only when that lookup is non-null, so the field is never null.
     */
    @NonNull
    public final TextView checkUsername;

    @NonNull
    public final ImageView checkmark;

    @NonNull
    public final LinearLayout completePopup;

    @NonNull
    public final TextView completeText;

    @NonNull
    public final TextView continueStep2;

    /**
     * bind only finds the EditText fields; it reads no text from them and sets no listeners or
     * input rules, so all handling of what the user types is left to the code that holds the
     * binding.
     */
    @NonNull
    public final EditText editTextPassword;

    @NonNull
    public final EditText editTextUniqueEmail;

    @NonNull
    public final EditText editTextVerifyEmail;

    @NonNull
    public final EditText editTextVerifyPassword;

    @NonNull
    public final TextView errorFirstEmail;

    @NonNull
    public final TextView errorPhone;

    @NonNull
    public final TextView errorPhone2;

    @NonNull
    public final TextView errorSameEmail;

    @NonNull
    public final TextView errorSec1;

    @NonNull
    public final TextView errorSec2;

    @NonNull
    public final TextView errorSec3;

    @NonNull
    public final TextView errorSecondEmail;

    @NonNull
    public final TextView errorUserName;

    @NonNull
    public final TextView errorVerifyPassword;

    @NonNull
    public final TextView gotoLogin;

    /**
     * Typed as RadioButton. bind checks only that the view exists and has this type, not whether
     * it is checked.
     */
    @NonNull
    public final RadioButton haveRead;

    @NonNull
    public final EditText homePhone;

    @NonNull
    public final TextView homePhoneText;

    @NonNull
    public final EditText mobilePhone;

    @NonNull
    public final TextView mobilePhoneText;

    @NonNull
    public final TextView newUserText;

    @NonNull
    public final TextView passwordError;

    @NonNull
    public final TextInputLayout passwordRelativeLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView pswFormat;

    @NonNull
    public final TextView pswStrength;

    @NonNull
    public final Spinner questionOne;

    @NonNull
    public final EditText questionOneAnswer;

    @NonNull
    public final Spinner questionThree;

    @NonNull
    public final EditText questionThreeAnswer;

    @NonNull
    public final Spinner questionTwo;

    @NonNull
    public final EditText questionTwoAnswer;

    @NonNull
    public final ScrollView setupScrollview;

    @NonNull
    public final LinearLayout strengthLayout;

    @NonNull
    public final Button termsConditions;

    @NonNull
    public final TextView title;

    /**
     * Last field, and also the last ID that bind looks up, so a layout missing only this view
     * still runs every other lookup before failing.
     */
    @NonNull
    public final EditText username;

    private LayoutAccountSharingSetupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accountSharingSetup, @NonNull TextView checkUsername, @NonNull ImageView checkmark, @NonNull LinearLayout completePopup, @NonNull TextView completeText, @NonNull TextView continueStep2, @NonNull EditText editTextPassword, @NonNull EditText editTextUniqueEmail, @NonNull EditText editTextVerifyEmail, @NonNull EditText editTextVerifyPassword, @NonNull TextView errorFirstEmail, @NonNull TextView errorPhone, @NonNull TextView errorPhone2, @NonNull TextView errorSameEmail, @NonNull TextView errorSec1, @NonNull TextView errorSec2, @NonNull TextView errorSec3, @NonNull TextView errorSecondEmail, @NonNull TextView errorUserName, @NonNull TextView errorVerifyPassword, @NonNull TextView gotoLogin, @NonNull RadioButton haveRead, @NonNull EditText homePhone, @NonNull TextView homePhoneText, @NonNull EditText mobilePhone, @NonNull TextView mobilePhoneText, @NonNull TextView newUserText, @NonNull TextView passwordError, @NonNull TextInputLayout passwordRelativeLayout, @NonNull ProgressBar progressBar, @NonNull TextView pswFormat, @NonNull TextView pswStrength, @NonNull Spinner questionOne, @NonNull EditText questionOneAnswer, @NonNull Spinner questionThree, @NonNull EditText questionThreeAnswer, @NonNull Spinner questionTwo, @NonNull EditText questionTwoAnswer, @NonNull ScrollView setupScrollview, @NonNull LinearLayout strengthLayout, @NonNull Button termsConditions, @NonNull TextView title, @NonNull EditText username) {
        this.rootView = rootView;
        this.accountSharingSetup = accountSharingSetup;
        this.checkUsername = checkUsername;
        this.checkmark = checkmark;
        this.completePopup = completePopup;
        this.completeText = completeText;
        this.continueStep2 = continueStep2;
        this.editTextPassword = editTextPassword;
        this.editTextUniqueEmail = editTextUniqueEmail;
        this.editTextVerifyEmail = editTextVerifyEmail;
        this.editTextVerifyPassword = editTextVerifyPassword;
        this.errorFirstEmail = errorFirstEmail;
        this.errorPhone = errorPhone;
        this.errorPhone2 = errorPhone2;
        this.errorSameEmail = errorSameEmail;
        this.errorSec1 = errorSec1;
        this.errorSec2 = errorSec2;
        this.errorSec3 = errorSec3;
        this.errorSecondEmail = errorSecondEmail;
        this.errorUserName = errorUserName;
        this.errorVerifyPassword = errorVerifyPassword;
        this.gotoLogin = gotoLogin;
        this.haveRead = haveRead;
        this.homePhone = homePhone;
        this.homePhoneText = homePhoneText;
        this.mobilePhone = mobilePhone;
        this.mobilePhoneText = mobilePhoneText;
        this.newUserText = newUserText;
        this.passwordError = passwordError;
        this.passwordRelativeLayout = passwordRelativeLayout;
        this.progressBar = progressBar;
        this.pswFormat = pswFormat;
        this.pswStrength = pswStrength;
        this.questionOne = questionOne;
        this.questionOneAnswer = questionOneAnswer;
        this.questionThree = questionThree;
        this.questionThreeAnswer = questionThreeAnswer;
        this.questionTwo = questionTwo;
        this.questionTwoAnswer = questionTwoAnswer;
        this.setupScrollview = setupScrollview;
        this.strengthLayout = strengthLayout;
        this.termsConditions = termsConditions;
        this.title = title;
        this.username = username;
    }

    /**
     * Satisfies ViewBinding. The return type is narrowed to LinearLayout, so callers get the
     * concrete root type without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut that inflates with no parent and without attaching. The resulting root gets no
     * layout params from a parent, and the caller must add getRoot() to a view hierarchy itself.
     */
    @NonNull
    public static LayoutAccountSharingSetupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds it to viewGroup, then binds it. viewGroup may be null
     * only when attachToParent is false; with attachToParent true and a null viewGroup, the
     * addView call throws a NullPointerException.
     */
    @NonNull
    public static LayoutAccountSharingSetupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, so the inflater
        // returns the layout's own root rather than viewGroup; viewGroup is used only to build
        // layout params for that root. Inflating with attachToRoot true would return viewGroup,
        // and bind would then receive the parent instead of this layout's root.
        View root = layoutInflater.inflate(R.layout.layout_account_sharing_setup, viewGroup, false);
        // Adding the root here, after inflation, places it in viewGroup just as attachToRoot true
        // would, while still keeping the layout root for bind.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind can still throw if the inflated layout lacks a required ID. By that point the root
        // has already been added to viewGroup when attachToParent was true, so a failed bind can
        // leave the unbound root attached.
        return bind(root);
    }

    /**
     * Builds a binding over an existing tree whose root is view. view must be a LinearLayout and
     * must contain all 42 required IDs beneath it, each holding the expected widget type. Lookups
     * run in a fixed order and stop at the first miss.
     */
    @NonNull
    public static LayoutAccountSharingSetupBinding bind(@NonNull View view) {
        // This cast is unchecked, so a root of any other type fails at once with a
        // ClassCastException, before any child lookup runs.
        LinearLayout rootView = (LinearLayout) view;
        // i always holds the ID of the most recent lookup. When a lookup yields null, control
        // falls through every enclosing if to the throw at the end, which reads i to name the
        // missing view.
        int i = R.id.checkUsername;
        // findChildViewById searches the descendants of view, at any depth, for the ID. The cast
        // then checks the type, so a view with the right ID but an unrelated class throws a
        // ClassCastException instead of the missing-view error.
        TextView checkUsername = (TextView) ViewBindings.findChildViewById(view, i);
        // Each null check guards the rest of the chain. A null here skips every later lookup, so
        // only the first missing ID in this order is ever reported, even when several are absent.
        if (checkUsername != null) {
            i = R.id.checkmark;
            ImageView checkmark = (ImageView) ViewBindings.findChildViewById(view, i);
            if (checkmark != null) {
                i = R.id.completePopup;
                LinearLayout completePopup = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (completePopup != null) {
                    i = R.id.completeText;
                    TextView completeText = (TextView) ViewBindings.findChildViewById(view, i);
                    if (completeText != null) {
                        i = R.id.continueStep2;
                        TextView continueStep2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (continueStep2 != null) {
                            i = R.id.editTextPassword;
                            EditText editTextPassword = (EditText) ViewBindings.findChildViewById(view, i);
                            if (editTextPassword != null) {
                                i = R.id.editTextUniqueEmail;
                                EditText editTextUniqueEmail = (EditText) ViewBindings.findChildViewById(view, i);
                                if (editTextUniqueEmail != null) {
                                    i = R.id.editTextVerifyEmail;
                                    EditText editTextVerifyEmail = (EditText) ViewBindings.findChildViewById(view, i);
                                    if (editTextVerifyEmail != null) {
                                        i = R.id.editTextVerifyPassword;
                                        EditText editTextVerifyPassword = (EditText) ViewBindings.findChildViewById(view, i);
                                        if (editTextVerifyPassword != null) {
                                            i = R.id.errorFirstEmail;
                                            TextView errorFirstEmail = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (errorFirstEmail != null) {
                                                i = R.id.errorPhone;
                                                TextView errorPhone = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (errorPhone != null) {
                                                    // Worked example: if the layout lacks
                                                    // R.id.errorPhone2, the eleven lookups before it
                                                    // succeed, i is set to this ID, the lookup returns
                                                    // null and the if below is false. bind then throws
                                                    // with the resource name of errorPhone2 without ever
                                                    // looking for errorSameEmail or anything after it.
                                                    i = R.id.errorPhone2;
                                                    TextView errorPhone2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (errorPhone2 != null) {
                                                        i = R.id.errorSameEmail;
                                                        TextView errorSameEmail = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (errorSameEmail != null) {
                                                            i = R.id.errorSec1;
                                                            TextView errorSec1 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (errorSec1 != null) {
                                                                i = R.id.errorSec2;
                                                                TextView errorSec2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (errorSec2 != null) {
                                                                    i = R.id.errorSec3;
                                                                    TextView errorSec3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (errorSec3 != null) {
                                                                        i = R.id.errorSecondEmail;
                                                                        TextView errorSecondEmail = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (errorSecondEmail != null) {
                                                                            i = R.id.errorUserName;
                                                                            TextView errorUserName = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (errorUserName != null) {
                                                                                i = R.id.errorVerifyPassword;
                                                                                TextView errorVerifyPassword = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                if (errorVerifyPassword != null) {
                                                                                    i = R.id.gotoLogin;
                                                                                    TextView gotoLogin = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (gotoLogin != null) {
                                                                                        i = R.id.haveRead;
                                                                                        // Type example: if the view at R.id.haveRead were a
                                                                                        // CheckBox, which is not a RadioButton, this cast
                                                                                        // would throw a ClassCastException rather than the
                                                                                        // missing-view NullPointerException.
                                                                                        RadioButton haveRead = (RadioButton) ViewBindings.findChildViewById(view, i);
                                                                                        if (haveRead != null) {
                                                                                            i = R.id.homePhone;
                                                                                            EditText homePhone = (EditText) ViewBindings.findChildViewById(view, i);
                                                                                            if (homePhone != null) {
                                                                                                i = R.id.homePhoneText;
                                                                                                TextView homePhoneText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                if (homePhoneText != null) {
                                                                                                    i = R.id.mobilePhone;
                                                                                                    EditText mobilePhone = (EditText) ViewBindings.findChildViewById(view, i);
                                                                                                    if (mobilePhone != null) {
                                                                                                        i = R.id.mobilePhoneText;
                                                                                                        TextView mobilePhoneText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (mobilePhoneText != null) {
                                                                                                            i = R.id.newUserText;
                                                                                                            TextView newUserText = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (newUserText != null) {
                                                                                                                i = R.id.passwordError;
                                                                                                                TextView passwordError = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (passwordError != null) {
                                                                                                                    i = R.id.passwordRelativeLayout;
                                                                                                                    // The cast to the Material TextInputLayout means the
                                                                                                                    // layout must use that class, or a subclass of it,
                                                                                                                    // at this ID; any platform container here fails the
                                                                                                                    // cast.
                                                                                                                    TextInputLayout passwordRelativeLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (passwordRelativeLayout != null) {
                                                                                                                        i = R.id.progressBar;
                                                                                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (progressBar != null) {
                                                                                                                            i = R.id.pswFormat;
                                                                                                                            TextView pswFormat = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (pswFormat != null) {
                                                                                                                                i = R.id.pswStrength;
                                                                                                                                TextView pswStrength = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (pswStrength != null) {
                                                                                                                                    // The three question spinners and their answer
                                                                                                                                    // fields are looked up in the order One, OneAnswer,
                                                                                                                                    // Three, ThreeAnswer, Two, TwoAnswer. If several of
                                                                                                                                    // them are missing, the first one in that order is
                                                                                                                                    // the one the error names.
                                                                                                                                    i = R.id.questionOne;
                                                                                                                                    Spinner questionOne = (Spinner) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (questionOne != null) {
                                                                                                                                        i = R.id.questionOneAnswer;
                                                                                                                                        EditText questionOneAnswer = (EditText) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (questionOneAnswer != null) {
                                                                                                                                            i = R.id.questionThree;
                                                                                                                                            Spinner questionThree = (Spinner) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (questionThree != null) {
                                                                                                                                                i = R.id.questionThreeAnswer;
                                                                                                                                                EditText questionThreeAnswer = (EditText) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (questionThreeAnswer != null) {
                                                                                                                                                    i = R.id.questionTwo;
                                                                                                                                                    Spinner questionTwo = (Spinner) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (questionTwo != null) {
                                                                                                                                                        i = R.id.questionTwoAnswer;
                                                                                                                                                        EditText questionTwoAnswer = (EditText) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (questionTwoAnswer != null) {
                                                                                                                                                            i = R.id.setupScrollview;
                                                                                                                                                            // Because the search reaches all depths, this
                                                                                                                                                            // ScrollView may sit inside any nested group. It
                                                                                                                                                            // only has to lie somewhere under the root, not be a
                                                                                                                                                            // direct child of it.
                                                                                                                                                            ScrollView setupScrollview = (ScrollView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (setupScrollview != null) {
                                                                                                                                                                i = R.id.strengthLayout;
                                                                                                                                                                LinearLayout strengthLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (strengthLayout != null) {
                                                                                                                                                                    i = R.id.termsConditions;
                                                                                                                                                                    Button termsConditions = (Button) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (termsConditions != null) {
                                                                                                                                                                        i = R.id.title;
                                                                                                                                                                        TextView title = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (title != null) {
                                                                                                                                                                            // Last lookup: control reaches the constructor only
                                                                                                                                                                            // when username is found as well.
                                                                                                                                                                            i = R.id.username;
                                                                                                                                                                            EditText username = (EditText) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (username != null) {
                                                                                                                                                                                // rootView is passed twice, filling both the private
                                                                                                                                                                                // rootView and the public accountSharingSetup. Many
                                                                                                                                                                                // neighbouring parameters share a type, for example
                                                                                                                                                                                // the run of TextView error views, so a swapped
                                                                                                                                                                                // argument would still compile and would silently
                                                                                                                                                                                // bind the wrong view to a field.
                                                                                                                                                                                return new LayoutAccountSharingSetupBinding(rootView, rootView, checkUsername, checkmark, completePopup, completeText, continueStep2, editTextPassword, editTextUniqueEmail, editTextVerifyEmail, editTextVerifyPassword, errorFirstEmail, errorPhone, errorPhone2, errorSameEmail, errorSec1, errorSec2, errorSec3, errorSecondEmail, errorUserName, errorVerifyPassword, gotoLogin, haveRead, homePhone, homePhoneText, mobilePhone, mobilePhoneText, newUserText, passwordError, passwordRelativeLayout, progressBar, pswFormat, pswStrength, questionOne, questionOneAnswer, questionThree, questionThreeAnswer, questionTwo, questionTwoAnswer, setupScrollview, strengthLayout, termsConditions, title, username);
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the numeric ID in i
        // into its full resource name, so the message identifies the missing view. Callers that
        // want to handle this failure must catch NullPointerException, and getResourceName itself
        // throws Resources.NotFoundException if i is unknown to view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
