// Stand-in for Google Mobile Ads: com.google.android.gms.ads.formats.zzg (obfuscated), the listener told
// of a click on an asset of a custom-format native ad.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbgo;

public interface zzg {
    void zzb(zzbgo ad, String assetName);
}
