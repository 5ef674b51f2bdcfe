// Replacement for ZBLibrary's AlertDialog (zuo.biao.library.ui): a confirm dialog that reports which button was pressed.
package zuo.biao.library.ui;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {

    /** Told the dialog's request code and whether the positive button was pressed. */
    public interface OnDialogButtonClickListener {
        void onDialogButtonClick(int requestCode, boolean isPositive);
    }

    public AlertDialog(Context context, String title, String message, boolean showNegativeButton, int requestCode, OnDialogButtonClickListener listener) {
        super(context);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> listener.onDialogButtonClick(requestCode, true));
        if (showNegativeButton) {
            setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> listener.onDialogButtonClick(requestCode, false));
        }
    }
}
