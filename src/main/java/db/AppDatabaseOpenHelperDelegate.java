/*
 * Handles the Room lifecycle hooks for six tables: remotes, companies, rooms, user_remotes,
 * device_types and remote_keys. Method a creates the tables and records an identity hash in
 * room_master_table, and b drops the six data tables. Methods b, c and d each walk the database
 * object's callback list g. Method g rebuilds the expected shape of every table and compares it
 * with what the open database reports, stopping at the first mismatch. The SQL in a and the column
 * descriptions in g describe the same schema, so a change to one must be mirrored in the other.
 */
package db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase_Impl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * The database object whose callback list g and field a are read and written by the hooks
     * below.
     */
    public final AppDatabase_Impl appDatabase;

    public AppDatabaseOpenHelperDelegate(final AppDatabase_Impl appDatabaseImpl) {
        // 10 is passed to the Room delegate base class as the schema version.
        super(10);
        this.appDatabase = appDatabaseImpl;
    }

    /**
     * Each table uses CREATE TABLE IF NOT EXISTS, so a run on a database that already has the
     * tables leaves them and their rows untouched. The only constraints are the primary keys and
     * four NOT NULL columns.
     */
    @Override
    public final void a(FrameworkSQLiteDatabase database) {
        // testKeyLastUpdated is the only NOT NULL column in remotes, which matches its true flag
        // in g.
        database.D("CREATE TABLE IF NOT EXISTS `remotes` (`RID` INTEGER PRIMARY KEY AUTOINCREMENT, `DTID` TEXT, `CID` TEXT, `remoteName` TEXT, `displayOrder` TEXT, `isActive` TEXT, `lastUpdated` TEXT, `testKeyLastUpdated` TEXT NOT NULL, `tempType` TEXT, `fanType` TEXT)");
        database.D("CREATE TABLE IF NOT EXISTS `companies` (`CID` INTEGER PRIMARY KEY AUTOINCREMENT, `companyName` TEXT, `displayOrder` INTEGER, `isActive` TEXT, `logoPath` TEXT)");
        // rooms is the only table whose non-key columns are all NOT NULL, and g marks name, icon
        // and roomType true to match.
        database.D("CREATE TABLE IF NOT EXISTS `rooms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `icon` INTEGER NOT NULL, `roomType` TEXT NOT NULL)");
        database.D("CREATE TABLE IF NOT EXISTS `user_remotes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remoteId` INTEGER, `roomId` INTEGER, `name` TEXT, `remoteType` TEXT, `deviceType` TEXT, `brand` TEXT, `lastUsed` INTEGER, `isPinned` INTEGER, `lastTemp` TEXT, `bluetoothMAC` TEXT, `networkIp` TEXT)");
        database.D("CREATE TABLE IF NOT EXISTS `device_types` (`DTID` INTEGER PRIMARY KEY AUTOINCREMENT, `deviceType` TEXT, `remoteType` TEXT, `displayOrder` TEXT, `isActive` TEXT, `lastUsed` TEXT)");
        database.D("CREATE TABLE IF NOT EXISTS `remote_keys` (`RKID` INTEGER PRIMARY KEY AUTOINCREMENT, `RID` TEXT, `keyId` TEXT, `keyType` TEXT, `keyDisplay` TEXT, `keyLabel` TEXT, `keyImage` TEXT, `transmitCode` TEXT, `displayOrder` TEXT, `isActive` TEXT, `frequency` TEXT)");
        // room_master_table is created here, but b never drops it.
        database.D("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps a single row: a repeated run overwrites the
        // stored hash instead of adding a second row.
        database.D("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3810c2077b7b3059ed2411f189e10369')");
    }

    /**
     * Drops the six data tables but keeps room_master_table and its hash. A later call to a then
     * recreates the tables empty, because IF NOT EXISTS finds none.
     */
    @Override
    public final void b(FrameworkSQLiteDatabase database) {
        database.D("DROP TABLE IF EXISTS `remotes`");
        database.D("DROP TABLE IF EXISTS `companies`");
        database.D("DROP TABLE IF EXISTS `rooms`");
        database.D("DROP TABLE IF EXISTS `user_remotes`");
        database.D("DROP TABLE IF EXISTS `device_types`");
        database.D("DROP TABLE IF EXISTS `remote_keys`");
        // The callback list g can be null, so each hook checks it before iterating. An empty list
        // simply skips the loop.
        ArrayList list = this.appDatabase.g;
        if (list != null) {
            for (RoomDatabase.Callback callback : (ArrayList<RoomDatabase.Callback>) list) {
                // This only dereferences each callback, so a null element raises
                // NullPointerException. No callback method is invoked from this hook.
                callback.getClass();
            }
        }
    }

    /**
     * Calls a on every callback, in list order, with the same database. ContextCallback's a runs
     * DatabaseSeeder.seed, so registering one makes this hook seed data.
     */
    @Override
    public final void c(FrameworkSQLiteDatabase database) {
        ArrayList list = this.appDatabase.g;
        if (list != null) {
            for (RoomDatabase.Callback callback : (ArrayList<RoomDatabase.Callback>) list) {
                callback.a(database);
            }
        }
    }

    /**
     * Stores the database in field a before calling k and then each callback's b. As a result, k
     * and the callbacks all run with the field already set.
     */
    @Override
    public final void d(FrameworkSQLiteDatabase database) {
        this.appDatabase.a = database;
        this.appDatabase.k(database);
        ArrayList list = this.appDatabase.g;
        if (list != null) {
            for (RoomDatabase.Callback callback : (ArrayList<RoomDatabase.Callback>) list) {
                callback.b(database);
            }
        }
    }

    /**
     * Left empty: unlike c and d, this hook never consults the callback list.
     */
    @Override
    public final void e(FrameworkSQLiteDatabase database) {
    }

    /**
     * Only hands the database to DBUtil.a; this hook does no table or callback work.
     */
    @Override
    public final void f(FrameworkSQLiteDatabase database) throws IOException {
        DBUtil.a(database);
    }

    /**
     * Checks the six tables in the same order that a creates them. On a mismatch it returns a
     * failed result naming that table, and no later table is examined. A passing result comes only
     * after all six tables match.
     */
    @Override
    public final RoomOpenHelper.ValidationResult g(FrameworkSQLiteDatabase database) throws IOException {
        // Each map's initial capacity equals its table's column count: 10 here, then 5, 4, 12, 6
        // and 11.
        HashMap hashMap = new HashMap(10);
        // In each Column, the leading int is 1 only for the table's primary-key column and 0
        // otherwise. The boolean is true exactly for the columns declared NOT NULL in a, and the
        // type strings mirror a's CREATE statement.
        hashMap.put("RID", new TableInfo.Column(1, "RID", "INTEGER", (String) null, false, 1));
        // DTID and CID are TEXT in remotes, but the same names are the INTEGER keys of
        // device_types and companies. Each description follows its own table's CREATE statement.
        hashMap.put("DTID", new TableInfo.Column(0, "DTID", "TEXT", (String) null, false, 1));
        hashMap.put("CID", new TableInfo.Column(0, "CID", "TEXT", (String) null, false, 1));
        hashMap.put("remoteName", new TableInfo.Column(0, "remoteName", "TEXT", (String) null, false, 1));
        hashMap.put("displayOrder", new TableInfo.Column(0, "displayOrder", "TEXT", (String) null, false, 1));
        hashMap.put("isActive", new TableInfo.Column(0, "isActive", "TEXT", (String) null, false, 1));
        hashMap.put("lastUpdated", new TableInfo.Column(0, "lastUpdated", "TEXT", (String) null, false, 1));
        hashMap.put("testKeyLastUpdated", new TableInfo.Column(0, "testKeyLastUpdated", "TEXT", (String) null, true, 1));
        hashMap.put("tempType", new TableInfo.Column(0, "tempType", "TEXT", (String) null, false, 1));
        hashMap.put("fanType", new TableInfo.Column(0, "fanType", "TEXT", (String) null, false, 1));
        // The two empty sets are the foreign-key and index sets of Room's TableInfo. No CREATE
        // statement in a declares either.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo tableInfo = new TableInfo("remotes", hashMap, hashSet, hashSet2);
        // The result of TableInfo.a for the open database and the table name is what the expected
        // description is compared against with equals.
        TableInfo foundInfo = TableInfo.a(database, "remotes");
        if (!tableInfo.equals(foundInfo)) {
            // The message names the table and its entity class, then prints both the expected and
            // the found descriptions.
            return new RoomOpenHelper.ValidationResult(false, "remotes(com.example.newuniversalremotecontrol_fas.domain.model.entity.Remote).\n Expected:\n" + tableInfo + "\n Found:\n" + foundInfo);
        }
        HashMap hashMap2 = new HashMap(5);
        hashMap2.put("CID", new TableInfo.Column(1, "CID", "INTEGER", (String) null, false, 1));
        hashMap2.put("companyName", new TableInfo.Column(0, "companyName", "TEXT", (String) null, false, 1));
        // companies stores displayOrder as INTEGER, unlike the TEXT displayOrder in remotes,
        // device_types and remote_keys.
        hashMap2.put("displayOrder", new TableInfo.Column(0, "displayOrder", "INTEGER", (String) null, false, 1));
        hashMap2.put("isActive", new TableInfo.Column(0, "isActive", "TEXT", (String) null, false, 1));
        hashMap2.put("logoPath", new TableInfo.Column(0, "logoPath", "TEXT", (String) null, false, 1));
        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo tableInfo2 = new TableInfo("companies", hashMap2, hashSet3, hashSet4);
        TableInfo foundInfo2 = TableInfo.a(database, "companies");
        if (!tableInfo2.equals(foundInfo2)) {
            return new RoomOpenHelper.ValidationResult(false, "companies(com.example.newuniversalremotecontrol_fas.domain.model.entity.Company).\n Expected:\n" + tableInfo2 + "\n Found:\n" + foundInfo2);
        }
        HashMap hashMap3 = new HashMap(4);
        hashMap3.put("id", new TableInfo.Column(1, "id", "INTEGER", (String) null, false, 1));
        hashMap3.put("name", new TableInfo.Column(0, "name", "TEXT", (String) null, true, 1));
        hashMap3.put("icon", new TableInfo.Column(0, "icon", "INTEGER", (String) null, true, 1));
        hashMap3.put("roomType", new TableInfo.Column(0, "roomType", "TEXT", (String) null, true, 1));
        HashSet hashSet5 = new HashSet(0);
        HashSet hashSet6 = new HashSet(0);
        TableInfo tableInfo3 = new TableInfo("rooms", hashMap3, hashSet5, hashSet6);
        TableInfo foundInfo3 = TableInfo.a(database, "rooms");
        if (!tableInfo3.equals(foundInfo3)) {
            return new RoomOpenHelper.ValidationResult(false, "rooms(com.example.newuniversalremotecontrol_fas.domain.model.entity.Room).\n Expected:\n" + tableInfo3 + "\n Found:\n" + foundInfo3);
        }
        // user_remotes stores lastUsed and isPinned as INTEGER, while device_types keeps its own
        // lastUsed as TEXT.
        HashMap hashMap4 = new HashMap(12);
        hashMap4.put("id", new TableInfo.Column(1, "id", "INTEGER", (String) null, false, 1));
        hashMap4.put("remoteId", new TableInfo.Column(0, "remoteId", "INTEGER", (String) null, false, 1));
        hashMap4.put("roomId", new TableInfo.Column(0, "roomId", "INTEGER", (String) null, false, 1));
        hashMap4.put("name", new TableInfo.Column(0, "name", "TEXT", (String) null, false, 1));
        hashMap4.put("remoteType", new TableInfo.Column(0, "remoteType", "TEXT", (String) null, false, 1));
        hashMap4.put("deviceType", new TableInfo.Column(0, "deviceType", "TEXT", (String) null, false, 1));
        hashMap4.put("brand", new TableInfo.Column(0, "brand", "TEXT", (String) null, false, 1));
        hashMap4.put("lastUsed", new TableInfo.Column(0, "lastUsed", "INTEGER", (String) null, false, 1));
        hashMap4.put("isPinned", new TableInfo.Column(0, "isPinned", "INTEGER", (String) null, false, 1));
        hashMap4.put("lastTemp", new TableInfo.Column(0, "lastTemp", "TEXT", (String) null, false, 1));
        hashMap4.put("bluetoothMAC", new TableInfo.Column(0, "bluetoothMAC", "TEXT", (String) null, false, 1));
        hashMap4.put("networkIp", new TableInfo.Column(0, "networkIp", "TEXT", (String) null, false, 1));
        HashSet hashSet7 = new HashSet(0);
        HashSet hashSet8 = new HashSet(0);
        TableInfo tableInfo4 = new TableInfo("user_remotes", hashMap4, hashSet7, hashSet8);
        TableInfo foundInfo4 = TableInfo.a(database, "user_remotes");
        if (!tableInfo4.equals(foundInfo4)) {
            return new RoomOpenHelper.ValidationResult(false, "user_remotes(com.example.newuniversalremotecontrol_fas.domain.model.entity.UserRemote).\n Expected:\n" + tableInfo4 + "\n Found:\n" + foundInfo4);
        }
        HashMap hashMap5 = new HashMap(6);
        hashMap5.put("DTID", new TableInfo.Column(1, "DTID", "INTEGER", (String) null, false, 1));
        hashMap5.put("deviceType", new TableInfo.Column(0, "deviceType", "TEXT", (String) null, false, 1));
        hashMap5.put("remoteType", new TableInfo.Column(0, "remoteType", "TEXT", (String) null, false, 1));
        hashMap5.put("displayOrder", new TableInfo.Column(0, "displayOrder", "TEXT", (String) null, false, 1));
        hashMap5.put("isActive", new TableInfo.Column(0, "isActive", "TEXT", (String) null, false, 1));
        hashMap5.put("lastUsed", new TableInfo.Column(0, "lastUsed", "TEXT", (String) null, false, 1));
        HashSet hashSet9 = new HashSet(0);
        HashSet hashSet10 = new HashSet(0);
        TableInfo tableInfo5 = new TableInfo("device_types", hashMap5, hashSet9, hashSet10);
        TableInfo foundInfo5 = TableInfo.a(database, "device_types");
        if (!tableInfo5.equals(foundInfo5)) {
            return new RoomOpenHelper.ValidationResult(false, "device_types(com.example.newuniversalremotecontrol_fas.domain.model.entity.DeviceType).\n Expected:\n" + tableInfo5 + "\n Found:\n" + foundInfo5);
        }
        // remote_keys has a TEXT RID column beside its INTEGER key RKID, while in remotes RID is
        // the INTEGER key. No foreign key links the two tables.
        HashMap hashMap6 = new HashMap(11);
        hashMap6.put("RKID", new TableInfo.Column(1, "RKID", "INTEGER", (String) null, false, 1));
        hashMap6.put("RID", new TableInfo.Column(0, "RID", "TEXT", (String) null, false, 1));
        hashMap6.put("keyId", new TableInfo.Column(0, "keyId", "TEXT", (String) null, false, 1));
        hashMap6.put("keyType", new TableInfo.Column(0, "keyType", "TEXT", (String) null, false, 1));
        hashMap6.put("keyDisplay", new TableInfo.Column(0, "keyDisplay", "TEXT", (String) null, false, 1));
        hashMap6.put("keyLabel", new TableInfo.Column(0, "keyLabel", "TEXT", (String) null, false, 1));
        hashMap6.put("keyImage", new TableInfo.Column(0, "keyImage", "TEXT", (String) null, false, 1));
        hashMap6.put("transmitCode", new TableInfo.Column(0, "transmitCode", "TEXT", (String) null, false, 1));
        hashMap6.put("displayOrder", new TableInfo.Column(0, "displayOrder", "TEXT", (String) null, false, 1));
        hashMap6.put("isActive", new TableInfo.Column(0, "isActive", "TEXT", (String) null, false, 1));
        hashMap6.put("frequency", new TableInfo.Column(0, "frequency", "TEXT", (String) null, false, 1));
        HashSet hashSet11 = new HashSet(0);
        HashSet hashSet12 = new HashSet(0);
        TableInfo tableInfo6 = new TableInfo("remote_keys", hashMap6, hashSet11, hashSet12);
        TableInfo foundInfo6 = TableInfo.a(database, "remote_keys");
        if (!tableInfo6.equals(foundInfo6)) {
            return new RoomOpenHelper.ValidationResult(false, "remote_keys(com.example.newuniversalremotecontrol_fas.domain.model.entity.RemoteKey).\n Expected:\n" + tableInfo6 + "\n Found:\n" + foundInfo6);
        }
        // Reached only after all six tables compare equal; the null message means there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, (String) null);
    }
}
