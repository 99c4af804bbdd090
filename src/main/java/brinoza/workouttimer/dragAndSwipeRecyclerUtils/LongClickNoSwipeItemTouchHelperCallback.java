/*
 * Turns drag and swipe gestures on a RecyclerView into calls on an ItemTouchHelperAdapter, and
 * tells rows implementing ItemTouchHelperViewHolder when a gesture selects them and when it ends.
 * Constructor flags switch long-press drag and swipe on or off. Grid layouts allow dragging in
 * four directions with no swipe, while other layouts allow vertical drag and horizontal swipe. A
 * swiped row fades with distance, and clearView restores its opacity.
 */
package brinoza.workouttimer.dragAndSwipeRecyclerUtils;

import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class LongClickNoSwipeItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public static final float ALPHA_FULL = 1.0f;

    private final ItemTouchHelperAdapter mAdapter;
    /**
     * Both gestures default to enabled, which is what the one-argument constructor keeps.
     */
    private boolean isLongPressDragEnabled = true;
    private boolean isItemViewSwipeEnabled = true;

    public LongClickNoSwipeItemTouchHelperCallback (final ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    public LongClickNoSwipeItemTouchHelperCallback (final ItemTouchHelperAdapter adapter, boolean isLongPressDragEnabled, boolean isItemViewSwipeEnabled) {
        mAdapter = adapter;
        this.isLongPressDragEnabled = isLongPressDragEnabled;
        this.isItemViewSwipeEnabled = isItemViewSwipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled () {
        return isLongPressDragEnabled;
    }

    @Override
    public boolean isItemViewSwipeEnabled () {
        return isItemViewSwipeEnabled;
    }

    @Override
    public int getMovementFlags (
            final RecyclerView recyclerView,
            final RecyclerView.ViewHolder viewHolder) {
        // The layout manager decides the allowed directions, so the same callback serves list and
        // grid screens.
        boolean gridLayout = recyclerView.getLayoutManager() instanceof GridLayoutManager;

        final int dragFlags;
        final int swipeFlags;
        if (gridLayout) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT |  ItemTouchHelper.RIGHT;
            swipeFlags = 0;
        } else  {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove (
            final RecyclerView recyclerView,
            final RecyclerView.ViewHolder source,
            final RecyclerView.ViewHolder target) {

        // Refusing rows of different view types keeps an item from being dropped among rows of
        // another kind; the adapter is then not called.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // The adapter receives both adapter positions and must reorder its data; returning true
        // tells ItemTouchHelper the move happened.
        mAdapter.onItemMove(
                source.getAdapterPosition(),
                target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped (final RecyclerView.ViewHolder viewHolder, final int direction) {
        // The swipe direction is ignored: a swipe either way removes the row at its adapter
        // position.
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw (
            final Canvas c,
            final RecyclerView recyclerView,
            final RecyclerView.ViewHolder viewHolder,
            final float dX,
            final float dY,
            final int actionState,
            final boolean isCurrentlyActive) {

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fade out the view as it is swiped out of the parent's bounds
            final float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged (final RecyclerView.ViewHolder viewHolder, final int actionState) {

        // We only want the active item to change
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                // Let the view holder know that this item is beeing moved or dragged
                final ItemTouchHelperViewHolder itemViewHolder =
                        (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemSelected();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView (
            final RecyclerView recyclerView,
            final RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Opacity is reset because swipe drawing lowered it, so a row whose swipe was cancelled
        // does not stay faded.
        viewHolder.itemView.setAlpha(ALPHA_FULL);

        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            // Tell the view holder it's time to restore the idle state
            final ItemTouchHelperViewHolder itemViewHolder =
                    (ItemTouchHelperViewHolder) viewHolder;
            itemViewHolder.onItemClear();
        }
    }
}
