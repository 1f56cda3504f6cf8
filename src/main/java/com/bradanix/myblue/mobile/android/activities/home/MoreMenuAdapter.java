/*
 * Fills a RecyclerView with menu rows, each showing an icon and a string label from a
 * MoreMenuItem, striped gray and white. A tap hides the menu through the MoreMenuItemImpl callback
 * and then calls the action whose string resource id matches the row's label.
 */
package com.bradanix.myblue.mobile.android.activities.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;

import java.util.ArrayList;

public class MoreMenuAdapter extends RecyclerView.Adapter<MoreMenuAdapter.MoreMenuHolder>{
    private final Context context;
    private final ArrayList<MoreMenuItem> items;
    /**
     * Receives every row tap; the adapter only calls it and holds no navigation logic itself.
     */
    private final MoreMenuItemImpl moreMenuItemImpl;

    MoreMenuAdapter(Context context, ArrayList<MoreMenuItem> items, MoreMenuItemImpl moreMenuItemImpl) {
        this.context = context;
        this.items = items;
        this.moreMenuItemImpl = moreMenuItemImpl;
    }

    @Override public MoreMenuAdapter.MoreMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_row_more_menu, parent, false);

        return new MoreMenuHolder(view);
    }

    @Override public void onBindViewHolder(MoreMenuHolder holder, int position) {
        MoreMenuItem item = items.get(position);
        holder.icon.setImageResource(item.getIcon());
        // The label's string resource id doubles as the key for the click dispatch below, so a
        // row's action is decided by which string it shows.
        int text = item.getText();
        holder.text.setText(text);
        // Both colors are set since a recycled holder keeps its previous background.
        if(position % 2 == 0) {
            holder.root.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_gray));
        }else{
            holder.root.setBackgroundColor(context.getResources().getColor(R.color.redesign_color_white));
        }

        // hideMoreMenu runs before any action; a label id matching none of the six branches only
        // hides the menu.
        holder.root.setOnClickListener((v) -> {
            moreMenuItemImpl.hideMoreMenu();
            if(text == R.string.redesign_postlogin_menu_your_info){
                moreMenuItemImpl.gotoYourInfo();
            }else if(text == R.string.redesign_claims){
                moreMenuItemImpl.gotoClaims();
            }else if(text == R.string.redesign_postlogin_menu_your_health){
                moreMenuItemImpl.gotoHealthAndWellness();
            }else if(text == R.string.redesign_postlogin_menu_messages){
                moreMenuItemImpl.gotoMessages();
            }else if(text == R.string.redesign_prelogin_menu_need_help){
                moreMenuItemImpl.gotoNeedHelp();
            }else if(text == R.string.redesign_postlogin_menu_logout){
                moreMenuItemImpl.logOut();
            }
        });
    }

    @Override public int getItemCount() {
        return items.size();
    }

    static class MoreMenuHolder extends RecyclerView.ViewHolder{
        View root;
        ImageView icon;
        TextView text;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        MoreMenuHolder(View itemView) {
            super(itemView);
            root = itemView;
            icon = (ImageView)itemView.findViewById(R.id.icon);
            text = (TextView) root.findViewById(R.id.text);
        }
    }
}
