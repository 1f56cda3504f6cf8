/*
 * Binds the account-sharing main screen layout to typed fields, one per view with an ID. Either
 * inflate overload creates the view tree from R.layout.layout_account_sharing_main and passes its
 * root to bind. bind searches the tree for each child ID in turn, stops at the first ID it cannot
 * find and throws with that ID's resource name; otherwise it passes every view to the private
 * constructor. A successful bind therefore yields an object whose fields are all non-null and
 * fixed for its lifetime, while a failing one yields no object at all. The root LinearLayout is
 * reachable both through getRoot and as accountSharingLayout.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

/**
 * Holds references only: nothing here changes the visibility, text or listeners of any view, so
 * all behaviour on these views comes from the code that uses the fields.
 */
public final class LayoutAccountSharingMainBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object as accountSharingLayout, since bind fills both
     * from the one root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * StartSharing and startSharing, like StopSharing and stopSharing, are separate fields bound
     * from separate R.id constants that differ only in letter case. The capitalised ones are
     * RelativeLayouts and the lower-case ones TextViews, so a case slip picks a different view,
     * and the compiler flags it only where the types clash.
     */
    @NonNull
    public final RelativeLayout StartSharing;

    @NonNull
    public final RelativeLayout StopSharing;

    @NonNull
    public final TextView TextBlockDependent;

    /**
     * Has the same ID name as a field in the dependents-row binding, but each lookup is limited to
     * the tree under the root passed to that binding's bind.
     */
    @NonNull
    public final ImageView accountSharingArrow;

    @NonNull
    public final ImageView accountSharingArrowDependent;

    @NonNull
    public final LinearLayout accountSharingDependent;

    @NonNull
    public final LinearLayout accountSharingEmail;

    @NonNull
    public final TextView accountSharingLastUpdated;

    @NonNull
    public final TextView accountSharingLastUpdatedDependent;

    @NonNull
    public final TextView accountSharingLastUpdatedText;

    @NonNull
    public final TextView accountSharingLastUpdatedTextDependent;

    @NonNull
    public final LinearLayout accountSharingLayout;

    @NonNull
    public final ListView accountSharingListView;

    /**
     * Each status, user and last-updated TextView has a Dependent twin with its own ID. Both
     * members of every pair are required, so removing either from the XML makes bind throw.
     */
    @NonNull
    public final TextView accountSharingStatus;

    @NonNull
    public final TextView accountSharingStatusDependent;

    @NonNull
    public final TextView accountSharingStatusText;

    @NonNull
    public final TextView accountSharingStatusTextDependent;

    @NonNull
    public final LinearLayout accountSharingTextBlockDependent;

    @NonNull
    public final LinearLayout accountSharingTextBlockMember;

    @NonNull
    public final TextView accountSharingUser;

    @NonNull
    public final TextView accountSharingUserDependent;

    @NonNull
    public final TextView buttonEditEmail;

    @NonNull
    public final TextView buttonSendEmail;

    /**
     * Two separate containers, and both must exist when bind runs; nothing in this class decides
     * which of them is shown.
     */
    @NonNull
    public final LinearLayout dependentNoEmail;

    @NonNull
    public final LinearLayout dependentWithEmail;

    /**
     * Editable inputs. bind stores only the references, so text typed later is seen by reading
     * these fields at that time.
     */
    @NonNull
    public final EditText editTextExistingEmail;

    @NonNull
    public final EditText editTextUniqueEmail;

    @NonNull
    public final EditText editTextVerifyEmail;

    /**
     * The error TextViews are required only to be present in the tree, not visible: the ID lookup
     * finds views whatever their visibility.
     */
    @NonNull
    public final TextView errorExistingEmail;

    @NonNull
    public final TextView errorFirstEmail;

    @NonNull
    public final TextView errorSecondEmail;

    @NonNull
    public final TextView requestSharing;

    @NonNull
    public final TextView requestSharingDependentAllow;

    @NonNull
    public final TextView requestSharingDependentDeny;

    @NonNull
    public final RelativeLayout rowDenyAllow;

    @NonNull
    public final TextView startSharing;

    @NonNull
    public final TextView stopSharing;

    /**
     * The parameter order here must match the argument order in bind's return statement. Many
     * parameters share the type TextView or LinearLayout, so a swap would still compile while
     * binding the wrong view to a field.
     */
    private LayoutAccountSharingMainBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout StartSharing, @NonNull RelativeLayout StopSharing,
            @NonNull TextView TextBlockDependent, @NonNull ImageView accountSharingArrow,
            @NonNull ImageView accountSharingArrowDependent,
            @NonNull LinearLayout accountSharingDependent, @NonNull LinearLayout accountSharingEmail,
            @NonNull TextView accountSharingLastUpdated,
            @NonNull TextView accountSharingLastUpdatedDependent,
            @NonNull TextView accountSharingLastUpdatedText,
            @NonNull TextView accountSharingLastUpdatedTextDependent,
            @NonNull LinearLayout accountSharingLayout, @NonNull ListView accountSharingListView,
            @NonNull TextView accountSharingStatus,
            @NonNull TextView accountSharingStatusDependent,
            @NonNull TextView accountSharingStatusText,
            @NonNull TextView accountSharingStatusTextDependent,
            @NonNull LinearLayout accountSharingTextBlockDependent,
            @NonNull LinearLayout accountSharingTextBlockMember,
            @NonNull TextView accountSharingUser, @NonNull TextView accountSharingUserDependent,
            @NonNull TextView buttonEditEmail, @NonNull TextView buttonSendEmail,
            @NonNull LinearLayout dependentNoEmail, @NonNull LinearLayout dependentWithEmail,
            @NonNull EditText editTextExistingEmail, @NonNull EditText editTextUniqueEmail,
            @NonNull EditText editTextVerifyEmail, @NonNull TextView errorExistingEmail,
            @NonNull TextView errorFirstEmail, @NonNull TextView errorSecondEmail,
            @NonNull TextView requestSharing, @NonNull TextView requestSharingDependentAllow,
            @NonNull TextView requestSharingDependentDeny, @NonNull RelativeLayout rowDenyAllow,
            @NonNull TextView startSharing, @NonNull TextView stopSharing) {
        this.rootView = rootView;
        this.StartSharing = StartSharing;
        this.StopSharing = StopSharing;
        this.TextBlockDependent = TextBlockDependent;
        this.accountSharingArrow = accountSharingArrow;
        this.accountSharingArrowDependent = accountSharingArrowDependent;
        this.accountSharingDependent = accountSharingDependent;
        this.accountSharingEmail = accountSharingEmail;
        this.accountSharingLastUpdated = accountSharingLastUpdated;
        this.accountSharingLastUpdatedDependent = accountSharingLastUpdatedDependent;
        this.accountSharingLastUpdatedText = accountSharingLastUpdatedText;
        this.accountSharingLastUpdatedTextDependent = accountSharingLastUpdatedTextDependent;
        this.accountSharingLayout = accountSharingLayout;
        this.accountSharingListView = accountSharingListView;
        this.accountSharingStatus = accountSharingStatus;
        this.accountSharingStatusDependent = accountSharingStatusDependent;
        this.accountSharingStatusText = accountSharingStatusText;
        this.accountSharingStatusTextDependent = accountSharingStatusTextDependent;
        this.accountSharingTextBlockDependent = accountSharingTextBlockDependent;
        this.accountSharingTextBlockMember = accountSharingTextBlockMember;
        this.accountSharingUser = accountSharingUser;
        this.accountSharingUserDependent = accountSharingUserDependent;
        this.buttonEditEmail = buttonEditEmail;
        this.buttonSendEmail = buttonSendEmail;
        this.dependentNoEmail = dependentNoEmail;
        this.dependentWithEmail = dependentWithEmail;
        this.editTextExistingEmail = editTextExistingEmail;
        this.editTextUniqueEmail = editTextUniqueEmail;
        this.editTextVerifyEmail = editTextVerifyEmail;
        this.errorExistingEmail = errorExistingEmail;
        this.errorFirstEmail = errorFirstEmail;
        this.errorSecondEmail = errorSecondEmail;
        this.requestSharing = requestSharing;
        this.requestSharingDependentAllow = requestSharingDependentAllow;
        this.requestSharingDependentDeny = requestSharingDependentDeny;
        this.rowDenyAllow = rowDenyAllow;
        this.startSharing = startSharing;
        this.stopSharing = stopSharing;
    }

    /**
     * The return type is narrowed from View to LinearLayout, so callers can use LinearLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAccountSharingMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates a detached tree. To show it, the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAccountSharingMainBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so inflate returns the layout's own root, which bind
        // needs. Passing parent still lets layout params be generated for that parent type.
        View root = inflater.inflate(R.layout.layout_account_sharing_main, parent, false);
        // Adding happens after inflation and before bind. A true flag with a null parent fails
        // with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws here after addView has run, the view stays attached to parent although no
        // binding is returned.
        return bind(root);
    }

    /**
     * Works on any root view whose tree contains every required ID. Extra views in the tree are
     * ignored.
     */
    @NonNull
    public static LayoutAccountSharingMainBinding bind(@NonNull View rootView) {
        // Every required child view must be present; otherwise the missing ID is reported.
        int id;
        // Each lookup sets id before searching, so when a break leaves the block, id holds exactly
        // the ID that was not found. The label and the String named missingId below do not clash,
        // because Java keeps labels in their own namespace.
        missingId: {
            // Lookups run in the same order as the fields are declared, and that order decides the
            // reported ID when several are missing. With both StopSharing and stopSharing absent,
            // the exception names StopSharing because it is checked first.
            id = R.id.StartSharing;
            RelativeLayout StartSharing = ViewBindings.findChildViewById(rootView, id);
            if (StartSharing == null) {
                break missingId;
            }

            id = R.id.StopSharing;
            RelativeLayout StopSharing = ViewBindings.findChildViewById(rootView, id);
            if (StopSharing == null) {
                break missingId;
            }

            id = R.id.TextBlockDependent;
            TextView TextBlockDependent = ViewBindings.findChildViewById(rootView, id);
            if (TextBlockDependent == null) {
                break missingId;
            }

            id = R.id.accountSharingArrow;
            ImageView accountSharingArrow = ViewBindings.findChildViewById(rootView, id);
            if (accountSharingArrow == null) {
                break missingId;
            }

            id = R.id.accountSharingArrowDependent;
            ImageView accountSharingArrowDependent = ViewBindings.findChildViewById(rootView, id);
            if (accountSharingArrowDependent == null) {
                break missingId;
            }

            id = R.id.accountSharingDependent;
            // A view that has this ID but is not a LinearLayout or a subclass makes the generic
            // lookup throw ClassCastException at this assignment, not the missing-ID error.
            LinearLayout accountSharingDependent = ViewBindings.findChildViewById(rootView, id);
            if (accountSharingDependent == null) {
                break missingId;
            }

            id = R.id.accountSharingEmail;
            LinearLayout accountSharingEmail = ViewBindings.findChildViewById(rootView, id);
            if (accountSharingEmail == null) {
                break missingId;
            }

            id = R.id.accountSharingLastUpdated;
            TextView accountSharingLastUpdated = ViewBindings.findChildViewById(rootView, id);
            if (accountSharingLastUpdated == null) {
                break missingId;
            }

            id = R.id.accountSharingLastUpdatedDependent;
            TextView accountSharingLastUpdatedDependent = ViewBindings.findChildViewById(rootView, id);
            if (accountSharingLastUpdatedDependent == null) {
                break missingId;
            }

            id = R.id.accountSharingLastUpdatedText;
            TextView accountSharingLastUpdatedText = ViewBindings.findChildViewById(rootView, id);
            if (accountSharingLastUpdatedText == null) {
                break missingId;
            }

            id = R.id.accountSharingLastUpdatedTextDependent;
            TextView accountSharingLastUpdatedTextDependent = ViewBindings.findChildViewById(rootView, id);
            if (accountSharingLastUpdatedTextDependent == null) {
                break missingId;
            }

            // Not searched for: the root itself is this layout, so it cannot be missing. The
            // earlier lookups have already returned null for a root that is not a ViewGroup, so
            // this cast throws ClassCastException only for a ViewGroup that is not a LinearLayout.
            LinearLayout accountSharingLayout = (LinearLayout) rootView;

            // findChildViewById returns null both when no descendant has the ID and when rootView
            // is not a ViewGroup, and either case takes the break below.
            id = R.id.accountSharingListView;
            ListView accountSharingListView = ViewBindings.findChildViewById(rootView, id);
            if (accountSharingListView == null) {
                break missingId;
            }

            id = R.id.accountSharingStatus;
            TextView accountSharingStatus = ViewBindings.findChildViewById(rootView, id);
            if (accountSharingStatus == null) {
                break missingId;
            }

            id = R.id.accountSharingStatusDependent;
            TextView accountSharingStatusDependent = ViewBindings.findChildViewById(rootView, id);
            if (accountSharingStatusDependent == null) {
                break missingId;
            }

            id = R.id.accountSharingStatusText;
            TextView accountSharingStatusText = ViewBindings.findChildViewById(rootView, id);
            if (accountSharingStatusText == null) {
                break missingId;
            }

            id = R.id.accountSharingStatusTextDependent;
            TextView accountSharingStatusTextDependent = ViewBindings.findChildViewById(rootView, id);
            if (accountSharingStatusTextDependent == null) {
                break missingId;
            }

            id = R.id.accountSharingTextBlockDependent;
            LinearLayout accountSharingTextBlockDependent = ViewBindings.findChildViewById(rootView, id);
            if (accountSharingTextBlockDependent == null) {
                break missingId;
            }

            id = R.id.accountSharingTextBlockMember;
            LinearLayout accountSharingTextBlockMember = ViewBindings.findChildViewById(rootView, id);
            if (accountSharingTextBlockMember == null) {
                break missingId;
            }

            id = R.id.accountSharingUser;
            TextView accountSharingUser = ViewBindings.findChildViewById(rootView, id);
            if (accountSharingUser == null) {
                break missingId;
            }

            id = R.id.accountSharingUserDependent;
            TextView accountSharingUserDependent = ViewBindings.findChildViewById(rootView, id);
            if (accountSharingUserDependent == null) {
                break missingId;
            }

            id = R.id.buttonEditEmail;
            TextView buttonEditEmail = ViewBindings.findChildViewById(rootView, id);
            if (buttonEditEmail == null) {
                break missingId;
            }

            id = R.id.buttonSendEmail;
            TextView buttonSendEmail = ViewBindings.findChildViewById(rootView, id);
            if (buttonSendEmail == null) {
                break missingId;
            }

            id = R.id.dependentNoEmail;
            LinearLayout dependentNoEmail = ViewBindings.findChildViewById(rootView, id);
            if (dependentNoEmail == null) {
                break missingId;
            }

            id = R.id.dependentWithEmail;
            LinearLayout dependentWithEmail = ViewBindings.findChildViewById(rootView, id);
            if (dependentWithEmail == null) {
                break missingId;
            }

            id = R.id.editTextExistingEmail;
            EditText editTextExistingEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextExistingEmail == null) {
                break missingId;
            }

            id = R.id.editTextUniqueEmail;
            EditText editTextUniqueEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextUniqueEmail == null) {
                break missingId;
            }

            id = R.id.editTextVerifyEmail;
            EditText editTextVerifyEmail = ViewBindings.findChildViewById(rootView, id);
            if (editTextVerifyEmail == null) {
                break missingId;
            }

            id = R.id.errorExistingEmail;
            TextView errorExistingEmail = ViewBindings.findChildViewById(rootView, id);
            if (errorExistingEmail == null) {
                break missingId;
            }

            id = R.id.errorFirstEmail;
            TextView errorFirstEmail = ViewBindings.findChildViewById(rootView, id);
            if (errorFirstEmail == null) {
                break missingId;
            }

            id = R.id.errorSecondEmail;
            TextView errorSecondEmail = ViewBindings.findChildViewById(rootView, id);
            if (errorSecondEmail == null) {
                break missingId;
            }

            id = R.id.requestSharing;
            TextView requestSharing = ViewBindings.findChildViewById(rootView, id);
            if (requestSharing == null) {
                break missingId;
            }

            id = R.id.requestSharingDependentAllow;
            TextView requestSharingDependentAllow = ViewBindings.findChildViewById(rootView, id);
            if (requestSharingDependentAllow == null) {
                break missingId;
            }

            id = R.id.requestSharingDependentDeny;
            TextView requestSharingDependentDeny = ViewBindings.findChildViewById(rootView, id);
            if (requestSharingDependentDeny == null) {
                break missingId;
            }

            id = R.id.rowDenyAllow;
            RelativeLayout rowDenyAllow = ViewBindings.findChildViewById(rootView, id);
            if (rowDenyAllow == null) {
                break missingId;
            }

            id = R.id.startSharing;
            TextView startSharing = ViewBindings.findChildViewById(rootView, id);
            if (startSharing == null) {
                break missingId;
            }

            id = R.id.stopSharing;
            TextView stopSharing = ViewBindings.findChildViewById(rootView, id);
            if (stopSharing == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast again for the private
            // rootView field, and the arguments follow the constructor's parameter order exactly.
            return new LayoutAccountSharingMainBinding((LinearLayout) rootView, StartSharing,
                    StopSharing, TextBlockDependent, accountSharingArrow,
                    accountSharingArrowDependent, accountSharingDependent, accountSharingEmail,
                    accountSharingLastUpdated, accountSharingLastUpdatedDependent,
                    accountSharingLastUpdatedText, accountSharingLastUpdatedTextDependent,
                    accountSharingLayout, accountSharingListView, accountSharingStatus,
                    accountSharingStatusDependent, accountSharingStatusText,
                    accountSharingStatusTextDependent, accountSharingTextBlockDependent,
                    accountSharingTextBlockMember, accountSharingUser, accountSharingUserDependent,
                    buttonEditEmail, buttonSendEmail, dependentNoEmail, dependentWithEmail,
                    editTextExistingEmail, editTextUniqueEmail, editTextVerifyEmail,
                    errorExistingEmail, errorFirstEmail, errorSecondEmail, requestSharing,
                    requestSharingDependentAllow, requestSharingDependentDeny, rowDenyAllow,
                    startSharing, stopSharing);
        }
        // getResourceName yields the full name in package:type/entry form, so the message names
        // the view by its XML id rather than a bare integer. If the id has no resource entry, this
        // call throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException rather than an inflation error. It carries
        // the name of the first missing view, and no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
