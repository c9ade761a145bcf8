package com.calverel.universal.remote.tvremote.util;

import android.content.Context;

/**
 * Process-wide values of the old version: the application context, set when it starts.
 */
public class Constants {
    public static Context CONTEXT;
}
