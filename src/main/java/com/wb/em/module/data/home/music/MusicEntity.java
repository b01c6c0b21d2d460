package com.wb.em.module.data.home.music;

import java.util.Objects;

/**
 * One song of music/lists. Two entities are the same song when their play urls match, so a song
 * is found again in a reloaded list.
 */
public class MusicEntity {

    private String title;   // 歌名
    private String desc;    // 作者/简介
    private String cover;   // 封面
    private String url;     // 播放地址

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        // Only url decides equality, so entries with the same url but other titles count as one
        // song; two null urls are also equal.
        return this == o || (o instanceof MusicEntity && Objects.equals(url, ((MusicEntity) o).url));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }
}
