package sdkinit;

/**
 * Listener of an ad SDK's initialization: onCancel is called when it initialized,
 * onSDKInitializeFailure when it failed.
 */
public interface SdkInitListener {
    void onCancel();

    void onSDKInitializeFailure();
}
