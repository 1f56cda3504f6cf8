/*
 * RecyclerView adapter that turns a list of Member objects into rows of name, status icon, row
 * background and arrow. Each bind reads the member's JourneyInfo to pick the look. It scans the
 * whole list for the first incomplete journey to decide which single row is clickable. A tap on
 * that row starts BlueWellnessJourneyActivity for a result, through the Activity that was passed
 * in. The list is held by reference, so the caller has to notify the adapter after changing it.
 */
package com.bradanix.myblue.mobile.android.activities.bwc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;
import com.bradanix.myblue.mobile.android.utility.ui.NotifyHelper;

import java.util.ArrayList;

/**
 * One row per member. A completed journey shows a green tick. An incomplete one shows a yellow
 * warning, and only the first incomplete row in the list gets the arrow and can be tapped.
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberHolder> {

    private final Context context;
    private final ArrayList<Member> members;
    private final Activity activity;

    MemberAdapter(Context context, ArrayList<Member> members, Activity activity) {
        this.context = context;
        this.members = members;
        this.activity = activity;
    }

    @NonNull
    @Override
    public MemberAdapter.MemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies the layout params from the row XML.
        return new MemberAdapter.MemberHolder(LayoutInflater.from(context).inflate(R.layout.layout_member_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MemberAdapter.MemberHolder holder, int position) {

        Member member = members.get(position);
        holder.name.setText(member.getFullName());
        if (member.getJourneyInfo() != null) {
            if (member.getJourneyInfo().isCompleted()) {
                holder.bwcStatusIcon.setImageResource(R.drawable.redesign_ic_tick_green);
                holder.bwcMemberLayout.setBackgroundResource(R.drawable.bwc_completed_cell_background);
                holder.arrow.setVisibility(View.INVISIBLE);
            } else {
                holder.bwcStatusIcon.setImageResource(R.drawable.redesign_ic_warning_yellow);
                // Found again on every bind, whatever order rows are bound in.
                if (position == firstIncompletePosition()) {
                    holder.bwcMemberLayout.setBackgroundResource(R.drawable.redesign_edittext_background);
                    holder.arrow.setVisibility(View.VISIBLE);
                } else {
                    holder.bwcMemberLayout.setBackgroundResource(R.drawable.bwc_completed_cell_background);
                    holder.arrow.setVisibility(View.INVISIBLE);
                }
            }
            // Set on every bind because holders are recycled. The check inside runs at tap time,
            // so a row whose journey has since completed, or whose arrow was hidden by a later
            // bind, does nothing.
            holder.bwcMemberLayout.setOnClickListener(v -> {
                if (holder.arrow.getVisibility() == View.VISIBLE && !member.getJourneyInfo().isCompleted()) {
                    Intent intent = new Intent(context, BlueWellnessJourneyActivity.class);
                    intent.putExtra(BlueWellnessJourneyActivity.MEMBER_INFO, member);
                    // The result comes back to the hosting activity's onActivityResult under
                    // BWC_STATUS_CODE, not to this adapter.
                    activity.startActivityForResult(intent, BWCHomeActivity.BWC_STATUS_CODE);
                }
            });
        } else {
            // Runs on every bind of such a row, so scrolling can show the toast again. Clearing
            // the listener stops a recycled holder from keeping the previous member's click.
            NotifyHelper.toast(context, R.string.redesign_something_went_wrong);
            holder.arrow.setVisibility(View.INVISIBLE);
            holder.bwcMemberLayout.setOnClickListener(null);
        }
    }

    /**
     * Linear scan that skips members with no JourneyInfo. For [complete, null, incomplete,
     * incomplete] it returns 2, and it returns -1 when there is none. Because it runs for each
     * incomplete row bound, a full bind costs O(n²).
     */
    private int firstIncompletePosition() {
        for (int i = 0; i < members.size(); i++) {
            Member m = members.get(i);
            if (m.getJourneyInfo() != null && !m.getJourneyInfo().isCompleted()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    static class MemberHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView bwcStatusIcon;
        ImageView arrow;
        LinearLayout bwcMemberLayout;

        MemberHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.memberName);
            bwcStatusIcon = itemView.findViewById(R.id.bwcStatusIcon);
            arrow = itemView.findViewById(R.id.arrow);
            bwcMemberLayout = itemView.findViewById(R.id.bwcMemberLayout);
        }
    }
}
