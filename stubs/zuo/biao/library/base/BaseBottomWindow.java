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
    public String i() {
        return null;
    }

    /** Title; null takes the intent's INTENT_TITLE. */
    @Nullable
    public String w() {
        return null;
    }

    /** Text of the return button; null keeps "取消". */
    @Nullable
    public String z() {
        return null;
    }

    /** Sets up the views; subclasses add their content to R.id.zb_container. */
    public void x() {
        TextView forward = findViewById(R.id.zb_forward);
        TextView back = findViewById(R.id.zb_return);
        forward.setText(i() != null ? i() : forward.getText());
        back.setText(z() != null ? z() : back.getText());
    }

    /** Shows the data: the title. */
    public void f() {
        ((TextView) findViewById(R.id.zb_title)).setText(w() != null ? w() : getIntent().getStringExtra("INTENT_TITLE"));
    }

    /** Hooks up the buttons: return closes, forward hands the result back. */
    public void l() {
        findViewById(R.id.zb_return).setOnClickListener(v -> finish());
        findViewById(R.id.zb_forward).setOnClickListener(this::onForwardClick);
    }

    public void onForwardClick(View v) {
        f1();
        finish();
    }

    /** Puts the result with setResult. */
    protected abstract void f1();

    protected ViewGroup container() {
        return findViewById(R.id.zb_container);
    }
}
