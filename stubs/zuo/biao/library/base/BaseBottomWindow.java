// Replacement for ZBLibrary's bottom window base (zuo.biao.library.base): a screen of a title bar (return, title, forward) over its content, at the bottom when its theme floats.
package zuo.biao.library.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quametec.ptym.R;

public abstract class BaseBottomWindow extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zb_window);
        if (getWindow().isFloating()) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    /** Text of the forward button; null keeps "确定". */
    @Nullable
    public String getForwardName() {
        return null;
    }

    /** Title; null takes the intent's INTENT_TITLE. */
    @Nullable
    public String getTitleName() {
        return null;
    }

    /** Text of the return button; null keeps "取消". */
    @Nullable
    public String getReturnName() {
        return null;
    }

    /** Sets up the views; subclasses add their content to R.id.zb_container. */
    public void initView() {
        TextView forward = findViewById(R.id.zb_forward);
        TextView back = findViewById(R.id.zb_return);
        forward.setText(getForwardName() != null ? getForwardName() : forward.getText());
        back.setText(getReturnName() != null ? getReturnName() : back.getText());
    }

    /** Shows the data: the title. */
    public void initData() {
        ((TextView) findViewById(R.id.zb_title)).setText(getTitleName() != null ? getTitleName() : getIntent().getStringExtra("INTENT_TITLE"));
    }

    /** Hooks up the buttons: return closes, forward hands the result back. */
    public void initEvent() {
        findViewById(R.id.zb_return).setOnClickListener(v -> finish());
        findViewById(R.id.zb_forward).setOnClickListener(this::onForwardClick);
    }

    public void onForwardClick(View v) {
        setResult();
        finish();
    }

    /** Puts the result with setResult(int, Intent). */
    protected abstract void setResult();

    protected ViewGroup container() {
        return findViewById(R.id.zb_container);
    }
}
