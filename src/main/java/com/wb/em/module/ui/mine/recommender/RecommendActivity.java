/*
 * Binds a recommender to the user. After user data is requested, each value posted to
 * recommenderName opens a confirmation dialog showing that name, and confirming calls
 * setRecommenderCode. A later bindOk emission shows a success toast and finishes the activity
 * through the view model.
 */
package com.wb.em.module.ui.mine.recommender;

import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.base.dialog.AlertDialog;
import com.wb.em.databinding.ActivityRecommenderBinding;
import com.wb.em.module.vm.share.RecommendVM;

public class RecommendActivity extends BaseVMActivity<ActivityRecommenderBinding, RecommendVM> {

    @Override
    public int attachLayoutId() {
        return R.layout.activity_recommender;
    }

    @Override
    public void initVMData() {
        setStatusBar();
        getViewModel().loadUserData();
        // A new dialog is built for every emission, so a repeated value opens another dialog.
        getViewModel().recommenderName.observe(this, name -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("确认绑定以下推荐人吗？");
            builder.setContent(name);
            // The cancel listener runs no code of its own.
            builder.setOnCancelClickListener(v -> {
            });
            builder.setOnConfirmClickListener(v -> {
                getViewModel().setRecommenderCode();
            });
            builder.build().show();
        });
        getViewModel().bindOk.observe(this, o -> {
            getViewModel().showToastMsg("已经成功绑定推荐人");
            getViewModel().finishActivity();
        });
        getVB().setRecommendVM(getViewModel());
    }
}
