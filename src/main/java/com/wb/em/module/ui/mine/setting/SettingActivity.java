/*
 * Settings screen that also binds a WeChat account. onBindWxClick sends an OAuth request with a
 * random state saved under KEY_WX_STATE. The reply arrives as a SendAuth.Resp EventBus event in
 * onWxLoginDataEvent, which exchanges the code for an access token, fetches the profile with it,
 * and passes openid, unionid, avatar and nickname to SettingVM.bindWx. A String event equal to
 * ACTION_BIND_PHONE_SUCCESS reloads userData from PersonFactory. The activity registers with
 * EventBus in initVMData and unregisters in onDestroy.
 */
package com.wb.em.module.ui.mine.setting;

import androidx.core.content.ContextCompat;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivitySettingBinding;
import com.wb.em.listener.WxApiCallBack;
import com.wb.em.module.data.UserEntity;
import com.wb.em.module.vm.mine.setting.SettingVM;
import com.wb.em.util.MMKVUtil;
import com.wb.em.util.PersonFactory;
import com.wb.em.util.WxNetworkUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SettingActivity extends BaseVMActivity<ActivitySettingBinding, SettingVM> {

    /**
     * Created in initVMData; onBindWxClick depends on it being set first.
     */
    private IWXAPI api;

    @Override
    public int attachLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initVMData() {
        initToolbar(getVB().appToolbar.toolbar, "设置");
        getVB().appToolbar.llToolbarBg.setBackgroundColor(ContextCompat.getColor(this, R.color.background));
        getVB().setSettingActivity(this);
        getVB().setSettingVM(getViewModel());
        getVB().setLifecycleOwner(this);
        // The same app id is used here and again in the token URL below.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");

        EventBus.getDefault().register(this);
    }

    public void onCheckVersionClick() {
        // Only a toast is shown; no version lookup is made.
        showToast("已是最新版本");
    }

    /**
     * 绑定手机成功后刷新用户数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshUserDataEvent(String msg) {
        // Any other String posted on the bus is ignored. postValue queues the update on the
        // LiveData rather than setting it at once.
        if ("ACTION_BIND_PHONE_SUCCESS".equals(msg)) {
            UserEntity userData = PersonFactory.getInstance().getUserEntity();
            getViewModel().userData.postValue(userData);
        }
    }

    /**
     * 绑定微信
     */
    public void onBindWxClick() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // A fresh random state is saved in MMKV under KEY_WX_STATE before the request goes out,
        // and the same value travels with the request.
        String state = UUID.randomUUID().toString();
        MMKVUtil.getInstance().encode("KEY_WX_STATE", state);
        req.state = state;
        api.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLoginDataEvent(SendAuth.Resp bean) {
        if (bean != null) {
            // The base URL can be overridden through the system property em.wx.base and otherwise
            // defaults to the public API host. The returned code is exchanged with
            // grant_type=authorization_code.
            String url = String.format(Locale.CHINA,
                    System.getProperty("em.wx.base", "https://api.weixin.qq.com/") + "sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                    "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", bean.code);
            WxNetworkUtil.sendWxAPI(new WxApiCallBack() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        // access_token and openid are read with getString, so a reply missing
                        // either one throws, is caught below, and the bind stops silently.
                        String url = String.format(Locale.CHINA,
                                System.getProperty("em.wx.base", "https://api.weixin.qq.com/") + "sns/userinfo?access_token=%s&openid=%s",
                                response.getString("access_token"), response.getString("openid"));
                        WxNetworkUtil.sendWxAPI(new WxApiCallBack() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    Map<String, Object> params = new HashMap<>();
                                    params.put("type", "wechat_app");
                                    params.put("wx_open_id", response.getString("openid"));
                                    // optString turns a missing unionid into an empty string,
                                    // while the getString fields abort the bind if any is absent.
                                    params.put("wx_unionid", response.optString("unionid"));
                                    params.put("avatar", response.getString("headimgurl"));
                                    params.put("nickname", response.getString("nickname"));
                                    //上传信息到后台绑定
                                    getViewModel().bindWx(params);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail(int statusCode, String msg) {
                                // runOnUiThread runs the toast on the UI thread whichever thread
                                // delivers the callback.
                                runOnUiThread(() -> showToast("绑定失败：" + msg));
                            }

                        }, url, WxNetworkUtil.GET_INFO);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(int statusCode, String msg) {
                    runOnUiThread(() -> showToast("绑定失败：" + msg));
                }
            }, url, WxNetworkUtil.GET_TOKEN);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check only unregisters when registration actually happened in
        // initVMData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
