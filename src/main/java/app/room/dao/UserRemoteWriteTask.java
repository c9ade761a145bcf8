package app.room.dao;

import androidx.room.RoomDatabase;

import app.model4.DeviceItem;

import java.util.concurrent.Callable;

/**
 * Writes one DeviceItem through RoomDao. Kind 0 upserts and returns the id; kind 1 and every other
 * kind return an int count from insertAdapter or deleteAdapter.
 */
public final class UserRemoteWriteTask implements Callable {
    // Selects which write is applied to entity.
    public final int kind;
    public final RoomDao dao;
    public final DeviceItem entity;

    public UserRemoteWriteTask(RoomDao roomDao, DeviceItem deviceItem, int kind) {
        this.kind = kind;
        this.dao = roomDao;
        this.entity = deviceItem;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0: {
                RoomDao roomDao = this.dao;
                RoomDatabase database = roomDao.database;
                database.c();
                try {
                    Long upsertedId = roomDao.upsertAdapter.a(this.entity);
                    database.m();
                    return upsertedId;
                } finally {
                    database.j();
                }
            }
            case 1: {
                RoomDao roomDao = this.dao;
                RoomDatabase database = roomDao.database;
                database.c();
                try {
                    // insertAdapter is an EntityUpdateDeleteAdapter (index 8: DELETE FROM rooms),
                    // and the int from e is boxed so call can return it as Object.
                    int affectedRows = roomDao.insertAdapter.e(this.entity);
                    database.m();
                    return Integer.valueOf(affectedRows);
                } finally {
                    database.j();
                }
            }
            // Any kind other than 0 or 1 lands here: deleteAdapter is index 9, the UPDATE of the
            // room's row (the field names are swapped relative to what the adapters run).
            default: {
                RoomDao roomDao = this.dao;
                RoomDatabase database = roomDao.database;
                database.c();
                try {
                    int affectedRows = roomDao.deleteAdapter.e(this.entity);
                    database.m();
                    return Integer.valueOf(affectedRows);
                } finally {
                    database.j();
                }
            }
        }
    }
}
