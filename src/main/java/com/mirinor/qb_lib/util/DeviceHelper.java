package com.mirinor.qb_lib.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

/**
 * The device id sent with position requests: the IMEI where the system gives it, else the saved
 * OAID, else "".
 */
public final class DeviceHelper {

    private DeviceHelper() {
    }

    @SuppressWarnings({"deprecation", "MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        // Without READ_PHONE_STATE the IMEI is never read, and the saved OAID is returned.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String imei = manager == null ? null : manager.getDeviceId();
                // A null manager or an empty id also falls through to the OAID, which is "" until
                // one is saved.
                if (!TextUtils.isEmpty(imei)) {
                    return imei;
                }
            } catch (SecurityException e) {
                // Android 10+ keeps device ids from ordinary apps.
            }
        }
        return SdkInitChecker.getOaid(context);
    }
}
