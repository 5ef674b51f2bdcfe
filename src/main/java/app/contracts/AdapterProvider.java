/*
 * Exposes a BaseAdapter subtype to callers plus a no-argument refresh hook.
 */
package app.contracts;

import android.widget.BaseAdapter;

public interface AdapterProvider<A extends BaseAdapter> {
    A getAdapter();

    void refresh();

}
