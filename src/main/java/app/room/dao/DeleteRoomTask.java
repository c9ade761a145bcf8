/*
 * Runs RoomDao's deleteStatement, the kind 1 text DELETE FROM user_remotes WHERE
 * user_remotes.roomId = ?, with id bound at position 1. The write sits inside the same c/m/j order
 * as DaoCallable's writes, and the task returns the int from F as an Integer.
 */
package app.room.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteRoomTask implements Callable {
    public final RoomDao dao;
    public final int id;

    public DeleteRoomTask(RoomDao roomDao, int id) {
        this.dao = roomDao;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDao roomDao = this.dao;
        RoomDatabase database = roomDao.database;
        ParameterizedStatement parameterizedStatement = roomDao.deleteStatement;
        SupportSQLiteStatement statement = parameterizedStatement.a();
        statement.s(1, this.id);
        try {
            database.c();
            try {
                Integer affectedRows = Integer.valueOf(statement.F());
                database.m();
                return affectedRows;
            } finally {
                database.j();
            }
        } finally {
            // Runs even when the write throws, so the bound statement always goes back through c.
            parameterizedStatement.c(statement);
        }
    }
}
