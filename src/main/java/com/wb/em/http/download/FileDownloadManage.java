/*
 * Process-wide singleton that downloads a URL to a local file through an RxJava chain and reports
 * the start, the result or the failure to an OnDownloadListener. Calling register makes the
 * singleton observe a lifecycle, so that owner's ON_DESTROY cancels every download tracked in the
 * one shared CompositeDisposable. downloadFile tracks the subscription there, while
 * downloadFileByDisposable hands it back untracked. Because the composite is shared, destroying
 * any one registered owner also cancels downloads started for other owners.
 */
package com.wb.em.http.download;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.DownloadService;
import com.wb.em.listener.OnDownloadListener;
import com.wb.em.module.data.UserEntity;
import com.wb.em.util.DateUtil;
import com.wb.em.util.ErrorUtil;
import com.wb.em.util.FileUtil;
import com.wb.em.util.PersonFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

public class FileDownloadManage implements LifecycleObserver {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile FileDownloadManage fileDownloadManage;
    private CompositeDisposable compositeDisposable;

    private FileDownloadManage() {
    }

    public static FileDownloadManage getInstance() {
        if (fileDownloadManage == null) {
            synchronized (FileDownloadManage.class) {
                if (fileDownloadManage == null) {
                    fileDownloadManage = new FileDownloadManage();
                }
            }
        }
        return fileDownloadManage;
    }

    public FileDownloadManage register(AppCompatActivity appCompatActivity) {
        appCompatActivity.getLifecycle().addObserver(this);
        return this;
    }

    public FileDownloadManage register(Fragment fragment) {
        fragment.getLifecycle().addObserver(this);
        return this;
    }

    public FileDownloadManage register(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    /**
     * The subscription is tracked, so cancelDownload or a registered owner's ON_DESTROY disposes
     * it.
     */
    public void downloadFile(String url, DownloadFileDirEnum fileDirEnum, String fileName, OnDownloadListener onDownloadListener) {
        addDisposable(downloadFileByDisposable(url, fileDirEnum, fileName, onDownloadListener));
    }

    /**
     * The caller owns the returned Disposable, and cancelDownload does not reach it unless it is
     * added some other way.
     */
    public Disposable downloadFileByDisposable(String url, DownloadFileDirEnum fileDirEnum, String fileName, OnDownloadListener onDownloadListener) {
        return ApiByHttp.getInstance().initDownService(DownloadService.class, onDownloadListener)
                .download(url)
                .map((responseBody) -> responseBody.byteStream())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map((inputStream) -> {
                    // Path rule: APK downloads go straight under "apk", and every other category
                    // gets a subfolder named after the logged-in user's mobile. For example,
                    // DIR_IMG with a user gives "img/<mobile>/<yyyy-MM-dd>/<fileName>", and with
                    // no user "img/<yyyy-MM-dd>/<fileName>".
                    String dirName = fileDirEnum.getDirName();
                    if (fileDirEnum != DownloadFileDirEnum.DIR_APK) {
                        UserEntity userEntity = PersonFactory.getInstance().getUserEntity();
                        if (userEntity != null) {
                            dirName = dirName + "/" + userEntity.getMobile();
                        }
                    }
                    // 开始下载并返回文件对象
                    File file = FileUtil.makeFile(dirName + "/" + DateUtil.formatTimeDate(new Date(), "yyyy-MM-dd"), fileName);
                    if (file.exists()) {
                        file.mkdirs();
                    }
                    // 删除已存在的旧文件
                    file.delete();
                    // 写入文件
                    try (inputStream; FileOutputStream fos = new FileOutputStream(file)) {
                        // Copies in 1 KB chunks until read returns -1. The try-with-resources
                        // closes both the response stream and the file stream, even if a write
                        // fails.
                        byte[] buffer = new byte[1024];
                        int len = 0;
                        while ((len = inputStream.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                        }
                        fos.flush();
                    }
                    return file;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable) -> {
                    // The subscription reaches this callback synchronously on the calling thread,
                    // so onStartDownload runs before the request starts.
                    onDownloadListener.onStartDownload();
                })
                .doOnError((throwable) -> {
                    // Runs on the main thread before the error reaches ErrorUtil::showErrorToast,
                    // so a failure both notifies the listener and shows a toast.
                    onDownloadListener.onFail(ErrorUtil.getErrorMessage(throwable));
                })
                .subscribe((file) -> {
                    // Delivered on the main thread because of the observeOn above.
                    onDownloadListener.onFinishDownload(file.getAbsolutePath());
                }, ErrorUtil::showErrorToast);
    }

    /**
     * Null is ignored, and the composite is created lazily because cancelDownload discards it.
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

    public void cancelDownload() {
        if (compositeDisposable != null) {
            // clear() disposes every tracked download. Nulling the field makes the next
            // addDisposable start a fresh composite.
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    /**
     * Fires for whichever registered owner is destroyed first.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // 当绑定到生命周期的时候自动取消请求
        cancelDownload();
    }

}
