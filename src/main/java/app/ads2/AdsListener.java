package app.ads2;

import java.util.HashMap;

/**
 * Hears what AdManager2.init() finds while it sets the ads up. Every callback is optional.
 */
public interface AdsListener {
    /** The ad-unit table was read: each placement id with whether its entry is enabled. */
    default void onConfigurationsFetched(HashMap<String, Boolean> configurations) {
    }

    /** The user's consent state: whether ads may be requested. */
    default void onConsentUpdated(boolean canRequestAds) {
    }

    /** The ads SDK reported its initialization complete. */
    default void onInitializationComplete() {
    }

    /** The ads are set up; screens may load and show ads now. */
    default void onSdkInitializeSuccess() {
    }

    /** Setting the ads up failed; screens go on without ads. */
    default void onSdkInitializeFailure() {
    }
}
