/*
 * Data access for MyRoom rows, on top of the inherited base operations. It adds insert, update and
 * delete, a total room count, and per-room lookups of the name, the two icon columns and the date.
 * It also offers all rooms as an observed list. getNoOfRemotes reads the MyRemote table instead,
 * counting remotes whose roomId matches with the same query as MyRemoteDao.getRemoteCount.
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

import org.torvotro.RemotesDB.Entity.MyRoom;

@Dao

public abstract class MyRoomDao extends BaseDao<MyRoom> {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract public long insertRoom(MyRoom room);

    @Update(onConflict = OnConflictStrategy.ABORT)
    abstract public int updateMyRoom(MyRoom myRoom);

    @Delete
    abstract public int deleteRoom(MyRoom room);

    @Query("SELECT count(*) from MyRoom")
    abstract public Integer getRoomCount();

    @Query("SELECT roomName from MyRoom where id=:roomId")
    abstract public String getRoomName(int roomId);

    @Query("SELECT icon from MyRoom where id=:roomId")
    abstract public Integer getIconWhite(int roomId);

    @Query("SELECT iconBlack from MyRoom where id=:roomId")
    abstract public Integer getIconBlack(int roomId);

    @Query("Select * from MyRoom")
    abstract public LiveData<List<MyRoom>> getAllMyRooms();

    @Query("Select count(*) from MyRemote where roomId=:roomId")
    abstract public Integer getNoOfRemotes(int roomId);

    /**
     * The date column is returned as a String, or null when no room has this id.
     */
    @Query("Select date from MyRoom where id=:roomId")
    abstract public String getLastUsed(int roomId);

}
