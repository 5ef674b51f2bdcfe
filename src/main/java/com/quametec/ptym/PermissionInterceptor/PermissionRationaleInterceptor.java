/*
 * Plugs into the permission library as its interceptor. Before the system prompt, it shows a
 * dialog with the rationale given at construction. Only the confirming button runs the library's
 * request.
 */
package com.quametec.ptym.PermissionInterceptor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.hjq.permissions.IPermissionInterceptor;

import java.util.List;

/**
 * Tells the user why the permissions are needed before the system asks; the system is asked only
 * when the user goes on.
 */
public class PermissionRationaleInterceptor implements IPermissionInterceptor {

    private final String rationale;

    public PermissionRationaleInterceptor(String rationale) {
        this.rationale = rationale;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> permissions, final Runnable request) {
        // The same rationale is shown for any set of permissions. Cancelling or dismissing the
        // dialog skips request, so no system prompt follows.
        new AlertDialog.Builder(activity)
                .setTitle("权限说明")
                .setMessage(rationale)
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.run();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
