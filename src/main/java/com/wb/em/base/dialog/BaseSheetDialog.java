/*
 * Base bottom sheet dialog that, within onCreate, gets its content from createView, stretches the
 * window to full size and then calls initData, in that order. RxJava subscriptions added through
 * addDisposable are disposed just before the sheet is dismissed.
 */
package com.wb.em.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wb.em.util.DisplayUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * BaseSheetDialog
 */
public abstract class BaseSheetDialog extends BottomSheetDialog {

    private View rootView;

    private Context context;

    private CompositeDisposable compositeDisposable;

    public BaseSheetDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BaseSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = createView(LayoutInflater.from(context));
        setContentView(rootView);
        Window win = getWindow();
        if (win != null) {
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        initData();
    }

    protected abstract View createView(LayoutInflater layoutInflater);

    protected abstract void initData();

    /**
     * Valid only after onCreate has run, because rootView is set there and its parent is the sheet
     * container that BottomSheetBehavior.from looks up; the peek height becomes the full screen
     * height so the sheet opens fully.
     */
    public void setAllPeekHeight() {

        BottomSheetBehavior<View> from = BottomSheetBehavior.from((View) rootView.getParent());

        from.setPeekHeight(DisplayUtil.getScreenWidthAndHeight(getContext())[1]);
    }

    public void addDisposable(Disposable disposable) {
        // Null is ignored, and the container is created lazily on first use.
        if (disposable == null) {
            return;
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    public void dismiss() {
        if (compositeDisposable != null) {
            // Disposed and dropped before closing, so a reopened dialog gets a new container from
            // addDisposable.
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        super.dismiss();
    }

}
