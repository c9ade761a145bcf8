// Stand-in for an obfuscated Meta Audience Network mediation native-ad mapper: it holds the
// Google Mobile Ads callback that media-view events report to.
package F1;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public final class e {
    public MediationNativeAdCallback d;
}
