/*
 * Shows one emoticon, bound from the "image" extra, above a grid of recommended images that the
 * view model supplies, with a banner ad in flAdv. Tapping a recommended image opens a new instance
 * of this same activity for that image. The send button opens a share dialog: its share choice
 * loads the image as a bitmap with Glide and passes it to WxShare, and its save choice downloads
 * the file into the gallery. The main save button first requires a signed-in user. The ad
 * callbacks add the rendered ad view to flAdv and clear it on dismiss or on a dislike choice.
 */
package com.wb.em.module.ui.home.emoticon;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.mirinor.mob.QbManager;
import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivityEmoticonShowBinding;
import com.wb.em.divider.GridDividerItemDecoration;
import com.wb.em.http.download.DownloadFileDirEnum;
import com.wb.em.http.download.FileDownloadManage;
import com.wb.em.listener.DefDownloadListener;
import com.wb.em.listener.OnItemClickListener;
import com.wb.em.module.adapter.image.ImageAdapter;
import com.wb.em.module.data.ad.ADTypeEnum;
import com.wb.em.module.data.image.ImageEntity;
import com.wb.em.module.ui.home.emoticon.dialog.EmoticonShareDialog;
import com.wb.em.module.vm.home.emoticon.EmoticonShowVM;
import com.wb.em.util.BannerTTAdManage;
import com.wb.em.util.BitmapUtil;
import com.wb.em.util.PersonFactory;
import com.wb.em.util.WxShare;

import java.util.UUID;

public class EmoticonShowActivity extends BaseVMActivity<ActivityEmoticonShowBinding, EmoticonShowVM> implements OnItemClickListener, TTNativeExpressAd.ExpressAdInteractionListener, TTAdDislike.DislikeInteractionCallback {

   /**
    * Created in initRecyclerView, which initVMData calls before it registers the recommendData
    * observer, so the observer never sees this field unset.
    */
   private ImageAdapter imageAdapter;

   @Override
   public int attachLayoutId() {
      return R.layout.activity_emoticon_show;
   }

   @Override
   public void initVMData() {

      initToolbar(getVB().appToolbar.toolbar, "表情包");
      getVB().appToolbar.llToolbarBg.setBackgroundColor(ContextCompat.getColor(this, R.color.color_fbbd15));

      // Must run before the observer below, which writes into imageAdapter.
      initRecyclerView();

      getVB().setEmoticonShowActivity(this);
      getVB().setEmoticonShowVM(getViewModel());
      // Lets LiveData-backed expressions in the layout refresh with this activity's lifecycle.
      getVB().setLifecycleOwner(this);

      // Absent when the caller put no "image" parcel, so the bound entity can be null; saveImage
      // returns early in that case.
      ImageEntity imageEntity = getParamBundle().getParcelable("image");
      getVB().setImageEntity(imageEntity);

      // Each emission hands the whole list to the adapter and redraws every row rather than
      // diffing.
      getViewModel().recommendData.observe(this, data -> {

         imageAdapter.initDatas(data);
         imageAdapter.notifyDataSetChanged();
      });

      // Called after observe so the first result is delivered to the adapter.
      getViewModel().loadRecommend();

      // Listeners are attached before loadBannerAd so the render and dislike callbacks reach this
      // activity.
      BannerTTAdManage manage = new BannerTTAdManage(this, ADTypeEnum.TYPE_QB);
      manage.setDislikeInteractionCallback(this);
      manage.setExpressAdInteractionListener(this);

      manage.setBannerLoadListener(new QbManager.BannerLoadListener() {
         @Override
         public void onFail(String msg) {

            showToast(msg);
         }

         @Override
         public void onDismiss() {

            // Clears the ad container when the banner is dismissed.
            getVB().flAdv.removeAllViews();
         }
      });

      manage.setFeedLoadListener(new QbManager.FeedLoadListener() {
         @Override
         public void onFail(String msg) {
            showToast(msg);
         }

         @Override
         public void onDismiss() {
            getVB().flAdv.removeAllViews();
         }

         // Video progress is ignored for the feed ad.
         @Override
         public void onVideoReady() {

         }

         @Override
         public void onVideoComplete() {

         }
      });

      manage.loadBannerAd(getVB().flAdv);
   }

   private void initRecyclerView() {

      GridDividerItemDecoration dividerItemDecoration = new GridDividerItemDecoration(10, R.color.transparent);
      getVB().ryRecommend.addItemDecoration(dividerItemDecoration);
      imageAdapter = new ImageAdapter();
      getVB().ryRecommend.setAdapter(imageAdapter);

      // Clicks on recommended items come back to onItemClick below.
      imageAdapter.setOnItemClickListener(this);
   }

   @Override
   public void onItemClick(View view, int position) {

      Bundle bundle = new Bundle();
      // Each tap stacks another EmoticonShowActivity, so repeated taps build a back stack of
      // previews.
      bundle.putParcelable("image", imageAdapter.getData(position));
      getViewModel().startActivity(EmoticonShowActivity.class, bundle);
   }

   public void onSendClick() {

      EmoticonShareDialog shareDialog = new EmoticonShareDialog(this, getVB().getImageEntity());
      shareDialog.show();

      // The listener is set after show(), which works because it is only read on a button tap.
      shareDialog.setOnBtnClickListener((type, item) -> {

         if (type == EmoticonShareDialog.TYPE_SHARE_CLICK) {

            // preload() loads the bitmap with no target view; the bitmap is only reached through
            // onResourceReady, and a failed load does nothing visible.
            Glide.with(this)
                    .asBitmap()
                    .load(item.getPath())
                    .listener(new RequestListener<Bitmap>() {
                       @Override
                       public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                          return false;
                       }

                       @Override
                       public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                          WxShare.getInstance(EmoticonShowActivity.this).shareImageBitmap(resource);
                          // Returning false leaves Glide's normal handling in place after the
                          // share call.
                          return false;
                       }
                    }).preload();
         }

         // This save path calls saveImage directly, without the sign-in check in onSaveClick.
         if (type == EmoticonShareDialog.TYPE_SAVE_CLICK) {

            saveImage(item);
         }
      });
   }

   public void onSaveClick() {

      // Saving from the main button requires a signed-in day (no user cached yet has none); the
      // save from the share dialog skips this check.
      if (PersonFactory.getInstance().getUserEntity() == null || !PersonFactory.getInstance().getUserEntity().isSign()) {

         showToast("请先签到，签到后可以保存图片");
         return;
      }

      saveImage(getVB().getImageEntity());
   }

   private void saveImage(ImageEntity imageEntity) {

      if (imageEntity == null) {

         return;
      }

      // Name is time plus random UUID plus the extension of the path's last segment (none when it
      // has no '.'), so repeated saves never overwrite, e.g. "IMG_1700000000000_<uuid>.png".
      String sourceName = imageEntity.getPath().substring(imageEntity.getPath().lastIndexOf('/') + 1);
      String localFileName = "IMG_" + System.currentTimeMillis() + "_" + UUID.randomUUID() + (sourceName.contains(".") ? sourceName.substring(sourceName.lastIndexOf('.')) : "");

      // Downloads into the image directory under the unique name, then copies the finished file
      // into the gallery and confirms with a toast.
      FileDownloadManage.getInstance().register(this).downloadFile(imageEntity.getPath(), DownloadFileDirEnum.DIR_IMG, localFileName, new DefDownloadListener() {
         @Override
         public void onFinishDownload(String filePath) {

            super.onFinishDownload(filePath);
            BitmapUtil.saveImageToGallery(filePath);
            showToast("已保存到相册");
         }
      });
   }

   @Override
   public void onShow() {

   }

   /**
    * Choosing any dislike option removes the ad from the container.
    */
   @Override
   public void onSelected(int position, String value, boolean enforce) {

      getVB().flAdv.removeAllViews();
   }

   @Override
   public void onCancel() {

   }

   @Override
   public void onAdShow(View view, int type) {

   }

   @Override
   public void onAdClicked(View view, int type) {

   }

   /**
    * Each rendered ad view is added to flAdv at full width and its own height; nothing is removed
    * first, so a second render stacks below the first.
    */
   @Override
   public void onRenderSuccess(View view, float width, float height) {

      view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      getVB().flAdv.addView(view);
   }

   @Override
   public void onRenderFail(View view, String msg, int code) {

   }
}
