/*
 * Supplies a ListView with one row per string in the given array. Each row is inflated from
 * physicians_row_layout and shows its string in the physicianName text view.
 * ProviderDetailsActivity feeds it the provider names of a network location.
 */
package com.bradanix.myblue.mobile.android.activities.search.providerSearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.R;

public class BlueSpecialtyPhysiciansAdapter extends ArrayAdapter<String> {
    private final String[] data;
    private final Context context;

    BlueSpecialtyPhysiciansAdapter(Context context, String[] data) {
        super(context, 0, data);
        this.data = data;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list passes one in, so inflation happens only for the
        // first rows that come on screen.
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.physicians_row_layout, parent, false);
        }

        TextView physicianName = convertView.findViewById(R.id.physicianName);
        physicianName.setText(data[position]);

        return convertView;
    }
}
