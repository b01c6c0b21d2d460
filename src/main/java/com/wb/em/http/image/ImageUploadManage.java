/*
 * Process-wide singleton that uploads local image files to Qiniu storage and returns their public
 * URLs. uploadImage first fetches an upload token from the app's API, then uploads each path in
 * order on a new thread and delivers the URL list to the caller's consumer on the main thread.
 * register stores a Context used only for a loading dialog and makes the singleton observe the
 * owner's lifecycle. On ON_DESTROY, pending work is disposed, the dialog is dismissed and the
 * context is dropped. The context and the disposables are shared by every caller of the singleton.
 */
package com.wb.em.http.image;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.qiniu.android.common.Zone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.wb.em.base.entity.QiniuTokenEntity;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.ImageService;
import com.wb.em.http.exception.ServerException;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.util.ErrorUtil;
import com.wb.em.util.LoadingDialogProvider;
import com.wb.em.util.PersonFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * func: 七牛图片上传管理
 */
public class ImageUploadManage implements LifecycleObserver {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ImageUploadManage imageUploadManage;
    private CompositeDisposable compositeDisposable;

    /**
     * Overwritten by each register call. When it is null, every dialog show and dismiss is
     * skipped.
     */
    private Context context;

    private ImageUploadManage() {
    }

    public static ImageUploadManage getInstance() {
        if (imageUploadManage == null) {
            synchronized (ImageUploadManage.class) {
                if (imageUploadManage == null) {
                    imageUploadManage = new ImageUploadManage();
                }
            }
        }
        return imageUploadManage;
    }

    public ImageUploadManage register(FragmentActivity fragmentActivity) {
        context = fragmentActivity;
        fragmentActivity.getLifecycle().addObserver(this);
        return this;
    }

    public ImageUploadManage register(Fragment fragment) {
        // Fragment.getContext() returns null when the fragment is not attached, in which case no
        // loading dialog is shown.
        context = fragment.getContext();
        fragment.getLifecycle().addObserver(this);
        return this;
    }

    /**
     * The images upload one after another in list order on a single new thread. Each key is turned
     * into "<url>/<key>" using the token entity's URL, and the results are collected into one
     * list.
     */
    private Disposable uploadImage(List<String> filePath, QiniuTokenEntity qiniuTokenEntity, Consumer<List<String>> consumer) {
        return Observable.fromIterable(filePath)
                .map((imagePath) -> {
                    // A fresh Configuration and UploadManager are built per image. The zone is the
                    // one from upZone, or null when no override is set.
                    Configuration config = new Configuration.Builder()
                            .connectTimeout(90)
                            .useHttps(true)
                            .zone(upZone())
                            .build();
                    UploadManager uploadManager = new UploadManager(config);
                    String imageKey = "android/" + generateImageName();
                    // 添加自定义参数
                    Map<String, String> params = new HashMap<>();
                    params.put("uploadKey", imageKey);
                    UploadOptions uploadOptions =
                            new UploadOptions(params, null, false, null, null);
                    // syncPut blocks until the upload finishes, which is why the chain is moved
                    // off the main thread with Schedulers.newThread.
                    return uploadManager.syncPut(imagePath, imageKey, qiniuTokenEntity.getToken(), uploadOptions);
                })
                .doOnNext((responseInfo) -> {
                    // A non-OK response becomes a ServerException with Qiniu's status code and
                    // error. This ends the whole stream, so no partial URL list reaches the
                    // consumer and onUploadError runs instead.
                    if (!responseInfo.isOK()) {
                        throw new ServerException(responseInfo.statusCode, responseInfo.error);
                    }
                })
                .map((responseInfo) -> qiniuTokenEntity.getUrl() + "/" + responseInfo.response.getString("key"))
                .toList()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, this::onUploadError);
    }

    /**
     * Upload host from system property "em.qiniu.up" (e.g. http://127.0.0.1:8080/), used as given;
     * without it null keeps the SDK's own zone query.
     */
    private static Zone upZone() {
        String up = System.getProperty("em.qiniu.up");
        if (up == null) {
            return null;
        }
        // The returned zone ignores the token and the HTTPS flag and always answers with the
        // configured host. preQuery reports success at once, so no zone lookup is made.
        return new Zone() {
            @Override
            public String upHost(String token, boolean useHttps, String frozenDomain) {
                return up;
            }

            @Override
            public void frozenDomain(String upHostUrl) {
            }

            @Override
            public void preQuery(String token, QueryHandler complete) {
                complete.onSuccess();
            }

            @Override
            public boolean preQuery(String token) {
                return true;
            }
        };
    }

    /**
     * Failures here also go to onUploadError, so a token error dismisses the dialog and the upload
     * never starts.
     */
    private Disposable getQiniuToken(Consumer<QiniuTokenEntity> consumer) {
        return ApiByHttp.getInstance().initService(ImageService.class)
                .getQiniuToken()
                .compose(new SchedulerTransformer<>())
                .subscribe(consumer, this::onUploadError);
    }

    /**
     * Order: show the dialog, fetch the token, then upload with it. Both stages' subscriptions are
     * added to the composite, so ON_DESTROY cancels whichever stage is pending.
     */
    public void uploadImage(List<String> filePath, Consumer<List<String>> consumer) {
        if (context != null) {
            // The dialog is dismissed on success and on a token or upload error.
            LoadingDialogProvider.getInstance(context).show();
        }
        // 获取七牛token
        addDisposable(getQiniuToken((qiniuTokenEntity) -> {
            // 上传图片
            addDisposable(uploadImage(filePath, qiniuTokenEntity, (fileList) -> {
                // The dialog is dismissed before the consumer runs, so the consumer may show its
                // own UI.
                if (context != null) {
                    LoadingDialogProvider.getInstance(context).dismiss();
                }
                consumer.accept(fileList);
            }));
        }));
    }

    /**
     * Shared error path for the token fetch and the upload. The consumer is never called after
     * this runs.
     */
    private void onUploadError(Throwable throwable) {
        if (context != null) {
            LoadingDialogProvider.getInstance(context).dismiss();
        }
        ErrorUtil.showErrorToast(throwable);
    }

    private String generateImageName() {
        // Produces names like "IMAGE_<millis>_<mobile>.jpg". Two images named in the same
        // millisecond by the same user get the same name and therefore the same Qiniu key.
        return "IMAGE_" + System.currentTimeMillis() + "_" + PersonFactory.getInstance().getUserEntity().getMobile() + ".jpg";
    }

    /**
     * Null is ignored, and the composite is created lazily because onDestroy discards it.
     */
    private void addDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (compositeDisposable != null) {
            // clear() disposes the token fetch and the uploads still running. Nulling the field
            // lets a later upload start a new composite.
            compositeDisposable.clear();
            compositeDisposable = null;
        }
        // Dropping the context keeps the singleton from holding on to the destroyed activity after
        // this point.
        if (context != null) {
            LoadingDialogProvider.getInstance(context).dismiss();
            context = null;
        }
    }
}
