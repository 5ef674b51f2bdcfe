// Replacement for XXPermissions' OnPermissionCallback under its shortened name (b = granted, a = denied).
package com.hjq.permissions;

import java.util.List;

public interface j_2 extends OnPermissionCallback {
    void b(List<String> permissions, boolean allGranted);

    default void a(List<String> permissions, boolean doNotAskAgain) {
        i_2.a(this, permissions, doNotAskAgain);
    }

    @Override
    default void onGranted(List<String> permissions, boolean allGranted) {
        b(permissions, allGranted);
    }

    @Override
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
        a(permissions, doNotAskAgain);
    }
}
