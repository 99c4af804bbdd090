/*
 * Spinner adapter over a list of sound names. getView fills the closed spinner with the name.
 * getDropDownView also marks the row whose name matches the sound SoundManager holds for this
 * spinner's type, and it widens the row. Each inflated row keeps its own item view model in
 * mappaHolder, so recycled rows are updated in place rather than rebound.
 */
package brinoza.workouttimer.adapter;

import brinoza.workouttimer.R;
import brinoza.workouttimer.databinding.SoundSpinnerDropdownItemBinding;
import brinoza.workouttimer.databinding.SoundSpinnerItemBinding;
import brinoza.workouttimer.sound.SoundManager;
import brinoza.workouttimer.viewModel.SoundSpinnerItemViewModel;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class SoundSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private Context context;
    private ArrayList<String> dati;
    /**
     * Maps each inflated root view, from both layouts, to its view model; an entry is added once
     * per inflation and never removed.
     */
    private HashMap<View, SoundSpinnerItemViewModel> mappaHolder = new HashMap<>();
    private TypeSpinnerAdapter typeSpinnerAdapter;

    public SoundSpinnerAdapter(Context context, ArrayList<String> dati, TypeSpinnerAdapter typeSpinnerAdapter) {
        this.context = context;
        this.dati = dati;
        this.typeSpinnerAdapter = typeSpinnerAdapter;
    }

    @Override
    public int getCount() {
        return dati.size();
    }

    @Override
    public String getItem(int i) {
        return dati.get(i);
    }

    @Override
    public boolean isEnabled(int position) {
        return super.isEnabled(position);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they change whenever the list changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        SoundSpinnerItemBinding binding;
        SoundSpinnerItemViewModel model;
        // A null view means a new row: inflate it, create its model and record it; otherwise the
        // model saved for this recycled view is reused.
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext().getApplicationContext());
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.sound_spinner_item, viewGroup, false);
            model = new SoundSpinnerItemViewModel();
            mappaHolder.put(binding.getRoot(), model);
            binding.setViewModel(model);
            view = binding.getRoot();
        } else {
            model = mappaHolder.get(view);
        }
        // Runs for new and recycled rows alike, so a recycled view shows the name at its new
        // position.
        model.sonudName.set(dati.get(position));
        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View view, @NonNull ViewGroup viewGroup) {
        SoundSpinnerDropdownItemBinding binding;
        SoundSpinnerItemViewModel model;
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext().getApplicationContext());
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.sound_spinner_dropdown_item, viewGroup, false);
            model = new SoundSpinnerItemViewModel();
            mappaHolder.put(binding.getRoot(), model);
            binding.setViewModel(model);
            view = binding.getRoot();
        } else {
            model = mappaHolder.get(view);
        }
        model.sonudName.set(dati.get(position));

        // A row is marked only when its name equals, case-sensitively, the name SoundManager
        // stores for this spinner's type; if the stored name is not in the list, no row is marked.
        // The else branches clear any mark a recycled row carries from an earlier position.
        switch (typeSpinnerAdapter) {

            case WORK_SPINNER:
                if (SoundManager.getInstance(context).getNameWorkoutSound().equals(dati.get(position)))
                    model.selectedItem.set(true);
                else
                    model.selectedItem.set(false);
                break;
            case REST_SPINNER:
                if (SoundManager.getInstance(context).getNameRestSound().equals(dati.get(position)))
                    model.selectedItem.set(true);
                else
                    model.selectedItem.set(false);
                break;
            case END_SPINNER:
                if (SoundManager.getInstance(context).getNameEndSound().equals(dati.get(position)))
                    model.selectedItem.set(true);
                else
                    model.selectedItem.set(false);
                break;
            case PREALLARM_SPINNER:
                if (SoundManager.getInstance(context).getNamePreallarmSound().equals(dati.get(position)))
                    model.selectedItem.set(true);
                else
                    model.selectedItem.set(false);
                break;
            default:
                break;
        }
        // size.x is the display width in pixels; each row gets at least 40 percent of it,
        // truncated, for example 1080 / 2.5 = 432.
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        view.setMinimumWidth((int) (size.x / 2.5));
        return view;

    }

    /**
     * Picks which SoundManager sound name getDropDownView compares the rows against.
     */
    public enum TypeSpinnerAdapter {
        WORK_SPINNER,
        REST_SPINNER,
        END_SPINNER,
        PREALLARM_SPINNER,
    }
}
