package app.room.dao;

import androidx.room.EntityUpsertionAdapter;

import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase_Impl;

public final class UserRoomDao {
    public final AppDatabase_Impl database;
    public final ParameterizedStatement deleteStatement;
    /**
     * The upsert pairs RoomInsertAdapter 9 with EntityUpdateDeleteAdapter 12; DaoCallable's
     * default kind runs it for a RemoteItem.
     */
    public final EntityUpsertionAdapter upsertAdapter;

    public UserRoomDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        new EntityUpdateDeleteAdapter(appDatabase_Impl, 11);
        // deleteStatement deletes user_remotes rows by id (kind 3), and DaoCallable kind 6 fills
        // its placeholder with a String.
        this.deleteStatement = new ParameterizedStatement(appDatabase_Impl, 3);
        new ParameterizedStatement(appDatabase_Impl, 4);
        this.upsertAdapter = new EntityUpsertionAdapter(new RoomInsertAdapter(appDatabase_Impl, 9), new EntityUpdateDeleteAdapter(appDatabase_Impl, 12));
    }
}
