/*
 * Acts as the disposal result of a Compose disposable effect, with behaviour set by kind. Kinds 0
 * and 1 do nothing on disposal. Any other kind writes false to the IS_SHOWING_PREMIUM preference.
 */
package app.remote.ui3;

import androidx.compose.runtime.DisposableEffectResult;

import app.prefs.AppPrefs;

public final class PremiumFlagDisposer implements DisposableEffectResult {
    public final int kind;

    public PremiumFlagDisposer(int kind) {
        this.kind = kind;
    }

    private final void dispose$lambda$2() {
    }

    private final void dispose$lambda$3() {
    }

    @Override
    public final void a() {
        // Kinds 0 and 1 share one empty branch.
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                // Clears the premium-screen flag when the effect is disposed
                AppPrefs.putBoolean("IS_SHOWING_PREMIUM", false);
                break;
        }
    }
}
