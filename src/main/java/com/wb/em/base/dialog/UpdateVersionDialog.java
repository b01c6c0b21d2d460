/*
 * Shows a new-version prompt from Builder data and, on request, downloads the APK and launches the
 * system installer. initData fills the data-bound layout; onUpdateClick swaps the buttons for a
 * progress bar and starts DownloadUtils with downloadListener. The listener's callbacks post
 * messages to MyHandler, which updates progress, shows errors or calls installApk on the handler's
 * thread. In forced mode the cancel action finishes the hosting Activity instead of closing the
 * dialog, and the dialog stays non-cancelable unless a download fails.
 */
package com.wb.em.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.wb.em.R;
import com.wb.em.databinding.DialogUpdateVersionBinding;
import com.wb.em.util.BigDecimalUtil;
import com.wb.em.util.DownloadUtils;
import com.wb.em.util.ToastUtil;
import com.wb.em.util.VersionUtil;
import com.wb.em.util.listener.DownloadListener;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 版本更新弹框
 */
public class UpdateVersionDialog extends BaseDialog {
    private Builder builder;
    private DialogUpdateVersionBinding updateVersionBinding;

    /**
     * Built with the no-argument Handler constructor during field initialization, so it is bound
     * to the Looper of the thread that creates the dialog.
     */
    private MyHandler myHandler = new MyHandler(this);

    private static final int TYPE_FINISHED = 0;
    private static final int TYPE_DOWNLOADING_START = 1;
    private static final int TYPE_DOWNLOADING_PROGRESS = 2;
    private static final int TYPE_DOWNLOADING_FINISH = 3;
    private static final int TYPE_DOWNLOAD_MSG = 4;

    private static class MyHandler extends Handler {
        /**
         * Weak so queued messages do not keep a closed dialog alive; messages arriving after it is
         * collected are dropped.
         */
        private WeakReference<UpdateVersionDialog> weakReference;

        public MyHandler(UpdateVersionDialog versionDialog) {
            weakReference = new WeakReference<>(versionDialog);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (weakReference == null || weakReference.get() == null) {
                return;
            }
            UpdateVersionDialog versionDialog = weakReference.get();
            switch (msg.what) {
                case TYPE_FINISHED:
                    break;

                case TYPE_DOWNLOADING_START:
                    // Progress is shown out of 100, so onProgress values are treated as
                    // percentages.
                    versionDialog.updateVersionBinding.updateSize.setText("正在下载 0/100");
                    versionDialog.updateVersionBinding.updateProgress.setMax(100);
                    break;

                case TYPE_DOWNLOADING_PROGRESS:
                    // msg.obj carries the boxed int from onProgress; e.g. 42 shows 正在下载 42/100 and
                    // moves the bar to 42.
                    int process = (int) msg.obj;
                    versionDialog.updateVersionBinding.updateSize.setText("正在下载 " + process + "/100");
                    versionDialog.updateVersionBinding.updateProgress.setProgress(process);
                    break;

                case TYPE_DOWNLOADING_FINISH:
                    String path = (String) msg.obj;
                    versionDialog.updateVersionBinding.llButton.setVisibility(View.VISIBLE);
                    versionDialog.updateVersionBinding.llProgress.setVisibility(View.GONE);

                    // installApk dismisses the dialog before it launches the installer.
                    versionDialog.installApk(new File(path));
                    break;
                case TYPE_DOWNLOAD_MSG:
                    // After a failure the user can close the dialog only when the update is not
                    // forced, and the button row is shown again.
                    versionDialog.setCancelable(!versionDialog.builder.isForce());
                    versionDialog.updateVersionBinding.llButton.setVisibility(View.VISIBLE);

                    String s = (String) msg.obj;
                    versionDialog.updateVersionBinding.updateSize.setText("下载出错：" + s);
                    break;
            }
        }
    }

    /**
     * Each callback only wraps its value in a Message for myHandler, so the views are changed only
     * on the handler's thread.
     */
    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onStartDownload() {
            Message msg = new Message();
            msg.what = TYPE_DOWNLOADING_START;
            myHandler.sendMessage(msg);
        }

        @Override
        public void onProgress(int currentLength) {
            Message msg = new Message();
            msg.what = TYPE_DOWNLOADING_PROGRESS;
            msg.obj = currentLength;
            myHandler.sendMessage(msg);
        }

        @Override
        public void onFinishDownload(String path) {
            Message msg = new Message();
            msg.what = TYPE_DOWNLOADING_FINISH;
            msg.obj = path;
            myHandler.sendMessage(msg);
        }

        @Override
        public void onFail(String errorInfo) {
            Message msg = new Message();
            msg.what = TYPE_DOWNLOAD_MSG;
            msg.obj = errorInfo;
            myHandler.sendMessage(msg);
        }
    };

    public UpdateVersionDialog(Builder builder) {
        // Uses the default dialog theme; initData later narrows the width to 90%.
        super(builder.getContext());
        this.builder = builder;
    }

    @Override
    public View initView(LayoutInflater layoutInflater) {
        updateVersionBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_update_version, null, false);
        return updateVersionBinding.getRoot();
    }

    /**
     * 忽略此版本或关闭软件
     */
    public void onCancelClick() {
        // Forced mode requires the dialog's Context to be an Activity; the cast throws for any
        // other Context.
        if (builder.isForce()) {
            ((Activity) context).finish();
        } else {
            dismiss();
        }
    }

    /**
     * 立即更新
     */
    public void onUpdateClick() {
        // The progress row replaces the buttons until onFinishDownload or onFail brings the
        // buttons back.
        updateVersionBinding.llButton.setVisibility(View.GONE);
        updateVersionBinding.llProgress.setVisibility(View.VISIBLE);

        downloadApk(builder.getUrl());
    }

    @Override
    public void initData() {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 90% of the screen width, replacing the 95% set by BaseDialog; e.g. 1080 px gives 972 px.
        attributes.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
        window.setAttributes(attributes);

        // Starts non-cancelable; only a failed download of a non-forced update makes it
        // cancelable.
        setCancelable(false);

        updateVersionBinding.llButton.setVisibility(View.VISIBLE);
        updateVersionBinding.llProgress.setVisibility(View.GONE);

        updateVersionBinding.versionName.setText("最新版本：V" + builder.getVersion());

        // An empty title falls back to one built from the version; e.g. version 1.2.0 gives 发现新版本
        // V1.2.0.
        String titleText = TextUtils.isEmpty(builder.getTitle()) ? String.format("发现新版本 V%s", builder.getVersion()) : builder.getTitle();
        updateVersionBinding.tvVersionTitle.setText(titleText);

        // appSize is a numeric string divided by 1024; e.g. 20480 yields 20, shown with an M
        // suffix.
        String sizeText = String.format("更新包: %sM", BigDecimalUtil.divideToString(builder.getAppSize(), "1024"));
        updateVersionBinding.tvAppSize.setText(sizeText);

        // Concatenation turns the Spanned from Html.fromHtml into a plain String, so the tags are
        // removed and no HTML styling remains.
        String contentText = "更新内容：\n" + Html.fromHtml(builder.getDescription());
        updateVersionBinding.updateContent.setText(contentText);

        if (builder.isForce()) {
            updateVersionBinding.updateLater.setText("退出程序");
        } else {
            updateVersionBinding.updateLater.setText("忽略此版本");
        }

        // Hands this dialog to the layout's binding variable once all the views above are filled.
        updateVersionBinding.setUpdateVersionDialog(this);
    }

    private void downloadApk(String downloadUrl) {
        // Without mounted external storage, only a toast is shown and no download starts.
        if (!hasSdcard()) {
            ToastUtil.showShortToast(context, "没有可用的存储卡");
        } else {
            // The target directory is <external storage>/<package name>/download/apk, created
            // along with any missing parents.
            File saveFileDir = new File(Environment.getExternalStorageDirectory() + File.separator + context.getPackageName() + File.separator + "download" + File.separator + "apk");
            if (!saveFileDir.exists()) {
                saveFileDir.mkdirs();
            }
            String saveFileDirPath = saveFileDir.getAbsolutePath();

            DownloadUtils downloadUtils = new DownloadUtils(downloadListener);
            // The file name carries the installed app's version name from VersionUtil.
            downloadUtils.download(downloadUrl, saveFileDirPath + "/zhinnengyunying_" + VersionUtil.getApplicationVersionName() + ".apk");
        }
    }

    private void installApk(File apkPath) {
        dismiss();

        Uri uri;
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context.getApplicationContext(), context.getPackageName() + ".fileprovider", (apkPath));
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            // Older releases accept the raw file Uri.
            uri = Uri.fromFile(apkPath);
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        context.startActivity(installIntent);
    }

    private static boolean hasSdcard() {
        // True only when the primary external storage is in the MEDIA_MOUNTED state.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    public void dismiss() {
        if (myHandler != null) {
            // Drops pending messages so queued progress or install steps do not run against a
            // closed dialog.
            myHandler.removeCallbacksAndMessages(null);
        }
        super.dismiss();
    }

    public static class Builder {
        private Context context;

        private String title;

        private String version;

        private String description;

        private String url;

        private String appSize;

        /**
         * Defaults to false; when true, cancel finishes the Activity and the later button reads
         * 退出程序 instead of 忽略此版本.
         */
        private boolean isForce;

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getVersion() {
            return version;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public String getDescription() {
            return description;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public String getUrl() {
            return url;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public String getAppSize() {
            return appSize;
        }

        public Builder setAppSize(String appSize) {
            this.appSize = appSize;
            return this;
        }

        public boolean isForce() {
            return isForce;
        }

        public Builder setForce(boolean force) {
            isForce = force;
            return this;
        }

        public UpdateVersionDialog build() {
            return new UpdateVersionDialog(this);
        }
    }

}
