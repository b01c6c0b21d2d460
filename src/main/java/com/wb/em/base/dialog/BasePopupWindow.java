/*
 * Base popup that builds its content in the constructor, spans the full width and, when shown as a
 * drop-down, fills the screen from the anchor's bottom edge down. RxJava subscriptions registered
 * with addDisposable are cleared when the popup is dismissed.
 */
package com.wb.em.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.wb.em.util.DisplayUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BasePopupWindow extends PopupWindow {

    protected Context context;

    private CompositeDisposable compositeDisposable;

    public BasePopupWindow(Context context) {
        this.context = context;
        // initView and initData run inside this constructor, before any subclass constructor body
        // has assigned its own fields.
        init();
    }

    private void init() {
        setContentView(initView(LayoutInflater.from(context)));

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        if (outsideTouchable()) {
            setFocusable(true);
            setOutsideTouchable(true);
        } else {
            setFocusable(false);
            setOutsideTouchable(false);
        }

        update();

        // A non-null background lets outside touches and the back key dismiss the popup; this one
        // is fully transparent.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

        initData();
    }

    public abstract View initView(LayoutInflater layoutInflater);

    public abstract void initData();

    public boolean outsideTouchable() {
        return true;
    }

    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        if (disposable != null){
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (compositeDisposable != null) {
            // clear() disposes every added subscription, and nulling the field makes a later
            // addDisposable start a new container.
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // 显示在锚点下方，高度填满屏幕剩余部分
        anchor.post(() -> {
            // Runs inside anchor.post so the anchor is laid out before its position is read. E.g.
            // screen height 2000, anchor top 300 and anchor height 100 give a popup height of
            // 1600, shown at y 400.
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int x = location[0];
            int y = location[1];

            setHeight(DisplayUtil.getScreenWidthAndHeight(context)[1] - y - anchor.getHeight());
            showAtLocation(anchor.getRootView(), Gravity.START | Gravity.TOP, x, y + anchor.getHeight());
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }
}
