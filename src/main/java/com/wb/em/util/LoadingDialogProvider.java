package com.wb.em.util;

import android.app.Activity;
import android.content.Context;

import com.wb.em.base.dialog.LoadingDialog;

/**
 * 加载框管理类
 */

public class LoadingDialogProvider {

    /**
     * The first caller's context is kept for the life of the instance; later getInstance calls
     * reuse it and ignore their own argument until dismiss() clears the singleton, or until
     * another context asks after the kept activity has finished.
     */
    private static volatile LoadingDialogProvider loadingDialogProvider;

    private final Context context;

    private LoadingDialog loadingDialog;

    private LoadingDialogProvider(Context context) {
        this.context = context;
    }

    public static LoadingDialogProvider getInstance(Context context) {
        if (loadingDialogProvider == null || loadingDialogProvider.isLeftFor(context)) {
            synchronized (LoadingDialogProvider.class) {
                if (loadingDialogProvider == null || loadingDialogProvider.isLeftFor(context)) {
                    loadingDialogProvider = new LoadingDialogProvider(context);
                }
            }
        }
        return loadingDialogProvider;
    }

    /**
     * Whether the kept activity has finished and another context asks for the provider.
     */
    private boolean isLeftFor(Context context) {
        return context != this.context && this.context instanceof Activity
                && (((Activity) this.context).isFinishing() || ((Activity) this.context).isDestroyed());
    }

    /**
     * 显示
     */
    public void show() {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Showing a dialog on a finishing or destroyed activity throws, so the call is
            // silently skipped in that case.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(context);
                } else if (loadingDialog.isShowing()) {
                    // An already visible dialog is dismissed first so show() always restarts it
                    // rather than stacking a second window.
                    loadingDialog.dismiss();
                }
                loadingDialog.show();
            }
        } else {
            // A non-activity context has no window token, so show() can throw here; the exception
            // is only printed.
            try {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(context);
                } else if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 隐藏/销毁
     */
    public void dismiss() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            // Clearing the singleton lets the next getInstance bind to a fresh context instead of
            // the old one.
            loadingDialogProvider = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
