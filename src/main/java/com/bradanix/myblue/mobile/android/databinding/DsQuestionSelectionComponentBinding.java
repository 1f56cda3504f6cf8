/*
 * Binds the ds_question_selection_component layout, a LinearLayout root holding a CheckBox and an
 * EditText, and exposes both children as final fields. The inflate overloads inflate the layout
 * and pass the result to bind. bind looks up each child by ID and either builds the binding or
 * throws, so a constructed instance holds non-null child views.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class DsQuestionSelectionComponentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox dsSelectionOptionCheckBox;

    @NonNull
    public final EditText dsSelectionOptionFreeText;

    private DsQuestionSelectionComponentBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox dsSelectionOptionCheckBox,
            @NonNull EditText dsSelectionOptionFreeText) {
        this.rootView = rootView;
        this.dsSelectionOptionCheckBox = dsSelectionOptionCheckBox;
        this.dsSelectionOptionFreeText = dsSelectionOptionFreeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DsQuestionSelectionComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DsQuestionSelectionComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater take the root's layout parameters
        // from parent. The addView that follows does the attaching, and it throws if
        // attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.ds_question_selection_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DsQuestionSelectionComponentBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup fails and the labeled block is left
        // early, id still names the view that was missing.
        int id;
        missingId: {
            id = R.id.dsSelectionOptionCheckBox;
            CheckBox dsSelectionOptionCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (dsSelectionOptionCheckBox == null) {
                break missingId;
            }

            id = R.id.dsSelectionOptionFreeText;
            EditText dsSelectionOptionFreeText = ViewBindings.findChildViewById(rootView, id);
            if (dsSelectionOptionFreeText == null) {
                break missingId;
            }

            return new DsQuestionSelectionComponentBinding((LinearLayout) rootView,
                    dsSelectionOptionCheckBox, dsSelectionOptionFreeText);
        }
        // For example, if the CheckBox is found but the EditText is not, id holds
        // R.id.dsSelectionOptionFreeText, and getResourceName turns it into a
        // package:id/dsSelectionOptionFreeText style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
