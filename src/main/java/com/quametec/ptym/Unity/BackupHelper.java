/*
 * Exports every row of a database entity to a timestamped JSON file on external storage, but only
 * after a storage permission request succeeds. Callers go through checkAndBackup or the two
 * shortcut methods, which check the arguments and request MANAGE_EXTERNAL_STORAGE, and doBackup
 * runs only when every requested permission is granted. doBackup shows a progress dialog, then
 * queries, serializes and writes on a new thread. It reports through BackupCallback, returning to
 * the UI thread when the context is an Activity. The class is a lazily created singleton with no
 * other shared state.
 */
package com.quametec.ptym.Unity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.permissions.XXPermissions;
import com.j256.ormlite.dao.Dao;
import com.quametec.ptym.PermissionInterceptor.PermissionRationaleInterceptor;
import com.quametec.ptym.bean.Liuyaobean;
import com.quametec.ptym.bean.LocalTagBean;
import com.quametec.ptym.db.DatabaseHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import zuo.biao.library.util.CommonUtil;
import zuo.biao.library.util.DataKeeper;

/**
 * 通用备份工具类
 * 可备份任意实体类为JSON文件
 * 使用泛型设计，支持所有数据类型的备份
 */
public class BackupHelper {

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile BackupHelper instance;

    private BackupHelper() {
    }

    public static BackupHelper getInstance() {
        // The unsynchronized first check keeps later calls lock-free, and the second check inside
        // the lock stops two racing threads from each creating an instance.
        if (instance == null) {
            synchronized (BackupHelper.class) {
                if (instance == null) {
                    instance = new BackupHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 备份数据的回调接口
     */
    public interface BackupCallback {
        /**
         * The calling thread depends on the path. Bad arguments call back synchronously on the
         * caller's thread, and permission failures call back from the permission library's result.
         * A finished backup calls back on the UI thread with an Activity context and on the backup
         * worker thread otherwise.
         */
        void onResult(boolean success, String message);
    }

    /**
     * 使用泛型备份任意实体类数据
     * @param context 上下文
     * @param dataName 数据名称（用于提示信息，如"六爻记录"、"标签记录"）
     * @param backupPath 备份路径
     * @param filePrefix 文件前缀
     * @param tag 文件标签
     * @param clazz 实体类
     * @param callback 回调
     */
    private <T> void doBackup(final Context context, final String dataName, final String backupPath,
                            final String filePrefix, final String tag, final Class<T> clazz,
                            final BackupCallback callback) {
        // 在UI线程显示提示
        if (context instanceof Activity) {
            // Only an Activity can post to the UI thread and host the dialog, so with any other
            // context the backup runs with no dialog or toast.
            final Activity activity = (Activity) context;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CommonUtil.showProgressDialog(activity, "", "正在备份" + dataName + "，请不要退出");
                }
            });
        }

        // 在子线程执行备份操作
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 查询数据
                    Dao<T, ?> dao = DatabaseHelper.getHelper(context).getDao(clazz);
                    // Reads the whole table for clazz, newest id first, because orderBy with false
                    // sorts descending. The entity needs an "id" column, or the query throws and
                    // the catch below reports failure.
                    List<T> dataList = dao.queryBuilder().orderBy("id", false).query();

                    // 生成文件名
                    DateFormat format = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS");
                    // The name is the prefix followed by year, month and day, an underscore, hour,
                    // minute and second, an underscore and milliseconds, so two backups in the
                    // same second still get distinct names.
                    String filename = filePrefix + format.format(new Date());

                    // 转换为JSON
                    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
                    String json = gson.toJson(dataList);

                    // 保存到外部存储
                    String result = CommonUtil.saveTextToSDCard(backupPath, filename, tag, json);

                    // A null or empty path from saveTextToSDCard is the only failure signal from
                    // the write, and it is always reported as missing external storage.
                    boolean success = (result != null && !result.isEmpty());
                    String message = success ? dataName + "备份成功" : "手机没有扩展存储器，不能存储备份文件";

                    // 回调通知结果
                    if (context instanceof Activity) {
                        final Activity activity = (Activity) context;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtil.dismissProgressDialog(activity);
                                CommonUtil.showShortToast(context, message);
                                if (callback != null) {
                                    callback.onResult(success, message);
                                }
                            }
                        });
                    } else {
                        // Without an Activity the callback runs on this worker thread, so it must
                        // not touch views directly.
                        if (callback != null) {
                            callback.onResult(success, message);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String errorMessage = dataName + "备份失败: " + e.getMessage();
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtil.dismissProgressDialog(activity);  // 隐藏对话框
                                CommonUtil.showShortToast(context, errorMessage);
                                if (callback != null) {
                                    callback.onResult(false, errorMessage);
                                }
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.onResult(false, errorMessage);
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * 请求存储权限
     * @param context 上下文
     * @param listener 权限结果监听器
     */
    private void requestStoragePermission(Context context, com.hjq.permissions.OnPermissionCallback listener) {
        // Only the rationale text depends on the SDK level; the same all-files permission is
        // requested on every version.
        String permissionMsg = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? "Android系统11版本之后，不允许应用访问外部存储空间，但是只有外部存储空间方便电脑访问；另外，即使应用被误删，排盘记录也能被保留。所以您需要手动授权本应用的存储访问权限，本应用不会访问任何非授权文件"
                : "备份记录需要获得您手机的存储权限";

        XXPermissions.with(context).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .interceptor(new PermissionRationaleInterceptor(permissionMsg))
                .request(listener);
    }

    /**
     * 检查权限并执行备份（通用方法）
     * @param context 上下文
     * @param dataName 数据名称
     * @param backupPath 备份路径
     * @param filePrefix 文件前缀
     * @param tag 文件标签
     * @param clazz 实体类
     * @param callback 回调
     */
    public <T> void checkAndBackup(final Context context, final String dataName,
                                   final String backupPath, final String filePrefix,
                                   final String tag, final Class<T> clazz,
                                   final BackupCallback callback) {
        // Fails at once, without asking for permission, when the context or entity class is
        // missing; with a null callback this is a silent no-op.
        if (context == null || clazz == null) {
            if (callback != null) {
                callback.onResult(false, "参数错误");
            }
            return;
        }

        requestStoragePermission(context, new com.hjq.permissions.OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // all is true only when every requested permission was granted, which here means
                // the single all-files permission; a partial grant ends without backing up.
                if (all) {
                    // 有权限，开始备份
                    doBackup(context, dataName, backupPath, filePrefix, tag, clazz, callback);
                } else {
                    // 没有完整的存储权限
                    if (callback != null) {
                        callback.onResult(false, "缺少必要的存储权限");
                    }
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                // The interface's default onDenied runs first, then the caller learns of the
                // denial.
                com.hjq.permissions.OnPermissionCallback.super.onDenied(permissions, never);
                // 权限被拒绝
                if (callback != null) {
                    callback.onResult(false, "存储权限被拒绝");
                }
            }
        });
    }

    /**
     * 备份六爻记录（快捷方法）
     * @param context 上下文
     * @param callback 回调
     */
    public void backupLiuyaoRecords(final Context context, final BackupCallback callback) {
        // Liuyaobean rows go to DataKeeper.backupPath with file prefix "backup" and tag "ly".
        checkAndBackup(context, "六爻记录", DataKeeper.backupPath, "backup", "ly",
                Liuyaobean.class, callback);
    }

    /**
     * 备份标签记录（快捷方法）
     * @param context 上下文
     * @param callback 回调
     */
    public void backupTagRecords(final Context context, final BackupCallback callback) {
        // Same flow for LocalTagBean rows, written to DataKeeper.tagBackupPath with prefix
        // "tagbackup"; the tag stays "ly", as for the other backup.
        checkAndBackup(context, "标签记录", DataKeeper.tagBackupPath, "tagbackup", "ly",
                LocalTagBean.class, callback);
    }
}
