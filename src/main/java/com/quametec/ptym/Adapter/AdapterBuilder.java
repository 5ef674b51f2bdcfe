/*
 * Wraps a BRV BindingAdapter and its RecyclerView in a fluent builder. Every method except build
 * returns the same builder, so calls chain, and each configuring call passes straight to the
 * adapter or to the list. The adapter is created once with the builder, so row types and callbacks
 * reach it whether they are added before or after setup. Only setup attaches the adapter; a chain
 * without it leaves the list with no adapter, even though build still returns one.
 */
package com.quametec.ptym.Adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Sets a RecyclerView up with a BindingAdapter in one chain: layout, divider, row types and
 * callbacks; build() returns the adapter.
 */
public class AdapterBuilder {

    private final RecyclerView recyclerView;
    /**
     * One adapter per builder; build always returns this instance, so later configuration still
     * applies to the adapter already handed out.
     */
    private final BindingAdapter adapter = new BindingAdapter();

    private AdapterBuilder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static AdapterBuilder with(RecyclerView recyclerView) {
        return new AdapterBuilder(recyclerView);
    }

    /**
     * Alias of with; each call gives a fresh builder with its own adapter.
     */
    public static AdapterBuilder create(RecyclerView recyclerView) {
        return with(recyclerView);
    }

    public AdapterBuilder linear() {
        // setLayoutManager replaces any layout manager already on the list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        return this;
    }

    public AdapterBuilder divider(int color, int size, DividerOrientation orientation, boolean startVisible, boolean endVisible) {
        // Each call adds another decoration, so calling divider twice draws two dividers.
        recyclerView.addItemDecoration(new DefaultDecoration(color, size, orientation, startVisible, endVisible));
        return this;
    }

    /** Attaches the adapter to the list. */
    public AdapterBuilder setup() {
        recyclerView.setAdapter(adapter);
        return this;
    }

    public AdapterBuilder addType(Class<?> type, int layout) {
        adapter.addType(type, layout);
        return this;
    }

    public AdapterBuilder addType(Class<?> type, Function2<Object, Integer, Integer> layout) {
        adapter.addType(type, layout);
        return this;
    }

    public AdapterBuilder onBind(Function1<? super BindingAdapter.BindingViewHolder, Unit> block) {
        adapter.onBind(block);
        return this;
    }

    /**
     * The ids go to the adapter after the block, in the order the adapter takes them.
     */
    public AdapterBuilder onClick(Function2<? super BindingAdapter.BindingViewHolder, Integer, Unit> block, int... ids) {
        adapter.onClick(block, ids);
        return this;
    }

    /**
     * The builder takes the id first, but the adapter receives the block first and the id second.
     */
    public AdapterBuilder onLongClick(int id, Function2<? super BindingAdapter.BindingViewHolder, Integer, Unit> block) {
        adapter.onLongClick(block, id);
        return this;
    }

    public AdapterBuilder onChecked(Function3<Integer, Boolean, Boolean, Unit> block) {
        adapter.onChecked(block);
        return this;
    }

    public AdapterBuilder onToggle(Function3<Integer, Boolean, Boolean, Unit> block) {
        adapter.onToggle(block);
        return this;
    }

    public BindingAdapter build() {
        return adapter;
    }
}
