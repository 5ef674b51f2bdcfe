/*
 * Loads a web page of articles and lets the page send a sample hexagram back as JSON, which is
 * turned into an fw_guaExEntity and shown in ShowLiuYaoActivity. The page calls CallJSMethod on
 * JsBridge. The call hops to a worker thread and then to the UI thread, and is parsed by
 * fw_webTranEntity. If the JSON says a date is used, GuaUtils converts it directly. Otherwise the
 * lines and each stem/branch pair are read one by one, and any half-filled pair aborts. The
 * finished entity reaches the display screen only through the GlobalParam singleton, because the
 * launch intent carries no extras.
 */
package com.quametec.ptym;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import com.gyf.immersionbar.ImmersionBar;
import com.quametec.ptym.Entity.fw_guaExEntity;
import com.quametec.ptym.Entity.fw_guaGanZhiEntity;
import com.quametec.ptym.Entity.fw_guaShiZhuEntity;
import com.quametec.ptym.Entity.fw_webTranEntity;
import com.quametec.ptym.Enum.AskType;
import com.quametec.ptym.Enum.DiZhiType;
import com.quametec.ptym.Enum.MakeGuaType;
import com.quametec.ptym.Enum.TianGanType;
import com.quametec.ptym.Manage.GlobalParam;
import com.quametec.ptym.Manage.GuaUtils;

import zuo.biao.library.ui.WebViewActivity;
import zuo.biao.library.util.StringUtil;

public class KnowledgeViewActivity extends WebViewActivity {

    ImageView shareButton;

    /**
     * Builds an explicit intent for this screen, with the page title and URL as string extras
     * under INTENT_TITLE and INTENT_URL.
     */
    public static Intent newIntent(Context context, String pageTitle, String urlString) {
        return new Intent(context, KnowledgeViewActivity.class)
                .putExtra("INTENT_TITLE", pageTitle)
                .putExtra("INTENT_URL", urlString);
    }


    /**
     * The bridge is handed over before the base onCreate runs with the knowledge_view layout. This
     * way the base activity already holds it while setting up its page.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 添加 JavaScript 接口
        setJsInterface(new JsBridge());

        super.onCreate(savedInstanceState, R.layout.knowledge_view, this);


        //状态栏颜色
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarColor(R.color.colorStatusBar)
                .fitsSystemWindows(false)
                .init();


        shareButton=findViewById(R.id.iv_share);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // url is the base activity's current address. The true flag makes whitespace-only
                // text count as empty, so a blank URL falls through to the toast.
                if(StringUtil.isNotEmpty(url,true)) {
                    zuo.biao.library.util.CommonUtil.shareInfo(context,"我使用掌心六爻发现一篇有用的文章，分享给你了："+url);
                }
                else
                {
                    showShortToast("没有可以分享的页面");
                }
            }
        });
    }

    /**
     * Every method annotated with JavascriptInterface here is reachable from the page's JavaScript
     * once setJsInterface has registered this object.
     */
    class JsBridge {
        /**
         * WebView invokes bridge methods off the main thread. So the work is posted through a
         * named worker thread to the UI thread before any toast, view or startActivity call.
         */
        @JavascriptInterface
        public void CallJSMethod(final String json) {
            runThread("javascriptfunction",new Runnable(){

                @Override
                public void run() {
                    runUiThread(new Runnable(){
                        @Override
                        public void run() {
                            // Any exception thrown anywhere in the conversion, including inside
                            // the enum lookups or GuaUtils, ends in the catch below. It shows the
                            // same unrecognized-example toast.
                            try {


                                // 构建 fw_webTranEntity 对象
                                fw_webTranEntity webEntity = new fw_webTranEntity();


                                {
                                    //正常解析数据
                                    if(webEntity.fromString(json)==false)
                                    {
                                        // A JSON string that fromString rejects stops here with a
                                        // toast. No entity is built and no screen is opened.
                                        showShortToast("无法识别该示例卦");
                                        return;
                                    }

                                    //已经设置日期了，直接显示
                                    if(webEntity.isUseDate()) {
                                        // When isUseDate is true the web entity is expected to be
                                        // complete, so convertFromWebEntity alone produces the
                                        // display entity and no per-pillar checks run.
                                        GuaUtils guaUtils = new GuaUtils();
                                        fw_guaExEntity guaExEntity = guaUtils.convertFromWebEntity(webEntity);

                                        // 保存到全局单例
                                        GlobalParam.getInstance().setGuaExEntity(guaExEntity);


                                        // 创建一个 Intent 对象，指定要跳转到的 Activity 类
                                        Intent intent = new Intent(KnowledgeViewActivity.this, ShowLiuYaoActivity.class);
                                        // The new screen gets no data in the intent. It relies on
                                        // the entity just stored in GlobalParam, so that store
                                        // must happen before this call.
                                        startActivity(intent);
                                    }
                                    else
                                    {
                                        //没有设置日期，那么每个的天干和地支都要设置

                                        GuaUtils guaUtils = new GuaUtils();

                                        //分析爻线
                                        fw_guaExEntity guaExEntity =  guaUtils.createGuaFromYaoString(webEntity.getDyaolist(),",");

                                        //标题
                                        guaExEntity.setdTitle("卦例（不能保存）");
                                        // With no date to build from, the initial time stays null.
                                        // The title and the shilisample make type mark the result
                                        // as a sample that cannot be saved.
                                        guaExEntity.setdIniTime(null);

                                        guaExEntity.setdMakeGuaType(MakeGuaType.shilisample);//这里设置为示例
                                        fw_guaShiZhuEntity shiZhu = new fw_guaShiZhuEntity();
                                        // An empty fw_guaShiZhuEntity is attached before the
                                        // pillar blocks below. Each block calls
                                        // getShizhu().setXxx, which needs a non-null target.
                                        guaExEntity.setShizhu(shiZhu);//如果不使用时间，也要填写一个空的

                                        //先设置类型为综合
                                        guaExEntity.setdAskType(AskType.zhonghe);

                                        //依次解析，干支只填了一半就报错
                                        //年柱
                                        {
                                            // Each optional pair follows one rule: both blank
                                            // means skip, both filled means set, one filled means
                                            // abort. For example, Dyeargan set with Dyearzi blank
                                            // makes the outer OR true and the inner AND false, so
                                            // the toast shows and nothing is opened.
                                            if (StringUtil.isNotEmpty(webEntity.getDyeargan(),true)
                                                    || StringUtil.isNotEmpty(webEntity.getDyearzi(),true)
                                            ) {
                                                if(StringUtil.isNotEmpty(webEntity.getDyeargan(),true)
                                                        && StringUtil.isNotEmpty(webEntity.getDyearzi(),true)
                                                ) {
                                                    // The stem and branch texts are mapped through the
                                                    // enums' ValueFormZhongname lookups to build the
                                                    // pair stored on the shizhu entity.
                                                    fw_guaGanZhiEntity gzyear = new fw_guaGanZhiEntity(
                                                            TianGanType.ValueFormZhongname(webEntity.getDyeargan())
                                                            ,DiZhiType.ValueFormZhongname(webEntity.getDyearzi()));

                                                    guaExEntity.getShizhu().setDyearganzhi(gzyear);
                                                }
                                                else {
                                                    showShortToast("无法识别该示例卦");
                                                    return;
                                                }
                                        }
                                        }

                                        //月柱
                                        {
                                            // Same both-or-neither rule as the block above,
                                            // applied to Dmonthgan and Dmonthzi.
                                            if(StringUtil.isNotEmpty(webEntity.getDmonthgan(),true)
                                                    || StringUtil.isNotEmpty(webEntity.getDmonthzi(),true)
                                            ) {
                                                if(StringUtil.isNotEmpty(webEntity.getDmonthgan(),true)
                                                        && StringUtil.isNotEmpty(webEntity.getDmonthzi(),true)
                                                ) {
                                                    fw_guaGanZhiEntity gzmonth = new fw_guaGanZhiEntity(
                                                            TianGanType.ValueFormZhongname(webEntity.getDmonthgan())
                                                            ,DiZhiType.ValueFormZhongname(webEntity.getDmonthzi()));

                                                    guaExEntity.getShizhu().setDmonthganzhi(gzmonth);
                                                }
                                                else {
                                                    showShortToast("无法识别该示例卦");
                                                    return;
                                                }
                                        }
                                        }


                                        //日柱 如果日柱没有那么其他是不识别的
                                        {
                                            // Unlike the other pairs, Ddaygan and Ddayzi are
                                            // mandatory. The check is a plain AND, so a blank or
                                            // half-filled pair aborts even when both are empty.
                                            if(StringUtil.isNotEmpty(webEntity.getDdaygan(),true)
                                            && StringUtil.isNotEmpty(webEntity.getDdayzi(),true)
                                            ) {
                                                fw_guaGanZhiEntity gzday = new fw_guaGanZhiEntity(
                                                        TianGanType.ValueFormZhongname(webEntity.getDdaygan())
                                                        ,DiZhiType.ValueFormZhongname(webEntity.getDdayzi()));

                                                guaExEntity.getShizhu().setDdayganzhi(gzday);
                                            }
                                            else {
                                                showShortToast("无法识别该示例卦");
                                                return;
                                            }
                                        }

                                            //时柱
                                            {
                                                // Same both-or-neither rule, applied to Dhourgan and
                                                // Dhourzi. When both are blank the hour pair is
                                                // simply left unset.
                                                if(StringUtil.isNotEmpty(webEntity.getDhourgan(),true)
                                                        || StringUtil.isNotEmpty(webEntity.getDhourzi(),true)
                                                ) {
                                                    if(StringUtil.isNotEmpty(webEntity.getDhourgan(),true)
                                                            && StringUtil.isNotEmpty(webEntity.getDhourzi(),true)
                                                    ) {
                                                        fw_guaGanZhiEntity gzhour = new fw_guaGanZhiEntity(
                                                                TianGanType.ValueFormZhongname(webEntity.getDhourgan())
                                                                ,DiZhiType.ValueFormZhongname(webEntity.getDhourzi()));

                                                        guaExEntity.getShizhu().setDhourganzhi(gzhour);
                                                    }
                                                    else {
                                                        showShortToast("无法识别该示例卦");
                                                        return;
                                                    }
                                                }
                                            }

                                            //空亡
                                            {
                                                // Dkongzi1 and Dkongzi2 follow the same rule. When
                                                // both are present they are stored together as a
                                                // two-element DiZhiType array through setXunkongzhi.
                                                if(StringUtil.isNotEmpty(webEntity.getDkongzi1(),true)
                                                        || StringUtil.isNotEmpty(webEntity.getDkongzi2(),true)
                                                ) {
                                                    if(StringUtil.isNotEmpty(webEntity.getDkongzi1(),true)
                                                            && StringUtil.isNotEmpty(webEntity.getDkongzi2(),true)
                                                    ) {
                                                        guaExEntity.getShizhu().setXunkongzhi(
                                                                new DiZhiType[]{
                                                                        DiZhiType.ValueFormZhongname(webEntity.getDkongzi1())
                                                                        , DiZhiType.ValueFormZhongname(webEntity.getDkongzi2())
                                                                });
                                                    }
                                                    else {
                                                        showShortToast("无法识别该示例卦");
                                                        return;
                                                    }
                                                }
                                            }


                                        //计算
                                            guaUtils.computeGuaOptional(guaExEntity ,false);


                                        // 保存到全局单例
                                        GlobalParam.getInstance().setGuaExEntity(guaExEntity);

                                        // 创建一个 Intent 对象，指定要跳转到的 Activity 类
                                        Intent intent = new Intent(KnowledgeViewActivity.this, ShowLiuYaoActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            } catch (Exception e) {
                                // Logs the trace and reports failure with the same toast as a
                                // rejected parse, so the page sees one message for every kind of
                                // failure.
                                e.printStackTrace();
                                showShortToast("无法识别该示例卦");
                            }
                        }

                    });
                }});
        }
    }

}
