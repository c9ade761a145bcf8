/*
 * Compose content that shows an AdView with a placeholder box. Each call keeps a Boolean state
 * that starts TRUE and an AdView built from the AdManager's context wrapper. It then builds an
 * AdViewFactory from the view, the manager, the state, the configuration's screenWidthDp and the
 * unit id, and passes that factory to AndroidView_androidKt.a. A placeholder box tinted with
 * AdColors.placeholderColor is drawn after it for as long as the state reads TRUE.
 */
package app.ads2;

import android.content.ContextWrapper;
import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.google.android.gms.ads.AdView;

import app.nativead.AdColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AdViewComposable implements Function2 {

    public final AdManager adManager;

    public final String adUnitId;

    public AdViewComposable(AdManager adManager, String adUnitId) {
        this.adManager = adManager;
        this.adUnitId = adUnitId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String unitId;
        Composer composer = (Composer) obj;
        // When the flag's low two bits equal 2 (for example 6 & 3 = 2) and composer.i() returns
        // true, the whole body is replaced by composer.E().
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.E();
        } else {
            composer.M(1849434622);
            Object rememberedState = composer.y();
            // A new TRUE state is made only when composer.y() returns Composer.Companion.a; any
            // other value is used as the state itself.
            if (rememberedState == Composer.Companion.a) {
                rememberedState = SnapshotStateKt.g(Boolean.TRUE);
                composer.r(rememberedState);
            }
            MutableState mutableState = (MutableState) rememberedState;
            composer.G();
            int screenWidthDp = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            ContextWrapper context = this.adManager.getContextWrapper();
            composer.M(1849434622);
            Object rememberedView = composer.y();
            if (rememberedView == Composer.Companion.a) {
                // A null context wrapper stores null here, and that null later goes to
                // AdViewFactory as its view; once y() returns something other than
                // Composer.Companion.a, this method builds no new view.
                if (context != null) {
                    rememberedView = new AdView(context);
                } else {
                    rememberedView = null;
                }
                composer.r(rememberedView);
            }
            AdView adView = (AdView) rememberedView;
            composer.G();
            composer.M(-1224400529);
            AdManager adManager = this.adManager;
            // The | operator does not short-circuit, so all four checks run on every call, and the
            // factory is rebuilt when any of them is true.
            boolean changed = composer.A(adView) | composer.A(adManager);
            boolean changedWidth = changed | composer.d(screenWidthDp);
            String adUnitId = this.adUnitId;
            boolean changedAny = changedWidth | composer.L(adUnitId);
            Object rememberedFactory = composer.y();
            if (changedAny || rememberedFactory == Composer.Companion.a) {
                unitId = adUnitId;
                AdViewFactory adViewFactory = new AdViewFactory(adView, adManager, mutableState, screenWidthDp, unitId);
                composer.r(adViewFactory);
                rememberedFactory = adViewFactory;
            } else {
                unitId = adUnitId;
            }
            Function1 viewFactory = (Function1) rememberedFactory;
            composer.G();
            AndroidView_androidKt.a(viewFactory, null, null, composer, 0, 6);
            // The placeholder depends only on this state, the same object that was given to
            // AdViewFactory.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                BoxKt.a(BackgroundKt.a(ClipKt.a(SizeKt.i(SizeKt.g(Modifier.Companion.a, 1.0f), 60), RoundedCornerShapeKt.a(10)), AdColors.placeholderColor().getValue()), composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
