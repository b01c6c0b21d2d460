/*
 * Stand-in for the 7moor customer-service chat screen (com.m7.imkfsdk, not served): a plain page that
 * names the visitor; no chat service is reached.
 */
package com.m7.imkfsdk.chat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ChatActivity extends Activity {
    public static final String EXTRA_USER_NAME = "userName";
    public static final String EXTRA_USER_ID = "userId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("在线客服");
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(18);
        text.setText("在线客服\n访客：" + getIntent().getStringExtra(EXTRA_USER_NAME)
                + " (" + getIntent().getStringExtra(EXTRA_USER_ID) + ")");
        setContentView(text);
    }
}
