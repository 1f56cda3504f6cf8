/*
 * Shows each LowCostAlternateDrug of a list as one text row of an ArrayAdapter, filling it with
 * the drug name.
 */
package com.bradanix.myblue.mobile.android.activities.claims;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bradanix.myblue.mobile.android.R;

import java.util.ArrayList;

public class LowCostAlternateDrugsAdapter extends ArrayAdapter<LowCostAlternateDrug> {

    private final Context context;
    LowCostAlternateDrugsAdapter(Context context, int resource, ArrayList<LowCostAlternateDrug> data){
        super(context, resource, data);
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A row offered for reuse is kept and just gets new text; a row is inflated only when none
        // is offered, so scrolling does not inflate one per item.
        View row = view;
        if(row == null) {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.alternate_drug_adapter_layout, parent, false);
        }
        LowCostAlternateDrug s = getItem(position);
        TextView textView = (TextView) row.findViewById(R.id.textview);
        textView.setText(s.getDrugName());
        return row;
    }
}
