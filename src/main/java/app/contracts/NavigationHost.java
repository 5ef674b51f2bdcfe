/*
 * BaseScreen extension taking two View click callbacks and exposing its Activity.
 */
package app.contracts;

import android.app.Activity;
import android.view.View;

public interface NavigationHost extends BaseScreen {
    void onReturnClick(View view);


    void onForwardClick(View view);

    Activity getActivity();
}
