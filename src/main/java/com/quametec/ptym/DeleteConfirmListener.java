/*
 * Handles the answer to the delete-confirmation dialog for one history row. On confirm it runs a
 * DeleteRecordTask inside an ORMLite transaction on the activity's database connection. A
 * SQLException becomes a failure toast. After any confirmed attempt, whether it succeeded or
 * failed, the activity re-checks its list state.
 */
package com.quametec.ptym;

import android.widget.Toast;

import com.drake.brv.BindingAdapter;
import com.j256.ormlite.misc.TransactionManager;
import com.quametec.ptym.bean.Liuyaobean;
import com.quametec.ptym.db.DatabaseHelper;

import java.sql.SQLException;

class DeleteConfirmListener implements zuo.biao.library.ui.AlertDialog.OnDialogButtonClickListener {
    // 持有所在页面的引用
    final GuaHistoryActivity activity;
    final Liuyaobean record;
    final int position;
    /**
     * Holder of the row being deleted; the task removes the item from this holder's adapter model
     * list.
     */
    final BindingAdapter.BindingViewHolder holder;

    // 构造方法（传递必要参数）
    DeleteConfirmListener(GuaHistoryActivity activity, Liuyaobean record, int position, BindingAdapter.BindingViewHolder holder) {
        this.activity = activity;
        this.record = record;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onDialogButtonClick(int requestCode, boolean isConfirm) {
        // Cancel returns before the try block, so the record stays and the list re-check in
        // finally is skipped as well.
        if (!isConfirm) {
            return;
        }
        try {
            // 在事务中执行删除
            TransactionManager.callInTransaction(
                    DatabaseHelper.getHelper(activity.context).getConnectionSource(),
                    new DeleteRecordTask(this) // 传递当前监听器实例
            );
        } catch (SQLException e) {
            Toast.makeText(activity.context, "删除失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
        } finally {
            GuaHistoryActivity.afterRecordDeleted(activity);
        }
    }
}
