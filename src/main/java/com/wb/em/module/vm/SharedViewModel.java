/*
 * Holds app-wide state in UnPeekLiveData: the agreement flag, the music list, the song on display
 * and the play-control state. The constructor restores the agreement flag from MMKV and starts
 * fetching the list; when the list arrives, index 0 becomes both the current position and the
 * displayed song. playMusic, playPositionMusic, nextMusic and prevMusic move playPosition and then
 * call postMusicPlayData. That method recomputes the first and last flags from playPosition and
 * the list size, and reposts the same MusicPlayEntity object. A second group of methods writes and
 * looks up cached music files through the app database. All subscriptions collect in a
 * CompositeDisposable that onCleared clears.
 */
package com.wb.em.module.vm;

import androidx.lifecycle.ViewModel;

import com.wb.em.base.livedata.UnPeekLiveData;
import com.wb.em.db.AppDataBase;
import com.wb.em.http.ApiByHttp;
import com.wb.em.http.api.HomeService;
import com.wb.em.http.transformer.SchedulerTransformer;
import com.wb.em.listener.MusicUriCallback;
import com.wb.em.module.data.home.music.MusicEntity;
import com.wb.em.module.data.home.music.MusicPlayEntity;
import com.wb.em.module.data.home.music.cache.MusicCacheEntity;
import com.wb.em.module.data.login.agree.AppAgreeEntity;
import com.wb.em.thread.ThreadPoolExecutor;
import com.wb.em.util.ApplicationUtil;
import com.wb.em.util.ErrorUtil;
import com.wb.em.util.MMKVUtil;
import com.wb.em.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class SharedViewModel extends ViewModel {

    /**
     * Created lazily by addDisposable and set back to null in onCleared.
     */
    private CompositeDisposable compositeDisposable;
    // 记录歌曲在列表中的位置

    /**
     * 播放歌曲时使用
     * 切换歌曲时使用
     */
    private int playPosition = 0;


    // APP 用户协议
    public UnPeekLiveData<AppAgreeEntity> appAgreeData = new UnPeekLiveData<>();

    /**
     * 用于展示列表 无播放状态
     */
    public UnPeekLiveData<List<MusicEntity>> musicListData = new UnPeekLiveData<>();

    /**
     * 用于展示歌曲时 无播放状态、歌词
     * 仅用作UI显示
     */
    public UnPeekLiveData<MusicEntity> musicData = new UnPeekLiveData<>();

    /**
     * 歌曲播放使用
     * 用于控制 播放/停止 及 下一首/上一首
     */
    public UnPeekLiveData<MusicPlayEntity> musicPlayData = new UnPeekLiveData<>();


    /**
     * The listener re-reads the held value through getAppAgreeData instead of capturing entity. If
     * the posted initial value has not been dispatched yet, getValue is still null and a fresh
     * entity is used. Every update goes through postValue, so observers see it later on the main
     * thread.
     */
    public SharedViewModel() {
        AppAgreeEntity entity = new AppAgreeEntity();
        // The agreement starts as the user last checked it.
        entity.setAgree(MMKVUtil.getInstance().decodeBoolean("appAgreeKey"));
        appAgreeData.postValue(entity);
        entity.setOnCheckChangeListener(check -> {
            AppAgreeEntity agreeEntity = getAppAgreeData();
            agreeEntity.setAgree(check);
            appAgreeData.postValue(agreeEntity);
        });

        // 初始化歌曲列表数据
        loadMusicList();
    }

    /**
     * Never returns null; the fresh entity made when nothing is held is not stored.
     */
    private AppAgreeEntity getAppAgreeData() {
        if (appAgreeData.getValue() != null) {
            return appAgreeData.getValue();
        } else {
            return new AppAgreeEntity();
        }
    }

    /**
     * 获取音乐播放对象
     */
    public MusicPlayEntity getMusicPlayData() {
        // The first call creates a stopped state marked as both first and last, so next and
        // previous are refused until something has played. The entity is returned directly because
        // the posted value only lands later; callers mutate it and post it again.
        if (musicPlayData.getValue() == null) {
            MusicPlayEntity entity = new MusicPlayEntity();
            entity.setLast(true);  // 最后一首
            entity.setFirst(true); // 第一首
            entity.setStop(true);  // 停止播放
            musicPlayData.postValue(entity);
            return entity;
        }

        return musicPlayData.getValue();
    }


    ///////////////////////////////////// 获取音乐列表  和  播放歌曲方法  /////////////////////////////////////////////

    /**
     * 获取歌曲列表
     */
    public void loadMusicList() {
        // A null or empty result leaves the previous list and position untouched; errors only show
        // a toast.
        Disposable disposable =
                ApiByHttp.getInstance().initService(HomeService.class)
                        .getMusicList("")
                        .compose(new SchedulerTransformer<>())
                        .subscribe(musicList -> {
                            if (musicList != null && musicList.size() > 0) {
                                musicListData.setValue(musicList);
                                // 初始化列表播放的位置
                                setPlayPosition(0);
                                // The first song becomes the displayed song, but nothing plays
                                // until playMusic or a position is chosen.
                                musicData.postValue(musicList.get(0));
                            }
                        }, ErrorUtil::showErrorToast);
        addDisposable(disposable);
    }

    /**
     * 获取拿到歌曲 数量
     */
    public int getMusicListSize() {
        if (musicListData.getValue() != null) {
            return musicListData.getValue().size();
        }
        return 0;
    }

    /**
     * 播放音乐
     * 从首页中点击播放按钮的时候用
     */
    public void playMusic() {
        // Passes ifCurrentStart = false with the current list and displayed song, and leaves
        // playPosition as it is. If either the list or the song is missing, postMusicPlayData does
        // nothing.
        postMusicPlayData(false, musicListData.getValue(), musicData.getValue());
    }

    /**
     * 播放指定位置的歌曲
     */
    public void playPositionMusic(int position) {
        // The bounds come from the current list size, so an unloaded or empty list rejects every
        // position.
        if (position < 0 || position >= getMusicListSize()) {
            return;
        }
        // 从列表中取出这个位置的歌曲播放
        List<MusicEntity> entities = musicListData.getValue();
        // 更新UI显示  仅显示歌词
        musicData.postValue(entities.get(position));
        // 然后更新播放 顺序播放
        playPosition = position;
        // playPosition is set before this call because postMusicPlayData derives the first and
        // last flags from it.
        postMusicPlayData(true, entities, entities.get(position));
    }

    /**
     * 当播放歌曲发生变化的时候更新播放
     */
    private void postMusicPlayData(boolean ifCurrentStart, List<MusicEntity> entities, MusicEntity musicEntity) {
        if (musicEntity == null) {
            return;
        }
        if (entities == null || entities.size() <= 0) {
            return;
        }

        // Mutates the shared play entity in place and reposts it, so observers receive the same
        // object with new fields.
        MusicPlayEntity entity = getMusicPlayData();
        entity.setStop(false);
        // True when the song was just chosen by position, next or previous; playMusic and
        // pauseMusic pass false.
        entity.setPlayNewMusic(ifCurrentStart);
        entity.setMusicUrl(musicEntity.getUrl());
        // For a list of 3: position 0 gives first=true, last=false; position 2 gives first=false,
        // last=true; position 1 clears both. A single song is both first and last.
        if (entities.size() == 1) {
            entity.setFirst(true);
            entity.setLast(true);
        } else {
            if (playPosition == 0) {
                entity.setFirst(true);
                entity.setLast(false);
            } else if (playPosition == entities.size() - 1) {
                entity.setLast(true);
                entity.setFirst(false);
            } else {
                entity.setFirst(false);
                entity.setLast(false);
            }
        }
        // 更新播放按钮
        musicPlayData.postValue(entity);
    }

    /**
     * 暂停播放
     */
    public void pauseMusic() {
        // Only the stop and playNewMusic fields change; the URL and the first/last flags stay for
        // the next playMusic.
        MusicPlayEntity entity = getMusicPlayData();
        entity.setStop(true);
        entity.setPlayNewMusic(false);
        musicPlayData.postValue(entity);
    }

    /**
     * 下一首
     */
    public void nextMusic() {
        // 是否可以播放下一首  如果可以则播放
        // The list may have been replaced since the position was set, so the next position must
        // still be inside it.
        if (getMusicPlayData().isLast() || playPosition + 1 >= getMusicListSize()) {
            return;
        }
        // 如果不是最后一首 说明是可以播放的
        playPosition++;
        // 只播放这一首  仅支持顺序播放
        List<MusicEntity> entities = musicListData.getValue();
        // 更新UI显示  仅显示歌词
        musicData.postValue(entities.get(playPosition));
        // Example: in a list of 3 at position 1, playPosition moves to 2 and the song is marked
        // last, so a further nextMusic returns at the isLast check.
        postMusicPlayData(true, entities, entities.get(playPosition));
    }

    /**
     * 上一首
     */
    public void prevMusic() {
        if (getMusicPlayData().isFirst()) {
            return;
        }
        // Kept separately from the isFirst check because the play state may not yet reflect the
        // current position; the list may also have been replaced by a shorter one since.
        if (playPosition <= 0 || playPosition > getMusicListSize()) {
            // playPosition equal to the size still passes, because after the decrement it is the
            // last valid index.
            return;
        }
        // 如果position 不是第一首 说明是可以播放的
        playPosition--;
        // 只播放这一首  仅支持顺序播放
        List<MusicEntity> entities = musicListData.getValue();
        // 更新UI显示  仅显示歌词
        musicData.postValue(entities.get(playPosition));
        postMusicPlayData(true, entities, entities.get(playPosition));
    }


    public int getPlayPosition() {
        return playPosition;
    }

    /**
     * Changes only the index; the first and last flags in the play state are not recomputed until
     * the next postMusicPlayData.
     */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    private MusicEntity getMusicData() {
        if (musicData.getValue() != null) {
            return musicData.getValue();
        }
        return null;
    }


    /////////////////////////////////////////////// 音乐缓存处理 /////////////////////////////////////////////////////////////

    public void insertMusicCache(MusicCacheEntity entity) {
        // The write runs on the thread pool instead of the caller's thread; the caller is not told
        // when it finishes or fails.
        ThreadPoolExecutor.getInstance().execute(() -> {
            AppDataBase.getInstance().musicCacheDao().insert(entity);
        });
    }

    public void updateMusicCache(MusicCacheEntity entity) {
        ThreadPoolExecutor.getInstance().execute(() -> {
            AppDataBase.getInstance().musicCacheDao().updateByUrl(entity);
        });
    }

    /**
     * Answers through callback on the main thread. The callback gets a Uri from Utils.initUri for
     * the first cached row whose file still exists; otherwise it gets null.
     */
    public void getCacheMusicUriByUrl(String url, MusicUriCallback callback) {
        Disposable disposable =
                AppDataBase.getInstance().musicCacheDao().getMusicCacheByUrl(url)
                        // One answer per lookup: the query emits again on every change of the cache.
                        .take(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(cacheList -> {
                            if (cacheList != null && cacheList.size() > 0) {
                                MusicCacheEntity entity = cacheList.get(0);
                                File file = new File(entity.getPath());
                                if (!file.exists()) {
                                    // The caller is answered with null before the stale row is
                                    // deleted, so it does not wait for the delete.
                                    callback.musicUri(null);
                                    // 文件被删除了  需要删除这个数据库数据
                                    ThreadPoolExecutor.getInstance().execute(() -> {
                                        AppDataBase.getInstance().musicCacheDao().delete(entity);
                                    });
                                } else {
                                    callback.musicUri(Utils.initUri(ApplicationUtil.getInstance().getApplicationContext(), file));
                                }

                            } else {
                                callback.musicUri(null);
                            }
                        });


        // Kept in the composite, so a lookup still pending when the view model is cleared is
        // disposed and its callback never runs.
        addDisposable(disposable);
    }

    /**
     * Ignores null, and builds the composite on first use.
     */
    protected void addDisposable(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (compositeDisposable != null) {
            // clear disposes every held subscription; nulling the field makes addDisposable build
            // a new composite if called again.
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }
}
