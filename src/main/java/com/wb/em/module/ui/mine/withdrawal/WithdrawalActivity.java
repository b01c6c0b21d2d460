/*
 * Runs the withdrawal screen. A grid shows preset amounts taken from the view model's config
 * LiveData, and an optional custom amount is entered through a dialog. A payment-code image is
 * picked from the album and uploaded. The chosen amount and the uploaded image URL are written
 * into the WithdrawEntity held in withdrawData, which is the state the layout is bound to. The
 * image path runs in a fixed order: uploadPaymentCode starts the album with REQUEST_CODE_IMG,
 * onActivityResult stores the first photo's path in imgPath, and uploadImage uploads it and posts
 * the returned URL.
 */
package com.wb.em.module.ui.mine.withdrawal;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivityWithdrawalBinding;
import com.wb.em.divider.GridDividerItemDecoration;
import com.wb.em.http.image.ImageUploadManage;
import com.wb.em.listener.OnItemClickListener;
import com.wb.em.module.adapter.mine.withdrawal.WithdrawalAmountAdapter;
import com.wb.em.module.data.mine.withdrawal.WithdrawEntity;
import com.wb.em.module.ui.mine.withdrawal.custom.CustomMoneyDialog;
import com.wb.em.module.vm.mine.withdrawal.WithdrawalVM;
import com.wb.em.util.GlideEngine;
import com.wb.em.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现
 */
public class WithdrawalActivity extends BaseVMActivity<ActivityWithdrawalBinding, WithdrawalVM> implements WithdrawalAmountAdapter.OnCustomMoneyClickListener, OnItemClickListener {

    /**
     * Request code given to the album and checked in onActivityResult to recognise its result.
     */
    private final int REQUEST_CODE_IMG = 101;
    /**
     * Local path of the last picked image, set in onActivityResult just before uploadImage reads
     * it.
     */
    private String imgPath;
    private WithdrawalAmountAdapter withdrawalAmountAdapter;

    @Override
    public int attachLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void initVMData() {

        initToolbar(getVB().appToolbar.toolbar,"提现");

        initRecyclerView();

        getVB().setWithdrawalVM(getViewModel());
        // Setting the lifecycle owner lets the binding observe the LiveData values it is given and
        // refresh the views when they change.
        getVB().setLifecycleOwner(this);
        getVB().setWithdrawalActivity(this);

        // Each config emission hands the preset amount list to the adapter and refreshes the grid.
        // The "自定义" entry is added only when is_open_custom_money converts to 1 through
        // StringUtil.stringToInt.
        getViewModel().withdrawConfigData.observe(this, withdrawConfigEntity -> {
            withdrawalAmountAdapter.initDatas(withdrawConfigEntity.getDefault_money_lists());
            withdrawalAmountAdapter.notifyDataSetChanged();

            int is_open_custom_money = StringUtil.stringToInt(withdrawConfigEntity.getIs_open_custom_money());
            if (is_open_custom_money == 1) {
                withdrawalAmountAdapter.addData("自定义");
                withdrawalAmountAdapter.notifyDataSetChanged();
            }
        });

    }

    private void initRecyclerView() {
        GridDividerItemDecoration itemDecoration = new GridDividerItemDecoration(10, R.color.white);
        getVB().ryWithdrawalAmount.addItemDecoration(itemDecoration);

        withdrawalAmountAdapter = new WithdrawalAmountAdapter();
        getVB().ryWithdrawalAmount.setAdapter(withdrawalAmountAdapter);

        // 自定义提现金额点击
        withdrawalAmountAdapter.setOnCustomMoneyClickListener(this);
        // Plain cells are routed to onItemClick, while the custom-money cell is routed to
        // onCustomMoneyClick.
        withdrawalAmountAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onCustomMoneyClick(int position) {
        CustomMoneyDialog customMoneyDialog = new CustomMoneyDialog(this);
        customMoneyDialog.show();
        // On confirm, the typed amount replaces the text of the tapped cell and that cell is
        // marked checked. The amount is then set on the current WithdrawEntity in place, without
        // posting a new value.
        customMoneyDialog.setOnConfirmClickListener(money -> {
            withdrawalAmountAdapter.setData(position,money);
            withdrawalAmountAdapter.checkPosition(position);

            getViewModel().withdrawData.getValue().setMoney(money);
        });
    }

    /**
     * 上传收款码
     */
    public void onUploadClick(){

        uploadPaymentCode();
    }

    /**
     * 启动图库
     */
    public void uploadPaymentCode(){
        // setCount(1) limits the album to one photo, which is why onActivityResult reads only
        // index 0. The FileProvider authority is built from the package name.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority(getPackageName() + ".fileprovider")
                .setCount(1)
                .start(REQUEST_CODE_IMG);
    }

    /**
     * 上传图片
     */
    private void uploadImage() {
        // Without a picked path, the user gets a toast and nothing is uploaded.
        if (TextUtils.isEmpty(imgPath)) {
            showToast("请选择图片");
            return;
        }

        // The uploader takes a list, so the single path is wrapped in one.
        List<String> imgList = new ArrayList<>();
        imgList.add(imgPath);

        ImageUploadManage.getInstance()
                .register(this)
                .uploadImage(imgList, imgUrls -> {
                    // Only the first returned URL is used. It is stored as the payment code and
                    // posted so that observers of withdrawData see the change.
                    if (imgUrls!=null && imgUrls.size()>0){
                        String paymentCode = imgUrls.get(0);
                        WithdrawEntity withdrawEntity = getViewModel().withdrawData.getValue();
                        if (withdrawEntity!=null){
                            withdrawEntity.setPaymentCode(paymentCode);
                            getViewModel().withdrawData.postValue(withdrawEntity);
                        }
                    }

                });
    }

    @Override
    public void onItemClick(View view, int position) {
        String money = withdrawalAmountAdapter.getData(position);
        // Every "元" is stripped from the cell label, so "100元" is stored as "100".
        money = money.replaceAll("元","");
        getViewModel().withdrawData.getValue().setMoney(money);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results that carry an Intent are handled. A cancelled album leaves
        // imgPath unchanged and uploads nothing.
        if (Activity.RESULT_OK == resultCode && null != data) {
            if (requestCode == REQUEST_CODE_IMG) {
                ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                if (null != resultPhotos && resultPhotos.size() > 0) {
                    imgPath = resultPhotos.get(0).path;
                    uploadImage();
                }
            }
        }
    }
}
