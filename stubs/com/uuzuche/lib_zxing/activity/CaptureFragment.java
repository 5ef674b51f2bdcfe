// Replacement for zxing-library's CaptureFragment (com.uuzuche.lib_zxing.activity); the camera is a stand-in whose frames are fed through feedFrame(Bitmap).
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class CaptureFragment extends Fragment {
    /** The scan fragment on screen, which receives the stand-in camera's frames. */
    private static CaptureFragment current;
    private CodeUtils.AnalyzeCallback callback;

    /** Sets who hears the scan result. */
    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layout = getArguments() == null ? 0 : getArguments().getInt(CodeUtils.LAYOUT_ID);
        // Without a layout id this shows an empty FrameLayout, unlike the library, which falls
        // back to its own camera preview layout.
        return layout != 0 ? inflater.inflate(layout, container, false) : new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        current = this;
    }

    @Override
    public void onPause() {
        if (current == this) current = null;
        super.onPause();
    }

    /**
     * Camera stand-in: hands one frame to the scan fragment on screen, which decodes it with zxing and
     * reports the text or the failure to its callback. Returns false when no scan fragment is showing.
     */
    public static boolean feedFrame(Bitmap frame) {
        CaptureFragment fragment = current;
        if (fragment == null || fragment.callback == null) return false;
        CodeUtils.decode(frame, fragment.callback);
        return true;
    }
}
