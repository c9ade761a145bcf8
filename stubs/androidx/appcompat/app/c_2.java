// Stand-in for androidx.appcompat.app.c_2 (obfuscated name): appcompat's OnBackInvokedCallback
// wrapper, which runs the given action on a back gesture.
package androidx.appcompat.app;

import android.window.OnBackInvokedCallback;

public final class c_2 implements OnBackInvokedCallback {
    private final Runnable action;

    public c_2(Runnable action) { this.action = action; }

    @Override
    public void onBackInvoked() { action.run(); }
}
