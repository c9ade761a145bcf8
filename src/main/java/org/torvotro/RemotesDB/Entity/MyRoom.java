/*
 * Describes a room as both a Room database row in table MyRoom and a Moshi JSON object, with plain
 * getters and setters over each field. Some column names and JSON keys differ from the field
 * names, and noOfRemotes lives only in JSON and in memory, never in the table.
 */
package org.torvotro.RemotesDB.Entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.squareup.moshi.Json;

@Entity(tableName = "MyRoom")
public class MyRoom {

    /**
     * Boxed Integer so it can be null before insert; with autoGenerate, Room assigns the key when
     * the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    @Json(name = "id")
    private Integer id;
    @ColumnInfo(name = "roomName")
    @Json(name = "name")
    private String name;
    /**
     * Stored in column icon but named icon_white in JSON.
     */
    @ColumnInfo(name = "icon")
    @Json(name = "icon_white")
    private Integer icon_white;
    @ColumnInfo(name = "iconBlack")
    @Json(name = "icon_black")
    private Integer icon_black;
    @ColumnInfo(name = "date")
    @Json(name = "last_used")
    private String last_used;
    @Ignore
    @Json(name = "noOfRemotes")
    private Integer noOfRemotes;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public Integer getIcon_white() {
        return icon_white;
    }

    public void setIcon_white(Integer icon_white) {
        this.icon_white = icon_white;
    }

    public Integer getIcon_black() {
        return icon_black;
    }

    public void setIcon_black(Integer icon_black) {
        this.icon_black = icon_black;
    }

    public String getLast_used() {
        return last_used;
    }

    public void setLast_used(String last_used) {
        this.last_used = last_used;
    }

    public Integer getNoOfRemotes() {
        return noOfRemotes;
    }

    public void setNoOfRemotes(Integer noOfRemotes) {
        this.noOfRemotes = noOfRemotes;
    }
}
