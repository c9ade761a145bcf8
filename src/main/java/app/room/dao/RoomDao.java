package app.room.dao;

import androidx.room.EntityUpsertionAdapter;

import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase_Impl;

public final class RoomDao {
    public final AppDatabase_Impl database;
    public final EntityUpdateDeleteAdapter deleteAdapter;
    public final ParameterizedStatement deleteStatement;
    public final EntityUpdateDeleteAdapter insertAdapter;
    public final ParameterizedStatement clearStatement;
    /**
     * EntityUpsertionAdapter inserts first and, on a unique-constraint conflict, updates instead.
     * Here it pairs RoomInsertAdapter 8 with EntityUpdateDeleteAdapter 10.
     */
    public final EntityUpsertionAdapter upsertAdapter;

    public RoomDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new EntityUpdateDeleteAdapter(appDatabase_Impl, 8);
        this.deleteAdapter = new EntityUpdateDeleteAdapter(appDatabase_Impl, 9);
        this.deleteStatement = new ParameterizedStatement(appDatabase_Impl, 1);
        // clearStatement moves a room's rows to roomId -1, while deleteStatement removes them.
        this.clearStatement = new ParameterizedStatement(appDatabase_Impl, 2);
        this.upsertAdapter = new EntityUpsertionAdapter(new RoomInsertAdapter(appDatabase_Impl, 8), new EntityUpdateDeleteAdapter(appDatabase_Impl, 10));
    }
}
