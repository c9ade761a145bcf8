// Stand-in for Google Mobile Ads: com.google.android.gms.ads.formats.zzi (obfuscated), the listener told
// of a loaded UnifiedNativeAd.
package com.google.android.gms.ads.formats;

public interface zzi {
    void zza(UnifiedNativeAd ad);
}
