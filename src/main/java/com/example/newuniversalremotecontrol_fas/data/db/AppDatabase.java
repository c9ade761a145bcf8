package com.example.newuniversalremotecontrol_fas.data.db;

import db.AppMigration;

import app.room.dao.RemoteQueries;
import app.room.dao.UserRemoteDao;
import app.room.dao.RemoteRoomDao;
import app.room.dao.RemoteTransactionDao;
import app.room.dao.RoomDao;
import app.room.dao.UserRoomDao;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * Room database exposing six DAOs. AppDatabase_Impl supplies the concrete accessors.
 */
@Database
@StabilityInferred
public abstract class AppDatabase extends RoomDatabase {
    public abstract UserRemoteDao roomDao();

    public abstract RemoteRoomDao remoteDao();

    public abstract RoomDao deviceTypeDao();

    public abstract RemoteQueries companyDao();

    public abstract UserRoomDao remoteKeyDao();

    public abstract RemoteTransactionDao remoteDatabaseDao();

    public static volatile AppDatabase instance;
    public static Context context;
    public static final Object lock = new Object();

    /**
     * Single steps from 6→7 through 9→10. A database older than version 6 has no path among these,
     * and each new version needs its own step.
     */
    public static final AppMigration MIGRATION_6_7 = new AppMigration(6, 7, 0);
    public static final AppMigration MIGRATION_7_8 = new AppMigration(7, 8, 1);
    public static final AppMigration MIGRATION_8_9 = new AppMigration(8, 9, 2);
    public static final AppMigration MIGRATION_9_10 = new AppMigration(9, 10, 3);
}
