/*
 * Loads share data for the invite screen, attaches a QR code built from its share URL, then
 * publishes it; loading happens only when loadShareData is called. The copy handlers put text on
 * the clipboard under separate labels and show a toast.
 */
package com.wb.em.module.vm.share;

import android.graphics.Bitmap;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.ShareService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.share.ShareEntity;
import com.wb.em.util.ApplicationUtil;
import com.wb.em.util.DisplayUtil;
import com.wb.em.util.EncodingUtils;
import com.wb.em.util.Utils;

public class ShareVM extends BaseVM {

    public MediatorLiveData<ShareEntity> shareData = new MediatorLiveData<>();

    public void loadShareData(){
        addDisposable(ApiByHttp.getInstance().initService(ShareService.class).getShareData()
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(result -> {
                    // The QR bitmap is a 90 dp square, converted to pixels with the application
                    // context so it keeps the same physical size on any screen density.
                    int size = DisplayUtil.dp2px(ApplicationUtil.getInstance().getApplicationContext(),90.0F);
                    Bitmap qrCode = EncodingUtils.createQRCode(result.getShare_url(), size, size, null);
                    result.setQrCode(qrCode);
                    // The entity is posted only after qrCode is set, so observers never see it
                    // without its bitmap.
                    shareData.postValue(result);
                },this::setError));
    }

//    点击复制邀请码
    public void onCopyClick(String copyContent){
        Utils.copyText(copyContent,"share_invitation_code");
        showToastMsg("复制成功");
    }

//    点击复制分享链接
    public void onLinkCopyClick(String linkUrl){
        Utils.copyText(linkUrl,"share_invitation_link");
        showToastMsg("复制成功");
    }
}
