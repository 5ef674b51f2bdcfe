/*
 * Application class that stores itself in a static field during onCreate, then starts image
 * loading, dialogs and two analytics SDKs. Settings beans come from SettingStore on first request
 * and are cached, with a default bean used when nothing is stored. The full analytics start, with
 * Baidu authorized and Umeng initialized, happens only when the main activity setting's
 * readagreementversion equals 1; in any other case Baidu is marked unauthorized. The four shared
 * date formats are built in a static block with the default locale and get the default time zone
 * in onCreate. guaExEntity is a holder that other code sets and reads.
 */
package com.quametec.ptym.Manage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.multidex.MultiDexApplication;

import com.baidu.mobstat.StatService;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.kongzue.dialogx.DialogX;
import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Unity.SettingStore;
import com.quametec.ptym.bean.Setting_GlobalBean;
import com.quametec.ptym.bean.Setting_MainActivityBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class GlobalParam extends MultiDexApplication {
    public static final int sdkInitMode = 1;
    public static final SimpleDateFormat dateTimeFormat;
    public static final SimpleDateFormat dateFormat;
    public static final SimpleDateFormat timeFormat;
    public static final SimpleDateFormat dateMinuteFormat;
    /**
     * Stays null until onCreate runs, so getInstance returns null before that point.
     */
    private static GlobalParam instance;
    private fw_guaExEntity guaExEntity;
    private Setting_GlobalBean globalSetting;
    private Setting_MainActivityBean mainActivitySetting;
    public static String deepseekPackageName = "com.deepseek.chat";
    public static String larusPackageName = "com.larus.nova";

    public static GlobalParam getInstance() {
        return instance;
    }

    static {
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        dateMinuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    }

    //读取清单 meta-data 中的友盟渠道
    public String getUmengChannel() {
        Context context = getApplicationContext();
        // With no application context there is nothing to query, and null is returned.
        if (context == null) {
            return null;
        }
        String channel = null;
        try {
            PackageManager pm = getApplicationContext().getPackageManager();
            if(pm != null){
                ApplicationInfo appInfo = pm.getApplicationInfo(getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
                if(appInfo != null && appInfo.metaData != null){
                    // String.valueOf on a missing key gives the text "null", not a null reference,
                    // so a manifest without UMENG_CHANNEL yields "null".
                    channel = String.valueOf(appInfo.metaData.get("UMENG_CHANNEL"));
                }
            }
        } catch (Exception e) {
        }
        // Still null if the package lookup threw or if there was no meta-data bundle.
        return channel;
    }

    public fw_guaExEntity getGuaExEntity() {
        return guaExEntity;
    }

    public Setting_GlobalBean getGlobalSetting() {
        // Reads the store only while the cache is empty; once set, later changes in the store are
        // not reread.
        if (globalSetting == null) {
            globalSetting = (Setting_GlobalBean) SettingStore.load(getApplicationContext(), Setting_GlobalBean.class);
        }
        // The fallback default is kept only in memory and is not written back to the store.
        if (globalSetting == null) {
            globalSetting = new Setting_GlobalBean();
        }
        return globalSetting;
    }

    public Setting_MainActivityBean getMainActivitySetting() {
        // Same load-once and default pattern as getGlobalSetting.
        if (mainActivitySetting == null) {
            mainActivitySetting = (Setting_MainActivityBean) SettingStore.load(getApplicationContext(), Setting_MainActivityBean.class);
        }
        if (mainActivitySetting == null) {
            mainActivitySetting = new Setting_MainActivityBean();
        }
        return mainActivitySetting;
    }


    public void setGuaExEntity(fw_guaExEntity guaExEntity) {
        this.guaExEntity = guaExEntity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code run by the SDK setup below can already reach getInstance.
        instance = this;

        // fresco; downloads go to Java buffers: its default native memory needs libimagepipeline.so, which may not load
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).build());
        DialogX.init(this); //dialogx
        // getUmengChannel is called again for each SDK and does a fresh package-manager lookup
        // every time.
        StatService.init(this, StatService.getAppKey(this), this.getUmengChannel());//百度统计初始化
        UMConfigure.preInit(this,"YOUR_UMENG_APPKEY", this.getUmengChannel());//友盟预初始化
        UMConfigure.setLogEnabled(false);// 友盟日志设置。
        // This call also fills the cached mainActivitySetting, so later readers get the same bean
        // that this startup check used.
        if(this.getMainActivitySetting().getReadagreementversion()==1){
            StatService.setAuthorizedState(this,true);//百度统计，onCreate里设置用户隐私授权状态
            StatService.autoTrace(this, true, false);// 百度统计自动埋点
            //友盟初始化
            UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
            // AUTO page mode lets Umeng record page views on its own, without calls from each
            // screen.
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        }else {
            StatService.setAuthorizedState(this,false);//百度统计，onCreate里设置用户隐私授权状态

        }
        // The zone is set once at startup; the formats keep that zone afterwards unless it is set
        // again.
        dateTimeFormat.setTimeZone(TimeZone.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());
        timeFormat.setTimeZone(TimeZone.getDefault());
        dateMinuteFormat.setTimeZone(TimeZone.getDefault());
    }
}
