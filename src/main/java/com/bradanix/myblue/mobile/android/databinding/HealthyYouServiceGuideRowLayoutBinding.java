/*
 * Binds the healthy_you_service_guide_row_layout layout, a RelativeLayout root holding one
 * ImageView and two TextViews. Both inflate overloads end in bind, which looks up the three
 * children by ID. bind either returns a fully populated binding or throws a NullPointerException
 * naming the first child it could not find.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class HealthyYouServiceGuideRowLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView accumulatorCheckmark;

    @NonNull
    public final TextView serviceDescription;

    @NonNull
    public final TextView serviceName;

    private HealthyYouServiceGuideRowLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView accumulatorCheckmark, @NonNull TextView serviceDescription,
            @NonNull TextView serviceName) {
        this.rootView = rootView;
        this.accumulatorCheckmark = accumulatorCheckmark;
        this.serviceDescription = serviceDescription;
        this.serviceName = serviceName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HealthyYouServiceGuideRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HealthyYouServiceGuideRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to the inflater; parent only supplies layout parameters
        // here. The addView below performs the attach, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.healthy_you_service_guide_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HealthyYouServiceGuideRowLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error path,
        // with id holding the ID of the view just searched for.
        missingId: {
            id = R.id.accumulatorCheckmark;
            ImageView accumulatorCheckmark = ViewBindings.findChildViewById(rootView, id);
            if (accumulatorCheckmark == null) {
                break missingId;
            }

            id = R.id.serviceDescription;
            TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
            if (serviceDescription == null) {
                break missingId;
            }

            id = R.id.serviceName;
            TextView serviceName = ViewBindings.findChildViewById(rootView, id);
            if (serviceName == null) {
                break missingId;
            }

            // Unlike HealthyYouServiceGuideRowLayout2Binding, which casts to LinearLayout, this
            // root is cast to RelativeLayout, so the layout's root element must be one.
            return new HealthyYouServiceGuideRowLayoutBinding((RelativeLayout) rootView,
                    accumulatorCheckmark, serviceDescription, serviceName);
        }
        // For a layout missing serviceDescription, id is R.id.serviceDescription, and the message
        // is the fixed prefix plus its resolved resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
