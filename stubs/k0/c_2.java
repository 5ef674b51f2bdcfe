// Replacement for Yalantis Filter's FilterListener under its shortened name: L = selected, H = deselected, r = current selection, b = nothing selected.
package k0;

import java.util.ArrayList;

public interface c_2<T> {
    void L(T item);

    void H(T item);

    void r(ArrayList<T> items);

    void b();
}
