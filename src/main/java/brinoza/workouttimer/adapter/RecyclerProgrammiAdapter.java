/*
 * Recycler adapter that lists workout programs and filters them by name. It keeps two lists: dati,
 * the full list, and datiFiltrati, the rows on screen; every position it receives or reports is an
 * index into datiFiltrati. getFilter rebuilds datiFiltrati by name prefix, updateItems swaps in a
 * new list and animates the difference, and removeProgram deletes a row from both lists and from
 * DataManager. Row taps, the cancel button and swipes are passed to the host through
 * RecyclerProgrammiAdapterInterface.
 */
package brinoza.workouttimer.adapter;

import brinoza.workouttimer.R;
import brinoza.workouttimer.databinding.ItemRecyclerProgrammaBinding;
import brinoza.workouttimer.datamanager.DataManager;
import brinoza.workouttimer.datamodel.Programma;
import brinoza.workouttimer.dragAndSwipeRecyclerUtils.ItemTouchHelperAdapter;
import brinoza.workouttimer.dragAndSwipeRecyclerUtils.ItemTouchHelperViewHolder;
import brinoza.workouttimer.utility.VibrateUtils;
import brinoza.workouttimer.viewModel.ItemRecyclerProgrammaViewModel;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.util.DiffUtil;
import android.support.v7.util.ListUpdateCallback;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;

import java.util.ArrayList;

public class RecyclerProgrammiAdapter extends FiltrableAdapter implements ItemTouchHelperAdapter {
    private ArrayList<Programma> dati;
    private ArrayList<Programma> datiFiltrati = new ArrayList<>();
    private RecyclerProgrammiAdapterInterface actionInterface;
    private Context context;

    /**
     * dati is the caller's list itself, while datiFiltrati starts as a separate copy of it; the
     * application context is kept for DataManager and vibration.
     */
    public RecyclerProgrammiAdapter(ArrayList<Programma> dati, Context context, RecyclerProgrammiAdapterInterface actionInterface) {
        this.dati = dati;
        datiFiltrati.addAll(dati);
        this.context = context.getApplicationContext();
        this.actionInterface = actionInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext().getApplicationContext());
        ItemRecyclerProgrammaBinding bindingItem = DataBindingUtil.inflate(layoutInflater, R.layout.item_recycler_programma, parent, false);
        return new BindingHolder(bindingItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemRecyclerProgrammaBinding bindingItem = ((BindingHolder) holder).bindingItem;
        //setto i dati utilizzando il model
        ItemRecyclerProgrammaViewModel model = new ItemRecyclerProgrammaViewModel();
        model.bindFromDataModel(datiFiltrati.get(position).getNomeProgramma());//nome del programma
        bindingItem.setViewModel(model);
    }

    @Override
    public int getItemCount() {
        return datiFiltrati.size();
    }

    /**
     * pos is an index in datiFiltrati. The removals from dati and DataManager both look the
     * program up through datiFiltrati.get(pos), so they must run before it is removed there.
     * Example: dati [Arm, Back, Abs] filtered by 'a' gives [Arm, Abs]; removeProgram(1) drops Abs
     * at index 2 of dati, then at index 1 of the filtered list, and animates row 1.
     */
    public void removeProgram(int pos) {
        this.dati.remove(dati.indexOf(datiFiltrati.get(pos)));
        DataManager.getInstance(context).removeProgramToListaProgrammi(datiFiltrati.get(pos));
        this.datiFiltrati.remove(pos);
        this.notifyItemRemoved(pos);
    }

    public void updateItems(ArrayList<Programma> tempList) {
        // The diff is computed before datiFiltrati is cleared, since the callback compares the old
        // contents held in that same list object against tempList.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new RecyclerProgrammiDiffCallback(this.datiFiltrati, tempList));
        this.datiFiltrati.clear();
        this.datiFiltrati.addAll(tempList);
        // Both lists become tempList, so any active filter is dropped. dati is tempList itself,
        // the caller's list, so removeProgram also removes from it.
        this.dati = tempList;
        // Dispatched after the data is replaced, so the resulting insert, remove and move
        // notifications describe the new contents.
        diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                RecyclerProgrammiAdapter.this.notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                RecyclerProgrammiAdapter.this.notifyItemRangeRemoved(position, count);

            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                RecyclerProgrammiAdapter.this.notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                RecyclerProgrammiAdapter.this.notifyItemRangeChanged(position, count);
            }
        });

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            // performFiltering runs on the Filter's worker thread; publishResults later runs on
            // the UI thread.
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // An empty query shows every program again, as a new copy of dati.
                if (charString.isEmpty())
                    datiFiltrati = new ArrayList<>(dati);
                else {
                    ArrayList<Programma> filteredList = new ArrayList<>();
                    // Example: the query 'ab' keeps 'Abs' and 'ABC' but not 'Tab', since only the
                    // start of the name is compared.
                    for (Programma row : dati) {
                        // programs whose name starts with the search text, case-insensitive
                        if (row.getNomeProgramma().toUpperCase().startsWith(charString.toUpperCase())) {
                            filteredList.add(row);
                        }
                    }
                    datiFiltrati = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = datiFiltrati;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The unchecked cast holds because performFiltering always stores an
                // ArrayList<Programma> in values.
                datiFiltrati = (ArrayList<Programma>) filterResults.values;
                // refresh the list with filtered data
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public void onItemDismiss(int position) {
        // A swipe removes nothing here; it forwards the datiFiltrati position to the host, the
        // same path the cancel button takes.
        actionInterface.dismissItem(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        return true;
    }

    /**
     * Callbacks to the host: start and edit receive the tapped program, and dismissItem receives
     * its position in datiFiltrati, the index removeProgram expects.
     */
    public interface RecyclerProgrammiAdapterInterface {
        void clickButtonStart(Programma programma);

        void clickButtonEdit(Programma programma);

        void dismissItem(int pos);
    }

    private static class RecyclerProgrammiDiffCallback extends DiffUtil.Callback {
        private final ArrayList<Programma> oldList;
        private final ArrayList<Programma> newList;

        public RecyclerProgrammiDiffCallback(ArrayList<Programma> oldList, ArrayList<Programma> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Rows are the same item when their names match ignoring case, so 'Push' and 'push'
            // map to one row, which DiffUtil keeps or moves instead of removing and inserting.
            return oldList.get(oldItemPosition).getNomeProgramma().equalsIgnoreCase(newList.get(newItemPosition).getNomeProgramma());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Uses the same name test as areItemsTheSame, so a matched pair is always reported
            // unchanged and produces no change notification, even if other fields differ.
            if (oldList.get(oldItemPosition).getNomeProgramma().equalsIgnoreCase(newList.get(newItemPosition).getNomeProgramma()))
                return true;
            return false;
        }

        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }

    }

    /**
     * An inner class rather than a static one, so its click listeners can read datiFiltrati and
     * call actionInterface.
     */
    public class BindingHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        ItemRecyclerProgrammaBinding bindingItem;

        public BindingHolder(ItemRecyclerProgrammaBinding bindingItem) {
            super(bindingItem.getRoot());
            this.bindingItem = bindingItem;
            this.bindingItem.buttonPlay.setOnClickListener(view -> {
                // getAdapterPosition is the row's current index in datiFiltrati. It is -1
                // (NO_POSITION) while the row is being laid out or removed: such a tap is ignored.
                if (getAdapterPosition() != RecyclerView.NO_POSITION)
                    actionInterface.clickButtonStart(datiFiltrati.get(getAdapterPosition()));
            });
            this.bindingItem.rowButtonCLick.setOnClickListener(view -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION)
                    actionInterface.clickButtonEdit(datiFiltrati.get(getAdapterPosition()));
            });
            this.bindingItem.buttonCancel.setOnClickListener(view -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION)
                    actionInterface.dismissItem(getAdapterPosition());
            });
        }

        @Override
        public void onItemSelected() {
            VibrateUtils.vibrate(context, 100);
        }

        @Override
        public void onItemClear() {
        }

    }


}
