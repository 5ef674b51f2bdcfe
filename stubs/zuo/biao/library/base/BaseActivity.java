// Replacement for ZBLibrary's BaseActivity (zuo.biao.library.base): the base of its screens, with toast and thread helpers.
package zuo.biao.library.base;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    /** This screen, as the context handed to views and helpers. */
    protected Activity context = this;

    public Activity getActivity() {
        return this;
    }

    /** Short toast, from any thread. */
    public void showShortToast(String message) {
        runOnUiThread(() -> Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show());
    }

    /** Runs runnable on a new thread called name. */
    public void runThread(String name, Runnable runnable) {
        new Thread(runnable, name).start();
    }

    /** Runs runnable on the main thread. */
    public void runUiThread(Runnable runnable) {
        runOnUiThread(runnable);
    }
}
