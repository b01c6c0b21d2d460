/*
 * Drives the login landing screen. On construction it fetches the app config, stores it in
 * ConfigFactory and publishes it to configData. It also offers phone and password login navigation
 * and two WeChat login paths. Both WeChat paths end in LoginService.login and, on success, open
 * MainActivity and finish the current screen. Every request goes through SchedulerTransformer and
 * LoadingTransformer with the shared loading LiveData, and failures go to setError.
 */
package com.wb.em.module.vm.login;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.ConfigService;
import com.wb.em.http.api.LoginService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.config.ConfigEntity;
import com.wb.em.module.ui.MainActivity;
import com.wb.em.module.ui.login.LoginActivity;
import com.wb.em.module.ui.login.phone.PhoneLoginActivity;
import com.wb.em.util.ConfigFactory;
import com.wb.em.util.MMKVUtil;
import com.wb.em.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class LoginHomeVM extends BaseVM {

    public MediatorLiveData<ConfigEntity> configData = new MediatorLiveData<>();

    public LoginHomeVM() {
        loadConfig();
    }

    public void loadConfig() {
        addDisposable(ApiByHttp.getInstance().initService(ConfigService.class)
                .getAppConfig()
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(configEntity -> {
                    // A null config is ignored. Otherwise it is saved to ConfigFactory before
                    // being posted, so code reacting to configData can already read it from there.
                    if (configEntity == null) return;
                    ConfigFactory.getInstance().saveConfigEntity(configEntity);
                    configData.postValue(configEntity);
                }, this::setError));
    }

    /**
     * Adds the device uuid to the caller's map in place, then logs in. A response without a
     * "token" entry ends silently, with no navigation.
     */
    public void wxLogin(Map<String,Object> params) {
        params.put("uuid",Utils.getUUID());
        addDisposable(ApiByHttp.getInstance().initService(LoginService.class)
                .login(params)
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(stringStringMap -> {
                    if (stringStringMap == null || stringStringMap.get("token") == null) return;
                    // The token is stored in MMKV under "tokenKey" before MainActivity starts.
                    MMKVUtil.getInstance().encode("tokenKey", stringStringMap.get("token"));
                    startActivity(MainActivity.class);
                    finishActivity();
                }, this::setError));
    }

    /**
     * Runs three requests in sequence. First the authorization code is exchanged for an access
     * token and openid. Those two values then fetch the WeChat user profile. Finally the profile
     * fields become the params of the app's own login, with type "wechat_app".
     */
    public void wxLogin(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("appid","YOUR_WX_APP_ID");
        params.put("secret","YOUR_WX_APP_SECRET");
        params.put("code",code);
        params.put("grant_type","authorization_code");
        addDisposable(ApiByHttp.getInstance().initWxService(LoginService.class)
                .getWxAccessToken(params)
                .flatMap(map -> {
                    // A non-empty errmsg in either WeChat reply is thrown as a RuntimeException.
                    // That ends the chain and reaches setError instead of making the next request.
                    if (!TextUtils.isEmpty(map.get("errmsg"))) throw new RuntimeException(map.get("errmsg"));
                    Map<String,Object> params1 = new HashMap<>();
                    params1.put("access_token",map.get("access_token"));
                    params1.put("openid",map.get("openid"));
                    return ApiByHttp.getInstance().initWxService(LoginService.class)
                            .getUserInfo(params1);
                })
                .flatMap(map -> {
                    if (!TextUtils.isEmpty(map.get("errmsg"))) throw new RuntimeException(map.get("errmsg"));
                    Map<String,Object> params1 = new HashMap<>();
                    params1.put("type","wechat_app");
                    params1.put("wx_open_id",map.get("openid"));
                    params1.put("wx_unionid",map.get("unionid"));
                    params1.put("avatar",map.get("headimgurl"));
                    params1.put("nickname",map.get("nickname"));
                    return ApiByHttp.getInstance().initService(LoginService.class)
                            .login(params1);
                })
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(stringStringMap -> {
                    startActivity(MainActivity.class);
                    finishActivity();
                }, this::setError));

    }

    public void onPhoneClick() {
        startActivity(PhoneLoginActivity.class);
    }

    public void onPasswordClick() {
        startActivity(LoginActivity.class);
    }

    public void onWxClick() {
    }

}
