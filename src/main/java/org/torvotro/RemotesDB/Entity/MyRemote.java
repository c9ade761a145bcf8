/*
 * Holds one row of the MyRemote table; Room reads and writes each private field through its getter
 * and setter pair, as the column of the same name.
 */
package org.torvotro.RemotesDB.Entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A saved remote: its device name and type, its icon (a drawable id) and the room it is in.
 */
@Entity
public class MyRemote {
    /**
     * Null until the row is inserted; SQLite then assigns it.
     */
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String deviceName;
    private String deviceType;
    private Integer icon;
    /**
     * Holds the id of a MyRoom row, and getNoOfRemotes counts remotes by this value.
     */
    private Integer roomId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public Integer getIcon() {
        return icon;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }
}
