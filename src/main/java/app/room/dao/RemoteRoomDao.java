package app.room.dao;

import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase_Impl;

/**
 * DaoCallable kind 3 inserts through insertAdapter. updateStatement prepares the
 * lastUpdated-by-RID update of ParameterizedStatement kind 0.
 */
public final class RemoteRoomDao {
    public final AppDatabase_Impl database;
    public final RoomInsertAdapter insertAdapter;
    public final ParameterizedStatement updateStatement;

    public RemoteRoomDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new RoomInsertAdapter(appDatabase_Impl, 4);
        new EntityUpdateDeleteAdapter(appDatabase_Impl, 4);
        this.updateStatement = new ParameterizedStatement(appDatabase_Impl, 0);
        new RoomInsertAdapter(appDatabase_Impl, 5);
        new EntityUpdateDeleteAdapter(appDatabase_Impl, 5);
    }
}
