package brinoza.workouttimer.dragAndSwipeRecyclerUtils;

/**
 * Implemented by the list's adapter. The touch callback calls these with adapter positions during
 * drag and swipe.
 */
public interface ItemTouchHelperAdapter{

    /**
     * Callback per l'item spostato da from posizione a to posizione
     *
     * @param fromPosition The start position of the moved item.
     * @param toPosition   Then resolved position of the moved item.
     * @return True if the item was moved to the new adapter position.
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * Callback per l'item rimosso at position
     */
    void onItemDismiss(int position);

}
