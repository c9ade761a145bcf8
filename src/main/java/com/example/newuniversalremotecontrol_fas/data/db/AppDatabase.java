/*
 * Room database declaration with six DAO accessors that AppDatabase_Impl implements, plus static
 * fields for a shared instance, a context and a lock object, and four schema migration steps.
 */
package com.example.newuniversalremotecontrol_fas.data.db;

import db.AppMigration;

import app.data.remote.CompanyDao;
import app.data.remote.DeviceTypeDao;
import app.data.remote.RemoteDao;
import app.room.dao.RemoteKeyDao;
import app.room.dao.RoomDao;
import app.room.dao.UserRoomDao;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database
@StabilityInferred
public abstract class AppDatabase extends RoomDatabase {
    public abstract RoomDao roomDao();

    public abstract RemoteDao remoteDao();

    public abstract DeviceTypeDao deviceTypeDao();

    public abstract CompanyDao companyDao();

    public abstract RemoteKeyDao remoteKeyDao();

    public abstract UserRoomDao userRoomDao();

    public static volatile AppDatabase instance;
    public static Context appContext;
    public static final Object lock = new Object();

    /**
     * The version pairs form an unbroken chain from 6 to 10, one step each, with each step
     * starting where the previous one ends.
     */
    public static final AppMigration firstMigration = new AppMigration(6, 7, 0);
    public static final AppMigration secondMigration = new AppMigration(7, 8, 1);
    public static final AppMigration thirdMigration = new AppMigration(8, 9, 2);
    public static final AppMigration fourthMigration = new AppMigration(9, 10, 3);
}
