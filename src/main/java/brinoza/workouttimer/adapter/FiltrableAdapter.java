/*
 * Abstract RecyclerView adapter that must also provide a Filter through Filterable.
 */
package brinoza.workouttimer.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.Filterable;

public abstract class FiltrableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

}
