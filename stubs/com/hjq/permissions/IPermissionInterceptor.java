// Replacement for XXPermissions' IPermissionInterceptor (com.hjq.permissions): a step before the system is asked.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {
    /** Called with the permissions still missing; run request to ask the system, or leave it to give up. */
    default void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        request.run();
    }
}
