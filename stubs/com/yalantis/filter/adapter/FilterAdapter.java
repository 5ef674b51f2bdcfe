// Replacement for Yalantis Filter's FilterAdapter (com.yalantis.filter.adapter): makes the chip of each item.
package com.yalantis.filter.adapter;

import com.yalantis.filter.widget.FilterItem;

import java.util.List;

public abstract class FilterAdapter<T> {
    public final List<? extends T> items;

    public FilterAdapter(List<? extends T> items) {
        this.items = items;
    }

    public abstract FilterItem createView(int position, T item);
}
