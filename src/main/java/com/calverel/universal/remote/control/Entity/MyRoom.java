/*
 * Holds one room as read from or written to JSON by Moshi: each @Json annotation fixes the key its
 * field maps to, and the getters and setters expose the fields unchanged. Every field is a boxed
 * type, so a key missing from the JSON leaves that field null rather than zero.
 */
package com.calverel.universal.remote.control.Entity;

import com.squareup.moshi.Json;

public class MyRoom {

    /**
     * Public no-argument constructor lets reflection-based adapters create an empty instance
     * before filling its fields.
     */
    public MyRoom() {
    }

    @Json(name = "id")
    private Integer id;

    @Json(name = "name")
    private String name;

    @Json(name = "icon_white")
    private Integer icon_white;

    @Json(name = "icon_black")
    private Integer icon_black;

    @Json(name = "last_used")
    private String last_used;

    /**
     * Unlike the snake_case keys above, this key is camelCase, so the JSON must spell it exactly
     * this way.
     */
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
