/*
 * Handles content shared to the app through ACTION_SEND. A stream extra is read fully into memory
 * and only its byte count is shown via showNumberToast; a text extra is shown as a short toast.
 * When both extras are present, the stream wins. Other actions show nothing, and the click,
 * long-click and loading-state callbacks do no work.
 */
package com.quametec.ptym;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.quametec.ptym.control.BaseAppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class sendtousActivity extends BaseAppCompatActivity implements View.OnClickListener, View.OnLongClickListener, ActivityHostContract.ActivityHost {

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setLoadingState(boolean isShow) {

    }

    /** {@inheritDoc} */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendtous);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Both checks are needed: the action must be ACTION_SEND and the intent must carry extras,
        // otherwise the screen stays blank.
        if (Intent.ACTION_SEND.equals(intent.getAction()) && bundle != null) {
            if(bundle.containsKey(Intent.EXTRA_STREAM)) {
                try {
                    Uri uri = bundle.getParcelable(Intent.EXTRA_STREAM);
                    InputStream input = getContentResolver().openInputStream(uri);
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();// 复制执行的代码
                    // Copies in 1024-byte chunks until read returns -1; for example, a 2500-byte
                    // stream is copied as 1024, 1024 and 452 bytes.
                    byte[] bytes = new byte[1024];
                    int c;
                    while ((c = input.read(bytes)) != -1) {
                        buffer.write(bytes, 0, c);
                    }
                    buffer.flush();
                    byte[] received = buffer.toByteArray();
                    buffer.close();
                    input.close();

                    showNumberToast(received.length);
                }
                catch (Exception e) {
                    // Any failure while opening or reading is only logged under the class name,
                    // and no toast is shown.
                    Log.e(this.getClass().getName(), e.toString());
                }
            } else if(bundle.containsKey(Intent.EXTRA_TEXT)) {
                String sharedText=bundle.getString(Intent.EXTRA_TEXT);
                showShortToast(sharedText);
            }
        }
    }


    @Override
    public void onClick(View v) { }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
