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
    public final static  String SHARED_PREFS_NAME = "SHARE_PREFS_APP_SETTING"; //储存数据的文件名称
    private SettingStore(){}
    public static BaseSettingBean load(Context context, Class<? extends BaseSettingBean> getInstance) {
        BaseSettingBean temp = null;
        try{
            temp = getInstance.newInstance();
        }catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        if(temp ==null)
        {
            return temp;
        }
        SharedPreferences sp= context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        String ret = sp.getString(temp.GetKey(), null);
        if(ret == null)
        {
            return temp;
        }
        return temp.FromString(ret);
    }
    public static void saveDefaultSetting(Context context, Class<? extends BaseSettingBean> getInstance)
    {
        BaseSettingBean temp = null;
        try{
            temp = getInstance.newInstance();
        }catch (InstantiationException e) {
            e.printStackTrace();
            return;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return;
        }
        String value = temp.toString();
        SharedPreferences sp= context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        sp.edit().remove(temp.GetKey()).putString(temp.GetKey(), value).commit();
    }
    public static void saveSetting(Context context,BaseSettingBean _setting){

        String value = _setting.toString();
        SharedPreferences sp= context.getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);
        //清除原有的信息
        sp.edit().remove(_setting.GetKey()).putString(_setting.GetKey(), value).commit();
    }
    public static void save(Context context, BaseSettingBean _setting) {
        saveSetting(context, _setting);
    }
}
