package com.wb.em.module.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivityWebAppBinding;
import com.wb.em.module.data.home.HomeNoticeEntity;
import com.wb.em.module.vm.web.AppWebVM;
import com.wb.em.webview.WebViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppWebActivity extends BaseVMActivity<ActivityWebAppBinding, AppWebVM> {

    // 展示 富文本内容

    @Override
    public void initVMData() {
        Bundle bundle = getParamBundle();
        String title = "说明";
        if (!TextUtils.isEmpty(bundle.getString("title"))) {
            title = bundle.getString("title");
        }
        initToolbar(getVB().appToolbar.toolbar, title);
        // The subscriber is sticky, so a notice posted earlier can be handled during this call;
        // the view binding must already exist by now.
        EventBus.getDefault().register(this);
    }

    private String getHtmlData(String bodyHTML) {
        String head = "<html><header><style> img{max-width:100%;width:auto !important;" +
                "height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style></header>" +
                "<body style='margin:0;padding:0'>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDataEvent(HomeNoticeEntity entity) {
        if (entity != null) {
            String noticeBody = entity.getBody();
            // A new WebViewUtils is built for each event received.
            WebViewUtils utils = new WebViewUtils(this, getVB().webView);
            if (noticeBody.startsWith("http://") || noticeBody.startsWith("https://")) {
                utils.loadUrl(noticeBody);
            } else {
                // Unlike AgreeWebActivity's loadData, HTML here is loaded together with a fixed
                // base URL.
                utils.loadDataWithBaseURL("http://cdn.app.example", getHtmlData(noticeBody));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            // Removing the sticky event before unregistering stops the same notice from being
            // handed to the next instance that registers.
            EventBus.getDefault().removeStickyEvent(HomeNoticeEntity.class);
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_web_app;
    }
}
