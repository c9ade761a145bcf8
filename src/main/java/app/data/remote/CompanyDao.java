package app.data.remote;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model4.Company;
import app.room.dao.RemoteQueries;

import db.ApiService;

import java.util.ArrayList;

/**
 * Reads companies that have at least one active remote of a given device type.
 */
public final class CompanyDao {
   public final ApiService database;
   public final RemoteQueries companyHelper;

   public CompanyDao(ApiService database, RemoteQueries companyHelper) {
      this.database = database;
      this.companyHelper = companyHelper;
   }

   public final ArrayList findCompaniesByDeviceType(int deviceTypeId) {
      RemoteQueries helper = this.companyHelper;
      // The WHERE filter on remotes columns drops companies with no matching remote, so the LEFT
      // JOIN acts as an inner join. DISTINCT collapses a company that has several matching
      // remotes.
      RoomSQLiteQuery query = RoomSQLiteQuery.c(1, "SELECT DISTINCT Companies.* FROM Companies LEFT JOIN remotes ON companies.CID=remotes.CID WHERE remotes.DTID =  ? AND companies.isActive=1 AND remotes.isActive=1");
      query.bindLong(1, deviceTypeId);
      RoomDatabase roomDatabase = helper.database;
      roomDatabase.b();
      Cursor cursor = DBUtil.query(roomDatabase, query, false);

      ArrayList companies;
      try {
         // Columns are looked up by name rather than by position in Companies.*.
         int cidIndex = CursorUtil.a(cursor, "CID");
         int nameIndex = CursorUtil.a(cursor, "companyName");
         int orderIndex = CursorUtil.a(cursor, "displayOrder");
         int activeIndex = CursorUtil.a(cursor, "isActive");
         int logoIndex = CursorUtil.a(cursor, "logoPath");
         // Sized to the row count. An empty result gives an empty list, never null.
         companies = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            Integer cid;
            // A NULL in any column becomes a null field, so every Company field may be null.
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

            // isActive is read as text, even though the query compares it with the integer 1.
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
         // The cursor is closed and the query released even when mapping a row throws.
         cursor.close();
         query.release();
      }

      return companies;
   }

   public final ArrayList findTopCompaniesByDeviceType(int deviceTypeId) {
      RemoteQueries helper = this.companyHelper;
      // Same filter as findCompaniesByDeviceType, ordered by displayOrder and capped at six rows.
      // SQLite sorts NULL displayOrder rows first.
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
}
