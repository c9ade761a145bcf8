package com.example.newuniversalremotecontrol_fas.data.db;

import app.room.dao.RemoteQueries;
import app.room.dao.UserRemoteDao;
import app.room.dao.RemoteRoomDao;
import app.room.dao.RemoteTransactionDao;
import app.room.dao.RoomDao;
import app.room.dao.UserRoomDao;

import db.AppDatabaseOpenHelperDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO is created at most once per database. A volatile field is checked first without a lock,
 * then again under synchronized(this). Field names do not match accessors: companyDao() uses
 * remoteDao, roomDao() uses remoteDatabaseDao, remoteDao() uses companyDao, remoteDatabaseDao()
 * uses deviceTypeDao, remoteKeyDao() uses userRemoteDao. Change each pair together.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile RemoteRoomDao companyDao;
    public volatile RemoteTransactionDao deviceTypeDao;
    public volatile RemoteQueries remoteDao;
    public volatile UserRemoteDao remoteDatabaseDao;
    public volatile UserRoomDao userRemoteDao;
    public volatile RoomDao roomDao;

    @Override
    public final InvalidationTracker d() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // The six tables tracked for changes, with no shadow tables or views. A new table has to
        // be listed here to be tracked.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "remotes", "companies", "rooms", "user_remotes", "device_types", "remote_keys");
    }

    @Override
    public final SupportSQLiteOpenHelper e(DatabaseConfiguration databaseConfiguration) {
        // Room compares these two hash strings with the ones stored in the database when opening,
        // so they must change along with the schema.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new AppDatabaseOpenHelperDelegate(this), "3810c2077b7b3059ed2411f189e10369", "e34cf245b6f323750f42151ff0e8024c");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.Companion.a(databaseConfiguration.a);
        builder.b = databaseConfiguration.b;
        builder.c = roomOpenHelper;
        return databaseConfiguration.c.a(builder.a());
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        // All six DAO types map to the same empty list.
        HashMap hashMap = new HashMap();
         List emptyList = Collections.EMPTY_LIST;
        hashMap.put(RemoteRoomDao.class, emptyList);
        hashMap.put(RemoteQueries.class, emptyList);
        hashMap.put(RoomDao.class, emptyList);
        hashMap.put(UserRoomDao.class, emptyList);
        hashMap.put(UserRemoteDao.class, emptyList);
        hashMap.put(RemoteTransactionDao.class, emptyList);
        return hashMap;
    }

    @Override
    public final RemoteQueries companyDao() {
        RemoteQueries remoteQueries;
        // The unlocked read skips the lock once the DAO exists. The second check under the lock
        // keeps two threads from both creating one. The same pattern repeats in every accessor
        // below.
        if (this.remoteDao != null) {
            return this.remoteDao;
        }
        synchronized (this) {
            try {
                if (this.remoteDao == null) {
                    this.remoteDao = new RemoteQueries(this);
                }
                remoteQueries = this.remoteDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return remoteQueries;
    }

    @Override
    public final UserRemoteDao roomDao() {
        UserRemoteDao userRemoteDao;
        if (this.remoteDatabaseDao != null) {
            return this.remoteDatabaseDao;
        }
        synchronized (this) {
            try {
                if (this.remoteDatabaseDao == null) {
                    this.remoteDatabaseDao = new UserRemoteDao(this);
                }
                userRemoteDao = this.remoteDatabaseDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return userRemoteDao;
    }

    @Override
    public final RemoteRoomDao remoteDao() {
        RemoteRoomDao remoteRoomDao;
        if (this.companyDao != null) {
            return this.companyDao;
        }
        synchronized (this) {
            try {
                if (this.companyDao == null) {
                    this.companyDao = new RemoteRoomDao(this);
                }
                remoteRoomDao = this.companyDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return remoteRoomDao;
    }

    @Override
    public final RemoteTransactionDao remoteDatabaseDao() {
        RemoteTransactionDao remoteTransactionDao;
        if (this.deviceTypeDao != null) {
            return this.deviceTypeDao;
        }
        synchronized (this) {
            try {
                if (this.deviceTypeDao == null) {
                    this.deviceTypeDao = new RemoteTransactionDao(this);
                }
                remoteTransactionDao = this.deviceTypeDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return remoteTransactionDao;
    }

    @Override
    public final RoomDao deviceTypeDao() {
        RoomDao roomDao;
        if (this.roomDao != null) {
            return this.roomDao;
        }
        synchronized (this) {
            try {
                if (this.roomDao == null) {
                    this.roomDao = new RoomDao(this);
                }
                roomDao = this.roomDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return roomDao;
    }

    @Override
    public final UserRoomDao remoteKeyDao() {
        UserRoomDao userRoomDao;
        if (this.userRemoteDao != null) {
            return this.userRemoteDao;
        }
        synchronized (this) {
            try {
                if (this.userRemoteDao == null) {
                    this.userRemoteDao = new UserRoomDao(this);
                }
                userRoomDao = this.userRemoteDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return userRoomDao;
    }
}
