/*
 * Full-screen preview of the image at the "url" extra. URLs ending in ".gif" or ".GIF" go to a
 * plain ImageView through the binding helper. Any other URL is shown in a subsampling-scale view
 * from a local file, which is downloaded first when missing or empty. The local path is the image
 * directory, then the user's mobile when a user is cached, then today's date, then the URL's last
 * segment, so the cached copy is kept per user and per day.
 */
package com.wb.em.module.ui.home.image;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.wb.em.R;
import com.wb.em.base.activity.BaseActivity;
import com.wb.em.databinding.ActivityImagePreviewBinding;
import com.wb.em.http.download.DownloadFileDirEnum;
import com.wb.em.http.download.FileDownloadManage;
import com.wb.em.listener.DefDownloadListener;
import com.wb.em.module.data.UserEntity;
import com.wb.em.util.BindingAdapterUtil;
import com.wb.em.util.DateUtil;
import com.wb.em.util.FileUtil;
import com.wb.em.util.PersonFactory;
import com.wb.em.util.Utils;

import java.io.File;
import java.util.Date;

public class ImagePreviewActivity extends BaseActivity<ActivityImagePreviewBinding> {

   @Override
   public int attachLayoutId() {
      return R.layout.activity_image_preview;
   }

   @Override
   public void initData(Bundle savedInstanceState) {

      getVB().setImagePreviewActivity(this);
      setStatusBar();

      String imageUrl = getParamBundle().getString("url");
      // Only these two spellings count as GIF; other casings such as ".Gif" take the zoomable
      // branch.
      if (imageUrl.endsWith(".gif") || imageUrl.endsWith(".GIF")) {

         getVB().subScaleImg.setVisibility(View.GONE);
         getVB().ivImg.setVisibility(View.VISIBLE);
         BindingAdapterUtil.setImageUrl(getVB().ivImg, imageUrl);
      } else {

         getVB().subScaleImg.setVisibility(View.VISIBLE);
         getVB().ivImg.setVisibility(View.GONE);

         // Last path segment of the URL, e.g. ".../pics/a1.png" gives "a1.png"; with no '/' the
         // whole URL is used.
         String fileName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
         String imgPath = DownloadFileDirEnum.DIR_IMG.getDirName();
         UserEntity userEntity = PersonFactory.getInstance().getUserEntity();
         if (userEntity != null) {

            imgPath = imgPath + "/" + userEntity.getMobile();
         }

         // The "yyyy-MM-dd" folder changes daily, so a copy cached on an earlier day is not found
         // and the image is downloaded again.
         imgPath = imgPath + "/" + DateUtil.formatTimeDate(new Date(), "yyyy-MM-dd");
         File imgFile = FileUtil.makeFile(imgPath, fileName);

         // Download only when no cached copy with content exists
         if (!imgFile.exists() || imgFile.length() <= 0) {

            // The finished image is shown from the path the download listener reports.
            FileDownloadManage.getInstance().downloadFile(imageUrl, DownloadFileDirEnum.DIR_IMG, fileName, new DefDownloadListener() {
               @Override
               public void onStartDownload() {
                  super.onStartDownload();

                  // Shows a placeholder while the download runs; a bitmap is taken at once, so only
                  // the downloaded picture is decoded in the background and it stays on screen.
                  getVB().subScaleImg.setImage(ImageSource.bitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.iv_banner_def)));
               }

               @Override
               public void onFinishDownload(String filePath) {
                  super.onFinishDownload(filePath);

                  Uri imgUri = Utils.initUri(ImagePreviewActivity.this, new File(filePath));
                  getVB().subScaleImg.setImage(ImageSource.uri(imgUri));
               }
            });
         } else {

            // A cached copy with content is shown directly, without any network request.
            Uri imgUri = Utils.initUri(this, imgFile);
            getVB().subScaleImg.setImage(ImageSource.uri(imgUri));
         }
      }
   }

   /**
    * Bound to the layout's back button; closes the preview.
    */
   public void onBackClick() {

      finish();
   }
}
