/*
 * Plays music in a background service driven by a shared view model. onCreate observes
 * musicPlayData, and each emitted entity either loads a new track, pauses or releases the player,
 * or resumes it, always through one MediaPlayer field. The service is its own LifecycleOwner: its
 * callbacks feed lifecycle events so that the observer gets values only while started.
 * getCacheMusicUriByUrl supplies a cached Uri, or null, in which case the URL itself is streamed.
 * Playback starts when async preparation finishes, and a finished track calls nextMusic unless the
 * entity is marked last.
 */
package com.wb.em.module.service;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.wb.em.module.data.home.music.MusicPlayEntity;
import com.wb.em.util.ApplicationUtil;
import com.wb.em.util.LogcatUtil;

public class MusicService extends Service implements LifecycleOwner {

    //多媒体播放
    private MediaPlayer mediaPlayer;

    /**
     * Moved by hand from the service callbacks. LiveData delivers only while this is at least
     * STARTED, so values emitted before onStartCommand or onBind wait, and only the latest one is
     * delivered.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public void onCreate() {
        super.onCreate();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ApplicationUtil.getInstance().getSharedViewModel().musicPlayData.observe(this, entity -> {
            // A new track stops and resets the existing player and reuses it; only a track with no
            // player (the first, or one after a release) creates a player.
            if (entity.isPlayNewMusic()) {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.reset();
                    // A non-null uri is a cached copy opened through this service's context. A
                    // null uri falls back to streaming the original URL.
                    ApplicationUtil.getInstance().getSharedViewModel().getCacheMusicUriByUrl(entity.getMusicUrl(), uri -> {
                        try {
                            if (uri != null) {
                                mediaPlayer.setDataSource(this, uri);
                                mediaPlayer.prepareAsync();
                                mediaPlayer.setOnPreparedListener(mp -> {
                                    LogcatUtil.e("1111111111", "33333333333333");
                                    mp.start();
                                });
                            } else {
                                mediaPlayer.setDataSource(entity.getMusicUrl());
                                mediaPlayer.prepareAsync();
                                mediaPlayer.setOnPreparedListener(mp -> {
                                    LogcatUtil.e("1111111111", "33333333333333");
                                    mp.start();
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The track cannot play: the shared state is stopped, not left playing.
                            ApplicationUtil.getInstance().getSharedViewModel().pauseMusic();
                        }
                    });
                } else {
                    // initMediaPlayer is the only place that sets the wake mode, the stream type
                    // and the completion listener. This reuse branch keeps whatever the first call
                    // installed.
                    initMediaPlayer(entity);
                }
            } else {
                // Stop while playing only pauses; stop while not playing (still preparing, already
                // paused or finished) releases the player, so a later resume starts the track anew.
                if (entity.isStop()) {
                    LogcatUtil.e("11111111111", "4444444444444");
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        } else {
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    }
                } else {
                    LogcatUtil.e("11111111111", "5555555555555555");
                    if (mediaPlayer != null) {
                        LogcatUtil.e("1111111111", "222222222222");
                        mediaPlayer.start();
                    } else {
                        // With no player, because none was created or it was released above, the
                        // track loads from the beginning instead of resuming.
                        initMediaPlayer(entity);
                    }
                }
            }
        });
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding moves the lifecycle to RESUMED, which also activates the observer. Returning
        // null offers no binder to clients.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // ON_STOP drops the lifecycle to CREATED, which pauses LiveData delivery until a start or
        // bind event raises it again.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // START_STICKY asks the system to recreate the service after it is killed. The intent may
        // then be null, and this method does not read it.
        return START_STICKY;
    }

    //初始化多媒体
    private void initMediaPlayer(MusicPlayEntity entity) {
        // Both callers reach here only when mediaPlayer is null, so assigning a new player leaves
        // no earlier one unreleased.
        mediaPlayer = new MediaPlayer();
        //设置cpu播放时是激活状态，并允许在手机锁屏的时候播放音乐
        mediaPlayer.setWakeMode(ApplicationUtil.getInstance().getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        //播放类型为音乐播放
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        ApplicationUtil.getInstance().getSharedViewModel().getCacheMusicUriByUrl(entity.getMusicUrl(), uri -> {
            try {
                if (uri != null) {
                    mediaPlayer.setDataSource(this, uri);
                    mediaPlayer.prepareAsync();
                    mediaPlayer.setOnPreparedListener(mp -> {
                        LogcatUtil.e("1111111111", "111111111111");
                        mp.start();
                    });
                } else {
                    mediaPlayer.setDataSource(entity.getMusicUrl());
                    mediaPlayer.prepareAsync();
                    mediaPlayer.setOnPreparedListener(mp -> {
                        LogcatUtil.e("1111111111", "111111111111");
                        mp.start();
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                ApplicationUtil.getInstance().getSharedViewModel().pauseMusic();
            }
        });
        // isLast is read from the entity that created this player. For a last track the player
        // simply stays finished; otherwise the view model is asked for the next track.
        mediaPlayer.setOnCompletionListener(mp -> {
            if (!entity.isLast()) {
                ApplicationUtil.getInstance().getSharedViewModel().nextMusic();
            }
        });
    }

    @Override
    public void onDestroy() {
        // ON_DESTROY comes first, which already detaches the LiveData observer. The player is
        // stopped only if it is playing, but it is released in any state.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        //移除以本服务为生命周期注册的观察者
        ApplicationUtil.getInstance().getSharedViewModel().musicPlayData.removeObservers(this);
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
