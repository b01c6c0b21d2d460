/*
 * Carries one snapshot of playback state: the track URL, an int progress, and flags for stopped,
 * first track, last track and a new track to play. Fields have no checks and the booleans start
 * false.
 */
package com.wb.em.module.data.home.music;

/**
 * description：播放状态<br>
 */
public class MusicPlayEntity {

    private String musicUrl;            // 播放音乐url
    /**
     * Plain int with no enforced range; its unit is not fixed here.
     */
    private int progress;               // 进度
    private boolean stop;               // 是否停止播放
    /**
     * First and last are separate flags, so a single-track list can have both true.
     */
    private boolean first;              // 是否是第一首
    private boolean last;               // 是否是最后一首
    /**
     * Defaults to false, like every boolean here, until set.
     */
    private boolean playNewMusic;       // 是否播放新音乐

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isStop() {
        return stop;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public boolean isPlayNewMusic() {
        return playNewMusic;
    }

    public void setPlayNewMusic(boolean playNewMusic) {
        // Stores the flag as given, with no link to the other fields.
        this.playNewMusic = playNewMusic;
    }
}
