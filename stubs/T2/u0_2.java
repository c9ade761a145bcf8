// Stand-in for an obfuscated Pangle mediation-adapter error helper.
package T2;

import com.google.android.gms.ads.AdError;

public final class u0_2 {
    private u0_2() {}

    /** An ad error of the Pangle adapter's domain. */
    public static AdError l(int code, String message) {
        return new AdError(code, message, "com.pangle.ads");
    }
}
