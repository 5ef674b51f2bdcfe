// Replacement for ZBLibrary's EditTextInfoActivity (zuo.biao.library.ui): edits one value; hands it back as RESULT_VALUE.
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.WindowManager;
import android.widget.EditText;

import zuo.biao.library.base.BaseBottomWindow;

public class EditTextInfoActivity extends BaseBottomWindow {
    /** Type of a whole number; other types take any text. */
    private static final int TYPE_NUMBER = 203;

    private EditText editText;

    /** key names the value (title and hint), value is its text to start from. */
    public static Intent createIntent(Context context, int type, String key, String value) {
        return new Intent(context, EditTextInfoActivity.class).putExtra("INTENT_TITLE", key)
                .putExtra("INTENT_TYPE", type).putExtra("INTENT_VALUE", value);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initEvent();
    }

    @Override
    public void initView() {
        super.initView();
        editText = new EditText(this);
        editText.setInputType(getIntent().getIntExtra("INTENT_TYPE", 0) == TYPE_NUMBER ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
        editText.setHint(getIntent().getStringExtra("INTENT_TITLE"));
        editText.setText(getIntent().getStringExtra("INTENT_VALUE"));
        editText.setSelection(editText.length());
        container().addView(editText);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    protected void setResult() {
        setResult(RESULT_OK, new Intent().putExtra("RESULT_VALUE", editText.getText().toString()));
    }
}
