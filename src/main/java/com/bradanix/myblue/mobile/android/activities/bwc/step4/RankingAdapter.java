/*
 * Keeps an ordered list of labels shown as numbered cards, and reorders it in place as the drag
 * callback reports moves, so a label's list position is its rank. getRank lets a caller read the
 * final 1-based position of a label once the user is done.
 */
package com.bradanix.myblue.mobile.android.activities.bwc.step4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.RankingHolder> implements ItemTouchHelperCallback.ItemTouchHelperAdapter {
  private final ArrayList<String> elements;
  private final Context context;

  RankingAdapter(ArrayList<String> elements, Context context) {
    this.elements = elements;
    this.context = context;
  }

  @NonNull
  @Override
  public RankingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new RankingHolder(LayoutInflater.from(context).inflate(R.layout.layout_ranking_row, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull RankingHolder holder, int position) {
    // The rank shown is position plus one, so the top row shows 1.
    holder.name.setText(elements.get(position));
    holder.rank.setText(String.format(Locale.US, "%d", (position + 1)));
    holder.card.setElevation(4);
  }

  @Override
  public int getItemCount() {
    return elements.size();
  }

  @Override
  public void onItemMove(int sourcePosition, int targetPosition) {
    // Adjacent swaps move the dragged item one slot at a time and keep the others in order.
    // Example: [A, B, C] moving from 0 to 2 swaps 0,1 to get [B, A, C], then 1,2 to get [B, C, A].
    if (sourcePosition < targetPosition) {
      for (int i = sourcePosition; i < targetPosition; i++) {
        Collections.swap(elements, i, i + 1);
      }
    } else {
      for (int i = sourcePosition; i > targetPosition; i--) {
        Collections.swap(elements, i, i - 1);
      }
    }
    // notifyItemMoved only animates the row, so rows it passed keep their old rank labels until
    // onItemMoved rebinds everything after the drop.
    notifyItemMoved(sourcePosition, targetPosition);
  }

  @Override
  public void onItemMoved() {
    notifyDataSetChanged();
  }

  /**
   * Returns the 1-based position of the first exact match, or 0 when the label is absent.
   */
  int getRank(String element) {
    for (int i = 0; i < elements.size(); i++) {
      if (elements.get(i).equals(element)) return i + 1;
    }
    return 0;
  }

  static class RankingHolder extends RecyclerView.ViewHolder {
    TextView rank;
    TextView name;
    CardView card;

    RankingHolder(@NonNull View itemView) {
      super(itemView);
      rank = itemView.findViewById(R.id.rank);
      name = itemView.findViewById(R.id.name);
      card = itemView.findViewById(R.id.card);
    }
  }
}
