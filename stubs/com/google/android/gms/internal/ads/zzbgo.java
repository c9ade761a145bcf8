// Stand-in for Google Mobile Ads: com.google.android.gms.internal.ads.zzbgo (obfuscated), a custom-format
// native ad.
package com.google.android.gms.internal.ads;

public class zzbgo {
}
