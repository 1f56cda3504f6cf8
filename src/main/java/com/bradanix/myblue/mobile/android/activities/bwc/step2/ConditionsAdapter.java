/*
 * Shows a checklist of health conditions and records the user's picks as condition ids, with
 * special handling for the "other" and "none" rows. onBindViewHolder wires each row's checkbox to
 * one listener, which updates selectedConditions. It also keeps the "none" row, held as
 * lastHolder, mutually exclusive with the rest. The second-to-last row is taken to be "other" and
 * the last row "none". Callers then use isSelectionValid, getConditions and getOtherCondition.
 * These read othersHolder and lastHolder, so the last two rows must already have been bound.
 */
package com.bradanix.myblue.mobile.android.activities.bwc.step2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;

import java.util.ArrayList;
import java.util.HashSet;

public class ConditionsAdapter extends RecyclerView.Adapter<ConditionsAdapter.ConditionsHolder> {
    /**
     * Labels shown per row; conditionIds is read with the same position, so both arrays must line
     * up index for index.
     */
    private final String[] conditions;
    private final Context context;
    /**
     * Prefixes matched against lower-cased row labels to recognise the free-text row and the
     * "none" row.
     */
    private final String OTHER = "other", NONE = "none";
    private final String[] conditionIds;
    /**
     * Captured during binding by position: othersHolder for the second-to-last row, lastHolder for
     * the last row.
     */
    private ConditionsHolder othersHolder, lastHolder;
    /**
     * Ids of checked ordinary rows, plus the literal OTHER when the free-text row is checked; may
     * hold duplicates, which getSelectedConditions collapses.
     */
    private ArrayList<String> selectedConditions;
    /**
     * Set while the "none" row is checked; makes every rebind reset the checkboxes and hide the
     * free-text box.
     */
    private boolean unSelectAll = false;

    ConditionsAdapter(String[] conditionsList, String[] conditionIds, Context context) {
        this.conditions = conditionsList;
        this.conditionIds = conditionIds;
        this.context = context;
        selectedConditions = new ArrayList<>();
    }

    @NonNull
    @Override
    public ConditionsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_bwc_conditions_row, parent, false);
        return new ConditionsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConditionsHolder conditionsHolder, int position) {
        final int pos = position;
        conditionsHolder.conditionName.setText(conditions[pos]);
        // Rebinding while "none" is checked clears every row except the "none" row and hides the
        // free-text box.
        if (unSelectAll) {
            conditionsHolder.condition.setChecked(conditions[pos].toLowerCase().startsWith("none"));
            conditionsHolder.otherConditions.setVisibility(View.GONE);
        }
        if (pos == conditions.length - 2) {
            othersHolder = conditionsHolder;
        } else if (pos == conditions.length - 1) {
            lastHolder = conditionsHolder;
        }
        // Decides by the row's label text, not its position. Checking "other" or any ordinary row
        // unchecks lastHolder, so "none" cannot stay checked beside a real condition.
        conditionsHolder.condition.setOnCheckedChangeListener((button, isChecked) -> {
            String condition = conditionsHolder.conditionName.getText().toString();
            if (condition.toLowerCase().startsWith(OTHER)) {
                lastHolder.condition.setChecked(false);
                if (isChecked) {
                    conditionsHolder.otherConditions.setVisibility(View.VISIBLE);
                    addCondition(OTHER);
                } else {
                    conditionsHolder.otherConditions.setVisibility(View.GONE);
                    removeCondition(OTHER);
                }
            } else {
                if (condition.toLowerCase().startsWith(NONE)) {
                    if (isChecked) {
                        unSelectAll = true;
                        // Posted to the checkbox's queue, so the full rebind that clears the other
                        // rows runs after this callback returns, not inside it.
                        conditionsHolder.condition.post(ConditionsAdapter.this::notifyDataSetChanged);
                    } else {
                        unSelectAll = false;
                    }
                } else {
                    lastHolder.condition.setChecked(false);
                }
            }
            if (isChecked) {
                if (!condition.toLowerCase().startsWith(OTHER) && !condition.toLowerCase().startsWith(NONE)) {
                    // Ordinary rows store their id, not their label; "other" was already recorded
                    // above as the literal OTHER.
                    addCondition(conditionIds[pos]);
                } else {
                    if (condition.toLowerCase().startsWith(NONE)) {
                        // Checking "none" drops every stored id at once rather than waiting for
                        // each row to be unchecked.
                        selectedConditions = new ArrayList<>();
                    }
                }
            } else {
                // Unchecking "none" leaves the list alone; unchecking "other" removes OTHER a
                // second time, which finds nothing once the first removal has taken it out.
                if (!condition.toLowerCase().startsWith(NONE)) {
                    removeCondition(conditionIds[pos]);
                }
            }
        });
        conditionsHolder.root.setOnClickListener(v -> conditionsHolder.condition.setChecked(!conditionsHolder.condition.isChecked()));
    }

    @Override
    public int getItemCount() {
        return conditions.length;
    }

    /**
     * Fails only when "other" is checked with an empty text box; the box is then given the error
     * background. If "other" has text, its normal background is restored and the selection passes.
     * Otherwise the selection needs either the "none" row checked or at least one stored id.
     */
    boolean isSelectionValid() {
        final EditText otherConditions = othersHolder.otherConditions;
        if (othersHolder.condition.isChecked() && otherConditions.getText().toString().isEmpty()) {
            otherConditions.setBackgroundResource(R.drawable.redesign_edittext_error_background);
            return false;
        } else {
            if (othersHolder.condition.isChecked()) {
                otherConditions.setBackgroundResource(R.drawable.redesign_edittext_background);
                return true;
            }
        }
        if (lastHolder.condition.isChecked() || getSelectedConditions().size() != 0) {
            return true;
        }
        return false;
    }

    private void addCondition(String condition) {
        selectedConditions.add(condition);
    }

    /**
     * Removes just the first case-insensitive match, so an id added twice leaves one copy behind.
     */
    private void removeCondition(String condition) {
        for (int i = 0; i < selectedConditions.size(); i++) {
            if (selectedConditions.get(i).toLowerCase().equalsIgnoreCase(condition)) {
                selectedConditions.remove(i);
                break;
            }
        }
    }

    private HashSet<String> getSelectedConditions() {
        return new HashSet<>(selectedConditions);
    }

    /**
     * Joins the distinct ids with commas and trims the trailing one. For example, a stored list of
     * a, b, a gives the set {a, b}, built as "a,b," and returned as "a,b", in HashSet order. An
     * empty selection returns "None".
     */
    String getConditions() {
        final StringBuilder builder = new StringBuilder();
        final HashSet<String> selectedConditions = getSelectedConditions();
        if (selectedConditions.size() != 0) {
            for (String condition : selectedConditions) {
                builder.append(condition).append(",");
            }
            String healthConditions = builder.toString();
            return healthConditions.substring(0, healthConditions.length() - 1);
        }
        return "None";
    }

    /**
     * The typed text counts only while the "other" checkbox is checked; otherwise an empty string
     * is returned.
     */
    String getOtherCondition() {
        if (othersHolder.condition.isChecked()) {
            return othersHolder.otherConditions.getText().toString();
        }
        return "";
    }

    static class ConditionsHolder extends RecyclerView.ViewHolder {
        View root;
        TextView conditionName;
        CheckBox condition;
        EditText otherConditions;

        /**
         * Looks up the label, checkbox and free-text box once per inflated row, so rebinding
         * reuses them without further searches.
         */
        ConditionsHolder(@NonNull View itemView) {
            super(itemView);
            this.root = itemView;
            this.conditionName = itemView.findViewById(R.id.conditionName);
            this.condition = itemView.findViewById(R.id.condition);
            this.otherConditions = itemView.findViewById(R.id.otherConditions);
        }
    }
}
