/*
 * Shows a centered, wrap-content loading dialog whose image spins about its center without end;
 * all setup happens in initData, which BaseDialog calls from onCreate.
 */
package com.wb.em.base.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.wb.em.R;

public class LoadingDialog extends BaseDialog {

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.PavedDialogTheme);
    }

    @Override
    public View initView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.dialog_loading, null);
    }

    @Override
    public void initData() {
        setCancelable(false);

        // In the platform Dialog, setting this to true also turns cancelable back on, so this call
        // decides the final state after setCancelable(false).
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();

        if (dialogWindow != null) {
            //设置位置
            dialogWindow.setGravity(Gravity.CENTER);

            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();

            // Overrides the 95% width that BaseDialog set before it called initData.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            dialogWindow.setAttributes(layoutParams);
        }

        AppCompatImageView ivLoading = findViewById(R.id.iv_loading);

        // One full turn about the image's center every 2000 ms, at linear speed, repeated without
        // end.
        RotateAnimation am = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        am.setInterpolator(new LinearInterpolator());
        am.setDuration(2000);
        am.setRepeatCount(Animation.INFINITE);
        am.setFillAfter(true);
        am.setStartOffset(10);

        // setAnimation does not start it at once; the animation begins on the first frame the
        // image is drawn, after the 10 ms start offset.
        ivLoading.setAnimation(am);
    }
}
