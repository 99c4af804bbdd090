/*
 * Callback that receives a row's view holder when its drag should begin.
 */
package brinoza.workouttimer.dragAndSwipeRecyclerUtils;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
