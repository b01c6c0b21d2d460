/*
 * 数据绑定Activity的基类：onCreate 通过 DataBindingUtil 加载子类布局，把本页面设为绑定的生命周期所有者，然后调用 initData，所以子类从 initData
 * 开始就能用 getVB()。另外提供几个辅助方法：读取 "paramBundle" 参数、长 Toast、固定请求码的权限申请、按标签查找视图的工具栏和状态栏设置，以及在 onDestroy
 * 中清空的 Disposable 容器。
 */
package com.wb.em.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wb.em.util.ToastUtil;
import com.wb.em.util.Utils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Activity基类：绑定布局、工具栏、状态栏、权限与页面参数
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {

    /**
     * 所有通过 requestPermissions 发起的申请都用这个请求码，子类在 onRequestPermissionsResult 中收到的都是 100。
     */
    private static final int REQUEST_PERMISSIONS = 100;

    protected Activity mActivity;
    private VB viewDataBinding;
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // 必须在 super.onCreate 之后，且要早于 initData，否则子类在 initData 中拿到的绑定为空。
        viewDataBinding = DataBindingUtil.setContentView(this, attachLayoutId());
        // 设置生命周期所有者后，布局中绑定的 LiveData 会随页面生命周期自动刷新。
        viewDataBinding.setLifecycleOwner(this);
        initData(savedInstanceState);
    }

    public abstract int attachLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public VB getVB() {
        return viewDataBinding;
    }

    /** The bundle that the opening page sent under "paramBundle" (an empty one if none). */
    public Bundle getParamBundle() {
        Bundle bundle = getIntent().getBundleExtra("paramBundle");
        // 不会返回 null，调用方可直接取值；不存在的键返回 Bundle 的默认值。
        return bundle == null ? new Bundle() : bundle;
    }

    public void showToast(String msg) {
        ToastUtil.showLongToast(this, msg);
    }

    public void requestPermissions(String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSIONS);
    }

    protected void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            // 在第一次添加时才创建，没有订阅的页面不会建这个对象。
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * 配置工具栏：标题写入带 "tvToolbarTitle" 标签的视图，导航键关闭页面
     */
    public void initToolbar(Toolbar toolbar, String title) {
        setStatusBar();
        // 按标签而不是 id 查找标题视图，任何布局只要给标题控件加上这个标签即可；找不到时标题不会显示。
        TextView tvTitle = toolbar.findViewWithTag("tvToolbarTitle");
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        // 清空工具栏自带的标题，避免和带标签的标题视图重复显示。
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The up arrow shows as the navigation icon; its click finishes the page.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // 点击导航图标直接 finish 当前页面，不会跳到父页面。
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * 带 "statusBarView" 标签的视图取状态栏的高度
     */
    public void setStatusBar() {
        View statusBarView = getWindow().getDecorView().findViewWithTag("statusBarView");
        if (statusBarView != null) {
            ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
            // 带标签的视图要有 LayoutParams，放在布局里加载出来的视图都会有。
            layoutParams.height = Utils.getStatusBarHeight(this);
            statusBarView.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            // clear 会处理掉所有订阅；置为 null 后，下一次 addDisposable 会新建容器。
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }
}
