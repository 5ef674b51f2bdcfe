// Replacement for Yalantis Filter's Filter (com.yalantis.filter.widget): a scrolling row of chips whose selection is reported.
package com.yalantis.filter.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yalantis.filter.adapter.FilterAdapter;
import com.yalantis.filter.listener.FilterListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A single scrolling row of chips here, without the expanding and collapsing panel that Yalantis
 * Filter has.
 */
public class Filter<T> extends HorizontalScrollView {
    private FilterAdapter<T> adapter;
    private FilterListener<T> listener;
    private final LinearLayout row;
    private final TextView noSelectedView;
    private final List<FilterItem> items = new ArrayList<>();
    private final ArrayList<T> selected = new ArrayList<>();

    public Filter(Context context) {
        this(context, null);
    }

    public Filter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        noSelectedView = new TextView(context);
        noSelectedView.setTextColor(Color.GRAY);
        noSelectedView.setPadding(pad, 0, pad, 0);
        addView(row);
    }

    public void setAdapter(FilterAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setListener(FilterListener<T> listener) {
        this.listener = listener;
    }

    /** Text shown while no chip is checked. */
    public void setNoSelectedItemText(String text) {
        noSelectedView.setText(text);
    }

    /** Builds the chips from the adapter. */
    public void build() {
        row.removeAllViews();
        items.clear();
        selected.clear();
        row.addView(noSelectedView);
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.items.size(); i++) {
            final T model = adapter.items.get(i);
            final FilterItem item = adapter.createView(i, model);
            item.setOnClickListener(v -> toggle(item, model));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            row.addView(item, lp);
            items.add(item);
        }
        noSelectedView.setVisibility(VISIBLE);
    }

    /** Unchecks every chip. */
    public void deselectAll() {
        for (FilterItem item : items) item.deselect();
        selected.clear();
        notifySelection();
    }

    private void toggle(FilterItem item, T model) {
        if (item.isChecked()) {
            item.deselect();
            selected.remove(model);
            if (listener != null) listener.onFilterDeselected(model);
        } else {
            item.select();
            selected.add(model);
            if (listener != null) listener.onFilterSelected(model);
        }
        notifySelection();
    }

    private void notifySelection() {
        noSelectedView.setVisibility(selected.isEmpty() ? VISIBLE : GONE);
        if (listener == null) return;
        if (selected.isEmpty()) listener.onNothingSelected();
        else listener.onFiltersSelected(new ArrayList<>(selected));
    }
}
