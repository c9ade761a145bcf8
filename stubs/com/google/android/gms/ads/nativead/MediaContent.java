// Stand-in for Google Mobile Ads: com.google.android.gms.ads.nativead.MediaContent, a native ad's media.
package com.google.android.gms.ads.nativead;

public interface MediaContent {
}
