/*
 * Exercises the music screen and MusicService in Robolectric. Tests let the app load the song
 * lists, lay screens out at phone size so rows exist, and then click row buttons. They check the
 * MediaPlayer instances caught by a create listener, the shadow player's data source and state,
 * toasts, and rows of the Room music cache. ShadowMediaPlayer needs media info or an exception
 * registered for each data source before it plays, so tests register them for the URLs or cache
 * URIs they will play. A service built in a test is kept in service and destroyed after that test.
 */
package com.wb.em;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wb.em.databinding.FragmentHomeBinding;
import com.wb.em.databinding.ItemMusicBinding;
import com.wb.em.db.AppDataBase;
import com.wb.em.module.adapter.home.music.MusicListAdapter;
import com.wb.em.module.data.UserEntity;
import com.wb.em.module.data.home.music.MusicEntity;
import com.wb.em.module.data.home.music.cache.MusicCacheEntity;
import com.wb.em.module.service.MusicService;
import com.wb.em.module.ui.MainActivity;
import com.wb.em.module.ui.home.HomeFragment;
import com.wb.em.module.ui.home.music.MusicActivity;
import com.wb.em.util.ApplicationUtil;
import com.wb.em.util.PersonFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** J14 music: tags and songs, play/next through MusicService, the Room cache of downloaded songs. */
public class MusicJobsTest extends AppTestBase {

    /**
     * Next mobile number for signedUser, incremented on each call. It is static, so it keeps
     * counting across tests in the run.
     */
    private static long phone = 13900140000L;

    /**
     * Every MediaPlayer made during a test, in creation order. JUnit makes a new instance for each
     * test, so players.size() counts the players the app created in that test.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private ServiceController<MusicService> service;

    @Before
    public void capturePlayers() {
        // Registered before each test so players the app creates land in players.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void stopService() {
        // Only tests that built MusicService set the field; the others leave it null.
        if (service != null) {
            service.destroy();
        }
    }

    @Test
    public void musicScreenListsTagsAndTheSongsOfATag() {
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        RecyclerView tags = activity.getVB().ryTag;
        RecyclerView songs = activity.getVB().ryMusic;
        // Expects 3 tags and 7 songs in the first list shown.
        settle(() -> tags.getAdapter().getItemCount() == 3 && songs.getAdapter().getItemCount() == 7);
        // Row holders are read only after layout() has made them.
        layout(activity);
        assertEquals("轻音乐", text(tags, 0));
        assertEquals("流行", text(tags, 1));
        assertEquals("古风", text(tags, 2));
        assertEquals("清晨的风", row(songs, 0).tvName.getText().toString());
        assertEquals("林间 · 钢琴", row(songs, 0).tvAuthor.getText().toString());

        // Tapping tag 1 replaces the song list with that tag's 2 songs.
        tags.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(() -> songs.getAdapter().getItemCount() == 2);
        layout(activity);
        assertEquals("夏日汽水", row(songs, 0).tvName.getText().toString());
        assertEquals("一起去旅行", row(songs, 1).tvName.getText().toString());
    }

    @Test
    public void playingGoesThroughMusicServiceAndTheHomeBarFollowsNext() {
        // The shared model is made (and loads the list) before home opens, as the splash does.
        settle(() -> ApplicationUtil.getInstance().getSharedViewModel().getMusicListSize() > 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity's service start is only recorded, so the service is built from that intent
        // and given one start command with flags 0 and start id 1.
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(new ComponentName(app(), MusicService.class), started.getComponent());
        service = Robolectric.buildService(MusicService.class, started).create().startCommand(0, 1);

        layout(main);
        settle(() -> homeFragment(main) != null && homeFragment(main).getView() != null);
        FragmentHomeBinding home = homeFragment(main).getVB();
        settle(() -> home.tvMusicTitle.isShown());
        // The music bar is the first clickable view above the title; tapping it starts
        // MusicActivity.
        clickableAncestor(home.tvMusicTitle).performClick();
        settle(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = nextStarted(main);
        assertEquals(MusicActivity.class.getName(), open.getComponent().getClassName());

        MusicActivity music = Robolectric.buildActivity(MusicActivity.class, open).setup().get();
        RecyclerView songs = music.getVB().ryMusic;
        settle(() -> songs.getAdapter().getItemCount() == 7);
        List<MusicEntity> list = ((MusicListAdapter) songs.getAdapter()).getDatas();
        // Each song URL gets a 600000 ms duration and a preparation delay of 0, so the shadow
        // player prepares it at once.
        for (MusicEntity song : list) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getUrl()), new ShadowMediaPlayer.MediaInfo(600_000, 0));
        }
        layout(music);
        // Plays the second song; its title appearing on the home bar shows the bar follows what
        // the service plays.
        row(songs, 1).ivPlay.performClick();

        settle(() -> players.size() == 1 && players.get(0).isPlaying());
        assertEquals(DataSource.toDataSource(list.get(1).getUrl()), shadowOf(players.get(0)).getDataSource());
        settle(() -> "安静的午后".contentEquals(home.tvMusicTitle.getText()));

        // Next moves from index 1 to index 2. The same player takes the new source, so the count
        // stays at 1.
        home.ivNext.performClick();
        DataSource third = DataSource.toDataSource(list.get(2).getUrl());
        settle(() -> third.equals(shadowOf(players.get(0)).getDataSource()) && players.get(0).isPlaying());
        assertEquals(1, players.size());
        settle(() -> "星空夜曲".contentEquals(home.tvMusicTitle.getText()));
        // Two more taps go from index 2 to 3 to 4, which is the fifth song.
        home.ivNext.performClick();
        home.ivNext.performClick();
        DataSource fifth = DataSource.toDataSource(list.get(4).getUrl());
        settle(() -> fifth.equals(shadowOf(players.get(0)).getDataSource()) && players.get(0).isPlaying());

        // The tag 流行 has 2 songs: next and previous from the 5th song of the old list stay where they are.
        music.getVB().ryTag.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Both the adapter and the shared view model's list must shrink to 2 before next and
        // previous are tapped.
        settle(() -> songs.getAdapter().getItemCount() == 2
                && ApplicationUtil.getInstance().getSharedViewModel().getMusicListSize() == 2);
        home.ivNext.performClick();
        home.ivPrev.performClick();
        settle(() -> true);
        assertEquals(fifth, shadowOf(players.get(0)).getDataSource());
        assertTrue(players.get(0).isPlaying());
    }

    @Test
    public void aSongStoppedWhileItLoadsPlaysWhenResumed() {
        // The service is built without an intent here, unlike the home test.
        service = Robolectric.buildService(MusicService.class).create().startCommand(0, 1);
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        RecyclerView songs = activity.getVB().ryMusic;
        settle(() -> songs.getAdapter().getItemCount() == 7);
        MusicEntity song = ((MusicListAdapter) songs.getAdapter()).getData(0);
        // The stream has not loaded yet when the row is stopped.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getUrl()), new ShadowMediaPlayer.MediaInfo(600_000, -1));
        layout(activity);
        // The first tap starts loading on player 0. The second tap, made while it is still
        // preparing, must move it out of PREPARING.
        row(songs, 0).ivPlay.performClick();
        settle(() -> players.size() == 1 && shadowOf(players.get(0)).getState() == ShadowMediaPlayer.State.PREPARING);
        row(songs, 0).ivPlay.performClick();
        settle(() -> shadowOf(players.get(0)).getState() != ShadowMediaPlayer.State.PREPARING);

        // A third tap resumes on a new player, at index 1. Finishing its preparation by hand must
        // start playback of the same URL.
        row(songs, 0).ivPlay.performClick();
        settle(() -> players.size() == 2 && shadowOf(players.get(1)).getState() == ShadowMediaPlayer.State.PREPARING);
        shadowOf(players.get(1)).invokePreparedListener();
        assertTrue(players.get(1).isPlaying());
        assertEquals(DataSource.toDataSource(song.getUrl()), shadowOf(players.get(1)).getDataSource());
    }

    @Test
    public void aSongThatCannotBeOpenedStopsThePlayState() {
        service = Robolectric.buildService(MusicService.class).create().startCommand(0, 1);
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        RecyclerView songs = activity.getVB().ryMusic;
        settle(() -> songs.getAdapter().getItemCount() == 7);
        List<MusicEntity> list = ((MusicListAdapter) songs.getAdapter()).getDatas();
        // Songs 0 and 2 throw IOException when set as a data source; song 1 prepares at once.
        ShadowMediaPlayer.addException(DataSource.toDataSource(list.get(0).getUrl()), new IOException("unreadable"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(list.get(1).getUrl()), new ShadowMediaPlayer.MediaInfo(600_000, 0));
        ShadowMediaPlayer.addException(DataSource.toDataSource(list.get(2).getUrl()), new IOException("unreadable"));
        layout(activity);
        // The first song (on a new player), then after one that plays a third (on the same player).
        row(songs, 0).ivPlay.performClick();
        // The failure of song 0 must switch the shared play data to stopped.
        settle(() -> activity.getSharedViewModel().getMusicPlayData().isStop());
        row(songs, 1).ivPlay.performClick();
        settle(() -> players.get(players.size() - 1).isPlaying());
        row(songs, 2).ivPlay.performClick();
        // A failure on a player that was already playing must also end in the stopped state.
        settle(() -> activity.getSharedViewModel().getMusicPlayData().isStop());
    }

    @Test
    public void aCacheChangeWhileASongIsLookedUpWakesNoEarlierLookup() throws Exception {
        // Room works on one thread of the test's, so a task queued after a change of the cache runs
        // after the lookups that the change woke.
        ExecutorService room = Executors.newSingleThreadExecutor();
        // Main-thread posting and checks stay with the default executor; only disk IO goes to the
        // single room thread.
        DefaultTaskExecutor android = new DefaultTaskExecutor();
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                room.execute(runnable);
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                android.postToMainThread(runnable);
            }

            @Override
            public boolean isMainThread() {
                return android.isMainThread();
            }
        });
        // Each data source a player asks media info for is recorded in order, so sources.size()
        // counts how many sources were set.
        List<DataSource> sources = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sources.add(source);
            return new ShadowMediaPlayer.MediaInfo(600_000, 0);
        });
        try {
            service = Robolectric.buildService(MusicService.class).create().startCommand(0, 1);
            MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
            RecyclerView songs = activity.getVB().ryMusic;
            settle(() -> songs.getAdapter().getItemCount() == 7);
            // Copied into a new list so the indices below keep pointing at the first list's songs.
            List<MusicEntity> list = new ArrayList<>(((MusicListAdapter) songs.getAdapter()).getDatas());
            layout(activity);
            row(songs, 0).ivPlay.performClick();
            settle(() -> sources.size() == 1 && players.get(0).isPlaying());
            row(songs, 1).ivPlay.performClick();
            settle(() -> sources.size() == 2 && players.get(0).isPlaying());

            // Another song is cached while the third is looked up: the change would wake the
            // earlier lookups first, and their answers would reach the player reset for the third.
            CountDownLatch held = new CountDownLatch(1);
            // Blocks the room thread until the latch opens, so Room work queued after this task
            // waits behind it.
            room.execute(() -> {
                try {
                    held.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
            MusicCacheEntity other = new MusicCacheEntity();
            other.setUrl(list.get(3).getUrl());
            other.setPath(new File(app().getFilesDir(), "other.wav").getAbsolutePath());
            other.setUri("content://com.wb.em.fileprovider/files/other.wav");
            // The insert runs on another thread and is awaited, so the cache change is complete
            // before row 2 is tapped.
            CompletableFuture.runAsync(() -> AppDataBase.getInstance().musicCacheDao().insert(other)).get();
            row(songs, 2).ivPlay.performClick();
            // Runs the tap's main-thread work while the room thread is still held.
            shadowOf(Looper.getMainLooper()).idle();
            // Releasing the latch lets the queued Room work run in the order it was queued.
            held.countDown();
            settle(() -> sources.size() == 3 && players.get(0).isPlaying());
            // The third source set must be song 2's URL, not an answer from an earlier lookup.
            assertEquals(DataSource.toDataSource(list.get(2).getUrl()), sources.get(2));
        } finally {
            ArchTaskExecutor.getInstance().setDelegate(null);
            room.shutdown();
        }
    }

    @Test
    public void downloadedSongIsCachedAndPlayedFromTheCacheByItsUrl() {
        // A user marked as signed in today, which the download needs.
        signedUser(true);
        service = Robolectric.buildService(MusicService.class).create().startCommand(0, 1);
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        RecyclerView songs = activity.getVB().ryMusic;
        settle(() -> songs.getAdapter().getItemCount() == 7);
        MusicEntity song = ((MusicListAdapter) songs.getAdapter()).getData(0);
        layout(activity);

        row(songs, 0).ivDown.performClick();
        settle(() -> !cached(song.getUrl()).isEmpty());
        MusicCacheEntity entity = cached(song.getUrl()).get(0);
        File file = new File(entity.getPath());
        assertTrue(file.isFile());
        assertTrue(file.length() > 44);
        // The cache stores a content URI under the app's file provider authority next to the file
        // path.
        assertTrue(entity.getUri().startsWith("content://com.wb.em.fileprovider/"));
        assertEquals(song.getTitle() + ":音乐已下载", ShadowToast.getTextOfLatestToast());

        // Media info is registered only for the content URI, and the check below confirms the
        // player was given that URI.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(entity.getUri()), new ShadowMediaPlayer.MediaInfo(600_000, 0));
        row(songs, 0).ivPlay.performClick();
        settle(() -> players.size() == 1 && players.get(0).isPlaying());
        assertEquals(DataSource.toDataSource(entity.getUri()), shadowOf(players.get(0)).getDataSource());
    }

    @Test
    public void downloadNeedsTheDailySignIn() {
        // A saved user whose sign flag is false.
        signedUser(false);
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        RecyclerView songs = activity.getVB().ryMusic;
        settle(() -> songs.getAdapter().getItemCount() == 7);
        MusicEntity song = ((MusicListAdapter) songs.getAdapter()).getData(0);
        layout(activity);

        row(songs, 0).ivDown.performClick();
        settle(() -> true);
        assertEquals("请先签到，签到后可以下载音乐", ShadowToast.getTextOfLatestToast());
        // A refused download leaves no cache row for the URL.
        assertTrue(cached(song.getUrl()).isEmpty());
    }

    @Test
    public void downloadWithNoCachedUserAsksForTheSignIn() {
        // No signedUser call here. The toast is read right after the click, with no settle in
        // between.
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        RecyclerView songs = activity.getVB().ryMusic;
        settle(() -> songs.getAdapter().getItemCount() == 7);
        layout(activity);

        row(songs, 0).ivDown.performClick();
        assertEquals("请先签到，签到后可以下载音乐", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingCachedFileIsDroppedAndTheSongStreamsFromItsUrl() {
        service = Robolectric.buildService(MusicService.class).create().startCommand(0, 1);
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        RecyclerView songs = activity.getVB().ryMusic;
        settle(() -> songs.getAdapter().getItemCount() == 7);
        MusicEntity song = ((MusicListAdapter) songs.getAdapter()).getData(0);
        // A cache row whose file was never written. Playback must stream from the URL, and the row
        // must then be removed.
        MusicCacheEntity stale = new MusicCacheEntity();
        stale.setUrl(song.getUrl());
        stale.setPath(new File(app().getFilesDir(), "gone.wav").getAbsolutePath());
        stale.setUri("content://com.wb.em.fileprovider/files/gone.wav");
        // Inserted through the shared view model; the settle below waits until Room returns it.
        activity.getSharedViewModel().insertMusicCache(stale);
        settle(() -> !cached(song.getUrl()).isEmpty());

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getUrl()), new ShadowMediaPlayer.MediaInfo(600_000, 0));
        layout(activity);
        row(songs, 0).ivPlay.performClick();
        settle(() -> players.size() == 1 && players.get(0).isPlaying());
        assertEquals(DataSource.toDataSource(song.getUrl()), shadowOf(players.get(0)).getDataSource());
        settle(() -> cached(song.getUrl()).isEmpty());
    }

    /**
     * Saves a user through PersonFactory with the next mobile number and the given sign flag.
     */
    private static void signedUser(boolean sign) {
        UserEntity user = new UserEntity();
        user.setMobile(String.valueOf(phone++));
        user.setSign(sign);
        PersonFactory.getInstance().saveUserEntity(user);
    }

    private static List<MusicCacheEntity> cached(String url) {
        // blockingFirst blocks until the query emits and takes that first list. An empty list
        // means the URL has no cache row.
        return AppDataBase.getInstance().musicCacheDao().getMusicCacheByUrl(url).blockingFirst();
    }

    /** Lays the screen out at phone size so the lists make their rows. */
    private static void layout(Activity activity) {
        // Measures the decor view at exactly 1080 by 2340 pixels and lays it out there. It then
        // idles the main looper so work posted during layout runs.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2340);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ItemMusicBinding row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with the position when the row has no holder, as happens before layout() makes
        // one.
        assertNotNull("row " + position, holder);
        return DataBindingUtil.getBinding(holder.itemView);
    }

    private static String text(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        // Tag rows are a bare TextView item view, which the cast relies on.
        return ((TextView) holder.itemView).getText().toString();
    }

    private static HomeFragment homeFragment(MainActivity main) {
        // Unlike fragment() in MainHomeJobsTest, this returns a HomeFragment even before its view
        // exists, so callers check getView() themselves.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        return null;
    }

    /** The music bar: the nearest view above the title that reacts to a tap. */
    private static View clickableAncestor(View view) {
        View current = view;
        // Walks up the parents until one has a click listener. The test fails on reaching a parent
        // that is null or not a View.
        while (!current.hasOnClickListeners()) {
            assertFalse("no clickable parent", current.getParent() == null || !(current.getParent() instanceof View));
            current = (View) current.getParent();
        }
        return current;
    }
}
