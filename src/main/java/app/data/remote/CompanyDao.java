/*
 * Runs Room queries on the app database and turns each cursor row into a Company or Remote object,
 * keeping SQL NULL as Java null column by column. Each method first calls b on the database. Each
 * read then builds and binds its query, opens a cursor, resolves column indexes by name once,
 * reads the rows, and closes the cursor and releases the query in a finally block. insertAll
 * instead hands the list to a DaoCallable whose call() runs directly on the calling thread.
 */
package app.data.remote;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model4.Company;
import app.model4.Remote;
import app.room.dao.DaoCallable;
import app.room.dao.EntityUpdateDeleteAdapter;
import app.room.dao.RoomInsertAdapter;

import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads companies that have at least one active remote of a given device type, reads remotes for
 * one CID and DTID pair, and writes companies through the insert adapter DaoCallable kind 0 uses.
 */
public final class CompanyDao {
   /**
    * Database that every query and the insert callable run against.
    */
   public final AppDatabase_Impl database;
   public final RoomInsertAdapter insertAdapter;

   public CompanyDao(AppDatabase_Impl appDatabase_Impl) {
      this.database = appDatabase_Impl;
      this.insertAdapter = new RoomInsertAdapter(appDatabase_Impl, 0);
      new EntityUpdateDeleteAdapter(appDatabase_Impl, 0);
      new RoomInsertAdapter(appDatabase_Impl, 1);
      new EntityUpdateDeleteAdapter(appDatabase_Impl, 1);
   }

   /**
    * Inserts or replaces the companies in one transaction and returns their row ids.
    */
   public final List insertAll(List companies) {
      this.database.b();
      // call() is invoked directly, so the insert finishes before this returns. Its result is cast
      // to List without a check.
      return (List) new DaoCallable(0, this, companies).call();
   }

   /**
    * Returns active companies owning at least one active remote of this device type, in no
    * guaranteed order. The WHERE tests on remotes columns drop the NULL rows a LEFT JOIN would
    * add, so the query acts as an inner join. DISTINCT folds a company with several matching
    * remotes into one entry, so a company with three active remotes of DTID 4 appears once.
    */
   public final ArrayList findCompaniesByDeviceType(int deviceTypeId) {
      CompanyDao helper = this;
      RoomSQLiteQuery query = RoomSQLiteQuery.c(1, "SELECT DISTINCT Companies.* FROM Companies LEFT JOIN remotes ON companies.CID=remotes.CID WHERE remotes.DTID =  ? AND companies.isActive=1 AND remotes.isActive=1");
      // Placeholders are numbered from 1.
      query.bindLong(1, deviceTypeId);
      RoomDatabase roomDatabase = helper.database;
      roomDatabase.b();
      // false asks DBUtil not to copy the cursor, so rows are read from it directly and it must be
      // closed below.
      Cursor cursor = DBUtil.query(roomDatabase, query, false);

      ArrayList companies;
      try {
         // Indexes are looked up by column name once, so the loop does not depend on the column
         // order that Companies.* returns.
         int cidIndex = CursorUtil.a(cursor, "CID");
         int nameIndex = CursorUtil.a(cursor, "companyName");
         int orderIndex = CursorUtil.a(cursor, "displayOrder");
         int activeIndex = CursorUtil.a(cursor, "isActive");
         int logoIndex = CursorUtil.a(cursor, "logoPath");
         // Presized to the row count so the list does not regrow while filling.
         companies = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            Integer cid;
            // Each column is tested for NULL first, so a missing value stays null instead of
            // whatever getInt or getString would produce.
            if (cursor.isNull(cidIndex)) {
               cid = null;
            } else {
               cid = cursor.getInt(cidIndex);
            }

            String companyName;
            if (cursor.isNull(nameIndex)) {
               companyName = null;
            } else {
               companyName = cursor.getString(nameIndex);
            }

            Integer displayOrder;
            if (cursor.isNull(orderIndex)) {
               displayOrder = null;
            } else {
               displayOrder = cursor.getInt(orderIndex);
            }

            String isActive;
            if (cursor.isNull(activeIndex)) {
               isActive = null;
            } else {
               // isActive is compared to 1 in SQL but read as text here; an integer 1 comes back
               // as the string "1".
               isActive = cursor.getString(activeIndex);
            }

            String logoPath;
            if (cursor.isNull(logoIndex)) {
               logoPath = null;
            } else {
               logoPath = cursor.getString(logoIndex);
            }

            companies.add(new Company(cid, companyName, displayOrder, isActive, logoPath));
         }
      } finally {
         // Runs on both the normal and the failing path, so the cursor is closed and the query
         // released even when a row read throws.
         cursor.close();
         query.release();
      }

      return companies;
   }

   /**
    * Uses the same filter as findCompaniesByDeviceType, sorted by displayOrder ascending and cut
    * to at most six. DISTINCT applies before LIMIT, so six different companies come back when that
    * many match. With ten matches ordered 1 to 10, companies 1 to 6 are returned, and SQLite sorts
    * NULL displayOrder values first.
    */
   public final ArrayList findTopCompaniesByDeviceType(int deviceTypeId) {
      CompanyDao helper = this;
      RoomSQLiteQuery query = RoomSQLiteQuery.c(1, "SELECT DISTINCT Companies.* FROM Companies LEFT JOIN remotes ON companies.CID=remotes.CID WHERE remotes.DTID =  ? AND companies.isActive=1 AND remotes.isActive=1 ORDER BY displayOrder Limit 6");
      query.bindLong(1, deviceTypeId);
      RoomDatabase roomDatabase = helper.database;
      roomDatabase.b();
      Cursor cursor = DBUtil.query(roomDatabase, query, false);

      ArrayList companies;
      try {
         int cidIndex = CursorUtil.a(cursor, "CID");
         int nameIndex = CursorUtil.a(cursor, "companyName");
         int orderIndex = CursorUtil.a(cursor, "displayOrder");
         int activeIndex = CursorUtil.a(cursor, "isActive");
         int logoIndex = CursorUtil.a(cursor, "logoPath");
         companies = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            Integer cid;
            if (cursor.isNull(cidIndex)) {
               cid = null;
            } else {
               cid = cursor.getInt(cidIndex);
            }

            String companyName;
            if (cursor.isNull(nameIndex)) {
               companyName = null;
            } else {
               companyName = cursor.getString(nameIndex);
            }

            Integer displayOrder;
            if (cursor.isNull(orderIndex)) {
               displayOrder = null;
            } else {
               displayOrder = cursor.getInt(orderIndex);
            }

            String isActive;
            if (cursor.isNull(activeIndex)) {
               isActive = null;
            } else {
               isActive = cursor.getString(activeIndex);
            }

            String logoPath;
            if (cursor.isNull(logoIndex)) {
               logoPath = null;
            } else {
               logoPath = cursor.getString(logoIndex);
            }

            companies.add(new Company(cid, companyName, displayOrder, isActive, logoPath));
         }
      } finally {
         cursor.close();
         query.release();
      }

      return companies;
   }

   /**
    * Returns every remote with this CID and DTID pair, active or not, since no isActive filter is
    * applied. Unlike the queries above, it binds through s and opens the cursor through DBUtil.b.
    * The list is returned from inside try, and the finally still closes and releases before the
    * caller gets it.
    */
   public final ArrayList findRemotes(int cid, int dtid) {
      RoomSQLiteQuery query = RoomSQLiteQuery.c(2, "SELECT * FROM remotes WHERE CID = ? AND DTID = ?");
      query.s(1, cid);
      query.s(2, dtid);
      RoomDatabase roomDatabase = this.database;
      roomDatabase.b();
      Cursor cursor = DBUtil.b(roomDatabase, query, false);
      try {
         int ridIndex = CursorUtil.a(cursor, "RID");
         int dtidIndex = CursorUtil.a(cursor, "DTID");
         int cidIndex = CursorUtil.a(cursor, "CID");
         int remoteNameIndex = CursorUtil.a(cursor, "remoteName");
         int displayOrderIndex = CursorUtil.a(cursor, "displayOrder");
         int isActiveIndex = CursorUtil.a(cursor, "isActive");
         int lastUpdatedIndex = CursorUtil.a(cursor, "lastUpdated");
         int testKeyLastUpdatedIndex = CursorUtil.a(cursor, "testKeyLastUpdated");
         int tempTypeIndex = CursorUtil.a(cursor, "tempType");
         int fanTypeIndex = CursorUtil.a(cursor, "fanType");
         // DTID, CID and displayOrder are kept as strings here, even though the DTID and CID
         // arguments are bound as ints above.
         ArrayList arrayList = new ArrayList(cursor.getCount());
         while (cursor.moveToNext()) {
            Integer rid = cursor.isNull(ridIndex) ? null : Integer.valueOf(cursor.getInt(ridIndex));
            String dtidValue = cursor.isNull(dtidIndex) ? null : cursor.getString(dtidIndex);
            String cidValue = cursor.isNull(cidIndex) ? null : cursor.getString(cidIndex);
            String remoteName = cursor.isNull(remoteNameIndex) ? null : cursor.getString(remoteNameIndex);
            String displayOrder = cursor.isNull(displayOrderIndex) ? null : cursor.getString(displayOrderIndex);
            String isActive = cursor.isNull(isActiveIndex) ? null : cursor.getString(isActiveIndex);
            String lastUpdated = cursor.isNull(lastUpdatedIndex) ? null : cursor.getString(lastUpdatedIndex);
            String testKeyLastUpdated = cursor.getString(testKeyLastUpdatedIndex);
            String tempType = cursor.isNull(tempTypeIndex) ? null : cursor.getString(tempTypeIndex);
            String fanType = cursor.isNull(fanTypeIndex) ? null : cursor.getString(fanTypeIndex);
            // Argument order must match the Remote constructor: RID, DTID, CID, name, display
            // order, active flag, lastUpdated, testKeyLastUpdated, tempType, fanType.
            arrayList.add(new Remote(rid, dtidValue, cidValue, remoteName, displayOrder, isActive, lastUpdated, testKeyLastUpdated, tempType, fanType));
         }
         return arrayList;
      } finally {
         cursor.close();
         query.release();
      }
   }
}
