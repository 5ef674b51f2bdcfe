/*
 * Collects user feedback (a type picked from a fixed list, free text and contact details) and
 * posts it to the server in the background. `onCreate` binds the views and then calls `initView`,
 * `initListeners` and `initData` in that order, so `feedbackTypes` exists before any click can
 * read it. Picking a type opens `BottomMenuWindow`, and the chosen index comes back through
 * `onActivityResult`. The submit button is disabled on press and enabled again only when
 * validation or the request fails, so one success leaves it locked.
 */
package com.quametec.ptym;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.quametec.ptym.Unity.AppVersionUtil;
import com.quametec.ptym.Unity.HttpClient;
import com.quametec.ptym.Unity.HttpResponseParser;
import com.quametec.ptym.control.BaseAppCompatActivity;
import com.quametec.ptym.databinding.ActivityFeedbackBinding;

import zuo.biao.library.ui.BottomMenuWindow;

public class FeedbackActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private static final int FEEDBACK_TYPE_REQUEST_CODE = 35;

    /**
     * Labels shown in the type picker; a picked index maps straight into this array.
     */
    private String[] feedbackTypes;

    ActivityFeedbackBinding binding;
    TextView feedbackTypeView;
    Button submitButton;
    EditText contentEdit;
    EditText contactEdit;

/**
     * 提交反馈
     */
    private void submitFeedback(String feedbackType,String feedbackText,String contact) {

        // Submission is refused only when both contact and text are empty; either one alone is
        // enough to send.
        if (contact.isEmpty()&&feedbackText.isEmpty()){
            showShortToast("您还没有输入任何只言片语，请填好后再提交。");
            // Enabled again here because `onClick` disabled it before calling this method.
            submitButton.setEnabled(true);
            return;
        }
        runThread("UploadFeedBack", new Runnable() {
            @Override
            public void run() {
                showProgressDialog("正在提交");
                // Request code 500 is sent with the app version and checked again in the callback.
                HttpClient.submitFeedback(feedbackType,feedbackText,contact, AppVersionUtil.getVersionName(context), 500, new zuo.biao.library.manager.HttpManager.OnHttpResponseListener() {
                    @Override
                    public void onHttpResponse(int requestCode, String httpResultJson, Exception e) {
                        dismissProgressDialog();
                        if (HttpResponseParser.
                                parseResponse(getActivity(), httpResultJson, e, true) == null) {
                            // A failed or unparsable reply enables the button again so the user
                            // can retry.
                            submitButton.setEnabled(true);
                            return;
                        }
                        if (requestCode == 500) {
                            showShortToast("谢谢您的反馈！祝您生活愉快！");
                            // On success the button stays disabled and its text confirms
                            // submission, which blocks a duplicate send.
                            submitButton.setText("反馈已提交成功");
                        };
                    }
                });
            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initData() {
        super.initData();

        feedbackTypes = new String[]{"操作体验相关", "卦爻相关", "意见与建议", "合作沟通"};
        // Defaults the type to the third entry, "意见与建议".
        feedbackTypeView.setText(feedbackTypes[2]);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        feedbackTypeView.setOnClickListener(this);
        submitButton.setOnClickListener(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;

        if (requestCode == FEEDBACK_TYPE_REQUEST_CODE && data != null) {
            // A missing item id gives -1, and the bounds check ignores it and any out-of-range
            // index, so the current type label stays.
            int id = data.getIntExtra("RESULT_ITEM_ID", -1);
            if (id >= 0 && id < feedbackTypes.length) {
                feedbackTypeView.setText(feedbackTypes[id]);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvFeedBackType://反馈类型点击
                // Opens the picker with all type labels and a title; the choice returns under
                // `FEEDBACK_TYPE_REQUEST_CODE`.
                Intent intent=  BottomMenuWindow.createIntent(context,feedbackTypes).putExtra("INTENT_TITLE","选择反馈类型");
                toActivity(intent, FEEDBACK_TYPE_REQUEST_CODE,false);
                break;
            case R.id.btnSubmitFeedBack:
                // Disabled before submitting, so a second tap cannot send a duplicate while the
                // request is in flight.
                v.setEnabled(false);
                submitFeedback(feedbackTypeView.getText().toString(), contentEdit.getText().toString(),contactEdit.getText().toString());
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.feedbackTypeView=binding.tvFeedBackType;//反馈类型
        this.submitButton=binding.btnSubmitFeedBack;//B提交
        this.contentEdit=binding.etContent;//反馈内容
        this.contactEdit=binding.etContact;

        initView();
        initListeners();
        initData();
    }

}
