// Stand-in for Google Mobile Ads: com.google.android.gms.ads.formats.UnifiedNativeAd (old native format),
// under the obfuscated accessor names its callers use: zzh headline, zzk images, zzf body, zzb icon,
// zzg call to action, zze advertiser, zzc star rating, zzj store, zzi price, zzd media, zza the ad object.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

public abstract class UnifiedNativeAd {
    public abstract Object zza();

    public abstract NativeAd.Image zzb();

    public abstract Double zzc();

    public abstract Object zzd();

    public abstract String zze();

    public abstract String zzf();

    public abstract String zzg();

    public abstract String zzh();

    public abstract String zzi();

    public abstract String zzj();

    public abstract List<NativeAd.Image> zzk();
}
