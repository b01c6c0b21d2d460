/*
 * Updates the user's avatar. editHeader sends the new image URL as a key/value edit. On success it
 * posts an event on the default EventBus, then stores the URL in the user object, re-caches it and
 * posts it to userData. The constructor seeds userData from the cached user so the current avatar
 * shows at once.
 */
package com.wb.em.module.vm.mine.head;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.MineService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.UserEntity;
import com.wb.em.util.PersonFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditHeadVM extends BaseVM {

    public MediatorLiveData<UserEntity> userData = new MediatorLiveData<>();

    public EditHeadVM() {
        UserEntity userEntity = PersonFactory.getInstance().getUserEntity();
        if (userEntity != null) {
            userData.postValue(userEntity);
        }
    }

    /**
     * Picks the user to patch: the value already in userData, else the cached user, else a new
     * empty UserEntity. This means the success handler always has a non-null object to update.
     */
    private UserEntity getUserData() {
        if (userData.getValue() == null) {
            UserEntity userEntity = PersonFactory.getInstance().getUserEntity();
            return userEntity == null ? new UserEntity() : userEntity;
        } else {
            return userData.getValue();
        }
    }

    public void editHeader(String headUrl) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("key","avatar");
        stringObjectMap.put("value",headUrl);
        addDisposable(ApiByHttp.getInstance()
                .initService(MineService.class)
                .editHeader(stringObjectMap)
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(result -> {
                    // The event goes out before the local user is updated and saved.
                    EventBus.getDefault().post("ACTION_HEADER_EDIT");
                    UserEntity userEntity = getUserData();
                    userEntity.setAvatar(headUrl);
                    PersonFactory.getInstance().saveUserEntity(userEntity);
                    userData.postValue(userEntity);
                }, this::setError));
    }

}
