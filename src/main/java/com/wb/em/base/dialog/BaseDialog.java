/*
 * Template for the app's plain dialogs: onCreate asks the subclass for its content view, removes
 * the title bar, widens the window and only then lets the subclass fill in data.
 */
package com.wb.em.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * BaseDialog
 */
public abstract class BaseDialog extends Dialog {

    /**
     * Holds the constructor's Context, which subclasses use for resources, inflation and sizing.
     */
    public Context context;

    public BaseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Must come before setContentView, since the platform rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(initView(layoutInflater));
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 95% of the screen width, e.g. 1080 px gives 1026 px; subclasses may override it in
        // initData, which runs afterwards.
        attributes.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        window.setAttributes(attributes);
        initData();
    }

    public abstract View initView(LayoutInflater layoutInflater);

    public abstract void initData();

    /**
     * 全屏显示，隐藏状态栏
     */
    protected void hideStatusBar() {
        if (getWindow() != null) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

}
