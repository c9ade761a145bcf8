/*
 * Static helpers: Gson parsing of a JSON array of AdItem, lookup of the active network that lists
 * a placement name, and a check for a cellular or Wi-Fi connection. parseAdItems wraps parse
 * errors in RuntimeException through rethrow, while findRemoteMatch lets Gson exceptions through
 * unchanged.
 */
package com.example.admob_ads_manager.data.utils;

import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.example.admob_ads_manager.data.model.AdItem;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import app.ads.AdConfig2;
import app.ads.AdIdentifier;

import java.lang.reflect.Type;
import java.util.List;

public abstract class Utility {

    public static List<AdItem> parseAdItems(String json) {
        try {
            Gson gson = new GsonBuilder().create();
            // The anonymous TypeToken subclass keeps the List<AdItem> element type that erasure
            // would drop; a null json yields null.
            Type listType = new TypeToken<List<AdItem>>() {
            }.getType();
            return gson.fromJson(json, listType);
        } catch (Exception e) {
            // rethrow always throws, so the return null after it is never reached; Java requires
            // it because rethrow is declared void.
            rethrow(e);
            return null;
        }
    }

    public static AdIdentifier findRemoteMatch(String json, String name) {
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<AdConfig2>() {
        }.getType();
        AdConfig2 config = gson.fromJson(json, type);

        AdIdentifier adIdentifier = null;
        if (config != null) {
            for (AdConfig2.AdNetwork network : config.getAdNetworks()) {
                // Only networks with status 1 are searched, and the first of them in list order
                // that lists the name wins; for example, "banner" matches "BANNER". A null config
                // or no match returns null.
                if (network.getStatus().intValue() == 1) {
                    for (String str : network.getPlacementIds()) {
                        if (str.equalsIgnoreCase(name)) {
                            adIdentifier = new AdIdentifier(network.getAdId(), network.getNetworkName());
                            break;
                        }
                    }
                    if (adIdentifier != null) return adIdentifier;
                }
            }
        }
        return adIdentifier;
    }

    public static boolean isNetworkAvailable(ContextWrapper ApplicationContext) {
        boolean z = true;
        try {
            if (ApplicationContext != null) {
                ConnectivityManager connectivityManager = (ConnectivityManager) ApplicationContext.getSystemService("connectivity");
                if (connectivityManager == null) {
                    return false;
                }
                Network network = connectivityManager.getActiveNetwork();
                if (network == null) {
                    return false;
                }
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // Transport 0 is cellular and 1 is Wi-Fi, so any other transport alone, such as
                // ethernet, gives false; a null capabilities object throws, is caught below, and
                // also gives false.
                if (!networkCapabilities.hasTransport(0) && !networkCapabilities.hasTransport(1)) {
                    z = false;
                }
                return z;
            }
        } catch (Exception e) {
            Log.d("TAG", "isNetworkAvailable: " + e.getMessage());
        }
        return false;
    }

    public static void rethrow(Exception e) {
        throw new RuntimeException(e);
    }
}
