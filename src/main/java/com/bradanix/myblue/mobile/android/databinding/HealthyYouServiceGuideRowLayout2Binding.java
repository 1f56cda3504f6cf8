/*
 * Binds the healthy_you_service_guide_row_layout2 layout: a LinearLayout root with two ImageViews
 * and four TextViews, kept in public final fields in pairs whose second member carries a 2 suffix.
 * inflate creates the view tree and passes it to bind, which resolves all six children in a fixed
 * order. The constructor is private, so every instance comes from bind with every child field
 * non-null.
 */
package com.bradanix.myblue.mobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bradanix.myblue.mobile.android.R;

public final class HealthyYouServiceGuideRowLayout2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView accumulatorCheckmark;

    @NonNull
    public final ImageView accumulatorCheckmark2;

    @NonNull
    public final TextView serviceDescription;

    @NonNull
    public final TextView serviceDescription2;

    @NonNull
    public final TextView serviceName;

    @NonNull
    public final TextView serviceName2;

    private HealthyYouServiceGuideRowLayout2Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView accumulatorCheckmark, @NonNull ImageView accumulatorCheckmark2,
            @NonNull TextView serviceDescription, @NonNull TextView serviceDescription2,
            @NonNull TextView serviceName, @NonNull TextView serviceName2) {
        this.rootView = rootView;
        this.accumulatorCheckmark = accumulatorCheckmark;
        this.accumulatorCheckmark2 = accumulatorCheckmark2;
        this.serviceDescription = serviceDescription;
        this.serviceDescription2 = serviceDescription2;
        this.serviceName = serviceName;
        this.serviceName2 = serviceName2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HealthyYouServiceGuideRowLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HealthyYouServiceGuideRowLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and then added to parent only if attachToParent is true.
        // In that case parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.healthy_you_service_guide_row_layout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HealthyYouServiceGuideRowLayout2Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run as checkmark, checkmark2, description, description2, name, name2. Each sets
        // id first, so a failed lookup leaves the offending ID behind for the error message.
        missingId: {
            id = R.id.accumulatorCheckmark;
            ImageView accumulatorCheckmark = ViewBindings.findChildViewById(rootView, id);
            if (accumulatorCheckmark == null) {
                break missingId;
            }

            // This lookup is independent of the one above, so the suffixed and unsuffixed views
            // need distinct IDs and both must exist in the layout.
            id = R.id.accumulatorCheckmark2;
            ImageView accumulatorCheckmark2 = ViewBindings.findChildViewById(rootView, id);
            if (accumulatorCheckmark2 == null) {
                break missingId;
            }

            id = R.id.serviceDescription;
            TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
            if (serviceDescription == null) {
                break missingId;
            }

            id = R.id.serviceDescription2;
            TextView serviceDescription2 = ViewBindings.findChildViewById(rootView, id);
            if (serviceDescription2 == null) {
                break missingId;
            }

            id = R.id.serviceName;
            TextView serviceName = ViewBindings.findChildViewById(rootView, id);
            if (serviceName == null) {
                break missingId;
            }

            id = R.id.serviceName2;
            TextView serviceName2 = ViewBindings.findChildViewById(rootView, id);
            if (serviceName2 == null) {
                break missingId;
            }

            // The cast assumes the root element is a LinearLayout. This return is reached only
            // after all six lookups succeed.
            return new HealthyYouServiceGuideRowLayout2Binding((LinearLayout) rootView,
                    accumulatorCheckmark, accumulatorCheckmark2, serviceDescription,
                    serviceDescription2, serviceName, serviceName2);
        }
        // Example: if only serviceName2 is missing, the first five lookups succeed, id ends as
        // R.id.serviceName2, and the exception message ends with that resource's
        // package:id/serviceName2 name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
