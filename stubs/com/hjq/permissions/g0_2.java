// Replacement for XXPermissions (com.hjq.permissions) under its shortened name: b0 = with, p = permission, g = interceptor, t = request.
package com.hjq.permissions;

import android.content.Context;

public class g0_2 extends XXPermissions {
    g0_2(Context context) {
        super(context);
    }

    public static g0_2 b0(Context context) {
        return new g0_2(context);
    }

    public g0_2 p(String... permissions) {
        permission(permissions);
        return this;
    }

    public g0_2 g(IPermissionInterceptor interceptor) {
        interceptor(interceptor);
        return this;
    }

    public void t(j_2 callback) {
        request(callback);
    }
}
