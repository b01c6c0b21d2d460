/*
 * Shows the invitation screen and builds a poster image for sharing or saving. initVMData starts
 * loadShareData, and both click handlers read the current shareData value. Each handler inflates
 * view_invitation_share off-screen and sizes its root to the screen. It then copies the background
 * drawable from ivBg and draws a QR code of the share URL together with the invitation code. After
 * a 500 ms delay on the main thread, the view is turned into a bitmap, which onShareClick passes
 * to WxShare and onSaveClick writes to the gallery.
 */
package com.wb.em.module.ui.share;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivityShareBinding;
import com.wb.em.module.data.share.ShareEntity;
import com.wb.em.module.vm.share.ShareVM;
import com.wb.em.util.ApplicationUtil;
import com.wb.em.util.BitmapUtil;
import com.wb.em.util.DisplayUtil;
import com.wb.em.util.EncodingUtils;
import com.wb.em.util.WxShare;

public class ShareActivity extends BaseVMActivity<ActivityShareBinding, ShareVM> {
    @Override
    public int attachLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void initVMData() {
        initToolbar(getVB().toolbar,"分享");

        getVB().setShareVM(getViewModel());
        getVB().setLifecycleOwner(this);
        getVB().setShareActivity(this);

        // The click handlers read shareData.getValue(), so they depend on this load having
        // produced a ShareEntity.
        getViewModel().loadShareData();

    }

    /**
     * 分享按钮点击
     */
    public void onShareClick(){

        // Inflated with a null parent and never attached to the window.
        View view = getLayoutInflater().inflate(R.layout.view_invitation_share,null);
        int[] ints = DisplayUtil.getScreenWidthAndHeight(this);

        LinearLayout linearLayout = view.findViewById(R.id.ll_root);
        ImageView ivCodeView =  view.findViewById(R.id.iv_qr_code);
        TextView tvIdView = view.findViewById(R.id.tv2);
        // Inflating with no parent can leave the root without layout params, so the screen size is
        // applied only when params exist.
        ViewGroup.LayoutParams viewParams = linearLayout.getLayoutParams();
        if (viewParams != null) {
            viewParams.width = ints[0];
            viewParams.height = ints[1];
            linearLayout.setLayoutParams(viewParams);
        }
        // Reuses the drawable currently shown in ivBg as the poster background.
        linearLayout.setBackground(getVB().ivBg.getDrawable());

        ShareEntity shareEntity = getViewModel().shareData.getValue();

        // The QR code is a 90 dp square converted to pixels, so at density 3 it is 270 × 270 px.
        int size = DisplayUtil.dp2px(ApplicationUtil.getInstance().getApplicationContext(), 90);
        Bitmap qrCode = EncodingUtils.createQRCode(shareEntity.getShare_url(), size, size, null);
        ivCodeView.setImageBitmap(qrCode);
        tvIdView.setText(shareEntity.getInvitation_code());

        Handler handler = new Handler(Looper.getMainLooper());
        // The bitmap is captured 500 ms after the click, on the main looper, rather than
        // immediately.
        handler.postDelayed(()->{
            Bitmap bitmap = BitmapUtil.viewToBitmap(view);
            WxShare.getInstance(this).shareImageBitmap(bitmap);
        },500);
    }

    /**
     * 保存按钮点击
     */
    public void onSaveClick(){

        // Builds the same poster as onShareClick; only the final step after capture differs.
        View view = getLayoutInflater().inflate(R.layout.view_invitation_share,null);
        int[] ints = DisplayUtil.getScreenWidthAndHeight(this);

        LinearLayout linearLayout = view.findViewById(R.id.ll_root);
        ImageView ivCodeView =  view.findViewById(R.id.iv_qr_code);
        TextView tvIdView = view.findViewById(R.id.tv2);
        ViewGroup.LayoutParams viewParams = linearLayout.getLayoutParams();
        if (viewParams != null) {
            viewParams.width = ints[0];
            viewParams.height = ints[1];
            linearLayout.setLayoutParams(viewParams);
        }
        linearLayout.setBackground(getVB().ivBg.getDrawable());

        ShareEntity shareEntity = getViewModel().shareData.getValue();

        int size = DisplayUtil.dp2px(ApplicationUtil.getInstance().getApplicationContext(), 90);
        Bitmap qrCode = EncodingUtils.createQRCode(shareEntity.getShare_url(), size, size, null);
        ivCodeView.setImageBitmap(qrCode);
        tvIdView.setText(shareEntity.getInvitation_code());

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(()->{
            Bitmap bitmap = BitmapUtil.viewToBitmap(view);
            // Always saves under the same file name, then tells the user the image is in the
            // album.
            BitmapUtil.saveImageToGallery(bitmap, "IMG_SHARE_INVITATION.png");
            showToast("图片已保存到相册");
        },500);
    }
}
