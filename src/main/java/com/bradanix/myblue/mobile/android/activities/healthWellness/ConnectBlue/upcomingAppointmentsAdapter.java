/*
 * ArrayAdapter that renders upcoming appointments as rows with date, time and provider name.
 * getView reuses the recycled row or inflates layout_upcoming_appointments, then fills three
 * TextViews from the item. ConnectBlueActivity reads these same TextViews back when a row is
 * tapped, so the text written here is also its input.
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

public class upcomingAppointmentsAdapter extends ArrayAdapter<upcomingAppointments> {
    private final Context context;
    public upcomingAppointmentsAdapter(Context context, int res, ArrayList<upcomingAppointments> upcomingAppointments) {
        super (context, res, upcomingAppointments);
        this.context = context;
    }
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        View rowView = convertView;
        // The row is inflated only when there is no recycled view; attachToRoot is false because
        // the ListView attaches the row.
        if(rowView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = layoutInflater.inflate(R.layout.layout_upcoming_appointments, parent, false);
        }
        TextView appointmentDate = rowView.findViewById(R.id.upcomingAppointmentDate);
        TextView appointmentTime = rowView.findViewById(R.id.upcomingAppointmentTime);
        TextView providerName = rowView.findViewById(R.id.upcomingAppointmentProvider);

        upcomingAppointments item = getItem(position);
        // startCalenderIntent splits this text on commas and spaces to recover month, day and
        // year, so changing this format breaks the calendar event.
        appointmentDate.setText(item.getDayOfWeek()+", "+item.getDate());
        // The time must read as hours:minutes, a space, then "am" or "pm" for startCalenderIntent
        // to parse it.
        appointmentTime.setText(item.getTime());
        providerName.setText(item.getProviderFirstName()+ " "+ item.getProviderLastName());

        return rowView;

    }
}
