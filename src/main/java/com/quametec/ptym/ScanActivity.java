/*
 * Hosts a QR-code CaptureFragment and returns its outcome to the caller. onCreate gives the
 * fragment a camera layout, attaches captureListener and places it in the container. Both
 * callbacks pack result_type and result_string into extras, set RESULT_OK and finish. Callers must
 * therefore read result_type to tell success (1) from failure (2). A tap on the flash layout
 * toggles the camera light.
 */
package com.quametec.ptym;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.quametec.ptym.control.BaseAppCompatActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ScanActivity extends BaseAppCompatActivity implements View.OnClickListener
{
    public static final String TAG = "ScanActivity";

    /**
     * The fragment is created in onCreate and replaces whatever the container holds.
     */
    private CaptureFragment scanFragment;
    private boolean flashOn = false; //闪光灯是否开启

    /**
     * Needs no extras; results come back through setResult.
     */
    public static Intent createIntent(Context context) {
        Intent i = new Intent(context, ScanActivity.class);
        return i;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);

        scanFragment = new CaptureFragment();

        // The camera layout is set before the fragment is added, while it can still take
        // arguments.
        CodeUtils.setFragmentArgs(scanFragment, R.layout.my_camera);
        //为discern Fragment设置二维码扫描结果的监听器
        scanFragment.setAnalyzeCallback(captureListener);

        //在activity中添加 Fragment 用来扫描二维码
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.scan_fragment_container, scanFragment)
                .commit();
        // initListeners is empty here; the flash toggle is wired in initView.
        initView();
        initListeners();
    }

    @Override
    public void initView(){
        //实现闪光灯开光的功能
        LinearLayout flashLightLayout = findViewById(R.id.flash_light_layout);
        // flashOn mirrors the light state that was last requested. It starts false, so the first
        // tap turns the light on.
        flashLightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!flashOn){ //闪光灯没开
                    CodeUtils.isLightEnable(true);
                    flashOn = true; //点一次开关反过来
                } else {
                    CodeUtils.isLightEnable(false);
                    flashOn = false;
                }
            }
        });
    }

    /**
     * 二维码扫描结果的监听器
     */
    com.uuzuche.lib_zxing.activity.CodeUtils.AnalyzeCallback captureListener = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
            // Result type 1 carries the scanned string.
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 1);
            bundle.putString("result_string", result);
            resultIntent.putExtras(bundle);
            ScanActivity.this.setResult(RESULT_OK, resultIntent);
            ScanActivity.this.finish();
        }


        @Override
        public void onAnalyzeFailed() {
            // Failure still reports RESULT_OK, with type 2 and an empty string.
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("result_type", 2);
            bundle.putString("result_string", "");
            resultIntent.putExtras(bundle);
            ScanActivity.this.setResult(RESULT_OK, resultIntent);
            ScanActivity.this.finish();
        }
    };

    @Override
    public void onClick(View v)
    {


    }
}
