// Stand-in for Google Mobile Ads mediation: com.google.ads.mediation.AbstractAdViewAdapter, the adapter
// that serves Google ads through mediation.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
