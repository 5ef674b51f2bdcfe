/*
 * Stores and restores BaseSettingBean objects as strings in one private SharedPreferences file,
 * one entry per bean under the key its GetKey returns. Loading builds a default instance by
 * reflection and, if a stored string exists, lets that instance rebuild itself with FromString.
 * Saving writes toString back under the same key. toString and FromString must therefore
 * round-trip, and each bean class needs a distinct key and a no-argument constructor that
 * newInstance can reach.
 */
package com.quametec.ptym.Unity;

import android.content.Context;
import android.content.SharedPreferences;

import com.quametec.ptym.bean.BaseSettingBean;

/**
 *  设置参数的读写类
 */
public  final class SettingStore
{
    private static final String TAG = "GuaSettingUtil";
    /**
     * All setting classes share this one file and are told apart only by their keys.
     */
    public final static  String SHARED_PREFS_NAME = "SHARE_PREFS_APP_SETTING"; //储存数据的文件名称
    private SettingStore(){}
    public static BaseSettingBean load(Context context, Class<? extends BaseSettingBean> settingClass) {
        BaseSettingBean setting = null;
        try{
            // Class.newInstance needs an accessible no-argument constructor; otherwise the error
            // is printed and setting stays null.
            setting = settingClass.newInstance();
        }catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if(setting ==null)
        {
            // Returns null when the class cannot be instantiated, so callers must check before
            // use.
            return setting;
        }
        SharedPreferences sp= context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        String stored = sp.getString(setting.GetKey(), null);
        if(stored == null)
        {
            // With no stored entry yet, the freshly built default is returned as is, and nothing
            // is written.
            return setting;
        }
        // The result is whatever FromString returns, which need not be the same object as setting.
        return setting.FromString(stored);
    }
    public static void saveDefaultSetting(Context context, Class<? extends BaseSettingBean> settingClass)
    {
        BaseSettingBean setting = null;
        try{
            setting = settingClass.newInstance();
        }catch (InstantiationException e) {
            e.printStackTrace();
            return;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return;
        }
        // Overwrites any existing entry with a freshly built default, discarding values saved
        // earlier.
        String value = setting.toString();
        SharedPreferences sp= context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        // commit writes synchronously, blocking the calling thread until the preferences file is
        // written.
        sp.edit().remove(setting.GetKey()).putString(setting.GetKey(), value).commit();
    }
    public static void saveSetting(Context context,BaseSettingBean setting){

        String value = setting.toString();
        SharedPreferences sp= context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        //清除原有的信息
        sp.edit().remove(setting.GetKey()).putString(setting.GetKey(), value).commit();
    }
    /**
     * Alias for saveSetting with identical behaviour.
     */
    public static void save(Context context, BaseSettingBean setting) {
        saveSetting(context, setting);
    }
}
