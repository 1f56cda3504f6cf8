/*
 * Binds the ds_question_yesno layout: a LinearLayout root containing an EditText, a RadioGroup and
 * two RadioButtons, each kept in a public final field. Both inflate overloads route the inflated
 * root into bind. bind fetches the four children in a fixed order and fails with a
 * NullPointerException naming the first one it cannot find.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class DsQuestionYesnoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText dsYesNoEditText;

    @NonNull
    public final RadioButton dsYesNoRadioNo;

    @NonNull
    public final RadioButton dsYesNoRadioYes;

    @NonNull
    public final RadioGroup group;

    private DsQuestionYesnoBinding(@NonNull LinearLayout rootView,
            @NonNull EditText dsYesNoEditText, @NonNull RadioButton dsYesNoRadioNo,
            @NonNull RadioButton dsYesNoRadioYes, @NonNull RadioGroup group) {
        this.rootView = rootView;
        this.dsYesNoEditText = dsYesNoEditText;
        this.dsYesNoRadioNo = dsYesNoRadioNo;
        this.dsYesNoRadioYes = dsYesNoRadioYes;
        this.group = group;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DsQuestionYesnoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DsQuestionYesnoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater itself never attaches the layout; parent only informs the root's layout
        // parameters. Attaching happens through addView, which requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.ds_question_yesno, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DsQuestionYesnoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order edit text, no button, yes button, group. The first null breaks
        // out of this block with id still set to that view's ID, which skips the return below.
        missingId: {
            id = R.id.dsYesNoEditText;
            EditText dsYesNoEditText = ViewBindings.findChildViewById(rootView, id);
            if (dsYesNoEditText == null) {
                break missingId;
            }

            id = R.id.dsYesNoRadioNo;
            RadioButton dsYesNoRadioNo = ViewBindings.findChildViewById(rootView, id);
            if (dsYesNoRadioNo == null) {
                break missingId;
            }

            id = R.id.dsYesNoRadioYes;
            RadioButton dsYesNoRadioYes = ViewBindings.findChildViewById(rootView, id);
            if (dsYesNoRadioYes == null) {
                break missingId;
            }

            id = R.id.group;
            RadioGroup group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. A different root type would
            // throw ClassCastException here rather than the missing-view error.
            return new DsQuestionYesnoBinding((LinearLayout) rootView, dsYesNoEditText,
                    dsYesNoRadioNo, dsYesNoRadioYes, group);
        }
        // getResourceName turns the numeric ID into a readable name, so a missing group reports a
        // name ending in id/group instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
