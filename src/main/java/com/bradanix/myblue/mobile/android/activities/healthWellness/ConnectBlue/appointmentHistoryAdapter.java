/*
 * ArrayAdapter that renders past telehealth visits as rows showing the visit date and the
 * provider's full name. getView reuses the recycled row when the list supplies one and inflates
 * layout_appointment_history otherwise, then fills the two TextViews from the item at that
 * position.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.ConnectBlue;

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

public class appointmentHistoryAdapter extends ArrayAdapter<appointmentHistory> {
    private final Context context;
    public appointmentHistoryAdapter(Context context, int res, ArrayList<appointmentHistory> appointmentHistory) {
        super (context, res, appointmentHistory);
        this.context = context;
    }
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View rowView = convertView;
        // The row is inflated only when there is nothing to recycle; attachToRoot is false because
        // the ListView adds the row itself.
        if(rowView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = layoutInflater.inflate(R.layout.layout_appointment_history, parent, false);
        }
        TextView visitDate = rowView.findViewById(R.id.visitDate);
        TextView providerName = rowView.findViewById(R.id.networkProvider);
        appointmentHistory item = getItem(position);
        // The date is shown exactly as the "dateMMDDYYYY" field gave it, without reformatting.
        visitDate.setText(item.getdateMMDDYYYY());
        providerName.setText(item.getProviderFirstName()+" "+item.getProviderLastName());
        return rowView;

    }
}
