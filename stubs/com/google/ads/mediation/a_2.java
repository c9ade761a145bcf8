// Stand-in for Google Mobile Ads mediation: com.google.ads.mediation.a_2 (obfuscated), the mapper the
// adapter fills from a loaded UnifiedNativeAd.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public final class a_2 extends UnifiedNativeAdMapper {
}
