/*
 * Gathers the shared screen plumbing: helpers that may be called from any thread hop to the UI
 * thread through runUiThread before touching views, dialogs or navigation. A screen using the
 * two-argument setContentView also gets a bottom-edge fling detector, which dispatchTouchEvent
 * feeds before normal dispatch. The status bar follows the global hide setting once onPostCreate
 * has run.
 */
package com.quametec.ptym.control;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.quametec.ptym.ActivityHostContract;
import com.quametec.ptym.Manage.GlobalParam;

/**
 * Base of the app's screens: the context field, toasts, a progress dialog, background and UI
 * threads, starting other screens and the init hooks each screen overrides and calls itself.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    /** This screen, readable from the helpers that act for it. */
    public final BaseAppCompatActivity context = this;
    protected Intent intent;

    /**
     * One dialog, made on the first showProgressDialog and reused after; it is only touched on the
     * UI thread.
     */
    private ProgressDialog progressDialog;
    /**
     * Null until the two-argument setContentView runs, and dispatchTouchEvent skips it then.
     */
    private GestureDetector bottomDragDetector;

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate, so this comes after the screen's own bar setup; when
        // hiding is off, the bars stay as the screen set them.
        if (GlobalParam.getInstance().getGlobalSetting().isHidestaebar()) {
            applyStatusBarSetting();
        }
    }

    /** Hides or shows the status bar as 隐藏状态栏 in the global settings says, keeping the screen's other bar settings. */
    public void applyStatusBarSetting() {
        ImmersionBar.with(this)
                .hideBar(GlobalParam.getInstance().getGlobalSetting().isHidestaebar() ? BarHide.FLAG_HIDE_STATUS_BAR : BarHide.FLAG_SHOW_BAR)
                .init();
    }

    // Init hooks: each screen calls the ones it overrides from its own onCreate.
    public void initView() { }
    public void initViews() { }
    public void initData() { }
    public void initDefaultValues() { }
    public void initEvent() { }
    public void initListeners() { }
    public void bindListeners() { }
    public void setupListeners() { }
    public void setupAdapter() { }
    public void refreshSwitchIcons() { }

    /** Finds a view and makes listener its click listener. */
    public View findView(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        // The click listener is set before the view is returned, so callers get a view that is
        // already wired.
        view.setOnClickListener(listener);
        return view;
    }

    public void onReturnClick(View v) {
        finish();
    }

    public void onForwardClick(View v) { }

    public void initToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public void setTitleText(int titleResId) {
        setTitle(titleResId);
    }

    /**
     * Sets the layout and hands a fling along the bottom quarter of the screen to host, with true
     * when it runs from right to left.
     */
    public void setContentView(int layoutResID, final ActivityHostContract.ActivityHost host) {
        setContentView(layoutResID);
        bottomDragDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The fling must start in the bottom quarter: with a window 2000 pixels high, the
                // cut-off is 2000 * 3 / 4 = 1500, so a start at y 1400 is ignored.
                if (e1 == null || e1.getRawY() < getWindow().getDecorView().getHeight() * 3 / 4) {
                    return false;
                }
                float dx = e2.getRawX() - e1.getRawX();
                // The move must be at least twice as wide as it is tall: dx -300 with dy 100
                // passes, and the host gets true because dx is negative.
                if (Math.abs(dx) < 2 * Math.abs(e2.getRawY() - e1.getRawY())) {
                    return false;
                }
                host.onFinishRequest(dx < 0);
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (bottomDragDetector != null) {
            // The detector sees every event before the views do, and its result is ignored, so
            // touches still reach the screen unchanged.
            bottomDragDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void showShortToast(final String text) {
        // runOnUiThread runs at once when already on the UI thread and otherwise posts the toast
        // there.
        runUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showToast(String text) {
        showShortToast(text);
    }

    public void displayMessage(String text) {
        showShortToast(text);
    }

    public void showNumberToast(int number) {
        showShortToast(String.valueOf(number));
    }

    public void showProgressDialog(String message) {
        showProgressDialog(null, message);
    }

    public void showProgressDialogWithTitle(String title, String message) {
        showProgressDialog(title, message);
    }

    /** Shows the progress dialog, or updates its texts while it is showing. Any thread may call it. */
    public void showProgressDialog(final String title, final String message) {
        runUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(context);
                    // The dialog can only be closed by dismissProgressDialog or the back key,
                    // never by a tap outside it.
                    progressDialog.setCanceledOnTouchOutside(false);
                }
                progressDialog.setTitle(title);
                progressDialog.setMessage(message);
                // A second call while it shows only updates its texts, and it is not shown once
                // the screen is finishing.
                if (!progressDialog.isShowing() && !isFinishing()) {
                    progressDialog.show();
                }
            }
        });
    }

    public void dismissProgressDialog() {
        runUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    public void runThread(String name, Runnable runnable) {
        // A plain new thread each call, named for debugging; nothing ties it to the screen's
        // lifetime.
        new Thread(runnable, name).start();
    }

    public void runInBackground(String name, Runnable runnable) {
        runThread(name, runnable);
    }

    public void runUiThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    public void runOnMainThread(Runnable runnable) {
        runUiThread(runnable);
    }

    public void toActivity(Intent intent) {
        // -1 marks a start with no result wanted.
        toActivity(intent, -1);
    }

    public void toActivity(Intent intent, int requestCode) {
        toActivity(intent, requestCode, true);
    }

    /**
     * Starts intent, for a result when requestCode is 0 or more; without animation the system's
     * transition is skipped. A null intent starts nothing.
     */
    public void toActivity(final Intent intent, final int requestCode, final boolean showAnimation) {
        runUiThread(new Runnable() {
            @Override
            public void run() {
                if (intent == null) {
                    return;
                }
                // Any negative code uses startActivity; 0 or more asks for a result in
                // onActivityResult.
                if (requestCode < 0) {
                    startActivity(intent);
                } else {
                    startActivityForResult(intent, requestCode);
                }
                if (!showAnimation) {
                    // This must follow the start call to replace that start's transition.
                    overridePendingTransition(0, 0);
                }
            }
        });
    }

    public void startActivitySafely(Intent intent) {
        toActivity(intent);
    }

    public void startActivityForResultSafely(Intent intent, int requestCode) {
        toActivity(intent, requestCode);
    }

    public void startActivityForResultOptional(Intent intent, int requestCode, boolean showAnimation) {
        toActivity(intent, requestCode, showAnimation);
    }
}
