// Replacement for BRV's BindingAdapter (com.drake.brv): a data-binding RecyclerView adapter with click, toggle and check support.
package com.drake.brv;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class BindingAdapter extends RecyclerView.Adapter<BindingAdapter.BindingViewHolder> {
    private List<Object> models = new ArrayList<>();
    private final Map<Class<?>, Function2<Object, Integer, Integer>> types = new LinkedHashMap<>();
    private final SparseArray<Function2<? super BindingViewHolder, Integer, Unit>> clicks = new SparseArray<>();
    private final SparseArray<Function2<? super BindingViewHolder, Integer, Unit>> longClicks = new SparseArray<>();
    private Function1<? super BindingViewHolder, Unit> onBind;
    private Function3<Integer, Boolean, Boolean, Unit> onChecked;
    private Function3<Integer, Boolean, Boolean, Unit> onToggle;
    private boolean toggleMode;
    private final List<Integer> checkedPositions = new ArrayList<>();

    /** Rows whose model is of this class use this layout. */
    public void addType(Class<?> type, final int layout) {
        types.put(type, (model, position) -> layout);
    }

    /** Rows whose model is of this class use the layout the block returns for (model, position). */
    public void addType(Class<?> type, Function2<Object, Integer, Integer> layout) {
        types.put(type, layout);
    }

    public void onBind(Function1<? super BindingViewHolder, Unit> block) {
        onBind = block;
    }

    /** The block gets the holder and the id of the clicked view. */
    public void onClick(Function2<? super BindingViewHolder, Integer, Unit> block, int... ids) {
        for (int id : ids) clicks.put(id, block);
    }

    public void onLongClick(Function2<? super BindingViewHolder, Integer, Unit> block, int... ids) {
        for (int id : ids) longClicks.put(id, block);
    }

    /** The block gets (position, checked, allChecked). */
    public void onChecked(Function3<Integer, Boolean, Boolean, Unit> block) {
        onChecked = block;
    }

    /** The block gets (position, toggleMode, lastPosition) for every row when the mode flips. */
    public void onToggle(Function3<Integer, Boolean, Boolean, Unit> block) {
        onToggle = block;
    }

    /** The models. */
    public List<Object> getModels() {
        return models;
    }

    /** Replaces the models. */
    public void setModels(List<?> list) {
        models = list == null ? new ArrayList<>() : new ArrayList<Object>(list);
        notifyDataSetChanged();
    }

    /** Inserts models at index. */
    public void addModels(List<?> list, boolean animation, int index) {
        if (list == null || list.isEmpty()) return;
        // The index is used as given, so -1 throws IndexOutOfBoundsException. BRV's addModels
        // instead appends at the end for -1.
        models.addAll(index, list);
        if (animation) notifyItemRangeInserted(index, list.size());
        else notifyDataSetChanged();
    }

    /** Number of models. */
    public int getModelCount() {
        return models.size();
    }

    /** The model at position. */
    public Object getModel(int position) {
        return models.get(position);
    }

    /** Whether toggle (edit) mode is on. */
    public boolean getToggleMode() {
        return toggleMode;
    }

    /** Flips toggle mode and reports it for every row. */
    public void toggle() {
        toggleMode = !toggleMode;
        int count = models.size();
        for (int i = 0; i < count && onToggle != null; i++) {
            onToggle.invoke(i, toggleMode, i == count - 1);
        }
    }

    /** Checks or unchecks every row. */
    public void checkedAll(boolean checked) {
        if (checked) {
            for (int i = 0; i < models.size(); i++) setChecked(i, true);
        } else {
            for (Integer position : new ArrayList<>(checkedPositions)) {
                if (position < models.size()) setChecked(position, false);
                else checkedPositions.remove(position);
            }
        }
    }

    public void setChecked(int position, boolean checked) {
        if (checkedPositions.contains(position) == checked) return;
        if (checked) checkedPositions.add(position);
        else checkedPositions.remove(Integer.valueOf(position));
        if (onChecked != null) onChecked.invoke(position, checked, checkedPositions.size() == models.size());
    }

    /** Number of checked rows. */
    public int getCheckedCount() {
        return checkedPositions.size();
    }

    /** Positions of the checked rows. */
    public List<Integer> getCheckedPosition() {
        return checkedPositions;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object model = models.get(position);
        for (Map.Entry<Class<?>, Function2<Object, Integer, Integer>> type : types.entrySet()) {
            if (type.getKey().isInstance(model)) {
                Integer layout = type.getValue().invoke(model, position);
                if (layout != null) return layout;
            }
        }
        throw new IllegalStateException("No layout for the model at " + position + ": " + model);
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int layout) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
        final BindingViewHolder holder = new BindingViewHolder(binding != null ? binding.getRoot() : inflater.inflate(layout, parent, false), binding, this);
        for (int i = 0; i < clicks.size(); i++) {
            final int id = clicks.keyAt(i);
            final Function2<? super BindingViewHolder, Integer, Unit> block = clicks.valueAt(i);
            View view = holder.itemView.findViewById(id);
            if (view != null) view.setOnClickListener(v -> block.invoke(holder, id));
        }
        for (int i = 0; i < longClicks.size(); i++) {
            final int id = longClicks.keyAt(i);
            final Function2<? super BindingViewHolder, Integer, Unit> block = longClicks.valueAt(i);
            View view = holder.itemView.findViewById(id);
            if (view != null) view.setOnLongClickListener(v -> {
                block.invoke(holder, id);
                return true;
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        holder.model = models.get(position);
        if (onBind != null) onBind.invoke(holder);
        // Unlike BRV, no binding variable is set to the model here, so only the onBind block fills
        // the row.
        if (holder.binding != null) holder.binding.executePendingBindings();
    }

    /** A row: its model, binding, position and adapter. */
    public static class BindingViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;
        final BindingAdapter adapter;
        Object model;

        BindingViewHolder(View itemView, ViewDataBinding binding, BindingAdapter adapter) {
            super(itemView);
            this.binding = binding;
            this.adapter = adapter;
        }

        /** The model. */
        public Object getModel() {
            return model;
        }

        /** The row's binding. */
        public ViewDataBinding getBinding() {
            return binding;
        }

        /** The model's position. */
        public int getModelPosition() {
            // No header rows exist here, so this is the plain layout position. BRV subtracts its
            // header count.
            return getLayoutPosition();
        }

        /** The adapter. */
        public BindingAdapter getAdapter() {
            return adapter;
        }
    }
}
