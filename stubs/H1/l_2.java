// Stand-in for an obfuscated Pangle mediation-adapter ad renderer: it holds the Google Mobile Ads
// callback that the Pangle listeners report to.
package H1;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public final class l_2 {
    public MediationNativeAdCallback g;
}
