/*
 * Data access for MyRemote rows, on top of the inherited base operations. It adds insert, update
 * and delete that report an id or a row count, a per-room count, and a per-room list observed as
 * LiveData. It also adds lookups of a single icon or device name. Every query reads only the
 * MyRemote table.
 */
package org.torvotro.RemotesDB.Dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import org.torvotro.RemotesDB.Entity.MyRemote;

@Dao
public abstract class MyRemoteDao extends BaseDao<MyRemote> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract public long insertRemote(MyRemote remote);

    /**
     * ABORT makes a constraint conflict fail with an exception instead of skipping the row. The
     * int is the number of rows changed.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    abstract public int updateMyRemote(MyRemote remote);

    @Delete
    abstract public int deleteRemote(MyRemote remote);

    @Query("select count(*) from MyRemote where roomId=:room_id")
    abstract public Integer getRemoteCount(int room_id);

    @Query("Select * from MyRemote where roomId=:room_id")
    abstract public LiveData<List<MyRemote>> getAllMyRemote(int room_id);

    @Query("Select icon from MyRemote where id=:remote_id AND id=:room_id")
    abstract public Integer getIcon(int remote_id, int room_id);

    @Query("Select deviceName from MyRemote where id=:remote_id AND id=:room_id")
    abstract public String getRemoteName(int remote_id, int room_id);


}
