/*
 * Concrete Room database for AppDatabase. d and e build the invalidation tracker over six table
 * names and the SQLite open helper around AppDatabaseOpenHelperDelegate. f, h and i return fixed
 * values: an empty list, an empty set, and a map from six DAO classes to one shared empty list.
 * Every DAO accessor locks on this database object, so a caller that misses its fast path waits
 * while another accessor builds its DAO.
 */
package com.example.newuniversalremotecontrol_fas.data.db;

import app.data.remote.CompanyDao;
import app.data.remote.DeviceTypeDao;
import app.data.remote.RemoteDao;
import app.room.dao.RemoteKeyDao;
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
 * remoteDao, roomDao() uses remoteDatabaseDao, remoteDao() uses companyDao, userRoomDao() uses
 * deviceTypeDao, remoteKeyDao() uses userRemoteDao, deviceTypeDao() uses roomDao. Change each
 * pair together.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile makes a DAO written under the lock visible to the unlocked first read on other
     * threads.
     */
    public volatile RemoteDao companyDao;
    public volatile UserRoomDao deviceTypeDao;
    public volatile CompanyDao remoteDao;
    public volatile RoomDao remoteDatabaseDao;
    public volatile RemoteTransactionDao userRemoteDao;
    public volatile DeviceTypeDao roomDao;

    @Override
    public final InvalidationTracker d() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Six table names are listed, and both maps are empty, so no shadow tables or views feed
        // the tracker.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "remotes", "companies", "rooms", "user_remotes", "device_types", "remote_keys");
    }

    @Override
    public final SupportSQLiteOpenHelper e(DatabaseConfiguration databaseConfiguration) {
        // The two strings are Room's identity hash and legacy hash for the schema, passed to
        // RoomOpenHelper unchanged.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new AppDatabaseOpenHelperDelegate(this), "3810c2077b7b3059ed2411f189e10369", "e34cf245b6f323750f42151ff0e8024c");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.Companion.a(databaseConfiguration.a);
        builder.b = databaseConfiguration.b;
        builder.c = roomOpenHelper;
        return databaseConfiguration.c.a(builder.a());
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        // Returns a new empty list whatever map is passed in.
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap hashMap = new HashMap();
         // One shared immutable EMPTY_LIST is the value for all six keys; calling add on it would
         // throw.
         List emptyList = Collections.EMPTY_LIST;
        hashMap.put(RemoteDao.class, emptyList);
        hashMap.put(CompanyDao.class, emptyList);
        hashMap.put(DeviceTypeDao.class, emptyList);
        hashMap.put(RemoteKeyDao.class, emptyList);
        hashMap.put(RoomDao.class, emptyList);
        hashMap.put(UserRoomDao.class, emptyList);
        return hashMap;
    }

    @Override
    public final CompanyDao companyDao() {
        CompanyDao remoteQueries;
        // Once a DAO is built, it is returned with no locking; the second null check under the
        // lock stops two threads that both saw null from building two instances.
        if (this.remoteDao != null) {
            return this.remoteDao;
        }
        synchronized (this) {
            try {
                if (this.remoteDao == null) {
                    this.remoteDao = new CompanyDao(this);
                }
                remoteQueries = this.remoteDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return remoteQueries;
    }

    @Override
    public final RoomDao roomDao() {
        RoomDao userRemoteDao;
        if (this.remoteDatabaseDao != null) {
            return this.remoteDatabaseDao;
        }
        synchronized (this) {
            try {
                if (this.remoteDatabaseDao == null) {
                    this.remoteDatabaseDao = new RoomDao(this);
                }
                userRemoteDao = this.remoteDatabaseDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return userRemoteDao;
    }

    @Override
    public final RemoteDao remoteDao() {
        RemoteDao remoteRoomDao;
        if (this.companyDao != null) {
            return this.companyDao;
        }
        synchronized (this) {
            try {
                if (this.companyDao == null) {
                    this.companyDao = new RemoteDao(this);
                }
                remoteRoomDao = this.companyDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return remoteRoomDao;
    }

    @Override
    public final UserRoomDao userRoomDao() {
        UserRoomDao remoteTransactionDao;
        if (this.deviceTypeDao != null) {
            return this.deviceTypeDao;
        }
        synchronized (this) {
            try {
                if (this.deviceTypeDao == null) {
                    this.deviceTypeDao = new UserRoomDao(this);
                }
                remoteTransactionDao = this.deviceTypeDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return remoteTransactionDao;
    }

    @Override
    public final DeviceTypeDao deviceTypeDao() {
        // The local variable has the same name as the field, so this.roomDao is needed to reach
        // the field inside this method.
        DeviceTypeDao roomDao;
        if (this.roomDao != null) {
            return this.roomDao;
        }
        synchronized (this) {
            try {
                if (this.roomDao == null) {
                    this.roomDao = new DeviceTypeDao(this);
                }
                roomDao = this.roomDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return roomDao;
    }

    @Override
    public final RemoteKeyDao remoteKeyDao() {
        // The declared return type is RemoteKeyDao, but the stored object is a
        // RemoteTransactionDao, which therefore must extend or implement RemoteKeyDao.
        RemoteTransactionDao userRoomDao;
        if (this.userRemoteDao != null) {
            return this.userRemoteDao;
        }
        synchronized (this) {
            try {
                if (this.userRemoteDao == null) {
                    this.userRemoteDao = new RemoteTransactionDao(this);
                }
                userRoomDao = this.userRemoteDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return userRoomDao;
    }
}
