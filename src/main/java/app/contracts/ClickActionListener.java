/*
 * Receives an int action together with its View; declares four integer mode constants.
 */
package app.contracts;

import android.view.View;

public interface ClickActionListener {
    int MODE_NONE = 0;
    int MODE_SINGLE = 1;
    int MODE_MULTI = 2;
    int MODE_CUSTOM = 3;

    void onAction(int action, View view);
}
