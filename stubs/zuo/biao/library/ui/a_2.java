// Replacement for ZBLibrary's AlertDialog (zuo.biao.library.ui.a_2): a confirm dialog that reports which button was pressed.
package zuo.biao.library.ui;

import android.app.AlertDialog;
import android.content.Context;

public class a_2 extends AlertDialog {

    /** Told the dialog's request code and whether the positive button was pressed. */
    public interface a_3 {
        void N(int requestCode, boolean isPositive);
    }

    public a_2(Context context, String title, String message, boolean showNegativeButton, int requestCode, a_3 listener) {
        super(context);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> listener.N(requestCode, true));
        if (showNegativeButton) {
            setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> listener.N(requestCode, false));
        }
    }
}
