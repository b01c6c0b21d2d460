/*
 * Provides the app's single Room database, which holds only the music cache table. It is created
 * lazily from the application context and exposes one DAO for that table.
 */
package com.wb.em.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.wb.em.module.data.home.music.cache.MusicCacheDao;
import com.wb.em.module.data.home.music.cache.MusicCacheEntity;
import com.wb.em.util.ApplicationUtil;

@Database(entities = {MusicCacheEntity.class}, version = 1, exportSchema = false)
public abstract class AppDataBase extends RoomDatabase {

    private static AppDataBase appDataBase;

    // Synchronized so that concurrent first calls build only one instance; Room stores the data in
    // the file em_room.db.
    public static synchronized AppDataBase getInstance() {
        if (appDataBase == null) {
            appDataBase = Room.databaseBuilder(ApplicationUtil.getInstance().getApplicationContext(), AppDataBase.class, "em_room.db").build();
        }
        return appDataBase;
    }

    public abstract MusicCacheDao musicCacheDao();

}
