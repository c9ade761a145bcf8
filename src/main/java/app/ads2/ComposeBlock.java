/*
 * Composable lambda whose kind picks one of four ad or banner contents, with each constructor
 * filling label, view and owner for particular kinds. Kind 0 draws NativeAdSmall and kind 1 draws
 * NativeMediaAd with the AdManager's load state. Kind 2 draws the BannerComposables banner with
 * the theme accent color, and any other kind draws NativeAdWithoutBorder inside its own composer
 * group.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.ComposeView;

import app.ads.nativead.NativeAdComposeKt;
import app.domain.config.AppConfig;
import app.nativead.NativeAdViewsKt;
import app.ui2.BannerComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.theme.ThemeColors;
import com.example.admob_ads_manager.data.utils.PreferenceStore;

// Composable lambda shared by several screens; kind selects which content is drawn.
public final class ComposeBlock implements Function2 {
    public final int kind;
    public final Object label;
    public final Object view;
    public final Object owner;

    /**
     * Kind comes from the caller; only values other than 1 and 2 match the casts in invoke, with
     * obj a ComposeView for kind 0 and a PreferenceStore otherwise.
     */
    public ComposeBlock(String str, Activity activity, Object obj, int i) {
        this.kind = i;
        this.label = str;
        this.owner = activity;
        this.view = obj;
    }

    /**
     * Always kind 1: owner holds the AdManager whose load state is read on every invocation.
     */
    public ComposeBlock(Context context, ComposeView composeView, AdManager adManager) {
        this.kind = 1;
        this.label = context;
        this.view = composeView;
        this.owner = adManager;
    }

    /**
     * Always kind 2; the AppConfig argument is not kept, and owner and view receive the padding
     * and the alignment.
     */
    public ComposeBlock(String str, AppConfig appConfig, PaddingValues paddingValues, Alignment alignment) {
        this.kind = 2;
        this.label = str;
        this.owner = paddingValues;
        this.view = alignment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i == 0) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
                composer.E();
            } else {
                int viewKey = ComposeView.k;
                NativeAdViewsKt.NativeAdSmall((String) this.label, (Activity) this.owner, (ComposeView) this.view);
            }
        } else if (i == 1) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
                composer.E();
            } else {
                // getLoadState is called on each invocation rather than once at construction.
                MutableState adState = ((AdManager) this.owner).getLoadState();
                int viewKey = ComposeView.k;
                NativeAdViewsKt.NativeMediaAd((Context) this.label, (ComposeView) this.view, adState);
            }
        } else if (i == 2) {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
                composer.E();
            } else {
                BannerComposables bannerComposables = BannerComposables.INSTANCE;
                // The accent color goes through Color.packed before reaching showBanner, alongside
                // the label, padding and alignment.
                long color = ThemeColors.accentColor;
                bannerComposables.showBanner((String) this.label, Color.packed(color), (PaddingValues) this.owner, (Alignment) this.view);
            }
        } else {
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
                composer.E();
            } else {
                String text = (String) this.label;
                // Only this kind opens its own group with composer.M and closes it with composer.G
                // around the call.
                composer.M(-1477741026);
                NativeAdComposeKt.NativeAdWithoutBorder(text, (Activity) this.owner, (PreferenceStore) this.view);
                composer.G();
            }
        }
        return Unit.INSTANCE;
    }
}
