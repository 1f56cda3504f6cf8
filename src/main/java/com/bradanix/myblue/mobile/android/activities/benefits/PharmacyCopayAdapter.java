/*
 * Supplies an AdapterView with pharmacy copay rows, each showing a category and a network value
 * from a PharmacyCopays item held in ArrayAdapter's own storage. getView reuses a recycled row
 * when one is offered and inflates a new one otherwise, then fills it and stripes it by position.
 */
package com.bradanix.myblue.mobile.android.activities.benefits;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradanix.myblue.mobile.android.R;

import java.util.ArrayList;

public class PharmacyCopayAdapter extends ArrayAdapter<PharmacyCopays> {

    private final Context context;

    public PharmacyCopayAdapter(Context context, ArrayList<PharmacyCopays> data) {
        // Resource id 0 is passed because getView inflates its own layout, so ArrayAdapter's
        // default view creation is never used.
        super(context, 0, data);
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A non-null convertView is a recycled row of this same layout, so it is refilled rather
        // than inflated again.
        if (convertView == null) {
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_pharmacy_copay_row_layout, parent, false);
        }
        final PharmacyCopays pharmacyCopay = getItem(position);

        // The row reuses the description and maxAmount ids: the category goes into description and
        // the network into maxAmount.
        final TextView category = convertView.findViewById(R.id.description);
        final TextView network = convertView.findViewById(R.id.maxAmount);

        category.setText(pharmacyCopay.getCategory());
        network.setText(pharmacyCopay.getNetwork());

        // Both views get a colour on every call because a recycled row keeps its previous colour;
        // row 0 is gray and odd rows are white.
        if (position % 2 == 0) {
            category.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_gray));
            network.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_gray));
        } else {
            category.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_white));
            network.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_white));
        }

        return convertView;
    }
}
