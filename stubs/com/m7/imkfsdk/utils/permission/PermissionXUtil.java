/*
 * Stand-in for the 7moor customer-service SDK (com.m7.imkfsdk, not served): calls back requestSuccess
 * when Android reports every permission granted, asking through the activity first if needed.
 */
package com.m7.imkfsdk.utils.permission;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;

public final class PermissionXUtil {
    private static int nextKey;

    private PermissionXUtil() {
    }

    public static void checkPermission(FragmentActivity activity, OnRequestCallback callback, String... permissions) {
        if (allGranted(activity, permissions)) {
            callback.requestSuccess();
            return;
        }
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("PermissionXUtil#" + (++nextKey),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    if (allGranted(activity, permissions)) {
                        callback.requestSuccess();
                    }
                });
        launcher[0].launch(permissions);
    }

    private static boolean allGranted(FragmentActivity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
