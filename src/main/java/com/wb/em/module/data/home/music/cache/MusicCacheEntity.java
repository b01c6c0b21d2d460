package com.wb.em.module.data.home.music.cache;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * description：音乐缓存<br>
 * One downloaded song: its play url (the key), the local file path and the file's content uri.
 */
@Entity(tableName = "music_cache")
public class MusicCacheEntity {

    @PrimaryKey
    @NonNull
    private String url = "";
    private String path;
    private String uri;

    @NonNull
    public String getUrl() {
        return url;
    }

    public void setUrl(@NonNull String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
