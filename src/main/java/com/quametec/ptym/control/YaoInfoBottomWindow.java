/*
 * Bottom-sheet activity that edits a key/value pair in a KeyValueEditView and returns it to the
 * caller. The static create*Intent methods pack a title, a values array and an optional int flag.
 * onCreate then runs initView, initData and initEvent in that order, so the edit fields exist
 * before initData fills them and moves focus. On save, onForwardClick refuses an empty key;
 * otherwise the base class continues, and setResult sends back the edited key, the value and the
 * flag as strings.
 */
package com.quametec.ptym.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.quametec.ptym.R;
import com.quametec.ptym.bean.Inputcachebean;

import zuo.biao.library.base.BaseViewBottomWindow;
import zuo.biao.library.model.Entry;
import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.StringUtil;

/**
 * 底部弹出的填写窗口，带有保存按钮
 */
public class YaoInfoBottomWindow extends BaseViewBottomWindow<Entry<String, String>, KeyValueEditView>
                                    implements View.OnClickListener{

    /**
     * @param context
     * @param title INTENT_TITLE
     * @param values t_value
     * @return
     */
    public static Intent createValuesIntent(Context context, String title, String[] values){
        // values[0] and values[1] become the key and value; if the array has more than three
        // entries, values[3] picks the field that gets focus.
        return new Intent(context, YaoInfoBottomWindow.class)
                .putExtra("INTENT_TITLE", title)
                .putExtra(EXTRA_VALUES, values);
    }
    /**
     * @param context
     * @param title INTENT_TITLE
     * @return
     */
    public static Intent createTitleIntent(Context context, String title){
        return new Intent(context, YaoInfoBottomWindow.class)
                .putExtra("INTENT_TITLE", title);
    }
    /**
     * These keys must match the ones read in initData() and setResult().
     */
    private static final String EXTRA_VALUES = "t_value";
    /**
     * Read back in setResult with a default of -1, so a caller can tell which request a result
     * belongs to.
     */
    private static final String EXTRA_FLAG_VALUE = "t_flagvalue";
    Inputcachebean inputCache = null;
    /**
     * 跳转到YaoInfoBottomWindow
     * specialValue会随结果一起返回，用来区分返回来的数据
     * @param context
     * @param title INTENT_TITLE
     * @param values EXTRA_VALUES
     * @param specialValue EXTRA_FLAG_VALUE
     * @return
     */
    public static Intent createFlaggedIntent(Context context, int specialValue, String title, String[] values) {
        return new Intent(context, YaoInfoBottomWindow.class)
                .putExtra("INTENT_TITLE", title)
                .putExtra(EXTRA_VALUES, values)
                .putExtra(EXTRA_FLAG_VALUE, specialValue);
    }
    @Nullable
    @Override
    public String getForwardName() {
        return "保存";
    }

    @Override
    public Activity getActivity() {
        return YaoInfoBottomWindow.this;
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

    }

    @Nullable
    @Override
    public String getTitleName() {
        return null;
    }

    @Nullable
    @Override
    public String getReturnName() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        try{
            String[] values = getIntent().getStringArrayExtra(EXTRA_VALUES);
            // Throws when the values extra is missing or has fewer than two entries, and the catch
            // below then shows a toast and closes the window.
            data = new Entry<>(values[0], values[1]);
            data.setId(1);

            if(values.length>3){
                String current = values[3];
                EditText keyEdit = findViewById(R.id.key_edit);
                EditText valueEdit = findViewById(R.id.value_edit);
                if (current.equals("0")) {
                    // Posted so the focus and cursor move run after the current setup finishes;
                    // any value of values[3] other than "0" or "1" leaves focus alone.
                    keyEdit.post(new Runnable() {
                        @Override
                        public void run() {
                            keyEdit.requestFocus();
                            keyEdit.setSelection(StringUtil.getLength(keyEdit, true));
                        }
                    });
                } else if (current.equals("1")) {
                    valueEdit.post(new Runnable() {
                        @Override
                        public void run() {
                            valueEdit.requestFocus();
                            valueEdit.setSelection(StringUtil.getLength(valueEdit, true));
                        }
                    });
                }
            }
            // Unchecked cast back to the entry type the view binds.
            containerView.bindView((Entry<String, String>) data);
        }catch (Exception ex){
            showShortToast("没有找到需要显示的菜单项，无法继续");
            finish();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        containerView.setOnClickListener(this);
        EditText keyEdit = findViewById(R.id.key_edit);
        // Puts the cursor after the key text; a focus request posted in initData runs later and
        // can move it to the value field.
        keyEdit.setSelection(StringUtil.getLength(keyEdit, true));
    }

    @Override
    protected KeyValueEditView createView() {
        return new KeyValueEditView(context, getResources());
    }

    @Override
    protected void setResult() {

        // Result layout: index 0 is the key, index 1 the value, and index 2 the request flag as a
        // string, which is "-1" when the starting intent had no flag.
        String[] values = new String[3];
        EditText keyEdit = findViewById(R.id.key_edit);
        EditText valueEdit = findViewById(R.id.value_edit);
        Intent data = new Intent();
        values[0] = keyEdit.getText().toString();
        values[1] = valueEdit.getText().toString();
        values[2] = String.valueOf(getIntent().getIntExtra(EXTRA_FLAG_VALUE, -1));
        data.putExtra("RESULT_DATA", values);
        setResult(RESULT_OK, data);
    }

    @Override
    public void onForwardClick(View v) {
        EditText keyEdit = findViewById(R.id.key_edit);
        EditText valueEdit = findViewById(R.id.value_edit);

        // Returning here skips super.onForwardClick, so the base class's save handling does not
        // run while the key is empty.
        if(keyEdit.getText()==null||keyEdit.getText().toString().isEmpty()){
            CommonUtil.showShortToast(context,"不填标题容易遗忘哦~");
            return;
        }
        super.onForwardClick(v);
    }

    @Override
    public void onClick(View view) {
    }
}
