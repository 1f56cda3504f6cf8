/*
 * Renders one card per Mail in the inbox list, recycling row views: the card is white when unread
 * and grey when read, and shows the icon, title, HTML body, date and a star for starred messages.
 * InboxMessagesFragment builds a new instance over the full or filtered list whenever the list
 * must change.
 */
package com.bradanix.myblue.mobile.android.activities.mail;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.activities.GlobalMethods;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MailAdapter extends ArrayAdapter<Mail> {

    private ArrayList<Mail> data;
    private final Context context;

    MailAdapter(Context context, int textViewResourceId, ArrayList<Mail> objects) {
        super(context, textViewResourceId, objects);
        this.data = objects;
        this.context = context;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled view is offered; recycled rows get every field
        // reset below, so no value leaks from a previous Mail.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.layout_message_single_row_layout, parent, false);
        }

        // Reads the item through the base class rather than the data field.
        Mail mail = getItem(position);

        CardView card = convertView.findViewById(R.id.card);
        ImageView icon = convertView.findViewById(R.id.icon);
        TextView title = convertView.findViewById(R.id.title);
        TextView description = convertView.findViewById(R.id.description);
        TextView date = convertView.findViewById(R.id.date);
        ImageView impFlag = convertView.findViewById(R.id.impFlag);

        // Any case of "false" gives white; every other value, including "true", gives grey.
        if (mail.getRead().equalsIgnoreCase("false")) {
            card.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            card.setCardBackgroundColor(Color.parseColor("#E9E8E8"));
        }

        Picasso.get().load(mail.getImageLocation()).into(icon);
        title.setText(mail.getTitle());
        description.setText(Html.fromHtml(mail.getMessageText()));

        String timeStamp = mail.getCreatedTS();
        // Only the date is shown here; the detail pane adds the time.
        date.setText(
                String.format("%s/%s/%s", GlobalMethods.getMonth(timeStamp), GlobalMethods.getDay(timeStamp), GlobalMethods.getYear(timeStamp))
        );

        // Only "N" hides the star, so any other value shows it.
        if (mail.getImpFlag().equals("N")) {
            impFlag.setVisibility(View.GONE);
        } else {
            impFlag.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
