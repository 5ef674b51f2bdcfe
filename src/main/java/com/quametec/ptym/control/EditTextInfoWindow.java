/*
 * Opens the library's single-field editing activity as this subclass.
 */
package com.quametec.ptym.control;

import android.content.Context;
import android.content.Intent;

import zuo.biao.library.ui.EditTextInfoActivity;

/**
 * 底部弹出的单项填写窗口，结果为 RESULT_VALUE
 */
public class EditTextInfoWindow extends EditTextInfoActivity {

    /**
     * @param type 203 为整数，其他为文字
     * @param key 标题
     * @param value 初始内容
     * @param packageName 本窗口所在的应用包名
     */
    public static Intent createIntent(Context context, int type, String key, String value, String packageName) {
        // setClassName retargets the library's intent, so the activity started is this class
        // inside packageName rather than the library's base activity.
        return createIntent(context, type, key, value).setClassName(packageName, EditTextInfoWindow.class.getName());
    }
}
