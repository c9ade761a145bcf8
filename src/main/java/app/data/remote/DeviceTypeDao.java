/*
 * Reads device_types rows matching one remoteType into DeviceType objects, and inserts device
 * types through a DaoCallable run on the caller's thread. The read calls b on the database and
 * binds the string. It then resolves column indexes by name, converts each row with NULL kept as
 * null, and closes the cursor and releases the query in a finally block.
 */
package app.data.remote;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model4.DeviceType;
import app.room.dao.DaoCallable;
import app.room.dao.EntityUpdateDeleteAdapter;
import app.room.dao.RoomInsertAdapter;

import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads device types for a given remote type, and writes them through the insert adapter that
 * DaoCallable kind 1 runs on a collection.
 */
public final class DeviceTypeDao {
   public final AppDatabase_Impl database;
   public final RoomInsertAdapter insertAdapter;

   public DeviceTypeDao(AppDatabase_Impl appDatabase_Impl) {
      this.database = appDatabase_Impl;
      this.insertAdapter = new RoomInsertAdapter(appDatabase_Impl, 2);
      new EntityUpdateDeleteAdapter(appDatabase_Impl, 2);
      new RoomInsertAdapter(appDatabase_Impl, 3);
      new EntityUpdateDeleteAdapter(appDatabase_Impl, 3);
   }

   /**
    * Inserts or replaces the device types in one transaction and returns their row ids.
    */
   public final List insertAll(List deviceTypes) {
      this.database.b();
      // call() runs here and now, and its result is cast to List without a check.
      return (List) new DaoCallable(1, this, deviceTypes).call();
   }

   /**
    * Matches remoteType exactly, with no isActive filter and no ORDER BY, so inactive types are
    * included and row order is up to SQLite. A row whose remoteType is NULL never equals the bound
    * value.
    */
   public final ArrayList findByRemoteType(String remoteType) {
      DeviceTypeDao helper = this;
      RoomSQLiteQuery query = RoomSQLiteQuery.c(1, "SELECT * FROM device_types WHERE remoteType=?");
      query.bindString(1, remoteType);
      RoomDatabase roomDatabase = helper.database;
      roomDatabase.b();
      Cursor cursor = DBUtil.query(roomDatabase, query, false);

      ArrayList deviceTypes;
      try {
         // Looked up by name once, so the row loop does not depend on the column order of SELECT
         // *.
         int dtidIndex = CursorUtil.a(cursor, "DTID");
         int deviceTypeIndex = CursorUtil.a(cursor, "deviceType");
         int remoteTypeIndex = CursorUtil.a(cursor, "remoteType");
         int orderIndex = CursorUtil.a(cursor, "displayOrder");
         int activeIndex = CursorUtil.a(cursor, "isActive");
         int lastUsedIndex = CursorUtil.a(cursor, "lastUsed");
         deviceTypes = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            Integer dtid;
            if (cursor.isNull(dtidIndex)) {
               dtid = null;
            } else {
               dtid = cursor.getInt(dtidIndex);
            }

            String deviceTypeName;
            if (cursor.isNull(deviceTypeIndex)) {
               deviceTypeName = null;
            } else {
               deviceTypeName = cursor.getString(deviceTypeIndex);
            }

            String remoteTypeName;
            if (cursor.isNull(remoteTypeIndex)) {
               remoteTypeName = null;
            } else {
               remoteTypeName = cursor.getString(remoteTypeIndex);
            }

            String displayOrder;
            if (cursor.isNull(orderIndex)) {
               displayOrder = null;
            } else {
               // displayOrder is read as a string here, unlike Company, where it is an Integer.
               displayOrder = cursor.getString(orderIndex);
            }

            String isActive;
            if (cursor.isNull(activeIndex)) {
               isActive = null;
            } else {
               isActive = cursor.getString(activeIndex);
            }

            String lastUsed;
            if (cursor.isNull(lastUsedIndex)) {
               lastUsed = null;
            } else {
               lastUsed = cursor.getString(lastUsedIndex);
            }

            // The DeviceType constructor takes the name before the DTID, the reverse of the order
            // the columns are read above.
            deviceTypes.add(new DeviceType(deviceTypeName, dtid, remoteTypeName, displayOrder, isActive, lastUsed));
         }
      } finally {
         // Closes the cursor and releases the query on both the normal and the failing path.
         cursor.close();
         query.release();
      }

      return deviceTypes;
   }
}
