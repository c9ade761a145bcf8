/*
 * Lazily created shared holder for a timestamp, an item list and a color string; only colorHex
 * gets a default, so timestamp starts at 0 and items at null.
 */
package com.example.admob_ads_manager.data.utils;

import java.util.List;

public final class ThemeConfig {
    public static ThemeConfig instance;
    public long timestamp;
    public List items;
    public String colorHex;

    public static ThemeConfig getInstance(){
        if (instance == null) {
            instance = new ThemeConfig();
            instance.colorHex = "#FF26C864";
        }
        return instance;
    }
}
