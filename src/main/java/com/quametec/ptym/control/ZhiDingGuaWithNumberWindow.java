/*
 * Same launcher as EditTextInfoWindow, aimed at this class.
 */
package com.quametec.ptym.control;

import android.content.Context;
import android.content.Intent;

import zuo.biao.library.ui.EditTextInfoActivity;

/**
 * 按阳面数起卦的填写窗口：六位数字，自初爻起每位为该爻三枚钱的阳面数（0 老阴、1 少阳、2 少阴、3 老阳），结果为 RESULT_VALUE
 */
public class ZhiDingGuaWithNumberWindow extends EditTextInfoActivity {

    public static Intent createIntent(Context context, int type, String key, String value, String packageName) {
        // setClassName replaces the target of the library's intent with this class in packageName.
        return createIntent(context, type, key, value).setClassName(packageName, ZhiDingGuaWithNumberWindow.class.getName());
    }
}
