/*
 * Gives tab fragments a host-activity context, set when the fragment attaches, for toasts and
 * navigation. context is null before onAttach, so the toast and no-animation helpers only work
 * while attached.
 */
package com.quametec.ptym.control;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the tab fragments: the host activity as context, the root view, toasts, background
 * threads and starting other screens.
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentActivity context;
    protected View view;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getActivity is already set when onAttach runs, and it gives the typed FragmentActivity
        // that the helpers need.
        this.context = getActivity();
    }

    public boolean isRunning() {
        return isResumed();
    }

    public void showShortToast(final String text) {
        // Posted through the host activity, so the toast can be requested from a background
        // thread.
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void runThread(String name, Runnable runnable) {
        new Thread(runnable, name).start();
    }

    public void toActivity(Intent intent) {
        startActivity(intent);
    }

    /** Starts intent for a result that comes back to this fragment; without animation the system's transition is skipped. */
    public void startActivityForResult(Intent intent, int requestCode, boolean showAnimation) {
        // Started from the fragment, so the result returns to this fragment's onActivityResult,
        // not only to the activity's.
        startActivityForResult(intent, requestCode);
        if (!showAnimation) {
            // The transition belongs to the host activity, so it is overridden there right after
            // the start.
            context.overridePendingTransition(0, 0);
        }
    }
}
