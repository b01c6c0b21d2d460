package com.wb.em.module.data.home.music.cache;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * description：音乐缓存Dao<br>
 */
public interface MusicCacheDao {

    /**
     * 根据播放地址查找
     *
     * @param playUrl 播放地址
     * @return Observable<List < MusicCacheEntity>>
     */
    Observable<List<MusicCacheEntity>> getMusicCacheByUrl(String playUrl);

    /**
     * 增加音乐缓存
     *
     * @param musicCacheEntity 音乐缓存
     */
    void insert(MusicCacheEntity musicCacheEntity);

    /**
     * 修改音乐缓存
     *
     * @param musicCacheEntity 音乐缓存
     */
    void updateByUrl(MusicCacheEntity musicCacheEntity);

    /**
     * 删除音乐缓存
     *
     * @param musicCacheEntity 音乐缓存
     */
    void delete(MusicCacheEntity musicCacheEntity);
}
