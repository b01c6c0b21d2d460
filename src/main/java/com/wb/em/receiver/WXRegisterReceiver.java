/*
 * On every broadcast it receives, creates a WeChat API instance for the given context and
 * registers the app ID with it.
 */
package com.wb.em.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXRegisterReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, null, false);
        wxapi.registerApp("YOUR_WX_APP_ID");
    }
}
