package app.ads2;

import android.app.Activity;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Compose host that embeds an ad view through AndroidView.
public final class AdViewHost implements Function2 {

    public final AdManager adManager;

    public final Activity activity;

    public final String adUnitId;

    public AdViewHost(AdManager adManager, Activity activity, String str) {
        this.adManager = adManager;
        this.activity = activity;
        this.adUnitId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.E();
        } else {
            composer.M(-1746271574);
            AdManager adManager = this.adManager;
            // The factory is keyed on manager, activity and unit id. A change to any of them
            // builds a new ComposeAdLambda; otherwise the stored one is reused across
            // recompositions.
            boolean changed = composer.A(adManager) | composer.A(this.activity);
            String str = this.adUnitId;
            boolean changedAny = changed | composer.L(str);
            Object remembered = composer.y();
            if (changedAny || remembered == Composer.Companion.a) {
                // ComposeAdLambda with kind 0 is the Function1 handed to AndroidView.
                remembered = new ComposeAdLambda(adManager, this.activity, str, 0);
                composer.r(remembered);
            }
            Function1 adViewFactory = (Function1) remembered;
            composer.G();
            AndroidView_androidKt.a(adViewFactory, null, null, composer, 0, 6);
        }
        return Unit.INSTANCE;
    }
}
