/*
 * Renders each DependentSharing in a list as one row. getView inflates a row layout or reuses one,
 * then fills in the name, status, last-updated and email text. It shows one of two status markers,
 * or neither, and assigns a member icon by cycling through a fixed set by position. The rows come
 * from the list passed to the constructor, which ArrayAdapter serves back through getItem.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo.accountsharing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;

import java.util.ArrayList;

public class AccountSharingAdapter extends ArrayAdapter<DependentSharing> {

    /**
     * Kept for its layout inflater service, which is needed only when a row has to be newly
     * inflated.
     */
    private final Context context;
    /**
     * Five member icons. getView cycles through them by row position, so a given position always
     * gets the same icon.
     */
    private final int[] icons = { R.drawable.redesign_ic_member1,
            R.drawable.redesign_ic_member3,
            R.drawable.redesign_ic_member2,
            R.drawable.redesign_ic_member5,
            R.drawable.redesign_ic_member4
            };
    private static Boolean isRequestPending;
    private static Boolean emailSent;

    public AccountSharingAdapter(Context context, int textViewResourceId, ArrayList<DependentSharing> dependents) {
        super(context, textViewResourceId, dependents);
        this.context = context;
    }


    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // ListView passes back an earlier row when one can be recycled, and only when none exists
        // is a new row inflated. Passing false attaches the row to parent for layout params
        // without adding it.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater)context.
                    getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_account_sharing_dependents_row, parent, false);

        }

        ImageView icon = (ImageView) convertView.findViewById(R.id.icon);
        TextView name = (TextView) convertView.findViewById(R.id.name);
        ImageView hasEmail = (ImageView) convertView.findViewById(R.id.hasEmail);
        ImageView hasRequested = (ImageView) convertView.findViewById(R.id.hasRequested);
        TextView status = (TextView) convertView.findViewById(R.id.status);
        TextView lastUpdated = (TextView) convertView.findViewById(R.id.lastUpdated);
        TextView email = (TextView) convertView.findViewById(R.id.email);


        DependentSharing dependent = getItem(position);

        // Sharing enabled takes precedence over a pending request. Each branch sets both markers
        // because a recycled row still carries the visibility left by its previous item.
        if (dependent.getAccountSharingEnabled()) {
            hasEmail.setVisibility(View.VISIBLE);
            hasRequested.setVisibility(View.GONE);
        } else if (dependent.getRequestPending()) {
            hasRequested.setVisibility(View.VISIBLE);
            hasEmail.setVisibility(View.GONE);
        } else {
            hasEmail.setVisibility(View.GONE);
            hasRequested.setVisibility(View.GONE);
        }

        name.setText(GlobalMethods.makeCamelcase(dependent.getName()));
        status.setText(dependent.getSharingStatus());
        lastUpdated.setText(dependent.getLastUpdated());

        isRequestPending = dependent.getRequestPending();
        email.setText(dependent.getRegisteredEmail());
        // Example: with five icons, position 7 gives index 7 % 5 = 2, the third drawable, and
        // position 5 wraps back to index 0.
        icon.setImageResource(icons[position % icons.length]);

        return convertView;
    }
}
