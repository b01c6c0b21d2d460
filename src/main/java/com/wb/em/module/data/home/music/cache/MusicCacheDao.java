package com.wb.em.module.data.home.music.cache;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

/**
 * description：音乐缓存Dao<br>
 */
@Dao
public interface MusicCacheDao {

    /**
     * 根据播放地址查找
     *
     * @param playUrl 播放地址
     * @return Observable<List < MusicCacheEntity>>
     */
    @Query("SELECT * FROM music_cache WHERE url = :playUrl")
    Observable<List<MusicCacheEntity>> getMusicCacheByUrl(String playUrl);

    /**
     * 增加音乐缓存
     *
     * @param musicCacheEntity 音乐缓存
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MusicCacheEntity musicCacheEntity);

    /**
     * 修改音乐缓存
     *
     * @param musicCacheEntity 音乐缓存
     */
    @Update
    void updateByUrl(MusicCacheEntity musicCacheEntity);

    /**
     * 删除音乐缓存
     *
     * @param musicCacheEntity 音乐缓存
     */
    @Delete
    void delete(MusicCacheEntity musicCacheEntity);
}
