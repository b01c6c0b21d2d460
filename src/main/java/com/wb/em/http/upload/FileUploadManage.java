/*
 * Uploads one local image for an activity or fragment. It requests storage permissions, compresses
 * the image with Luban on the IO scheduler, and sends it through UploadService as a multipart part
 * named file. The resulting String goes to the caller's consumer, and errors go to
 * ErrorUtil.showErrorToast. A single process-wide instance holds the most recently registered
 * owner, so register must be called before uploadImage, and each register call replaces the
 * previous owner. On the owner's destroy, the instance disposes pending uploads and clears its
 * references.
 */
package com.wb.em.http.upload;

import android.Manifest;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.UploadService;
import com.wb.em.http.exception.ServerException;
import com.wb.em.http.transformer.LoadingProviderTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.util.ErrorUtil;
import com.wb.em.util.FileUtil;
import com.wb.em.util.LoadingDialogProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

public class FileUploadManage implements LifecycleObserver {
    private static volatile FileUploadManage fileUploadManage;
    /**
     * Created lazily by addDisposable and dropped in onDestroy, so a later upload starts a fresh
     * container.
     */
    private CompositeDisposable compositeDisposable;
    private Context context;
    private FragmentActivity activity;
    private Fragment fragment;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists; the inner
     * check stops two threads that both saw null from creating two instances, and volatile
     * publishes the finished object.
     */
    public static FileUploadManage getInstance(){
        if (fileUploadManage == null){
            synchronized (FileUploadManage.class){
                if (fileUploadManage == null){
                    fileUploadManage = new FileUploadManage();
                }
            }
        }
        return fileUploadManage;
    }

    private FileUploadManage() {}

    public FileUploadManage register(FragmentActivity activity){
        this.context = activity;
        this.activity = activity;
        this.fragment = null;
        // The observer is never removed from an earlier owner, so the destroy of any owner
        // registered before also runs onDestroy and clears the current owner and its uploads.
        activity.getLifecycle().addObserver(this);
        return this;
    }

    public FileUploadManage register(Fragment fragment){
        // getContext returns null for a fragment that is not attached, and that null is then used
        // for compression and the loading dialog.
        this.context = fragment.getContext();
        this.fragment = fragment;
        this.activity = null;
        fragment.getLifecycle().addObserver(this);
        return this;
    }

    public void uploadImage(String localImgPath, Consumer<String> uploadSuccess){
        RxPermissions rxPermissions;
        // Permissions are requested through the owner that registered last.
        if (activity != null){
            rxPermissions = new RxPermissions(activity);
        }else if (fragment != null){
            rxPermissions = new RxPermissions(fragment);
        }else{
            // Also reached after onDestroy has cleared the owner, until register is called again.
            throw new RuntimeException("upload image only support activity or fragment");
        }
        // observeOn moves the permission check, the compression and the upload call onto the IO
        // scheduler.
        addDisposable(rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .observeOn(Schedulers.io())
                .map(aBoolean -> {
                    if (!aBoolean){
                        // A denied permission becomes ServerException 10012, so it ends in the
                        // same error toast as a failed request.
                        throw new ServerException(10012, "请打开手机存储权限");
                    }
                    return localImgPath;
                })
                .map(imgPath -> {
                    String lubanDir = FileUtil.getAppFileDir(context, "img/luban/cache");
                    // get(imgPath) compresses synchronously and returns the File, which is why it
                    // runs on IO; ignoreBy(200) sets Luban's size threshold for skipping
                    // compression, and output goes under the app's img/luban/cache directory.
                    return Luban.with(context).load(imgPath).setTargetDir(lubanDir).ignoreBy(200).get(imgPath);
                })
                .flatMap(file ->
                        ApiByHttp.getInstance().initService(UploadService.class).uploadFile(file2Part(file)))
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingProviderTransformer<>(context))
                .subscribe(uploadSuccess, ErrorUtil::showErrorToast));
    }

    /**
     * The whole file becomes one request body of type multipart/form-data, sent under form field
     * file with the compressed file's name.
     */
    private MultipartBody.Part file2Part(File file){
        RequestBody requestImgBody = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        return MultipartBody.Part.createFormData("file", file.getName(), requestImgBody);
    }

    private void addDisposable(Disposable disposable){
        if (disposable == null){
            return;
        }
        if (compositeDisposable == null){
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Cancels every pending upload, dismisses the loading dialog and lets go of the registered
     * owner when it is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        if (compositeDisposable != null){
            compositeDisposable.clear();
            compositeDisposable = null;
        }
        // Dismiss runs before context is cleared because getInstance needs it; this covers uploads
        // disposed here, whose transformer dismiss never fires.
        if (context != null){
            LoadingDialogProvider.getInstance(context).dismiss();
        }
        context = null;
        activity = null;
        fragment = null;
    }
}
