// Stand-in for Google Mobile Ads: com.google.android.gms.ads.formats.zzf (obfuscated), the listener told
// of a loaded custom-format native ad.
package com.google.android.gms.ads.formats;

import com.google.android.gms.internal.ads.zzbgo;

public interface zzf {
    void zzc(zzbgo ad);
}
