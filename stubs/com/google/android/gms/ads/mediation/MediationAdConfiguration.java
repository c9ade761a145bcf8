// Stand-in for Google Mobile Ads mediation: com.google.android.gms.ads.mediation.MediationAdConfiguration,
// what the SDK hands an adapter for one ad request.
package com.google.android.gms.ads.mediation;

public class MediationAdConfiguration {
    private final String watermark;

    public MediationAdConfiguration(String watermark) {
        this.watermark = watermark;
    }

    public String getWatermark() {
        return watermark;
    }
}
