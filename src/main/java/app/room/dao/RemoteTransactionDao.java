package app.room.dao;

import androidx.room.CoroutinesRoom;

import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase_Impl;
import m4.i_2;

import java.util.List;

public final class RemoteTransactionDao {
    public final AppDatabase_Impl database;
    public final RoomInsertAdapter insertAdapter;

    public RemoteTransactionDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new RoomInsertAdapter(appDatabase_Impl, 6);
        new EntityUpdateDeleteAdapter(appDatabase_Impl, 6);
        new RoomInsertAdapter(appDatabase_Impl, 7);
        new EntityUpdateDeleteAdapter(appDatabase_Impl, 7);
    }

    /**
     * Runs DaoCallable kind 4, which passes the list to insertAdapter.f between database c and j.
     * A throwing f leaves m unreached.
     */
    public final Object upsertRemotes(List list, i_2 continuation) {
        return CoroutinesRoom.b(this.database, new DaoCallable(4, this, list), continuation);
    }
}
