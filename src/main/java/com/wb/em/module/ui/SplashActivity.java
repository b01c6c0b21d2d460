/*
 * Decides the first screen after launch. Until the user accepts the privacy agreement it shows the
 * agreement dialog. After that it waits one second, shows a splash ad in clRoot and then moves on.
 * The agreement flag kept by SPManager gates both paths. Once it is set, onStart also requests
 * permissions and initialises the ad SDK on every start. gotoNextPage ends each path: it opens the
 * login screen or the main screen depending on a stored token, then finishes this activity.
 */
package com.wb.em.module.ui;

import android.Manifest;
import android.os.Handler;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.mirinor.mob.QbManager;
import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivitySplashBinding;
import com.wb.em.listener.SplashAdListener;
import com.wb.em.module.data.ad.ADTypeEnum;
import com.wb.em.module.ui.login.LoginHomeActivity;
import com.wb.em.module.vm.SplashVM;
import com.wb.em.util.ADSplashUtil;
import com.wb.em.util.LogcatUtil;
import com.wb.em.util.MMKVUtil;
import com.wb.em.util.SPManager;
import com.wb.em.util.TTAdManagerHolder;
import com.wb.em.widget.dialog.AgreementPolicyDialog;

/**
 * 开屏页
 */
public class SplashActivity extends BaseVMActivity<ActivitySplashBinding, SplashVM> {

    /**
     * Created only on the agreed path, so it stays null when the agreement dialog is shown;
     * onDestroy checks for that.
     */
    private Handler handler;

    @Override
    public int attachLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first launch the flag is still false here, so nothing is requested; the dialog's
        // accept button does this work itself.
        if (SPManager.getInstance().getIsAgreePrivacy()) {
            requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE);
            initAdSdk();
        }
    }

    @Override
    public void initVMData() {
        if (!SPManager.getInstance().getIsAgreePrivacy()) {
            showAgreementPolicy();
        } else {
            // The splash ad loads after a 1000 ms delay. Failure, skip and dismiss all lead to
            // gotoNextPage, so the user always moves on whatever the ad does.
            handler = new Handler(getMainLooper());
            handler.postDelayed(() -> new ADSplashUtil(SplashActivity.this, ADTypeEnum.TYPE_QB)
                    .loadSplashAd(getVB().clRoot, new SplashAdListener() {
                        @Override
                        public void onAdFail(int code, String msg) {
                            showToast(msg);
                            gotoNextPage();
                        }

                        @Override
                        public void onAdSkip() {
                            gotoNextPage();
                        }

                        @Override
                        public void onDismiss() {
                            gotoNextPage();
                        }
                    }), 1000);
        }
    }

    private void showAgreementPolicy() {
        AgreementPolicyDialog dialog = new AgreementPolicyDialog(mActivity);
        // Declining stores nothing, so the dialog appears again on the next launch.
        dialog.getNegativeTV().setOnClickListener(v -> {
            finish();
            dialog.dismiss();
        });

        dialog.getPositiveTV().setOnClickListener(v -> {
            dialog.dismiss();
            initAdSdk();
            // The flag is stored before navigating, so later launches skip the dialog and take the
            // delayed-ad path in initVMData and the permission request in onStart.
            SPManager.getInstance().putAgreePrivacy(true);
            gotoNextPage();
            requestPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE);
        });
        dialog.show();
    }

    private void initAdSdk() {
        /**
         * 初始化广告
         * */
        TTAdManagerHolder.init(mActivity);
    }

    private void initTTAd() {
        String appId = "YOUR_TT_APP_ID";
        // Builds the TT config with TextureView playback, asynchronous init and multi-process
        // support. Both init callbacks are empty, so success or failure changes nothing.
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true)//使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                .appName(getString(R.string.app_name))
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(false)
                .directDownloadNetworkType(4)
                .supportMultiProcess(true)
                .asyncInit(true)
                .build();
        TTAdSdk.init(getApplicationContext(), config, new TTAdSdk.InitCallback() {
            @Override
            public void success() {

            }

            @Override
            public void fail(int code, String msg) {

            }
        });
    }

    private void initQBAd() {
        // The outcome is only logged, with the error code on failure.
        QbManager.init(this, "YOUR_QB_APP_ID", new QbManager.IsInitListener() {
            @Override
            public void onSuccess() {
                LogcatUtil.e("11111111111", "广告初始化成功");
            }

            @Override
            public void onFail(String code) {
                LogcatUtil.e("11111111111", "广告初始化出错：" + code);
            }
        });
    }

    /**
     * 跳转下一页
     */
    public void gotoNextPage() {
        // TextUtils.isEmpty treats both a missing (null) token and an empty one as logged out,
        // which leads to the login screen.
        if (TextUtils.isEmpty(MMKVUtil.getInstance().decodeString("tokenKey"))) {
            getViewModel().startActivity(LoginHomeActivity.class);
        } else {
            getViewModel().startActivity(MainActivity.class);
        }
        getViewModel().finishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen left before the delay ends loads no ad and opens no next screen.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Removes whatever views the splash ad added to the container.
        getVB().clRoot.removeAllViews();
    }
}
