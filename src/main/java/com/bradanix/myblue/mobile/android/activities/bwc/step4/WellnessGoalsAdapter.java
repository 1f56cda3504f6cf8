/*
 * Shows a checklist of goals and collects the checked ones in the order they were clicked, with a
 * free-text box for an "other" goal on the last row. Rows are recycled, so the holder bound at the
 * last position is tracked in othersHolder. Its text is copied into otherGoalText whenever that
 * holder is about to be reused, so typed text survives scrolling. getGoals, getOtherGoal and
 * isOtherGoalValid are what a caller reads when saving.
 */
package com.bradanix.myblue.mobile.android.activities.bwc.step4;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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

public class WellnessGoalsAdapter extends RecyclerView.Adapter<WellnessGoalsAdapter.WellnessGoalsHolder> {
  private final ArrayList<String> wellnessGoals;
  private final Context context;
  private final ArrayList<String> goalsList;
  /**
   * Set when the last position is bound, and cleared when that holder is rebound elsewhere.
   */
  private WellnessGoalsHolder othersHolder;
  /**
   * Tracks the "other" checkbox apart from goalsList, which holds only the named goals.
   */
  private boolean otherGoalChecked;
  /**
   * Copy of the typed "other" text, used while no holder shows the last row.
   */
  private String otherGoalText = "";

  WellnessGoalsAdapter(ArrayList<String> wellnessGoals, Context context) {
    this.wellnessGoals = wellnessGoals;
    this.context = context;
    goalsList = new ArrayList<>();
  }

  @NonNull
  @Override
  public WellnessGoalsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new WellnessGoalsHolder(LayoutInflater.from(context).inflate(R.layout.layout_bwc_conditions_row, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull WellnessGoalsHolder holder, int position) {
    String item = wellnessGoals.get(position);
    holder.wellnessGoal.setText(item);

    boolean last = position == getItemCount() - 1;
    // Saves the text before the tracked holder is taken over, either because the last row is being
    // rebound or because the holder is being reused for another row.
    if (othersHolder != null && (last || othersHolder == holder)) {
      otherGoalText = currentOtherText();
      othersHolder = null;
    }
    if (last) {
      othersHolder = holder;
      // Restores the saved text into whichever holder now shows the last row.
      holder.otherConditions.setText(otherGoalText);
    }
    // The text box and the required mark show only on the last row, and only while "other" is
    // checked.
    int otherVisibility = last && otherGoalChecked ? View.VISIBLE : View.GONE;
    holder.otherConditions.setVisibility(otherVisibility);
    holder.mandatorySign.setVisibility(otherVisibility);
    // The listener is detached first so that restoring the checked state of a recycled row does
    // not add or remove a goal.
    holder.checkMark.setOnCheckedChangeListener(null);
    // A row labelled "other", compared ignoring case, takes its state from otherGoalChecked; every
    // other row takes it from whether goalsList contains its label.
    holder.checkMark.setChecked(item.equalsIgnoreCase("other") ? otherGoalChecked : goalsList.contains(item));
    holder.checkMark.setOnCheckedChangeListener((buttonView, isChecked) -> {
      String goal = holder.wellnessGoal.getText().toString();
      if (isChecked) {
        if (goal.equalsIgnoreCase("other")) {
          otherGoalChecked = true;
          othersHolder.otherConditions.setVisibility(View.VISIBLE);
          othersHolder.mandatorySign.setVisibility(View.VISIBLE);
          othersHolderTextChangeListener();
        } else {
          addWellnessGoal(goal);
        }
      } else {
        removeWellnessGoal(goal);
        if (goal.equalsIgnoreCase("other")) {
          otherGoalChecked = false;
          othersHolder.otherConditions.setVisibility(View.GONE);
          othersHolder.mandatorySign.setVisibility(View.GONE);
        }
      }
    });

    // Tapping anywhere on the row toggles the box, which runs the listener above.
    holder.root.setOnClickListener(v -> holder.checkMark.setChecked(!holder.checkMark.isChecked()));
  }

  @Override
  public int getItemCount() {
    return wellnessGoals.size();
  }

  private void addWellnessGoal(String wellnessGoal) {
    goalsList.add(wellnessGoal);
  }

  /**
   * Removes only the first match, ignoring case; a label not in the list leaves it unchanged.
   */
  private void removeWellnessGoal(String conditionName) {
    for (int i = 0; i < goalsList.size(); i++) {
      if (goalsList.get(i).equalsIgnoreCase(conditionName)) {
        goalsList.remove(i);
        break;
      }
    }
  }

  /**
   * Joins the goals with commas and no spaces, in the order they were checked. Checking Sleep then
   * Diet gives "Sleep,Diet", and no goals gives an empty string.
   */
  String getGoals() {
    StringBuilder goals = new StringBuilder();
    goals.append("");
    for (int i = 0; i < goalsList.size(); i++) {
      if (i != goalsList.size() - 1) {
        goals.append(goalsList.get(i));
        goals.append(",");
      } else {
        goals.append(goalsList.get(i));
      }
    }
    return goals.toString();
  }

  /**
   * Live text from the bound holder when there is one; otherwise the copy saved when that holder
   * was last reused.
   */
  private String currentOtherText() {
    return othersHolder != null ? othersHolder.otherConditions.getText().toString() : otherGoalText;
  }

  String getOtherGoal() {
    if (otherGoalChecked){
      return currentOtherText();
    }else {
      return "";
    }
  }

  /**
   * Fails only when "other" is checked and its text is blank after trimming, and then paints the
   * box with the error background if it is on screen. An unchecked "other" always passes.
   */
  boolean isOtherGoalValid() {
    if (otherGoalChecked) {
      if (currentOtherText().trim().isEmpty()) {
        if (othersHolder != null) {
          othersHolder.otherConditions.setBackgroundResource(R.drawable.redesign_edittext_error_background);
        }
        return false;
      } else if (othersHolder != null) {
        othersHolder.otherConditions.setBackgroundResource(R.drawable.redesign_edittext_background);
      }
    }
    return true;
  }

  private void othersHolderTextChangeListener() {
    EditText othersEditText = othersHolder.otherConditions;
    // Re-colours the box after every edit, so a blank entry is flagged while the user types.
    othersEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (othersEditText.getText().toString().trim().isEmpty()) {
          othersEditText.setBackgroundResource(R.drawable.redesign_edittext_error_background);
        } else {
          othersEditText.setBackgroundResource(R.drawable.redesign_edittext_background);
        }
      }
    });
  }

  static class WellnessGoalsHolder extends RecyclerView.ViewHolder {
    View root;
    TextView wellnessGoal;
    CheckBox checkMark;
    TextView mandatorySign;
    EditText otherConditions;

    WellnessGoalsHolder(@NonNull View itemView) {
      super(itemView);
      this.root = itemView;
      wellnessGoal = root.findViewById(R.id.conditionName);
      checkMark = root.findViewById(R.id.condition);
      mandatorySign = root.findViewById(R.id.mandatorySign);
      otherConditions = root.findViewById(R.id.otherConditions);
    }
  }
}
