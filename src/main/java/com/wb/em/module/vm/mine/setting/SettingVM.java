/*
 * Drives the settings screen. It shows the cached user, opens the avatar, password and
 * phone-binding screens, answers the version check, handles logout and confirms a binding request.
 * Logout clears stored session entries and the user cache before navigating. bindWx marks the
 * cached user as bound after the server accepts.
 */
package com.wb.em.module.vm.mine.setting;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.MineService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.UserEntity;
import com.wb.em.module.ui.login.LoginHomeActivity;
import com.wb.em.module.ui.mine.head.EditHeadActivity;
import com.wb.em.module.ui.mine.password.EditPasswordActivity;
import com.wb.em.module.ui.mine.setting.bind.phone.BindPhoneActivity;
import com.wb.em.util.MMKVUtil;
import com.wb.em.util.PersonFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SettingVM extends BaseVM {

    //用户信息
    public MediatorLiveData<UserEntity> userData = new MediatorLiveData<>();
    public SettingVM() {
        UserEntity userEntity = PersonFactory.getInstance().getUserEntity();
        if (userEntity != null) {
            // The constructor uses setValue rather than postValue, so it must run on the main
            // thread. The user is then available immediately instead of after a posted task.
            userData.setValue(userEntity);
        }
    }

    public void onHeaderClick() {
        startActivity(EditHeadActivity.class);
    }

    public void onLoginPasswordClick() {
        startActivity(EditPasswordActivity.class);
    }

    public void onCheckVersionClick() {
        // No request is made, and the reply is always the same toast.
        showToastMsg("已是最新版本");
    }

    public void onLoginOutClick() {
        // The token and user entries in MMKV are overwritten and PersonFactory is torn down, all
        // before the login screen opens.
        MMKVUtil.getInstance().encode("tokenKey", "");
        MMKVUtil.getInstance().encode("userDataKey", "");
        PersonFactory.getInstance().onDestroy();
        startActivity(LoginHomeActivity.class);
        finishActivity();
        // The logout event is posted last, after this screen has been asked to finish.
        EventBus.getDefault().post("ACTION_LOGIN_OUT");
    }

    public void onBindPhoneClick(String phone) {
        // The bind screen opens only when no phone is given. With a number present, the click does
        // nothing.
        if (TextUtils.isEmpty(phone)) {
            startActivity(BindPhoneActivity.class);
        }
    }

    public void bindWx(Map<String,Object> stringObjectMap) {
        // The caller supplies the whole request map for userBind, and nothing in it is checked
        // here.
        addDisposable(ApiByHttp.getInstance()
                .initService(MineService.class)
                .userBind(stringObjectMap)
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(result -> {
                    showToastMsg("绑定成功");
                    // The cached user, if any, is marked bound; the event is posted either way.
                    UserEntity userEntity = PersonFactory.getInstance().getUserEntity();
                    if (userEntity != null) {
                        userEntity.setIs_bind_wechat(true);
                        PersonFactory.getInstance().saveUserEntity(userEntity);
                        userData.postValue(userEntity);
                    }
                    EventBus.getDefault().post("ACTION_BIND_WX_SUCCESS");
                }, this::setError));
    }

}
