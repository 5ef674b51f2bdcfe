// Replacement for XXPermissions (com.hjq.permissions): asks Android for runtime and all-files permissions.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = new IPermissionInterceptor() {
    };

    XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        // Nothing is checked against the manifest, unlike the library, which in debug builds
        // throws when a requested permission is not declared there.
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!granted(context, permission)) return false;
        }
        return true;
    }

    /** Grants at once what is held already; otherwise the interceptor runs, then the system asks. */
    public void request(OnPermissionCallback callback) {
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!granted(context, permission)) missing.add(permission);
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        final Activity activity = activity(context);
        if (activity == null || activity.isFinishing()) {
            callback.onDenied(missing, false);
            return;
        }
        interceptor.launchPermissionRequest(activity, missing, () -> {
            RequestFragment fragment = new RequestFragment();
            fragment.requested = new ArrayList<>(permissions);
            fragment.callback = callback;
            activity.getFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
        });
    }

    static Activity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    static boolean allFiles(String permission) {
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** The runtime permissions that stand for a permission on this Android version. */
    static List<String> runtime(String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (Manifest.permission.READ_MEDIA_IMAGES.equals(permission) && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return Collections.singletonList(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        return Collections.singletonList(permission);
    }

    static boolean granted(Context context, String permission) {
        if (allFiles(permission)) return Environment.isExternalStorageManager();
        for (String p : runtime(permission)) {
            if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** A headless fragment that asks the system and hands the answer to the callback. */
    public static class RequestFragment extends Fragment {
        List<String> requested;
        OnPermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                finish();
                return;
            }
            for (String permission : requested) {
                if (allFiles(permission) && !Environment.isExternalStorageManager()) {
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + getActivity().getPackageName())), 1);
                    return;
                }
            }
            askRuntime();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            askRuntime();
        }

        private void askRuntime() {
            List<String> ask = new ArrayList<>();
            for (String permission : requested) {
                if (!allFiles(permission)) ask.addAll(runtime(permission));
            }
            if (ask.isEmpty()) deliver();
            else requestPermissions(ask.toArray(new String[0]), 2);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            deliver();
        }

        private void deliver() {
            Activity activity = getActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : requested) {
                if (granted(activity, permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    for (String p : runtime(permission)) {
                        never |= !allFiles(permission) && !activity.shouldShowRequestPermissionRationale(p);
                    }
                }
            }
            finish();
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) callback.onDenied(denied, never);
        }

        private void finish() {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
