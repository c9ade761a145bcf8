package app.data.remote;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.remote.flow.SuspendFlow;
import app.room.dao.DaoCallable;
import app.room.dao.RemoteRoomDao;

import db.ApiService;

public final class RemoteDao {
   public final ApiService database;
   public final RemoteRoomDao remoteHelper;

   public RemoteDao(ApiService database, RemoteRoomDao remoteHelper) {
      this.database = database;
      this.remoteHelper = remoteHelper;
   }

   public final SuspendFlow observeByCidAndDtid(String cid, String dtid) {
      RemoteRoomDao helper = this.remoteHelper;
      // Both values are bound as strings, in the order CID and then DTID.
      RoomSQLiteQuery query = RoomSQLiteQuery.c(2, "SELECT * FROM remotes WHERE CID=? AND DTID=?");
      query.bindString(1, cid);
      query.bindString(2, dtid);
      String[] tables = new String[]{"remotes"};
      // Only the remotes table is passed with this query.
      DaoCallable callable = new DaoCallable(2, helper, query);
      return CoroutinesRoom.a(helper.database, tables, callable);
   }

   public final Integer updateRemote(int id, String value) {
      RemoteRoomDao helper = this.remoteHelper;
      RoomDatabase roomDatabase = helper.database;
      roomDatabase.b();
      SharedSQLiteStatement sharedStatement = helper.updateStatement;
      // The statement is shared across calls, so it is released in the outer finally even when the
      // update throws.
      SupportSQLiteStatement statement = sharedStatement.acquire();
      // Index 1 takes the new value and index 2 takes the id.
      statement.bindString(1, value);
      statement.bindLong(2, id);

      int updatedRows;
      try {
         roomDatabase.c();

         try {
            // The row count is taken before the transaction is closed. It is 0 when no row
            // matches.
            updatedRows = statement.executeUpdateDelete();
            roomDatabase.m();
         } finally {
            roomDatabase.j();
         }
      } finally {
         sharedStatement.release(statement);
      }

      return new Integer(updatedRows);
   }
}
