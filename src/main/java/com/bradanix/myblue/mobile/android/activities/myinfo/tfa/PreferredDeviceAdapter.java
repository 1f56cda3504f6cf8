/*
 * Lists the subscriber's two-factor contact options as rows, keeps track of the one the user
 * picks, and posts that choice to the server. onBindViewHolder draws each row from its
 * PreferredMethod and highlights the preferred one with the accent background, recording its index
 * in selectedPosition. A tap clears the old flag, sets the new one and redraws every row.
 * savePreferredMethod sends the row at selectedPosition through getRequestDataStream and, when the
 * reply message is "OK", passes that row's display value to the ITwoFactorImpl listener. The
 * context must be an Activity, because it is cast for the REST callback.
 */
package com.bradanix.myblue.mobile.android.activities.myinfo.tfa;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.entity.JSH;
import com.bradanix.myblue.mobile.android.entity.member.BlueSubscriber;
import com.bradanix.myblue.mobile.android.services.BRADANIXRestClient;
import com.bradanix.myblue.mobile.android.services.RestAPICallback;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * Preferred Method Adapter
 */
public class PreferredDeviceAdapter extends RecyclerView.Adapter<PreferredDeviceAdapter.PreferredDeviceHolder> {

    /**
     * Holds the context
     */
    Context context;
    /**
     * List for containing the Preferred Options
     */
    ArrayList<PreferredMethod> preferredMethods;
    /**
     * Variable for storing the selected position from the adapter
     */
    int selectedPosition = 0;
    /**
     * Variable to store the selected Item name from the adapter
     */
    String selectedText = "";
    /**
     * Object for the interface
     */
    ITwoFactorImpl iTwoFactor;

    /**
     * @param preferredMethods List holding the options
     * @param context          to access the app level settings
     * @param iTwoFactor       Interface implemented by the activity
     */
    public PreferredDeviceAdapter(ArrayList<PreferredMethod> preferredMethods, Context context, ITwoFactorImpl iTwoFactor) {
        // The list is held by reference, so the setPreferred calls in the click handler change the
        // same PreferredMethod objects the caller built.
        this.preferredMethods = preferredMethods;
        this.context = context;
        this.iTwoFactor = iTwoFactor;
    }

    @Override
    public PreferredDeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PreferredDeviceHolder(LayoutInflater.from(context).inflate(R.layout.layout_tfa_preferred_method, parent, false));
    }

    @Override
    public void onBindViewHolder(PreferredDeviceHolder holder, final int position) {
        PreferredMethod preferredMethod = preferredMethods.get(position);
        String type = preferredMethod.getType();
        // Type codes are matched ignoring case: "E" is email, "T" is text, "V" is voice. Any other
        // type sets neither the icon nor the title.
        if (type.equalsIgnoreCase("E")) {
            holder.icon.setImageResource(R.drawable.redesign_ic_messages_blue);
            holder.title.setText(String.format("Email: %s", preferredMethod.getDisplayValue()));
        } else if (type.equalsIgnoreCase("T")) {
            holder.icon.setImageResource(R.drawable.ic_chat_black);
            holder.title.setText(String.format("Text: %s", preferredMethod.getDisplayValue()));
        } else if (type.equalsIgnoreCase("V")) {
            holder.icon.setImageResource(R.drawable.redesign_ic_phone_black);
            holder.title.setText(String.format("Voice: %s", preferredMethod.getDisplayValue()));
        }

        // Applying specific formatting to the selected text
        if (preferredMethod.isPreferred()) {
            holder.title.setTextColor(context.getResources().getColor(R.color.redesign_color_white));
            holder.icon.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.redesign_color_white)));
            holder.parent.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.redesign_color_accent)));
            // selectedPosition is also updated while binding, so it follows whichever row the data
            // marks as preferred when drawn. It stays 0 if no row is marked.
            selectedPosition = position;
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.redesign_color_accent));
            holder.icon.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.redesign_color_accent)));
            holder.parent.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.redesign_color_white)));
        }

        // The handler keeps the position it was bound with. This is correct because
        // notifyDataSetChanged rebinds every row. Example: selectedPosition is 0 and the user taps
        // row 2, so item 0 is cleared, item 2 is set, selectedPosition becomes 2, and the redraw
        // gives row 2 the accent background.
        holder.parent.setOnClickListener(view -> {
            // Deselect the previously selected method
            selectedText = holder.title.getText().toString();
            preferredMethods.get(selectedPosition).setPreferred(false);
            // Select the clicked method
            preferredMethods.get(position).setPreferred(true);
            // Keeps a single preferred item, so that savePreferredMethod and getRequestDataStream
            // read the tapped row.
            selectedPosition = position;
            // Refresh the adapter
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return preferredMethods.size();
    }

    /**
     * Make remote call to save preferred method and notify result
     */
    public void savePreferredMethod() {
        // The loader is hidden on both paths below, whether the result arrives or the call fails.
        NotifyHelper.showLoading(context);
        BRADANIXRestClient.setTwoFactorAuthenticationPreferredMethod(getRequestDataStream(), new RestAPICallback((Activity) context) {
            @Override
            public void result(Object result) {
                NotifyHelper.hideLoading();
                JSONObject response = (JSONObject) result;
                String message = JSH.getString(response, "message");
                // Success is judged only by the "message" field equalling "OK", ignoring case. Any
                // other message is shown to the user, and the screen stays open.
                if (message.equalsIgnoreCase("OK")) {
                    // Notify the listener
                    iTwoFactor.preferredMethodChanges(preferredMethods.get(selectedPosition).getDisplayValue());
                    NotifyHelper.toast(context, "Success.");
                } else NotifyHelper.toast(context, message);
            }

            @Override
            public void failed(int errorCode, String errorMessage) {
                // Failure handling in the base callback runs first, and the loader is hidden
                // afterwards.
                super.failed(errorCode, errorMessage);
                NotifyHelper.hideLoading();
            }
        });
    }

    /**
     * @return List containing the data to be posted
     */
    private List<NameValuePair> getRequestDataStream() {
        // Builds form pairs for the save call: the signed-in subscriber's id, memberNumber as the
        // fixed "00", and the id of the row at selectedPosition as contactId.
        BlueSubscriber blueSubscriber = BRADANIXRestClient.getBlueSubscriber();
        List<NameValuePair> dataStream = new ArrayList<>();
        dataStream.add(new BasicNameValuePair("subscriberId", blueSubscriber.getSubscriberId()));
        dataStream.add(new BasicNameValuePair("memberNumber", "00"));
        dataStream.add(new BasicNameValuePair("contactId", preferredMethods.get(selectedPosition).getId()));
        return dataStream;
    }

    /**
     * Looks up the row's background layout, title and icon once for each inflated row, so
     * onBindViewHolder can restyle them without searching again.
     */
    static class PreferredDeviceHolder extends RecyclerView.ViewHolder {

        RelativeLayout parent;
        TextView title;
        ImageView icon;

        public PreferredDeviceHolder(View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.relativeLayout);
            title = itemView.findViewById(R.id.title);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
