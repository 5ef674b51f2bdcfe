/*
 * Plays a one-shot Lottie splash animation, then opens MainActivity when the animation finishes or
 * when the user taps it. onCreate sets transparent system bars and posts showSplashAnimation,
 * which builds a full-screen animation view and picks its source. That source is either a
 * downloaded splash.zx6y file whose JSON is used directly, or the bundled default.zx6y asset. When
 * no downloaded file exists and external storage is present, the stored splash version is reset to
 * "0". The skipped flag keeps a tap and the end callback from both opening MainActivity.
 */
package com.quametec.ptym;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.immersionbar.ImmersionBar;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.Unity.SettingStore;
import com.quametec.ptym.bean.Setting_MainActivityBean;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    boolean skipped = false;

    /**
     * Reports whether a file exists at path; any exception, such as the NullPointerException that
     * new File throws for a null path, also gives false.
     */
    public boolean fileExists(String path) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public void showSplashAnimation() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final LottieAnimationView splashAnimation = new LottieAnimationView(getApplicationContext());
                splashAnimation.setScaleType(ImageView.ScaleType.CENTER_CROP);
                setContentView(splashAnimation);
                String filepath = zuo.biao.library.util.DataKeeper.downloadPath;
                if(fileExists(filepath + "splash.zx6y")) {
                    try {
                        String content = zuo.biao.library.util.CommonUtil.readText(filepath + "splash.zx6y");
                        JSONObject data = new JSONObject(content);
                        // A JSON object with a "success" key is not treated as an animation, so
                        // the bundled default plays instead; any other object is handed to Lottie
                        // as animation JSON.
                        if (data.has("success")) {
                            splashAnimation.setAnimation("default.zx6y");
                        } else {
                            splashAnimation.setAnimationFromJson(content);
                        }
                    } catch (JSONException e) {
                        // Content that fails to parse as a JSON object also falls back to the
                        // bundled default.
                        splashAnimation.setAnimation("default.zx6y");
                    }
                }
                else {
                    splashAnimation.setAnimation("default.zx6y");
                    // The version reset only happens when external storage is reported present;
                    // otherwise the default simply plays.
                    if (zuo.biao.library.util.CommonUtil.isExitsSdcard()) {
                        // The cached setting is reset, the one MainActivity reads and saves later.
                        Setting_MainActivityBean mainSetting = GlobalParam.getInstance().getMainActivitySetting();
                        if(mainSetting == null) {
                            mainSetting = new Setting_MainActivityBean();
                        }
                        mainSetting.setSplashversion("0");
                        SettingStore.save(getApplicationContext(), mainSetting);
                    }
                }
                try {
                    // loop(false) plays the animation once, so onAnimationEnd fires and leads on
                    // to MainActivity.
                    splashAnimation.loop(false);
                    splashAnimation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Taps after the animation has stopped do nothing, since the end
                            // callback handles navigation by then.
                            if (splashAnimation.isAnimating()) {
                                // This is set before cancelAnimation() and finish(), so onAnimationEnd, if it
                                // fires afterwards, does not start a second MainActivity.
                                skipped = true;
                                splashAnimation.cancelAnimation();
                                Intent i = new Intent(SplashActivity.this, MainActivity.class);
                                startActivity(i);
                                SplashActivity.this.finish();
                            }
                        }
                    });
                    splashAnimation.addAnimatorListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (!skipped) {
                                Intent i = new Intent(SplashActivity.this, MainActivity.class);
                                startActivity(i);
                                SplashActivity.this.finish();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    splashAnimation.playAnimation();
                } catch (Exception e) {
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent bars with fitsSystemWindows(false) let the splash draw without padding for
        // the system bars.
        ImmersionBar.with(this).transparentBar().statusBarColor(R.color.tranparent).fitsSystemWindows(false).init();
        // A 0 ms post to a main-thread Handler defers showSplashAnimation until after onCreate
        // returns; runOnUiThread inside it then runs at once, because it is already on the UI
        // thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showSplashAnimation();
            }
        }, 0);
    }
}
