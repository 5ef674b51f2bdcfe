/*
 * Callable run inside the delete transaction. It deletes the record row by id, then removes the
 * item at the stored position from the list models and notifies the RecyclerView adapter. Both
 * list steps are skipped when the position is -1. Last it shows a success toast.
 */
package com.quametec.ptym;

import android.widget.Toast;

import com.drake.brv.BindingAdapter;
import com.quametec.ptym.bean.Liuyaobean;
import com.quametec.ptym.db.DatabaseHelper;

import java.util.concurrent.Callable;

class DeleteRecordTask implements Callable<Boolean> {
    final DeleteConfirmListener listener;
    DeleteRecordTask(DeleteConfirmListener listener) {
        this.listener = listener;
    }
    @Override
    public Boolean call() throws Exception {
        // 1. 从 SQLite 中删除记录
        DatabaseHelper.getHelper(listener.activity.context).<com.j256.ormlite.dao.Dao<Liuyaobean, Integer>, Liuyaobean>getDao(Liuyaobean.class).deleteById(listener.record.getId());
        // 2. 同步更新 BindingAdapter 数据
        if (listener.position != -1) {
            // 2.1 从 Adapter 数据列表中移除当前项
            listener.holder.getAdapter().getModels().remove(listener.position);
            // 2.2 通知 Adapter 项已移除
            BindingAdapter adapter = (BindingAdapter) listener.activity.binding.recyclerView.getAdapter();
            // The notification goes to the adapter attached to the activity's RecyclerView, while
            // the removal above went through the holder's adapter; both use the same stored
            // position.
            adapter.notifyItemRemoved(listener.position);
        }
        // 3. 提示删除成功
        Toast.makeText(listener.activity.context, "删除成功", Toast.LENGTH_SHORT).show();
        return true;
    }
}
