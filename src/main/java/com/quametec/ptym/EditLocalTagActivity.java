/*
 * Edits a name/value pair handed in through intent extras and returns it to the caller when the
 * forward button is pressed. Three factory methods build the start intent: one with a type flag
 * and values, one with only a title, and one with a title and values. initData prefills the two
 * edit fields from the values array, or leaves them empty when no array was sent. saveResult packs
 * name, value and the type flag into a three-element string array under "RESULT_DATA".
 */
package com.quametec.ptym;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quametec.ptym.control.BaseAppCompatActivity;
import com.quametec.ptym.databinding.EditLocalTagBinding;

import zuo.biao.library.util.StringUtil;

public class EditLocalTagActivity extends BaseAppCompatActivity {

    public static final int MAX_LENGTH = 25;

    /**
     * values should hold at least two strings: index 0 is the name and index 1 is the value. type
     * comes back as the third element of the result.
     */
    public static Intent newEditIntent(Context context, int type, String title, String[] values) {
        Intent intent = new Intent(context, EditLocalTagActivity.class)
                .putExtra("INTENT_TITLE", title);
        intent.putExtra(EXTRA_VALUE, values);
        intent.putExtra(EXTRA_FLAG_VALUE, type);
        return intent;
    }

    public static Intent newTitleIntent(Context context, String title) {
        return new Intent(context, EditLocalTagActivity.class)
                .putExtra("INTENT_TITLE", title);
    }

    public static Intent newValuesIntent(Context context, String title, String[] values) {
        return new Intent(context, EditLocalTagActivity.class)
                .putExtra("INTENT_TITLE", title)
                .putExtra(EXTRA_VALUE, values);
    }
    private static final String EXTRA_VALUE = "t_value";
    private static final String EXTRA_FLAG_VALUE = "t_flagvalue";

    TextView titleView;

    EditText nameEdit;// 简单代表所有名字，如：姓名、昵称、username等
    EditText valueEdit;// 简单代表所有值，如：性别、内容content、描述等

    Button submitButton;

    /**
     * Holds the pair being edited; initData always sets it, either from the values extra or as an
     * empty Entry.
     */
    protected zuo.biao.library.model.Entry<String, String> entry;//这个包涵名，值，id（item）
    EditLocalTagBinding binding;
    /**保存*/
    protected void saveResult() {

        // Element 2 is the type flag as text, for example "3" for type 3. When the intent carried
        // no flag it is "-1".
        String [] replies = new String[3];

        Intent intent = new Intent();
        replies[0] = nameEdit.getText().toString();
        replies[1] = valueEdit.getText().toString();
        replies[2] = String.valueOf(getIntent().getIntExtra(EXTRA_FLAG_VALUE,-1));

        intent.putExtra("RESULT_DATA", replies);
        // The result must be set before finish, which is why onForwardClick calls saveResult
        // first.
        setResult(RESULT_OK, intent);
    }


    @Override
    public Activity getActivity() {
        return EditLocalTagActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            binding = EditLocalTagBinding.inflate(getLayoutInflater());
            // The view fields are copied from the binding before initData runs, because initData
            // writes into nameEdit and valueEdit.
            setContentView(binding.getRoot());
        nameEdit=binding.nameEdit;
        valueEdit=binding.valueEdit;
        titleView=binding.titleView;
        submitButton=binding.submitButton;
        initView();
        initData();
        initEvent();
    }


    @Override
    public void initView() {
        super.initView();

    }


    @Override
    public void initData() {
        super.initData();
        try {
            String[] values = getIntent().getStringArrayExtra(EXTRA_VALUE);
            // The title-only intent carries no values; entry stays null and starts empty below.
            if (values != null) {
                // An array with fewer than two elements throws here, and the catch shows a toast
                // and finishes instead of opening an empty editor.
                entry = new zuo.biao.library.model.Entry<String, String>(values[0], values[1]);
                entry.setId(1);
            }
        } catch (Exception e) {
            showShortToast("没有找到需要编辑的标签，无法继续");
            finish();
            return;
        }

        if (titleView != null) {
            String title = getIntent().getStringExtra("INTENT_TITLE");
            // A blank or missing title hides the title view rather than showing empty space.
            titleView.setVisibility(StringUtil.isNotEmpty(title, true) ? View.VISIBLE : View.GONE);
            titleView.setText(StringUtil.getTrimedString(title));
        }

        if (entry == null) {
            entry = new zuo.biao.library.model.Entry<>();
        }

        // Both fields are filled through getTrimedString, so surrounding whitespace in the passed
        // values is dropped before editing.
        nameEdit.setText(StringUtil.getTrimedString(entry.getKey()));
        valueEdit.setText(StringUtil.getTrimedString(entry.getValue()));

    }

    @Override
    public void initEvent() {
        super.initEvent();

    }

    @Override
    public void onForwardClick(View v) {
        // The result is stored first and the screen closed second, so the caller receives
        // RESULT_OK with the edited pair.
        saveResult();
        finish();
    }
}
