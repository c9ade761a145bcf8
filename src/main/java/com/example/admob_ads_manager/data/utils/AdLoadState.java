package com.example.admob_ads_manager.data.utils;

public final class AdLoadState {

    public static AdLoadState instance;
    public boolean loaded;
    public long lastLoadTime;
    /** Set when a shown interstitial restarts the timer, at resetTime in epoch milliseconds. */
    public boolean isReset;
    public long resetTime;

    /**
     * Synchronized, so every caller shares one instance that starts unloaded with lastLoadTime 0.
     */
    public static synchronized AdLoadState getInstance(){
        if(instance == null){
            instance = new AdLoadState();
            instance.loaded = false;
            instance.lastLoadTime = 0;
        }
        return instance;
    }
}
