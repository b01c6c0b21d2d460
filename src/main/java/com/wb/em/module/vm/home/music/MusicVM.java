/*
 * Loads music tags, and the music list for one tag, from HomeService. Each result is exposed
 * through a getter over a private MediatorLiveData. Only loadMusicList passes the shared loading
 * LiveData to LoadingTransformer; loadMusicTag makes its request without it. Null or empty
 * responses are ignored, and errors go to setError.
 */
package com.wb.em.module.vm.home.music;

import androidx.lifecycle.MediatorLiveData;

import com.wb.em.base.vm.BaseVM;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.HomeService;
import com.wb.em.http.transformer.LoadingTransformer;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.module.data.home.music.MusicEntity;
import com.wb.em.module.data.home.music.MusicTagEntity;

import java.util.List;

public class MusicVM extends BaseVM {

    private final MediatorLiveData<List<MusicTagEntity>> musicTagLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<List<MusicEntity>> musicListLiveData = new MediatorLiveData<>();

    public MediatorLiveData<List<MusicTagEntity>> getMusicTagLiveData() {
        return musicTagLiveData;
    }

    public MediatorLiveData<List<MusicEntity>> getMusicListLiveData() {
        return musicListLiveData;
    }

    public void loadMusicTag() {
        addDisposable(ApiByHttp.getInstance().initService(HomeService.class)
                .getMusicTag()
                .compose(new SchedulerTransformer<>())
                .subscribe(entityList -> {
                    // setValue is only allowed on the main thread, so this relies on
                    // SchedulerTransformer delivering the result there. The same holds for
                    // musicListLiveData in loadMusicList.
                    if (entityList != null && entityList.size() > 0) {
                        musicTagLiveData.setValue(entityList);
                    }
                }, this::setError));
    }

    public void loadMusicList(String tag) {
        addDisposable(ApiByHttp.getInstance().initService(HomeService.class)
                .getMusicList(tag)
                .compose(new SchedulerTransformer<>())
                .compose(new LoadingTransformer<>(getLoadingLiveData()))
                .subscribe(entityList -> {
                    if (entityList != null && entityList.size() > 0) musicListLiveData.setValue(entityList);
                }, this::setError));
    }

}
