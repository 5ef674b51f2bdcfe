// Replacement for ZBLibrary's BottomMenuWindow (zuo.biao.library.ui): a bottom list of names; hands back the position picked as RESULT_ITEM_ID.
package zuo.biao.library.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quametec.ptym.R;

import zuo.biao.library.base.BaseBottomWindow;

public class BottomMenuWindow extends BaseBottomWindow {
    private int position = -1;

    /** The caller may add INTENT_TITLE. */
    public static Intent createIntent(Context context, String[] names) {
        return new Intent(context, BottomMenuWindow.class).putExtra("INTENT_NAMES", names);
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
        findViewById(R.id.zb_forward).setVisibility(View.GONE);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getIntent().getStringArrayExtra("INTENT_NAMES")));
        list.setOnItemClickListener((parent, view, position, id) -> {
            this.position = position;
            onForwardClick(view);
        });
        container().addView(list);
    }

    @Override
    protected void setResult() {
        setResult(RESULT_OK, new Intent().putExtra("RESULT_ITEM_ID", position));
    }
}
