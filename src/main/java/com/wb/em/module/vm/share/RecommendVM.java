/*
 * Binds a recommender by invitation code. The view stores the code through setInvitationCode,
 * getRecommenderInfo looks up the matching nickname for confirmation, and setRecommenderCode
 * submits the binding and signals completion through bindOk. The constructor shows the cached user
 * at once, then refreshes it from the server and saves the fresh copy back into PersonFactory. All
 * requests share the scheduler and loading transformers, addDisposable and setError.
 */
package com.wb.em.module.vm.share;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.MineService;
import com.wb.em.http.api.ShareService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.UserEntity;
import com.wb.em.util.PersonFactory;

import java.util.HashMap;
import java.util.Map;

import org.jsoup.helper.StringUtil;

public class RecommendVM extends BaseVM {

//    推荐人昵称数据
    public MediatorLiveData<String> recommenderName = new MediatorLiveData<>();
//    绑定成功
    public MediatorLiveData<String> bindOk = new MediatorLiveData<>();

//    保存在内存中的推荐码
    private String invitationCode = "";

    // 用户数据
    public MediatorLiveData<UserEntity> userData = new MediatorLiveData<>();

    public RecommendVM() {
        UserEntity userEntity = PersonFactory.getInstance().getUserEntity();
        if(userEntity != null){
            userData.postValue(userEntity);
        }
        loadUserData();
    }

//    获取个人信息
    public void loadUserData(){
        addDisposable(ApiByHttp.getInstance().initService(MineService.class).getUserData()
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(result -> {
                    if(result != null){
                        // The fetched user is saved to PersonFactory before it is posted, so other
                        // code reading the cached entity sees the refreshed copy.
                        PersonFactory.getInstance().saveUserEntity(result);
                        userData.postValue(result);
                    }
                },this::setError));
    }

//    根据输入的邀请码，获取推荐人昵称
    public void getRecommenderInfo(){
        // Only the exact empty string is rejected here; a code made of spaces still goes to the
        // server.
        if(invitationCode.equals("")){
            showToastMsg("请输入推荐人邀请码");
            return;
        }
        Map<String,Object> map = new HashMap<>();
        map.put("invitationCode",invitationCode);
        addDisposable(ApiByHttp.getInstance().initService(ShareService.class).getUserInfo(map)
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(result -> {
                    // The lookup counts as failed when the map is empty or the nickname is
                    // missing, empty or blank. In that case recommenderName keeps its previous
                    // value.
                    if(result.size() == 0 || StringUtil.isBlank(result.get("nickname"))){
                        showToastMsg("邀请码错误！");
                        return;
                    }
                    recommenderName.postValue(result.get("nickname"));
                },this::setError));
    }

    public void setRecommenderCode(){
        Map<String,Object> map = new HashMap<>();
        map.put("invitationCode",invitationCode);
        addDisposable(ApiByHttp.getInstance().initService(ShareService.class).setRecommenderCode(map)
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(result -> {
                    // bindOk only ever carries the constant "ok", and the response body is
                    // ignored, so observers react to the change itself.
                    bindOk.postValue("ok");
                },this::setError));
    }

    public void onBackClick(){
        finishActivity();
    }


    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

}
