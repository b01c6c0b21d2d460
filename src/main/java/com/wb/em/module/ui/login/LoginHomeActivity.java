/*
 * Entry login screen offering phone login and WeChat OAuth login. initVMData binds the view model,
 * creates and registers the WeChat API object, and subscribes to EventBus. onWxClick sends an
 * authorization request. A SendAuth.Resp delivered through EventBus then drives
 * onWxLoginDataEvent, which exchanges the code for a token, fetches the user profile and hands it
 * to LoginHomeVM.wxLogin. An "ACTION_FINISH_LOGIN" string event closes the screen, and onDestroy
 * unsubscribes.
 */
package com.wb.em.module.ui.login;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivityLoginHomeBinding;
import com.wb.em.listener.WxApiCallBack;
import com.wb.em.module.vm.login.LoginHomeVM;
import com.wb.em.util.MMKVUtil;
import com.wb.em.util.WxNetworkUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LoginHomeActivity extends BaseVMActivity<ActivityLoginHomeBinding, LoginHomeVM> {

    private AppCompatCheckBox agreePrivacyCx;
    private IWXAPI api;

    @Override
    public int attachLayoutId() {
        return R.layout.activity_login_home;
    }

    @Override
    public void initVMData() {
        agreePrivacyCx = findViewById(R.id.agreePrivacyCx);
        getVB().setLoginHomeVM(getViewModel());
        getVB().setLifecycleOwner(this);
        getVB().setSharedViewModel(sharedViewModel);
        getVB().setLoginHomeActivity(this);
        findViewById(R.id.tv_phone_login).setOnClickListener(v -> getViewModel().onPhoneClick());
        // api must exist before onWxClick can send requests. registerApp uses the same app id that
        // the token request in onWxLoginDataEvent sends.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");
        // Pairs with the guarded unregister in onDestroy. Without this registration, neither
        // @Subscribe method would receive events.
        EventBus.getDefault().register(this);
    }

    public void onWxClick() {
        if (!agreePrivacyCx.isChecked()) {
            showToast("请同意用户协议和隐私政策");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // A random UUID is stored in MMKV under "KEY_WX_STATE" and also set as the request
            // state, so the value is persisted alongside the outgoing request.
            String state = UUID.randomUUID().toString();
            MMKVUtil.getInstance().encode("KEY_WX_STATE", state);
            req.state = state;
            api.sendReq(req);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxLoginDataEvent(SendAuth.Resp event) {
        // Null events are ignored. The base URL can be overridden with the "em.wx.base" system
        // property, and the response's authorization code is formatted into the access_token
        // request together with the app id and secret.
        if (event != null) {
            String access_url = String.format(Locale.CHINA, System.getProperty("em.wx.base", "https://api.weixin.qq.com/") + "sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code", "YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET", event.code);
            WxNetworkUtil.sendWxAPI(new WxApiCallBack() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    // getString throws if access_token or openid is missing. The exception is only
                    // printed, so no profile request and no toast follow.
                    try {
                        String user_url = String.format(Locale.CHINA, System.getProperty("em.wx.base", "https://api.weixin.qq.com/") + "sns/userinfo?access_token=%s&openid=%s", jsonObject.getString("access_token"), jsonObject.getString("openid"));
                        WxNetworkUtil.sendWxAPI(new WxApiCallBack() {
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                try {
                                    Map<String, Object> paramMap = new HashMap<>();
                                    paramMap.put("type", "wechat_app");
                                    paramMap.put("wx_open_id", jsonObject.getString("openid"));
                                    // unionid is read with optString, so its absence does not
                                    // throw. A missing openid, headimgurl or nickname makes
                                    // getString throw, and the catch below abandons the login
                                    // without a message.
                                    paramMap.put("wx_unionid", jsonObject.optString("unionid"));
                                    paramMap.put("avatar", jsonObject.getString("headimgurl"));
                                    paramMap.put("nickname", jsonObject.getString("nickname"));
                                    getViewModel().wxLogin(paramMap);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail(int flag, String msg) {
                                // The failure toast is posted through runOnUiThread, so it works
                                // whichever thread WxNetworkUtil calls back on.
                                runOnUiThread(() -> showToast("登录失败：" + msg));
                            }
                        }, user_url, WxNetworkUtil.GET_INFO);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFail(int flag, String msg) {
                    // Token-exchange failure reports its message the same way, through
                    // runOnUiThread.
                    runOnUiThread(() -> showToast("登录失败：" + msg));
                }
            }, access_url, WxNetworkUtil.GET_TOKEN);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishLoginEvent(String action) {
        // Any other String delivered on the bus is ignored.
        if ("ACTION_FINISH_LOGIN".equals(action)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps onDestroy from unregistering a subscriber that never
        // registered, for example when initVMData did not run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
