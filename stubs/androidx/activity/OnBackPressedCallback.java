// Stand-in for androidx.activity's OnBackPressedCallback.
package androidx.activity;

public abstract class OnBackPressedCallback {
    private boolean enabled;

    public OnBackPressedCallback(boolean enabled) { this.enabled = enabled; }

    public final boolean isEnabled() { return enabled; }

    public final void setEnabled(boolean enabled) { this.enabled = enabled; }

    public abstract void handleOnBackPressed();

    /**
     * Only the latest dispatcher is held, while androidx removes the callback from every one.
     */
    OnBackPressedDispatcher dispatcher;

    public final void remove() {
        if (dispatcher != null) dispatcher.remove(this);
    }
}
