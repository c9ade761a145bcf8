/*
 * Builds the Room pieces behind AppDatabase: an invalidation tracker over MyRemote and MyRoom, an
 * open helper whose delegate creates, drops and opens those two tables, and the two DAO objects.
 * Method e wraps the delegate in a RoomOpenHelper and returns the helper that configuration.c
 * builds from it. Each DAO getter builds its object on the first call and returns that same object
 * on every later call.
 */
package org.torvotro.RemotesDB.DB;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.torvotro.RemotesDB.Dao.MyRemoteDao;
import org.torvotro.RemotesDB.Dao.MyRemoteDao_Impl;
import org.torvotro.RemotesDB.Dao.MyRoomDao;
import org.torvotro.RemotesDB.Dao.MyRoomDao_Impl;

/**
 * Schema version 1: the tables MyRemote and MyRoom, with the columns the DAO queries name. Each DAO
 * is made once, on first use.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so a thread that reads a non-null DAO in the unlocked check also sees it fully
     * built.
     */
    private volatile MyRoomDao _myRoomDao;
    private volatile MyRemoteDao _myRemoteDao;

    @Override
    public InvalidationTracker d() {
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "MyRemote", "MyRoom");
    }

    @Override
    public SupportSQLiteOpenHelper e(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void a(FrameworkSQLiteDatabase db) {
                // IF NOT EXISTS lets this run on a file that already holds the tables without
                // failing, and AUTOINCREMENT keeps SQLite from giving a deleted row's id to a new
                // row. roomId holds a MyRoom id, but no foreign key ties the tables, so deleting a
                // room leaves its remotes in place.
                db.D("CREATE TABLE IF NOT EXISTS `MyRemote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `deviceName` TEXT, `deviceType` TEXT, `icon` INTEGER, `roomId` INTEGER)");
                db.D("CREATE TABLE IF NOT EXISTS `MyRoom` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `roomName` TEXT, `icon` INTEGER, `iconBlack` INTEGER, `date` TEXT)");
            }

            @Override
            public void b(FrameworkSQLiteDatabase db) {
                // Both tables go, with all their rows; nothing copies them first.
                db.D("DROP TABLE IF EXISTS `MyRemote`");
                db.D("DROP TABLE IF EXISTS `MyRoom`");
            }

            @Override
            public void c(FrameworkSQLiteDatabase db) {
                if (g != null) {
                    // g holds RoomDatabase.Callback objects; each one has a called with this
                    // database, in list order, and a null g skips the loop.
                    for (Object callback : g) ((RoomDatabase.Callback) callback).a(db);
                }
            }

            @Override
            public void d(FrameworkSQLiteDatabase db) {
                // The field a is set to this database before k and the callbacks run, so it
                // already refers to it while they run.
                a = db;
                k(db);
                if (g != null) {
                    for (Object callback : g) ((RoomDatabase.Callback) callback).b(db);
                }
            }

            @Override
            public void e(FrameworkSQLiteDatabase db) {
            }

            @Override
            public void f(FrameworkSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult g(FrameworkSQLiteDatabase db) {
                // Accepts whatever schema the file holds: nothing is read from db.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5d1ba1c6d1cf7b5e4c9c7e6e1a0f5a01", "5d1ba1c6d1cf7b5e4c9c7e6e1a0f5a01");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.Companion.a(configuration.a);
        builder.b = configuration.b;
        builder.c = openHelper;
        return configuration.c.a(builder.a());
    }

    @Override
    public List f(LinkedHashMap autoMigrationSpecs) {
        // The argument is not read; each call returns a new, empty list.
        return new ArrayList();
    }

    @Override
    public Set h() {
        return new HashSet();
    }

    @Override
    public Map i() {
        HashMap map = new HashMap();
        map.put(MyRoomDao.class, Collections.EMPTY_LIST);
        map.put(MyRemoteDao.class, Collections.EMPTY_LIST);
        return map;
    }

    @Override
    public MyRoomDao getRoomDao() {
        if (_myRoomDao == null) {
            synchronized (this) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each making a DAO.
                if (_myRoomDao == null) _myRoomDao = new MyRoomDao_Impl(this);
            }
        }
        return _myRoomDao;
    }

    @Override
    public MyRemoteDao getRemoteDao() {
        if (_myRemoteDao == null) {
            synchronized (this) {
                if (_myRemoteDao == null) _myRemoteDao = new MyRemoteDao_Impl(this);
            }
        }
        return _myRemoteDao;
    }
}
