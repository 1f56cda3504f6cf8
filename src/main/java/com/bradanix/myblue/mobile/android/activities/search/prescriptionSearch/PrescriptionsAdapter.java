/*
 * Renders each Prescriptions as a list row showing the drug description, an optional dose limit
 * and an optional age range. The values are appended to whatever text the row layout already puts
 * in the two labels.
 */
package com.bradanix.myblue.mobile.android.activities.search.prescriptionSearch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.R;

import java.util.ArrayList;

public class PrescriptionsAdapter extends ArrayAdapter<Prescriptions> {
    private Context context;
    private ArrayList<Prescriptions> data;

    PrescriptionsAdapter(Context context, int rawResource, ArrayList<Prescriptions> items) {
        super(context, rawResource, items);
        this.context = context;
        this.data = items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row every time: the limits below are appended to the labels' own text and hide
        // the label, so a reused row would show the previous drug's limits as well.
        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = vi.inflate(R.layout.layout_rx_search_alternative_model_row, parent, false);
        TextView drugName = v.findViewById(R.id.drugName);
        TextView quantityLimit = v.findViewById(R.id.quantityLimit);
        TextView ageLimit = v.findViewById(R.id.ageLimit);
        Prescriptions model = getItem(position);
        drugName.setText(model.getM_Description());
        // Both numbers must be non-zero. For example, a limit of 30 over 90 days appends "  (30
        // doses/ 90 days)"; otherwise the line is removed with GONE.
        if (model.getM_QuantityDays() != 0 && model.getM_QuantityLimit() != 0) {
            quantityLimit.append("  (" + model.getM_QuantityLimit() + " doses/ " + model.getM_QuantityDays() + " days)");
        } else {
            quantityLimit.setVisibility(View.GONE);
        }
        String minAge = model.getM_MinAge();
        String maxAge = model.getM_MaxAge();
        // Both ages must be present, neither empty nor the text "null", or the label keeps the
        // visibility the layout gives it. Neither getter may return null, because isEmpty is
        // called on both.
        if (!minAge.isEmpty() && !minAge.equals("null") && !maxAge.isEmpty() && !maxAge.equals("null")) {
            ageLimit.setVisibility(View.VISIBLE);
            // Both values go through Integer.parseInt, so non-numeric text throws
            // NumberFormatException. The pair 18 and 999 gets its own wording, while any other
            // pair, such as 2 and 12, appends "2-12 Years".
            if (Integer.parseInt(minAge) == 18 && Integer.parseInt(maxAge) == 999) {
                ageLimit.append(minAge + " Years - " + maxAge + " Months");
            } else {
                ageLimit.append(minAge + "-" + maxAge + " Years");
            }
        }
        return v;
    }
}
