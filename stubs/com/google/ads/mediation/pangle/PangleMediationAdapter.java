// Stand-in for the Pangle mediation adapter of Google Mobile Ads: com.google.ads.mediation.pangle.PangleMediationAdapter.
package com.google.ads.mediation.pangle;

public class PangleMediationAdapter {
    public static final String TAG = PangleMediationAdapter.class.getSimpleName();
}
