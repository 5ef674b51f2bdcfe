// Replacement for ZBLibrary's WebViewActivity (zuo.biao.library.ui): shows the page INTENT_URL titled INTENT_TITLE in the layout's WebView (id webView); a sideways fling along the bottom of the screen goes back or forward.
package zuo.biao.library.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quametec.ptym.R;

import app.contracts.ActiveListener;
import zuo.biao.library.base.BaseActivity;
import zuo.biao.library.util.ScreenUtil;

public class WebViewActivity extends BaseActivity implements ActiveListener {
    /** Name under which the page's script reaches the object given to setJsInterface. */
    public static final String JS_INTERFACE_NAME = "android";

    /** URL of the page shown. */
    protected String url;
    private Object jsInterface;
    private WebView webView;
    private GestureDetector bottomDragDetector;

    /** Hands obj to the page's script; call it before onCreate(Bundle, int, ActiveListener). */
    public void setJsInterface(Object obj) {
        jsInterface = obj;
    }

    /** onCreate with the layout holding the WebView and the listener told of sideways flings along the bottom (true: right to left). */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void onCreate(Bundle savedInstanceState, int layoutResID, ActiveListener listener) {
        super.onCreate(savedInstanceState);
        setContentView(layoutResID);
        setTitle(getIntent().getStringExtra("INTENT_TITLE"));
        url = getIntent().getStringExtra("INTENT_URL");
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        if (jsInterface != null) {
            webView.addJavascriptInterface(jsInterface, JS_INTERFACE_NAME);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                WebViewActivity.this.url = url;
            }
        });
        webView.loadUrl(url);
        bottomDragDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || e1.getRawY() < 0.8f * ScreenUtil.getScreenHeight(context) || Math.abs(velocityX) < 2 * Math.abs(velocityY)) {
                    return false;
                }
                listener.setActive(velocityX < 0);
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (bottomDragDetector != null) {
            bottomDragDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /** A bottom fling: right to left goes forward, left to right goes back or, on the first page, closes. */
    @Override
    public void setActive(boolean rightToLeft) {
        if (rightToLeft) {
            if (webView.canGoForward()) {
                webView.goForward();
            }
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
