package com.quametec.ptym;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quametec.ptym.Entity.fw_checkAppUpDateInfo;
import com.quametec.ptym.Entity.fw_httpTranEntity;
import com.quametec.ptym.Unity.AppVersionUtil;
import com.quametec.ptym.Unity.HttpClient;
import com.quametec.ptym.Unity.HttpResponseParser;
import com.quametec.ptym.Unity.StringValueParser;
import com.quametec.ptym.control.BaseAppCompatActivity;

import java.io.File;
import java.util.Calendar;

import zuo.biao.library.manager.HttpManager;
import zuo.biao.library.ui.AlertDialog;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.DownloadUtil;

public class AboutActivity extends BaseAppCompatActivity implements View.OnClickListener, View.OnLongClickListener, ActivityHostContract.ActivityHost {
    private static final String TAG = "AboutActivity";

    /**
     * Callers use this instead of building the Intent themselves; no extras are needed.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    private ImageView logoView;
    private TextView copyrightView;

    @Override
    public Activity getActivity() {
        // HttpResponseParser.parseResponse receives this activity through getActivity in the
        // update-check callback.
        return AboutActivity.this;
    }

    public static final String HOME_URL = "http://www.baidu.com";
    public static final String WEIBO_HOST = "weibo.com";
    public static final String SITE_HOST = "www.baidu.com";
    public static final String FEEDBACK_EMAIL = "feedback@contact.example";
    public static final String APK_URL = "http://baidu.com/sss.apk";
    public static final String QQ_GROUP_NUMBER = "123456789";
    public static final String WEBSITE_URL = "http://www.baidu.com";

    /**
     * The progress dialog is dismissed only after downLoadFile returns, so it stays up for the
     * whole download, and the file is opened after that.
     */
    private void downloadApp() {
        showProgressDialog("正在下载...");
        runThread(TAG + "downloadApp", new Runnable() {

            @Override
            public void run() {
                File file = DownloadUtil.downLoadFile(context, "HungryBat", ".apk", APK_URL);
                dismissProgressDialog();
                DownloadUtil.openFile(context, file);
            }
        });
    }

    @Override
    public void onFinishRequest(boolean flag) {
        // Any finished request closes this screen, whatever the flag.
        finish();
    }

    @Override
    public void initView() {
        super.initView();

        copyrightView = findViewById(R.id.copyrightView);

        ((TextView) findViewById(R.id.versionView)).setText("当前版本 v" + AppVersionUtil.getVersionName(context));

        // 去掉字符串资源开头的11个字符
        ((TextView) findViewById(R.id.tvCopyIp)).setText("copyright©2018"+"-" +Calendar.getInstance().get(Calendar.YEAR)
                +" "+ getResources().getString(R.string.master).substring(11) );
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initEvent() {
        super.initEvent();

        //click
        findViewById(R.id.aboutSite).setOnClickListener(this);

        findViewById(R.id.checkUpdate).setOnClickListener(this);


        // tvQQ gets both listeners: the click is handled in onClick's tvQQ branch, and the long
        // press goes to onLongClick.
        findView(R.id.tvQQ, this).setOnLongClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.checkUpdate:
                // The toast appears right away, before the worker thread starts the request.
                showShortToast("正在通过网络检查更新");
                runThread("CheckUpdate", new Runnable() {

                    @Override
                    public void run() {
                        HttpClient.getAppUpdateInfo("test", 500, new HttpManager.OnHttpResponseListener() {

                            @Override
                            public void onHttpResponse(int code, String url, Exception e) {
                                // A null result from parseResponse ends the callback silently, so
                                // the reply is only used once the parser has produced a transfer
                                // entity.
                                fw_httpTranEntity tranEntity = HttpResponseParser.parseResponse(getActivity(), url, e, true);
                                if (tranEntity == null) {
                                    return;
                                }
                                // Only response code 500 reaches the parsing branch; every other
                                // code falls to default and nothing is shown.
                                switch (code) {
                                    case 500:
                                        // The date pattern must match the timestamps in the JSON
                                        // held in tranEntity.getFlag(), or Gson cannot read the
                                        // date fields.
                                        Gson gson = new GsonBuilder()
                                                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                                .create();
                                        final fw_checkAppUpDateInfo info = gson.fromJson(tranEntity.getFlag(),
                                                fw_checkAppUpDateInfo.class);
                                        if (info == null) {
                                            return;
                                        }
                                        float localVersion = AppVersionUtil.getAppVersion(context);
                                        // The server version string is parsed with 0f as the
                                        // fallback. For example, a server value of "2.1" against a
                                        // local 2.0 shows the dialog, while a fallback of 0 never
                                        // beats a positive local version.
                                        float serverVersion = StringValueParser.parseFloat(info.getAppCurrentVersion(), 0f);
                                        if (serverVersion > localVersion) {
                                            new AlertDialog(
                                                    AboutActivity.this.context,
                                                    "版本更新",
                                                    "发现更新版本，需要用网页浏览器下载吗？",
                                                    true,
                                                    0,
                                                    new AlertDialog.OnDialogButtonClickListener() {
                                                        @Override
                                                        public void onDialogButtonClick(int requestCode, boolean choseYes) {
                                                            if (!choseYes) {
                                                                return;
                                                            }
                                                            try {
                                                                Intent intent = new Intent();
                                                                intent.setAction("android.intent.action.VIEW");
                                                                // Any exception while building or starting the view
                                                                // intent, including a missing browser, falls through
                                                                // to the toast that suggests updating from an app
                                                                // market.
                                                                Uri uri = Uri.parse(info.getAppDownloadAdd());
                                                                intent.setData(uri);
                                                                startActivity(intent);
                                                            }
                                                            catch (Exception exception1) {
                                                                showShortToast("调用浏览器失败，请到APP市场更新");
                                                            }
                                                        }
                                                    }
                                            ).show();
                                        } else {
                                            showShortToast("未发现更新版本，无须更新");
                                        }
                                        break;

                                    default:
                                        break;
                            }
                            }
                        });
                    }
                });
                break;

            case R.id.aboutSite:
                try {
                    // The market scheme with this app's package name opens its store page. If no
                    // store app can handle it, startActivity throws and the catch shows a failure
                    // toast.
                    startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception exception) {
                    showShortToast("调用APP市场失败");
                }
                break;

            case R.id.tvQQ:
                // The number is copied before the dialog is shown, so it stays on the clipboard
                // even if the user declines to open the app.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData qqGroupClip = ClipData.newPlainText(null, QQ_GROUP_NUMBER);
                clipboardManager.setPrimaryClip(qqGroupClip);

                new AlertDialog(
                        context,
                        "打开QQ软件?",
                        "QQ群号"
                                + QQ_GROUP_NUMBER +"已复制到剪切板，您可以到QQ中加入我们，是否打开QQ?",
                        true,
                        0,
                        new AlertDialog.OnDialogButtonClickListener() {
                            @Override
                            public void onDialogButtonClick(int requestCode, boolean choseYes) {
                                if (choseYes) {
                                    // 通过包名获取QQ的启动Intent
                                    try {
                                        // getLaunchIntentForPackage returns null when that package
                                        // is not installed. Starting a null intent then throws,
                                        // and the catch tells the user to start the app by hand
                                        // and paste the number.
                                        Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq");
                                        startActivityForResult(intent, 0);
                                    }catch (Exception e) {
                                        showShortToast("QQ打开失败，您可以手动启动QQ,并通过粘贴剪切板中的群号进行群查找");
                                    }
                                }
                            }
                        }
                ).show();

                break;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.tvQQ:
                // A short press copies the group number, while a long press on the same view
                // starts a feedback email.
                CommonUtil.sendEmail(context, FEEDBACK_EMAIL);
                //到这里方法执行结束。
                return true; /// 表示此事件已经完成处理,不会再有其他类响应此事件,如果此处返回false,还会再执行点击事件
        }
        return false; // 表示此次事件还没有完成,还会有别的事件监听(onclick)来响应此事件
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This two-argument setContentView comes from BaseAppCompatActivity and is given this
        // activity as its second argument.
        setContentView(R.layout.app_about, this);

        initView();

        initData();

        initEvent();

    }


}
