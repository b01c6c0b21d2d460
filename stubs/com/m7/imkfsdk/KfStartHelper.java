/* Stand-in for the 7moor customer-service SDK (com.m7.imkfsdk, not served): opens the stand-in chat screen. */
package com.m7.imkfsdk;

import android.app.Activity;
import android.content.Intent;

import com.m7.imkfsdk.chat.ChatActivity;

public class KfStartHelper {
    private final Activity activity;

    public KfStartHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * The access id is ignored and nothing connects, unlike the real SDK, which logs in first.
     */
    public void initSdkChat(String accessId, String userName, String userId) {
        activity.startActivity(new Intent(activity, ChatActivity.class)
                .putExtra(ChatActivity.EXTRA_USER_NAME, userName)
                .putExtra(ChatActivity.EXTRA_USER_ID, userId));
    }
}
