package com.example.admob_ads_manager.data.utils;

public final class AdLoadState {

    public static AdLoadState instance;
    public boolean loaded;
    public long lastLoadTime;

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
