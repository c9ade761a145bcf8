package app.data.remote;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.remote.flow.SuspendFlow;
import app.room.dao.DaoCallable;

public final class RoomDao {
   public final app.room.dao.RoomDao roomHelper;

   public RoomDao(app.room.dao.RoomDao roomHelper) {
      this.roomHelper = roomHelper;
   }

   public final SuspendFlow observeRooms() {
      app.room.dao.RoomDao helper = this.roomHelper;
      // The query has no arguments, so it is created with zero bind slots.
      RoomSQLiteQuery query = RoomSQLiteQuery.c(0, "SELECT * FROM rooms");
      String[] tables = new String[]{"rooms"};
      DaoCallable callable = new DaoCallable(5, helper, query);
      return CoroutinesRoom.a(helper.database, tables, callable);
   }

   public final Integer deleteRoom(int roomId) {
      app.room.dao.RoomDao helper = this.roomHelper;
      RoomDatabase roomDatabase = helper.database;
      roomDatabase.b();
      // The shared statement is handed back in the outer finally, even when the delete throws.
      SharedSQLiteStatement sharedStatement = helper.clearStatement;
      SupportSQLiteStatement statement = sharedStatement.acquire();
      // The room id is the only bound value.
      statement.bindLong(1, roomId);

      int updatedRows;
      try {
         roomDatabase.c();

         try {
            // The count is 0 when no row matches the id.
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
