package com.calverel.universal.remote.control.Models;

/**
 * A room type offered when a room is created: its name and its white and black icons.
 */
public class DefaultRoom {
    private final int iconWhite;
    private final int iconBlack;
    private final String name;

    public DefaultRoom(int iconWhite, int iconBlack, String name) {
        this.iconWhite = iconWhite;
        this.iconBlack = iconBlack;
        this.name = name;
    }

    public int getIconWhite() {
        return iconWhite;
    }

    public int getIconBlack() {
        return iconBlack;
    }

    public String getName() {
        return name;
    }
}
