// Replacement for Yalantis Filter's FilterAdapter under its shortened name: makes the chip (a) of each item.
package i0;

import com.yalantis.filter.widget.FilterItem;

import java.util.List;

public abstract class a_2<T> {
    public final List<? extends T> items;

    public a_2(List<? extends T> items) {
        this.items = items;
    }

    public abstract FilterItem a(int position, T item);
}
