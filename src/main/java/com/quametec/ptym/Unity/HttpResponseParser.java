/*
 * Turns the raw reply of an HTTP call into a fw_httpTranEntity, or into null when the call failed,
 * the body is missing, Gson cannot parse it, or the server marks it unsuccessful. A transport
 * error is checked first, then a null body, then the parsed success flag. When asked, the matching
 * message is shown through showMessage, which handles only the two base activity types.
 */
package com.quametec.ptym.Unity;

import android.app.Activity;

import com.google.gson.Gson;
import com.quametec.ptym.Entity.fw_httpTranEntity;
import com.quametec.ptym.control.BaseAppCompatActivity;

import java.io.InterruptedIOException;
import java.net.UnknownHostException;

import zuo.biao.library.base.BaseActivity;

public class HttpResponseParser {

    /**
     * 解析后台接口返回的JSON数据
     *
     * @param activity 用于显示错误信息的界面
     * @param result 后台返回的JSON数据
     * @param error 请求过程中发生的异常
     * @param showErrorMsg 是否显示错误信息
     * @return 解析成功且success为true时返回实体，否则返回null
     */
    public static fw_httpTranEntity parseResponse(Activity activity,String result, Exception error,boolean showErrorMsg) {
        // An exception wins over any body: even with a non-null result, a failed request returns
        // null.
        if (error != null) {
            if (showErrorMsg) {
                if (error instanceof UnknownHostException) {
                    showMessage(activity,"无法连接服务器，请检查网络配置");
                }
                else if (error instanceof InterruptedIOException) {
                    // Reached for InterruptedIOException, which includes SocketTimeoutException,
                    // so timeouts show this busy message.
                    showMessage(activity,"服务器忙，请稍候再试");
                }
                else {
                    // Other errors show two toasts, the class name first and then the message,
                    // which Throwable may report as null.
                    showMessage(activity,error.getClass().getName());
                    showMessage(activity,error.getMessage());
                }
            }
            return null;
        }
        else if (result == null) {
            if (showErrorMsg) {
                showMessage(activity,"无法连接服务器");
            }
            return null;
        }

        try {
            Gson gson = new Gson();
            fw_httpTranEntity entity = gson.fromJson(result, fw_httpTranEntity.class);

            // A reply that parses but has success false is rejected; its info message is shown
            // when present, otherwise a generic data error is shown.
            if (entity == null || entity.getSuccess() == false) {
                if (showErrorMsg) {
                    if (entity == null || entity.getInfo() == null) {
                        showMessage(activity,"服务器返回数据错误");
                    }
                    else {
                        showMessage(activity,entity.getInfo().getMessage());
                    }
                }
                return null;
            }
            return entity;
        }
        catch (Exception e) {
            // 解析失败时返回null
        }

        // Malformed JSON ends up here with no message shown, even when showErrorMsg is true.
        return null;
    }

    public static void showMessage(Object activity,String toastString)
    {
        // Any other object, including a plain Activity or null, matches neither branch, so the
        // message is not shown.
        if(activity instanceof BaseActivity)
        {
            ((BaseActivity)activity).showShortToast(toastString);
        }
        else if(activity instanceof BaseAppCompatActivity)
        {
            ((BaseAppCompatActivity)activity).displayMessage(toastString);
        }
    }
}
