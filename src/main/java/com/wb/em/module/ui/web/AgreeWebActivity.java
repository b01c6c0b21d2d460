package com.wb.em.module.ui.web;

import android.os.Bundle;

import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivityWebAgreeBinding;
import com.wb.em.module.vm.web.AgreeWebVM;
import com.wb.em.webview.WebViewUtils;

public class AgreeWebActivity extends BaseVMActivity<ActivityWebAgreeBinding, AgreeWebVM> {
    @Override
    public void initVMData() {
        Bundle bundle = getParamBundle();
        String title = bundle.getString("title");
        initToolbar(getVB().appToolbar.toolbar, title);

        String agreeType = bundle.getString("agreeType");

        WebViewUtils utils = new WebViewUtils(this, getVB().webView);

        getViewModel().agreeUrlData.observe(this, agreeUrl -> {
            if (agreeUrl.startsWith("http://") || agreeUrl.startsWith("https://")) {
                utils.loadUrl(agreeUrl);
            } else {
                utils.loadData(getHtmlData(agreeUrl));
            }
        });

        getViewModel().getAgree(agreeType);
    }

    /**
     * Wraps a body fragment in a full page whose style keeps images within the view's width and
     * removes paragraph margins and body padding.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><header><style> img{max-width:100%;width:auto !important;" +
                "height:auto !important;min-height:10px;} p{margin-top:0 !important;margin-bottom:0 !important;}</style></header>" +
                "<body style='margin:0;padding:0'>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_web_agree;
    }

}
