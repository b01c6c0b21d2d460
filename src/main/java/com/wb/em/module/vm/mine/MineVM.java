/*
 * Backs the profile screen by showing the cached user from PersonFactory at once, then refreshing
 * it from MineService and writing the result to both the cache and userData. editUserNickname
 * sends a key/value edit and, on success, patches the current userData value and re-caches it,
 * which keeps the cache and the LiveData in step. The click handlers only open other screens
 * through startActivity. Every request is registered with addDisposable, reports failures through
 * setError and drives the loading LiveData while it runs.
 */
package com.wb.em.module.vm.mine;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.MineService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.UserEntity;
import com.wb.em.module.ui.mine.cash.ConvertCashActivity;
import com.wb.em.module.ui.mine.head.EditHeadActivity;
import com.wb.em.module.ui.mine.income.IncomeRecordActivity;
import com.wb.em.module.ui.mine.setting.SettingActivity;
import com.wb.em.module.ui.mine.sign.SignInActivity;
import com.wb.em.module.ui.mine.task.DayTaskActivity;
import com.wb.em.module.ui.mine.withdrawal.WithdrawalActivity;
import com.wb.em.util.PersonFactory;

import java.util.HashMap;
import java.util.Map;

public class MineVM extends BaseVM {

    /**
     * Holds the user the screen shows. It is written with postValue, so the constructor and the
     * network callbacks can both update it from any thread.
     */
    public MediatorLiveData<UserEntity> userData = new MediatorLiveData<>();

    public MineVM() {
        // The cached user is posted first so the screen has data before the network answers.
        // loadUserData then replaces it with the server copy.
        UserEntity userEntity = PersonFactory.getInstance().getUserEntity();
        if (userEntity != null) {
            userData.postValue(userEntity);
        }
        loadUserData();
    }

    public void loadUserData() {
        addDisposable(ApiByHttp.getInstance()
                .initService(MineService.class)
                .getUserData()
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(userEntity -> {
                    // A null user is skipped, so the user already on screen and the cached copy
                    // both stay as they were.
                    if (userEntity != null) {
                        PersonFactory.getInstance().saveUserEntity(userEntity);
                        userData.postValue(userEntity);
                    }
                }, this::setError));
    }

    public void editUserNickname(String nickname) {
        // The edit endpoint takes a generic key/value pair. Here the key names the nickname field
        // and the value is the new text.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("key","nickname");
        stringObjectMap.put("value",nickname);
        addDisposable(ApiByHttp.getInstance()
                .initService(MineService.class)
                .editUserInfo(stringObjectMap)
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(str ->{
                    showToastMsg("修改昵称成功");
                    // The in-memory user is patched rather than reloaded. If userData has no value
                    // yet, the server change still succeeds, but neither the cache nor the screen
                    // changes.
                    UserEntity userEntity = userData.getValue();
                    if (userEntity != null) {
                        userEntity.setNickname(nickname);
                        PersonFactory.getInstance().saveUserEntity(userEntity);
                        userData.postValue(userEntity);
                    }
                }, this::setError));
    }

    public void onSignClick() {
        UserEntity userEntity = PersonFactory.getInstance().getUserEntity();
        // This reads the cached user, not userData. A signed user goes to the sign-in page,
        // otherwise (or with no cached user, shown as not signed) to daily tasks.
        if (userEntity != null && userEntity.isSign()) {
            startActivity(SignInActivity.class);
        } else {
            startActivity(DayTaskActivity.class);

        }
    }

    public void onSettingClick() {
        startActivity(SettingActivity.class);
    }

    public void onHeaderClick() {
        startActivity(EditHeadActivity.class);
    }

    public void onNickNameClick() {

    }

    public void onConvertCashClick() {
        startActivity(ConvertCashActivity.class);
    }

    public void onWithdrawalClick() {
        startActivity(WithdrawalActivity.class);
    }

    public void onIncomeRecordClick() {
        startActivity(IncomeRecordActivity.class);
    }

}
