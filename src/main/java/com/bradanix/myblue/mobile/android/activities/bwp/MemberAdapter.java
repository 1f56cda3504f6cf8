/*
 * Binds a member checklist in which each row shows a Member's name and a checkbox; ticking or
 * unticking updates both the Member's checked state and selectedMembers, a list of member indexes
 * without duplicates that CustomRadioButton reads as the row's answer.
 */
package com.bradanix.myblue.mobile.android.activities.bwp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;

import java.util.ArrayList;

public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberHolder> {

    private final ArrayList<Member> members;
    private final Context context;
    /**
     * Index strings with no duplicates, filled as ticked rows are bound and as boxes change.
     */
    private final ArrayList<String> selectedMembers = new ArrayList<>();

    MemberAdapter(Context context, ArrayList<Member> members) {
        this.context = context;
        this.members = members;
    }

    @Override
    public MemberAdapter.MemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MemberHolder(LayoutInflater.from(context).inflate(R.layout.layout_row_bwp_member, parent, false));
    }

    @Override
    public void onBindViewHolder(MemberHolder holder, int position) {

        final Member member = members.get(position);

        holder.name.setText(member.getFullName());
        final boolean checked = member.isChecked();
        // The listener is cleared before setChecked so a recycled holder's earlier listener does
        // not fire for the member it showed before.
        holder.selection.setOnCheckedChangeListener(null);
        holder.selection.setChecked(checked);
        // A pre-ticked member is recorded only once its row has been bound.
        if (checked) addMember(member.getIndex());

        // Tapping anywhere on the row toggles the checkbox, which runs the listener set below.
        holder.root.setOnClickListener(view -> holder.selection.setChecked(!holder.selection.isChecked()));
        holder.selection.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            final String index = member.getIndex();
            member.setChecked(isChecked);
            if (isChecked) {
                addMember(index);
            } else {
                removeMember(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * Removes the first match only, which is enough because addMember never stores an index twice.
     */
    private void removeMember(String index) {
        for (int i = 0; i < selectedMembers.size(); i++) {
            if (selectedMembers.get(i).equals(index)) {
                selectedMembers.remove(i);
                return;
            }
        }
    }

    private void addMember(String index) {
        if (!selectedMembers.contains(index)) selectedMembers.add(index);
    }

    /**
     * Returns the live list, so callers see ticks made afterwards.
     */
    ArrayList<String> getSelectedMembers() {
        return selectedMembers;
    }

    static class MemberHolder extends RecyclerView.ViewHolder {

        View root;
        TextView name;
        CheckBox selection;

        MemberHolder(View view) {
            super(view);
            root = view;
            name = view.findViewById(R.id.conditionName);
            selection = view.findViewById(R.id.condition);
        }
    }
}
