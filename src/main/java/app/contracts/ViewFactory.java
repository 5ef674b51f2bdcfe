/*
 * Two-step view contract: create a V for a view type, then bind a V by position.
 */
package app.contracts;

import android.view.ViewGroup;

public interface ViewFactory<T, V> {
    V createView(int viewType, ViewGroup parent);


    void bindView(int position, V view);
}
