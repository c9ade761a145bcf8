/*
 * Data access for the remotes table: a bulk insert, a flow over remotes for one CID and DTID, a
 * single-row lookup by RID, and a one-statement update. Both reads hand their query to a
 * DaoCallable of kind 2, whose result getRemoteById treats as a list of Remote objects. The update
 * reuses one shared statement inside a transaction.
 */
package app.data.remote;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.room.dao.DaoCallable;
import app.room.dao.EntityUpdateDeleteAdapter;
import app.room.dao.ParameterizedStatement;
import app.room.dao.RoomInsertAdapter;

import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase_Impl;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class RemoteDao {
   public final AppDatabase_Impl database;
   public final RoomInsertAdapter insertAdapter;
   /**
    * Shared statement reused by updateRemote; parameter 1 takes the new value and parameter 2 the
    * row id.
    */
   public final ParameterizedStatement updateStatement;

   public RemoteDao(AppDatabase_Impl appDatabase_Impl) {
      this.database = appDatabase_Impl;
      this.insertAdapter = new RoomInsertAdapter(appDatabase_Impl, 4);
      new EntityUpdateDeleteAdapter(appDatabase_Impl, 4);
      this.updateStatement = new ParameterizedStatement(appDatabase_Impl, 0);
      new RoomInsertAdapter(appDatabase_Impl, 5);
      new EntityUpdateDeleteAdapter(appDatabase_Impl, 5);
   }

   /**
    * Inserts or replaces the remotes in one transaction and returns their row ids.
    */
   public final List insertAll(List remotes) {
      this.database.b();
      return (List) new DaoCallable(3, this, remotes).call();
   }

   public final Flow observeByCidAndDtid(String cid, String dtid) {
      RemoteDao helper = this;
      RoomSQLiteQuery query = RoomSQLiteQuery.c(2, "SELECT * FROM remotes WHERE CID=? AND DTID=?");
      // CID and DTID are bound as text here, while CompanyDao.findRemotes binds the same columns
      // as integers.
      query.bindString(1, cid);
      query.bindString(2, dtid);
      // The flow is tied to the remotes table only.
      String[] tables = new String[]{"remotes"};
      DaoCallable callable = new DaoCallable(2, helper, query);
      return CoroutinesRoom.a(helper.database, tables, callable);
   }

   public final Integer updateRemote(int id, String value) {
      RemoteDao helper = this;
      RoomDatabase roomDatabase = helper.database;
      roomDatabase.b();
      SharedSQLiteStatement sharedStatement = helper.updateStatement;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      statement.bindString(1, value);
      statement.bindLong(2, id);

      int updatedRows;
      try {
         // The order is c, then m only after executeUpdateDelete returns, then j in a finally. A
         // failed update skips m but still reaches j, and the statement goes back to the shared
         // statement last.
         roomDatabase.c();

         try {
            updatedRows = statement.executeUpdateDelete();
            roomDatabase.m();
         } finally {
            roomDatabase.j();
         }
      } finally {
         sharedStatement.release(statement);
      }

      // Number of rows changed; 0 when no row has that id.
      return new Integer(updatedRows);
   }

   /**
    * The catalogue remote with this RID, or null.
    */
   public final app.model4.Remote getRemoteById(int rid) {
      RoomSQLiteQuery query = RoomSQLiteQuery.c(1, "SELECT * FROM remotes WHERE RID = ?");
      query.bindLong(1, rid);
      this.database.b();
      // Runs the same kind-2 callable as the flow, but once and on this thread; only the first row
      // is used.
      List remotes = (List) new DaoCallable(2, this, query).call();
      return remotes.isEmpty() ? null : (app.model4.Remote) remotes.get(0);
   }
}
