/*
 * Shows a music list that can be filtered by tag, with playback and downloads for each row.
 * Loading goes through MusicVM, while the shared view model owns the current track and its play
 * state. Three observers (tag list, music list, current track) keep the adapter's playing-row
 * highlight and clickPosition matched to that track. A download writes the file, saves it to the
 * SD card and adds a database cache row for its URL if none exists yet.
 */
package com.wb.em.module.ui.home.music;

import androidx.core.content.ContextCompat;

import com.wb.em.R;
import com.wb.em.base.activity.BaseVMActivity;
import com.wb.em.databinding.ActivityMusicBinding;
import com.wb.em.db.AppDataBase;
import com.wb.em.divider.LinearDividerHideTopAndBottomItemDecoration;
import com.wb.em.divider.LinearHorizontalDividerItemDecoration;
import com.wb.em.http.download.DownloadFileDirEnum;
import com.wb.em.http.download.FileDownloadManage;
import com.wb.em.listener.DefDownloadListener;
import com.wb.em.module.adapter.home.music.MusicListAdapter;
import com.wb.em.module.adapter.home.music.MusicTagAdapter;
import com.wb.em.module.data.home.music.MusicEntity;
import com.wb.em.module.data.home.music.MusicTagEntity;
import com.wb.em.module.data.home.music.cache.MusicCacheEntity;
import com.wb.em.module.vm.home.music.MusicVM;
import com.wb.em.util.DisplayUtil;
import com.wb.em.util.FileUtil;
import com.wb.em.util.LogcatUtil;
import com.wb.em.util.PersonFactory;
import com.wb.em.util.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class MusicActivity extends BaseVMActivity<ActivityMusicBinding, MusicVM> {

    private MusicListAdapter musicListAdapter;
    private MusicTagAdapter musicTagAdapter;

    /**
     * Adapter index of the row last played or matched to the shared current track. -1 means no
     * row, so the next play click on any row starts that row instead of toggling playback.
     */
    private int clickPosition = -1;

    @Override
    public void initVMData() {
        initToolbar(getVB().appToolbar.toolbar, "音乐专区");
        initTagRecycler();
        initMusicRecycler();

        // The whole list arrives in one load, so only pull-to-refresh is enabled. A refresh
        // reloads with the checked tag's id, or with "" when no tag is checked, which is the same
        // unfiltered request made at startup.
        getVB().refreshLayout.setEnableLoadMore(false);
        getVB().refreshLayout.setOnRefreshListener(refreshLayout -> {
            MusicTagEntity itemChecked = musicTagAdapter.getCheckedData();
            if (itemChecked == null) {
                getViewModel().loadMusicList("");
            } else {
                getViewModel().loadMusicList(String.valueOf(itemChecked.getId()));
            }
        });

        getViewModel().getMusicTagLiveData().observe(this, list -> {
            // A new tag list drops the playing highlight and clickPosition, so no stale row index
            // survives into the next music list.
            musicListAdapter.resetPlay();
            clickPosition = -1;
            musicTagAdapter.initDatas(list);
            musicTagAdapter.notifyDataSetChanged();
        });
        getViewModel().getMusicListLiveData().observe(this, list -> {
            getVB().refreshLayout.finishRefresh();
            // Posts the loaded list to the shared view model's musicListData. The positions later
            // passed to playPositionMusic are indexes into this same list.
            getSharedViewModel().musicListData.postValue(list);

            musicListAdapter.initDatas(list);
            musicListAdapter.notifyDataSetChanged();
            if (!getSharedViewModel().getMusicPlayData().isStop()) {
                // indexOf finds the current track in the new list by equals. If the track is
                // playing and present, its row is highlighted again. If it is stopped or absent
                // from this tag's list, the highlight is cleared.
                int position = list.indexOf(getSharedViewModel().musicData.getValue());
                if (position >= 0) {
                    clickPosition = position;
                    musicListAdapter.playPosition(position);
                } else {
                    musicListAdapter.resetPlay();
                }
            } else {
                musicListAdapter.resetPlay();
            }
            musicListAdapter.notifyDataSetChanged();
        });
        // Runs when the current track changes anywhere, not only after a click here, and repeats
        // the same match-or-reset logic against the rows already shown.
        getSharedViewModel().musicData.observe(this, musicEntity -> {
            if (!getSharedViewModel().getMusicPlayData().isStop()) {
                int position = musicListAdapter.getDatas().indexOf(getSharedViewModel().musicData.getValue());
                if (position >= 0) {
                    clickPosition = position;
                    musicListAdapter.playPosition(position);
                } else {
                    musicListAdapter.resetPlay();
                }
            } else {
                musicListAdapter.resetPlay();
            }
            musicListAdapter.notifyDataSetChanged();
        });

        // 加载数据
        getViewModel().loadMusicTag();
        getViewModel().loadMusicList("");
    }

    private void initTagRecycler() {
        LinearHorizontalDividerItemDecoration divider = new LinearHorizontalDividerItemDecoration
                (DisplayUtil.dp2px(this, 15), ContextCompat.getColor(this, R.color.transparent));
        getVB().ryTag.addItemDecoration(divider);

        musicTagAdapter = new MusicTagAdapter();
        getVB().ryTag.setAdapter(musicTagAdapter);

        musicTagAdapter.setOnItemCheckedChangeListener((buttonView, position, isChecked) -> {
            // Changing the tag empties the list at once, so rows from the previous tag are not
            // shown while the new list loads. Unchecking a tag reloads the unfiltered list with
            // "".
            clickPosition = -1;
            if (isChecked) {
                musicListAdapter.clearData();
                musicListAdapter.notifyDataSetChanged();
                getViewModel().loadMusicList(String.valueOf(musicTagAdapter.getData(position).getId()));
            } else {
                musicListAdapter.clearData();
                musicListAdapter.notifyDataSetChanged();
                getViewModel().loadMusicList("");
            }
        });
    }


    private void initMusicRecycler() {
        LinearDividerHideTopAndBottomItemDecoration divider = new LinearDividerHideTopAndBottomItemDecoration(10, R.color.transparent);
        getVB().ryMusic.addItemDecoration(divider);

        musicListAdapter = new MusicListAdapter();
        getVB().ryMusic.setAdapter(musicListAdapter);

        musicListAdapter.setOnItemPlayOrStopClickListener((view, position, isPlaying) -> {
            // A second click on the same row toggles pause or play from the adapter's isPlaying
            // flag. A click on a different row asks the shared view model to play that position.
            if (clickPosition == position) {
                if (isPlaying) {
                    getSharedViewModel().pauseMusic();
                } else {
                    getSharedViewModel().playMusic();
                }
            } else {
                getSharedViewModel().playPositionMusic(position);
            }
            clickPosition = position;
        });

        musicListAdapter.setOnItemDownloadClickListener((view, position) -> {
            // Downloads are allowed only after the user has signed in for the day; with no user
            // cached yet the user has not.
            if (PersonFactory.getInstance().getUserEntity() == null || !PersonFactory.getInstance().getUserEntity().isSign()) {
                showToast("请先签到，签到后可以下载音乐");
                return;
            }
            MusicEntity data = musicListAdapter.getData(position);
            // The name keeps the leading slash. For example, a URL ending in "/a/song.mp3" gives
            // "/song.mp3".
            String fileName = data.getUrl().substring(data.getUrl().lastIndexOf('/'));
            FileDownloadManage.getInstance().downloadFile(data.getUrl(), DownloadFileDirEnum.DIR_MUSIC, fileName, new DefDownloadListener() {

                @Override
                public void onStartDownload() {
                    super.onStartDownload();
                    showToast("开始下载音乐");
                }

                @Override
                public void onFinishDownload(String filePath) {
                    super.onFinishDownload(filePath);

                    // 第一步，保存音乐到 SD 卡
                    FileUtil.saveMusicToSDCard(filePath);

                    // 第二步，增加数据库缓存
                    showToast(data.getTitle() + ":音乐已下载");
                    // Looks up the URL on the io scheduler and handles the result on the main
                    // thread. A cache row is inserted only when no row exists for this URL, so
                    // downloading the same track again adds no duplicate.
                    Disposable disposable = AppDataBase.getInstance().musicCacheDao().getMusicCacheByUrl(data.getUrl())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(musicCacheEntities -> {
                                if (musicCacheEntities != null && musicCacheEntities.size() > 0) {
                                    LogcatUtil.e("1111111111111", "333333333");
                                } else {
                                    MusicCacheEntity musicCacheEntity = new MusicCacheEntity();
                                    musicCacheEntity.setUrl(data.getUrl());
                                    musicCacheEntity.setPath(filePath);
                                    // Stores the file's path and a Uri built by Utils.initUri, as
                                    // a string, alongside the URL.
                                    musicCacheEntity.setUri(Utils.initUri(MusicActivity.this, new File(filePath)).toString());
                                    getSharedViewModel().insertMusicCache(musicCacheEntity);
                                }
                            });
                    // Registers the subscription with the base activity through addDisposable.
                    addDisposable(disposable);
                }
            });
        });
    }

    @Override
    public int attachLayoutId() {
        return R.layout.activity_music;
    }
}
