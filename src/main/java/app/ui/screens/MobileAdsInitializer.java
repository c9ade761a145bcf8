package app.ui.screens;

import com.example.newuniversalremotecontrol_fas.presentation.activities.SplashActivity;
import com.google.android.gms.ads.MobileAds;

/**
 * Coroutine body that calls MobileAds.initialize with the splash activity as its context.
 */
public final class MobileAdsInitializer extends m4.i_2 implements s4.e {
    public final SplashActivity activity;

    public MobileAdsInitializer(SplashActivity activity, k4.d continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final k4.d create(Object value, k4.d continuation) {
        // Each call builds a fresh instance that shares the same activity and takes the new
        // continuation.
        return new MobileAdsInitializer(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object p) {
        return ((MobileAdsInitializer) create((C4.z) coroutineScope, (k4.d) p)).invokeSuspend(app.unsigned.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        g4.a_2.e($result);
        MobileAds.initialize(this.activity);
        return app.unsigned.A_2.a;
    }
}
