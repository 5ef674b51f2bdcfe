/*
 * An item view that edits one key/value string pair in two text fields. createView inflates the
 * layout and finds both fields. bindView then fills them from an entry, so createView must run
 * before any bindView call.
 */
package com.quametec.ptym.control;

import android.Manifest;
import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.quametec.ptym.R;
import com.quametec.ptym.Unity.AudioRecorder;

import zuo.biao.library.base.BaseView;
import zuo.biao.library.model.Entry;
import zuo.biao.library.util.StringUtil;

public class KeyValueEditView extends BaseView<Entry<String,String>> implements View.OnClickListener {
    String[] permissions=new String[]{Manifest.permission.RECORD_AUDIO};

    EditText keyEdit;
    EditText valueEdit;
    AudioRecorder recorder;

    private static final int REQUEST_CODE_AUDIO = 200;
    private static final int REQUEST_CODE_ALT = 201;

    public KeyValueEditView(Activity activity, Resources resources) {
        super(activity, resources);
    }

    @Override
    public void bindView(Entry<String,String> draft) {
        // A null entry is replaced by a new empty Entry, so data is never null after binding. Both
        // fields then get the trimmed key and value.
        if (draft == null) {
            draft = new Entry<String,String>();
        }
        data = draft;
        keyEdit.setText(StringUtil.getTrimedString(draft.getKey()));
        valueEdit.setText(StringUtil.getTrimedString(draft.getValue()));
    }



    @Override
    public View createView(LayoutInflater inflater) {
        // The layout is inflated without a parent and kept as convertView, the root that findView
        // searches for the two edit fields.
        convertView = inflater.inflate(R.layout.edit_keyvalue, null);
        keyEdit= findView(R.id.key_edit, this);
        valueEdit = findView(R.id.value_edit, this);
        return convertView;
    }

    @Override
    public void onClick(View v) {
    }
}
