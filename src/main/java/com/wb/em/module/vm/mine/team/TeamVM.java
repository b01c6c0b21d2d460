/*
 * Backs the team screen. On construction it publishes the locally cached user and requests team
 * data; invitation records load only when loadInvitationRecordData is called. Each request runs
 * through the scheduler and loading transformers and is registered with addDisposable, and
 * failures go to setError. Results reach the view only through the three LiveData fields.
 */
package com.wb.em.module.vm.mine.team;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.MineService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.UserEntity;
import com.wb.em.module.data.mine.team.InvitationRecordEntity;
import com.wb.em.module.data.mine.team.TeamEntity;
import com.wb.em.module.ui.share.ShareActivity;
import com.wb.em.util.PersonFactory;
import com.wb.em.util.Utils;

import java.util.List;

public class TeamVM extends BaseVM {

    // 团队数据
    public MediatorLiveData<TeamEntity> teamData = new MediatorLiveData<>();

    // 个人信息数据
    public MediatorLiveData<UserEntity> userData = new MediatorLiveData<>();

    // 邀请记录数据
    public MediatorLiveData<List<InvitationRecordEntity>> invitationRecordData = new MediatorLiveData<>();

    /**
     * The cached user is posted before the network call, so profile fields can show without
     * waiting for team data.
     */
    public TeamVM() {
        UserEntity userEntity = PersonFactory.getInstance().getUserEntity();
        userData.postValue(userEntity);
        loadTeamData();
    }

    // 获取团队数据
    private void loadTeamData(){
        addDisposable(ApiByHttp.getInstance().initService(MineService.class).getTeamData()
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(result -> {
                    // A null body leaves teamData at its previous value instead of clearing it.
                    if(result != null){
                        teamData.postValue(result);
                    }
                },this::setError));
    }

    // 获取邀请记录
    public void loadInvitationRecordData(){
        addDisposable(ApiByHttp.getInstance().initService(MineService.class).getInvitationRecordData()
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(result -> {
                    // An empty list is treated like null: nothing is posted, so observers keep
                    // their last list rather than receiving an empty one.
                    if(result != null && result.size() > 0){
                        invitationRecordData.postValue(result);
                    }
                },this::setError));
    }

    // 点击了复制
    public void onCopyClick(String teamNum){
        Utils.copyText(teamNum,"my_invitation_code");
        showToastMsg("复制成功");
    }

    // 点击了分享
    public void onShareClick(){
        startActivity(ShareActivity.class);
    }
}
