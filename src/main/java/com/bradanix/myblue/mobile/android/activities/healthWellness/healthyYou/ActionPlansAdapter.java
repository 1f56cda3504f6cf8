/*
 * Renders ActionPlan entries as ListView rows. getView reuses a recycled row if one is passed in,
 * otherwise it inflates a new row. It then fills the title, description and image from the item at
 * that position and attaches a click listener to the image that shows a dialog chosen by the icon.
 * No view holder is kept, so all three findViewById lookups run on every call.
 */
package com.bradanix.myblue.mobile.android.activities.healthWellness.healthyYou;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;

import java.util.ArrayList;

public class ActionPlansAdapter extends ArrayAdapter<ActionPlan> {
    ActionPlansAdapter(Context context, ArrayList<ActionPlan> healthDiaries) {
        // The resource id 0 is never used, because getView inflates its own row layout instead of
        // relying on ArrayAdapter's default view.
        super(context, 0, healthDiaries);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            // If there's no view to re-use, inflate a brand new view for row
            LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = inflater.inflate(R.layout.my_action_plan_row_layout, parent, false);
        }
        // Lookup view for data population
        TextView actionTypeDescription = convertView.findViewById(R.id.title);
        TextView actionComment = convertView.findViewById(R.id.description);
        ImageView memberImage = convertView.findViewById(R.id.member);
        // Populate the data into the template view using the data object
        ActionPlan actionPlan = getItem(position);
        actionTypeDescription.setText(actionPlan.getActionTypeDescription());
        actionComment.setText(actionPlan.getActionComment());
        memberImage.setImageResource(actionPlan.getIcon());
        // The listener is set again on every bind, so a recycled row always reacts for the item it
        // currently shows, which is the captured actionPlan.
        memberImage.setOnClickListener(v -> {
            // Only the provider drawable gives the provider message; any other icon falls through
            // to the member message.
            if(actionPlan.getIcon()==R.drawable.redesign_ic_provider_blue)
                GlobalMethods.showDialog(getContext(),R.string.this_is_provider);
            else
                GlobalMethods.showDialog(getContext(),R.string.this_is_member);
        });
        // Return the completed view to render on screen
        return convertView;
    }
}
