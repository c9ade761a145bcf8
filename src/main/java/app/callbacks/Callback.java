/*
 * Listener with two argument-less notifications, onReady and onCancel, and no shared state.
 */
package app.callbacks;

public interface Callback {
    void onReady();

    void onCancel();
}
