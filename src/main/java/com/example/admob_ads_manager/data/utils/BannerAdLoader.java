/*
 * Coroutine body that sizes an AppLovin MAX banner view to full width and 50 dp tall, then starts
 * loading it. It has no suspension points, so a single run does all of its work on the calling
 * thread.
 */
package com.example.admob_ads_manager.data.utils;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class BannerAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final MaxAdView adView;

    public BannerAdLoader(Activity activity, MaxAdView maxAdView, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.adView = maxAdView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BannerAdLoader(this.activity, this.adView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy through create and runs it at once with Unit; returning Unit
        // means it completed without suspending.
        BannerAdLoader bannerAdLoader = (BannerAdLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bannerAdLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // 50 dp is converted to pixels for this activity's display, for example 100 px at density
        // 2.0; the width -1 is MATCH_PARENT.
        int dpToPx = AppLovinSdkUtils.dpToPx(this.activity, 50);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, dpToPx);
        MaxAdView maxAdView = this.adView;
        // Layout params are applied before loadAd, so the view already has its size when loading
        // starts.
        maxAdView.setLayoutParams(layoutParams);
        maxAdView.loadAd();
        return Unit.INSTANCE;
    }
}
