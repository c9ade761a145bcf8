/*
 * Compose-style content function that places an AppLovin MAX banner view and draws a placeholder
 * box while a boolean state holds TRUE. Each invoke takes three values from composer.y() and
 * builds new ones only when a value equals Composer.Companion.a or an A check on its inputs is
 * true. The three values are a state started from TRUE, a BannerAdLoader for the activity and ad
 * view, and a ComposeAdLambda that shares that state and the preference store. The loader goes to
 * EffectsKt.e, the SwitchLambda and ComposeAdLambda go to AndroidView_androidKt.a, and the
 * placeholder comes last.
 */
package com.example.admob_ads_manager.data.utils;

import app.ads2.ComposeAdLambda;

import app.nativead.AdColors;

import android.app.Activity;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.applovin.mediation.ads.MaxAdView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ads.open.SwitchLambda;

public final class BannerAdComposable implements Function2 {
    public final Activity activity;
    public final MaxAdView adView;
    public final PreferenceStore prefs;

    public BannerAdComposable(Activity activity, MaxAdView maxAdView, PreferenceStore preferenceStore) {
        this.activity = activity;
        this.adView = maxAdView;
        this.prefs = preferenceStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped, and only composer.E() is called, when the low two bits of the int
        // are exactly 2 and composer.i() is true; for example, 2 with i() true skips, while 3 or 0
        // always runs the body.
        if ((intValue & 3) != 2 || !composer.i()) {
            composer.M(1849434622);
            Object y = composer.y();
            Object obj3 = Composer.Companion.a;
            // A new state is built from Boolean.TRUE only when y equals the Composer.Companion.a
            // marker, so the placeholder check below first sees TRUE.
            if (y == obj3) {
                y = SnapshotStateKt.g(Boolean.TRUE);
                composer.r(y);
            }
            MutableState mutableState = (MutableState) y;
            composer.G();
            composer.M(-1633490746);
            Activity activity = this.activity;
            boolean A = composer.A(activity);
            MaxAdView maxAdView = this.adView;
            // The single | runs both composer.A calls even when the first is true; a true result
            // for either the activity or the ad view forces a new BannerAdLoader.
            boolean A2 = A | composer.A(maxAdView);
            Object y2 = composer.y();
            if (A2 || y2 == obj3) {
                // The null continuation is not used to run the loader: BannerAdLoader.create makes
                // a copy with a real continuation for each run.
                y2 = new BannerAdLoader(activity, maxAdView, null);
                composer.r(y2);
            }
            Function2 twoArgFunction = (Function2) y2;
            composer.G();
            EffectsKt.e(composer, Unit.INSTANCE, twoArgFunction);
            composer.M(1849434622);
            Object y3 = composer.y();
            if (y3 == obj3) {
                // SwitchLambda tagged 20 depends on no input, so it is rebuilt only when y returns
                // the marker and never because of an A check.
                y3 = new SwitchLambda(20);
                composer.r(y3);
            }
            Function1 oneArgFunction = (Function1) y3;
            composer.G();
            composer.M(-1224400529);
            boolean A3 = composer.A(maxAdView);
            PreferenceStore preferenceStore = this.prefs;
            boolean A4 = A3 | composer.A(preferenceStore);
            Object y4 = composer.y();
            if (A4 || y4 == obj3) {
                // ComposeAdLambda receives this same mutableState instance, so whatever it writes
                // there decides whether the placeholder below is drawn.
                y4 = new ComposeAdLambda(maxAdView, mutableState, preferenceStore, 4);
                composer.r(y4);
            }
            Function1 oneArgFunction2 = (Function1) y4;
            composer.G();
            AndroidView_androidKt.a(oneArgFunction, null, oneArgFunction2, composer, 6, 2);
            // The placeholder's modifier is built from 1.0f, 60 and a rounded shape of 10 and
            // filled with AdColors.placeholderColor(); it is emitted after the banner view only
            // while the state reads TRUE.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                Modifier.Companion companion = Modifier.Companion.a;
                BoxKt.a(BackgroundKt.a(ClipKt.a(SizeKt.i(SizeKt.g(companion, 1.0f), 60), RoundedCornerShapeKt.a(10)), AdColors.placeholderColor().getValue()), composer, 0);
            }
        } else {
            composer.E();
        }
        return Unit.INSTANCE;
    }
}
