/*
 * App-open variant of BaseAdAdapter that passes its configuration, load callback and callback
 * holder unchanged to the base constructor. Its bid token is always null, and configureAdConfig
 * leaves the AdConfig it receives as it was.
 */
package app.ads3;

import ads.base.BaseAdAdapter;
import ads.vungle.AdCallbackHolder;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.vungle.ads.AdConfig;

/** App-open ad adapter for the Vungle-backed mediation wrapper. */
public final class AppOpenAdAdapter extends BaseAdAdapter {
    public AppOpenAdAdapter(MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration, MediationAdLoadCallback mediationAdLoadCallback, AdCallbackHolder adCallbackHolder) {
        super(mediationAppOpenAdConfiguration, mediationAdLoadCallback, adCallbackHolder);
    }

    @Override // ads.base.BaseAdAdapter
    public final String getBidToken(MediationAppOpenAdConfiguration mediationAdConfiguration) {
        // Null comes back for every configuration passed in.
        return null;
    }

    @Override // ads.base.BaseAdAdapter
    public final void configureAdConfig(AdConfig adConfig, MediationAppOpenAdConfiguration mediationAdConfiguration) {
    }
}
