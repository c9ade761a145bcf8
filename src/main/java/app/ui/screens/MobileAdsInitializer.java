/*
 * Runs as a coroutine body that hands the SplashActivity to MobileAds.initialize and then
 * finishes. create gives each run a fresh instance holding the same activity. invoke builds that
 * instance and runs invokeSuspend at once with the Unit value, so the work completes in a single
 * pass.
 */
package app.ui.screens;

import com.example.newuniversalremotecontrol_fas.presentation.activities.SplashActivity;
import com.google.android.gms.ads.MobileAds;

public final class MobileAdsInitializer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public MobileAdsInitializer(SplashActivity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new MobileAdsInitializer(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object p) {
        return ((MobileAdsInitializer) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) p)).invokeSuspend(app.unsigned.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        g4.a_2.e($result);
        // The activity is passed as the Context argument that the SDK call takes.
        MobileAds.initialize(this.activity);
        return app.unsigned.A_2.a;
    }
}
