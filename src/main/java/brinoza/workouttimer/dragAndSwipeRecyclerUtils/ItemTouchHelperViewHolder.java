package brinoza.workouttimer.dragAndSwipeRecyclerUtils;

/**
 * Optional for view holders. The callback calls these only if the holder implements this.
 */
public interface  ItemTouchHelperViewHolder
{

    /**
     * Callback chiamato quando una riga inzia ad essere spostata
     */
    void onItemSelected();


    /**
     * Callback chiamato quando una riga ha finito di essere spostata
     */
    void onItemClear();

}
