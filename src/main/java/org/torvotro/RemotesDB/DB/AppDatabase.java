package org.torvotro.RemotesDB.DB;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import org.torvotro.RemotesDB.Dao.MyRemoteDao;
import org.torvotro.RemotesDB.Dao.MyRoomDao;

/**
 * The saved remotes and rooms (tables MyRemote and MyRoom), one database for the process.
 * AppDatabase_Impl supplies the DAOs.
 */
public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase instance;

    public abstract MyRoomDao getRoomDao();

    public abstract MyRemoteDao getRemoteDao();

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "my_remotes.db").build();
        }
        return instance;
    }
}
