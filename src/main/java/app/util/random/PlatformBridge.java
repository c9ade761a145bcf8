package app.util.random;

import app.random.ThreadLocalRandomSource;
import platform.SdkVersion;

// Base class holding a default random provider chosen by the Android SDK level
public abstract class PlatformBridge {

    public static final RandomProvider defaultRandom;

    static {
        Integer num = SdkVersion.sdkInt;
        // A null SDK level is treated like level 34 or newer and gets the thread-local source.
        defaultRandom = (num == null || num.intValue() >= 34) ? new ThreadLocalRandomSource() : new PooledRandom();
    }

    public PlatformBridge() {
    }

    public PlatformBridge(int i) {
    }
}
