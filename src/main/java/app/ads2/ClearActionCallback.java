/*
 * Composable lambda whose kind picks one of four contents, with its four Object fields cast to
 * whatever that content needs. Kinds 0 and 1 pass label, activity, adView and payload straight to
 * NativeAdLarge or NativeAdSmallMedia. Kind 2 and every other kind wrap ContactDialogContent or
 * PairingContent in a SurfaceKt.a surface with a 15 rounded shape. Every branch first checks the
 * same skip condition on the flag argument.
 */
package app.ads2;

import app.ui.screens.NativeAdCallback;

import android.app.Activity;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.nativead.NativeAdViewsKt;
import app.ads.nativead.NativeAdComposeKt;
import app.dialog.ContactDialogContentKt;
import app.ui5.PairingContentKt;
import com.example.admob_ads_manager.data.utils.PreferenceStore;

public final class ClearActionCallback implements Function2 {

    /**
     * Decides the casts in invoke: a field of the wrong type for the chosen kind throws
     * ClassCastException when the content is composed, not at construction.
     */
    public final int kind;

    public final Object label;

    public final Object activity;

    public final Object adView;

    public final Object payload;

    public ClearActionCallback(Object label, Object activity, Object adView, Object payload, int kind) {
        this.kind = kind;
        this.label = label;
        this.activity = activity;
        this.adView = adView;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // With flag bits equal to 2 (for example 2 & 3) and composer.i() true,
                // composer.E() runs instead of the content.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
                    composer.E();
                } else {
                    int viewKey = ComposeView.k;
                    NativeAdViewsKt.NativeAdLarge((String) this.label, (Activity) this.activity, (ComposeView) this.adView, (NativeAdCallback) this.payload);
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
                    composer.E();
                } else {
                    // Here adView must be a PreferenceStore, not a view, and payload a
                    // NativeAdCallback.
                    NativeAdComposeKt.NativeAdSmallMedia((String) this.label, (Activity) this.activity, (PreferenceStore) this.adView, (NativeAdCallback) this.payload);
                }
                return Unit.INSTANCE;
            case 2:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
                    composer.E();
                } else {
                    RoundedCornerShape shape = RoundedCornerShapeKt.a(15);
                    long color = MaterialTheme.a(composer).a();
                    // Kind 2 expects adView and activity to be Function1 and label and payload to
                    // be MutableState; the casts run on each composition, outside the inner lambda
                    // that captures them.
                    Function1 viewAction = (Function1) this.adView;
                    MutableState payloadState = (MutableState) this.payload;
                    MutableState labelState = (MutableState) this.label;
                    Function1 activityAction = (Function1) this.activity;
                    SurfaceKt.a(null, shape, color, 0L, 0.0f, ComposableLambdaKt.c(282354598, (Function2<Object, Object, Object>) (c, f) -> { ContactDialogContentKt.ContactDialogContent(labelState, payloadState, activityAction, viewAction); return Unit.INSTANCE; }, composer), composer, 1572864, 57);
                }
                return Unit.INSTANCE;
            // Every kind other than 0, 1 and 2 lands here, with adView cast to Function0 instead
            // of Function1.
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
                    composer.E();
                } else {
                    RoundedCornerShape roundedShape = RoundedCornerShapeKt.a(15);
                    Function0 viewCallback = (Function0) this.adView;
                    Function1 payloadAction = (Function1) this.payload;
                    MutableState state = (MutableState) this.label;
                    Function1 action = (Function1) this.activity;
                    // Unlike kind 2, this passes 0L as the third argument instead of a
                    // MaterialTheme value.
                    SurfaceKt.a(null, roundedShape, 0L, 0L, 0.0f, ComposableLambdaKt.c(580508470, (Function2<Object, Object, Object>) (c, f) -> { PairingContentKt.PairingContent(state, action, viewCallback, payloadAction); return Unit.INSTANCE; }, composer), composer, 1572864, 61);
                }
                return Unit.INSTANCE;
        }
    }
}
