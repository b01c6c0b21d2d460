/*
 * Lets the user pick a new avatar from the camera or the album through EasyPhotos, crops it to a
 * square with the system crop action, uploads the cropped file and passes the returned URL to
 * EditHeadVM.editHeader. Control passes through onActivityResult twice: the pick result starts the
 * crop with outUri as its target, then the crop result turns outUri into imgPath and calls
 * uploadImage. outUri and imgPath are the state carried between those two steps, so the crop must
 * be launched from this activity. The click methods are public because initVMData hands this
 * activity to the data-bound layout.
 */
package com.wb.em.module.ui.mine.head;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivityEditHeadBinding;
import com.wb.em.http.image.ImageUploadManage;
import com.wb.em.module.vm.mine.head.EditHeadVM;
import com.wb.em.util.BitmapUtil;
import com.wb.em.util.FileUtil;
import com.wb.em.util.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class EditHeadActivity extends BaseVMActivity<ActivityEditHeadBinding, EditHeadVM> {

    /**
     * The two request codes tell the pick result and the crop result apart in onActivityResult, so
     * their values must differ.
     */
    private final int REQUEST_CODE_CROP_IMAGE = 201;
    private final int REQUEST_CODE_IMG = 101;
    /**
     * Target file of the crop; it is set just before the crop starts and read back when the crop
     * result arrives.
     */
    private Uri outUri;
    /**
     * Local path of the cropped image; uploadImage refuses to run while it is null or empty.
     */
    private String imgPath;

    @Override
    public int attachLayoutId() {
        return R.layout.activity_edit_head;
    }

    @Override
    public void initVMData() {
        // The layout's click handlers reach onCameraClick, onAlbumClick and onCancelClick through
        // this binding. The lifecycle owner lets LiveData-bound views update.
        getVB().setEditHeadActivity(this);
        getVB().setEditHeadVM(getViewModel());
        getVB().setLifecycleOwner(this);
    }

    /**
     * 拍照
     */
    public void onCameraClick() {
        // Camera and album both report to REQUEST_CODE_IMG, so onActivityResult treats their
        // results the same way. The provider authority is the package name plus ".fileprovider".
        EasyPhotos
                .createCamera(this, false)
                .setFileProviderAuthority(getPackageName() + ".fileprovider")
                .start(REQUEST_CODE_IMG);
    }

    /**
     * 相册选择单张图片
     */
    public void onAlbumClick() {
        // setCount(1) limits the pick to one photo, which is why only photos.get(0) is used later.
        EasyPhotos
                .createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority(getPackageName() + ".fileprovider")
                .setCount(1)
                .start(REQUEST_CODE_IMG);
    }

    /**
     * 取消
     */
    public void onCancelClick() {
        finish();
    }

    /**
     * 上传图片
     */
    private void uploadImage() {
        // TextUtils.isEmpty covers both null, when no crop has finished yet, and an empty path.
        if (TextUtils.isEmpty(imgPath)) {
            showToast("请选择图片");
            return;
        }
        List<String> path = new ArrayList<>();
        path.add(imgPath);
        // The uploader takes a list of paths; only the first returned URL is used. A null or empty
        // result leaves the avatar unchanged and shows no message.
        ImageUploadManage.getInstance().register(this).uploadImage(path, imgList -> {
            if (imgList != null && imgList.size() > 0) {
                String imageUrl = imgList.get(0);
                getViewModel().editHeader(imageUrl);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK, or that carry null data, are dropped, and this applies
        // to the crop result too.
        if (Activity.RESULT_OK == resultCode && null != data) {
            if (requestCode == REQUEST_CODE_IMG) {
                // 图片选择结果回调
                ArrayList<Photo> photos = data.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
                if (photos != null && photos.size() > 0) {
                    Photo photo = photos.get(0);
                    // Every crop writes to the same file, head/IMAGE_USER_HEAD.jpg, so each new
                    // crop replaces the previous one.
                    outUri = Uri.fromFile(FileUtil.makeFile("head", "IMAGE_USER_HEAD.jpg"));
                    startCropPhoto(photo.uri, outUri);
                }
            }
            // Any exception from resolving the path or starting the upload is printed and
            // swallowed, and the avatar stays as it was.
            if (requestCode == REQUEST_CODE_CROP_IMAGE) {
                try {
                    imgPath = BitmapUtil.getRealFilePath(this, outUri);
                    uploadImage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void startCropPhoto(Uri input, Uri output) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // From Android 7 (N) onward the read-permission flag is added so the crop app can open the
        // input URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(input, "image/*");
        intent.putExtra("output", output); // 输出
        intent.putExtra("crop", "true"); // 可以裁剪
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false); //设置为true,直接返回bitmap格式。为false时不返回只保持到uri中
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());//也可以是PNG
        try {
            // If no installed app handles the crop action, a toast is shown instead of letting the
            // exception escape.
            startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
        } catch (ActivityNotFoundException e) {
            showToast("没有可以裁剪图片的应用");
        }
    }
}
