/*
 * Abstract base for data-bound fragments: onCreateView inflates the layout given by attachLayoutId
 * through data binding and keeps both the binding and its root view, then onActivityCreated hands
 * control to the subclass's initData. Subscriptions passed to addDisposable collect in one lazily
 * created container, which onDestroy clears. Toolbar setup sizes an optional status-bar spacer
 * view found by tag and puts the title into a tagged text view. It then installs the toolbar as
 * the host activity's action bar, so it expects a BaseActivity host and a root view that already
 * exists.
 */
package com.wb.em.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.wb.em.R;
import com.wb.em.base.activity.BaseActivity;
import com.wb.em.util.ApplicationUtil;
import com.wb.em.util.ToastUtil;
import com.wb.em.util.Utils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * fragment基类
 *
 */
public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {

    /**
     * The View data binding.
     */
    private VB viewDataBinding;
    /**
     * 布局view
     */
    private View rootView;

    /**
     * Created on the first addDisposable call and reset to null in onDestroy, so it stays null for
     * fragments that never subscribe.
     */
    private CompositeDisposable compositeDisposable;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, attachLayoutId(), container, false);
        rootView = viewDataBinding.getRoot();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so subclasses can already use getVB and the root view inside
        // initData.
        initData(savedInstanceState);
    }

    /**
     * Attach layout int.
     *
     * @return the int
     */
    public abstract int attachLayoutId();


    /**
     * initData
     *
     * @param savedInstanceState save
     */
    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Gets view data binding.
     *
     * @return the view data binding
     */
    public VB getVB() {
        return viewDataBinding;
    }

    /**
     * 添加到复合型一次性资源容器里面
     * @param disposable
     */
    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }


    /**
     * Show toast.
     *
     * @param toastMsg the toast msg
     */
    public void showToast(String toastMsg) {
        ToastUtil.showLongToast(getContext(), toastMsg);
    }

    /**
     * 配置相应的tool bar
     *
     * @param mToolbar   toolBar
     * @param toolbarStr toolBarTitle
     */
    public void initToolbar(Toolbar mToolbar, String toolbarStr) {
        // Sizes the status-bar spacer first; this reads rootView, so initToolbar must only be
        // called after onCreateView has run.
        setStatusBar();
        // The title goes into a custom view tagged tvToolbarTitle if the layout has one; the
        // built-in toolbar title is blanked below so only the custom one shows.
        TextView tvTitle = mToolbar.findViewWithTag("tvToolbarTitle");
        if (tvTitle != null) {
            tvTitle.setText(toolbarStr);
        }
        // The cast throws ClassCastException if the host is not a BaseActivity; a null activity
        // just skips the action-bar and navigation setup.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        mToolbar.setTitle("");
        mToolbar.setTitleTextColor(getResources().getColor(R.color.white));
        if (baseActivity != null) {
            baseActivity.setSupportActionBar(mToolbar);
            if (baseActivity.getSupportActionBar() != null) {
                // Home and up are turned off, yet the listener below still finishes the activity
                // if the toolbar shows a navigation icon.
                baseActivity.getSupportActionBar().setHomeButtonEnabled(false);
                baseActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
            mToolbar.setNavigationOnClickListener(view -> {
                baseActivity.finish();
            });
        }
    }

    /**
     * set status bar，如果有相应的view则会自动适应状态栏
     */
    protected void setStatusBar() {
        View statusBarView = rootView.findViewWithTag("statusBarView");
        if (statusBarView != null) {
            setStatusBarHeightByView(statusBarView);
        }
    }

    /**
     * 根据状态栏高度设置view高度
     *
     * @param view
     */
    protected void setStatusBarHeightByView(View view) {
        // Falls back to the application context when the fragment is detached and getContext
        // returns null.
        int statusBarHeight = Utils.getStatusBarHeight(getContext() == null ? ApplicationUtil.getInstance().getApplicationContext() : getContext());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only the height is overwritten, so the view must already carry layout params from its
        // parent.
        layoutParams.height = statusBarHeight;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Gets app context.
     *
     * @return the app context
     */
    public Context getAppContext() {
        return ApplicationUtil.getInstance().getApplicationContext();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            // clear disposes every held subscription; nulling the field lets a later addDisposable
            // build a fresh container.
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }
}
