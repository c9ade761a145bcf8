package app.room.dao;

import com.example.newuniversalremotecontrol_fas.data.db.AppDatabase_Impl;

/**
 * Holds the database and the insert adapter that DaoCallable kind 1 runs on a collection.
 */
public final class UserRemoteDao {
    public final AppDatabase_Impl database;
    public final RoomInsertAdapter insertAdapter;

    public UserRemoteDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.insertAdapter = new RoomInsertAdapter(appDatabase_Impl, 2);
        new EntityUpdateDeleteAdapter(appDatabase_Impl, 2);
        new RoomInsertAdapter(appDatabase_Impl, 3);
        new EntityUpdateDeleteAdapter(appDatabase_Impl, 3);
    }
}
