/*
 * Receives text shared from other apps and saves it as a local tag. initData copies an ACTION_SEND
 * EXTRA_TEXT into the content field. Submit requires a title, then creates a LocalTagBean holding
 * the title, content and add time through DatabaseHelper's DAO. A non-null savedTag marks a
 * successful save, which lets onReturnClick go straight to MainActivity. Unsaved text instead
 * triggers a confirm dialog. Two Back presses within two seconds exit the process.
 */
package com.quametec.ptym;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quametec.ptym.bean.LocalTagBean;
import com.quametec.ptym.control.BaseAppCompatActivity;
import com.quametec.ptym.databinding.ActivityShareToLocalBinding;
import com.quametec.ptym.db.DatabaseHelper;

import java.sql.SQLException;
import java.util.Date;

import zuo.biao.library.model.Entry;
import zuo.biao.library.ui.AlertDialog;

public class ShareToLocalActivity extends BaseAppCompatActivity
{

    //For View
    EditText titleEdit;
    EditText contentEdit;
    TextView infoView;
    Button submitButton;

    ActivityShareToLocalBinding binding;
    protected Entry<String, String> entry;
    /**
     * Stays null until a database create succeeds, and is reset to null when the create fails.
     */
    LocalTagBean savedTag = null;
    /**
     * Holds the open confirm dialog and is cleared when either button is pressed.
     */
    AlertDialog exitDialog = null;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initData() {
        super.initData();

        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        // Only a send action with a text extra fills the content; other launches leave it empty.
        if (Intent.ACTION_SEND.equals(intent.getAction()) && bundle != null && bundle.containsKey(Intent.EXTRA_TEXT)) {

            contentEdit.setText(bundle.getString(Intent.EXTRA_TEXT));
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShareToLocalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        titleEdit = binding.titleEdit;
        contentEdit = binding.contentEdit;
        infoView = binding.infoView;
        submitButton = binding.submitButton;
        submitButton.setOnClickListener(this::onViewClicked);

        initView();
        // initData runs after the views are bound because it writes contentEdit.
        initData();
        initListeners();

    }

    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 按下的如果是BACK
            long currentTime = System.currentTimeMillis();
            // The first press, or any press more than 2000 ms after the last one, only warns and
            // records the time.
            if (currentTime - lastBackPressTime > 2000) { // 如果两次按下的时间差大于2秒
                Toast.makeText(this, "再按一次退出，未保存的信息将丢失", Toast.LENGTH_SHORT).show();
                lastBackPressTime = currentTime;
            } else { // 如果时间差小于等于2秒
                moveTaskToBack(false);
                // Exits the whole process without saving, not just this screen.
                System.exit(0);
            }
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void onReturnClick(View view) {
        // Leaves without asking when both fields are empty or the tag is already saved.
        if((titleEdit.getText().length()<=0 && contentEdit.getText().length()<=0 ) || savedTag != null)
        {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        else
        {
            exitDialog = new AlertDialog(context, "退出确认", "当前标签未保存，确认退出吗", true, 0, new AlertDialog.OnDialogButtonClickListener() {
                @Override
                public void onDialogButtonClick(int type, boolean isPositive) {
                    exitDialog = null;
                    // A negative answer keeps the user on the screen.
                    if(!isPositive)
                        return;
                    Intent intent = new Intent(ShareToLocalActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();


                }
            });
            exitDialog.show();
        }
    }

    public void onViewClicked(View view) {
        // An empty title blocks saving; empty content is allowed.
        if(titleEdit.getText().length()==0)
        {
            showShortToast("请填入简短的标题，帮助记忆");
            return;
        }

        savedTag = new LocalTagBean();
        savedTag.setDTitle(titleEdit.getText().toString());
        savedTag.setDDescription(contentEdit.getText().toString());
        Date now = new Date();
        // Stores the moment of saving as a java.sql.Date built from the same milliseconds.
        java.sql.Date addTime = new java.sql.Date(now.getTime());
        savedTag.setDAddtime(addTime);

        try {
            DatabaseHelper.getHelper(context).getDao(LocalTagBean.class).create(savedTag);
        } catch (SQLException e) {
            savedTag = null;
            showShortToast("非常抱歉，因为未知原因，保存失败");
        }
        if (savedTag != null) {
            showShortToast("保存成功，请在标签云界面中查看或编辑");
            // savedTag is non-null here, so onReturnClick opens MainActivity without the dialog;
            // the null view is never read.
            onReturnClick(null);
        }
    }
}
