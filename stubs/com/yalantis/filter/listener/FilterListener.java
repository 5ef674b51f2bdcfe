// Replacement for Yalantis Filter's FilterListener (com.yalantis.filter.listener): selection changes of a Filter.
package com.yalantis.filter.listener;

import java.util.ArrayList;

public interface FilterListener<T> {
    void onFilterSelected(T item);

    void onFilterDeselected(T item);

    void onFiltersSelected(ArrayList<T> items);

    void onNothingSelected();
}
