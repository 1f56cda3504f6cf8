/*
 * Drives drag-to-reorder for the ranking list. A long press starts a drag in any of the four
 * directions, and each step of the drag is passed to the adapter as a move. The dragged card is
 * lifted while it is held and lowered again on release. The adapter is told about each position
 * the row crosses through onItemMove, then once more through onItemMoved after the drop, so it can
 * renumber the rows.
 */
package com.bradanix.myblue.mobile.android.activities.bwc.step4;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bradanix.myblue.mobile.android.R;

import java.util.Objects;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
  private final ItemTouchHelperAdapter adapter;

  ItemTouchHelperCallback(RankingAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public boolean isLongPressDragEnabled() {
    return true;
  }

  @Override
  public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
    // Swipe flags are zero, so rows can only be dragged and swiping is off.
    final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT
        | ItemTouchHelper.RIGHT;

    return makeMovementFlags(dragFlags, 0);
  }

  @Override
  public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {

    // The holder is looked up again by its adapter position, and requireNonNull throws if no bound
    // holder sits at that position.
    CardView card = Objects.requireNonNull(recyclerView.findViewHolderForAdapterPosition(
        source.getAdapterPosition())).itemView.findViewById(R.id.card);
    card.setCardElevation(40);
    adapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    // Returning true tells ItemTouchHelper the move was applied, so it keeps tracking the row from
    // its new position.
    return true;
  }

  @Override
  public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
  }

  @Override
  public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof RankingAdapter.RankingHolder) {
      ((RankingAdapter.RankingHolder) viewHolder).card.setTranslationZ(40);
    }
    super.onSelectedChanged(viewHolder, actionState);
  }

  @Override
  public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);

    // The whole list is rebound only after the drop, so the rank numbers shown then match the new
    // order.
    if (viewHolder instanceof RankingAdapter.RankingHolder) {
      ((RankingAdapter.RankingHolder) viewHolder).card.setTranslationZ(0);
      adapter.onItemMoved();
    }
  }

  public interface ItemTouchHelperAdapter {
    void onItemMove(int sourcePosition, int targetPosition);

    void onItemMoved();
  }
}
