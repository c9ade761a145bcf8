package com.example.newuniversalremotecontrol_fas

import android.content.Context
import android.support.multidex.MultiDex
import android.util.Log
import android.view.Gravity
import billing.BillingClient
import app.bridge2.AppEventBridge
import com.example.admob_ads_manager.data.utils.AdLoadState
import com.calverel.universal.remote.control.R
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger
import app.di.InjectingApplication
import app.di.ProductPurchaseListener
import app.di.RemoteConfigListener
import app.model.ConnectivityChecker
import purchaseinfo.PurchaseInfo
import app.ui.toast.ToastHelper

/**
 * instance stays null until onCreate runs. appBillingClient must be assigned before use, or the
 * first read throws UninitializedPropertyAccessException.
 */
class RemoteApplication: InjectingApplication() {
    lateinit var appBillingClient : BillingClient
    var timerStarted = false
    var remoteConfigManager: PurchaseInfo? = null
companion object{
    var instance: RemoteApplication? = null
}
    val tag = "RemoteApplication"
    /**
     * This needs appBillingClient to be assigned already, since it is lateinit.
     */
    fun startBilling() {
        appBillingClient.connect(this@RemoteApplication, AppEventBridge(this, 13),
            ProductPurchaseListener()
        )
    }

    /**
     * Remote config has been applied (or its fetch failed and the defaults stand): billing starts
     * now that the premium products are known.
     */
    fun onRemoteConfigReady() {
        startBilling()
    }

    override fun onTerminate() {
        super.onTerminate()
        ConnectivityChecker.getInstance(this).release()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install must run here so classes in secondary dex files can be loaded before
        // onCreate uses them.
        MultiDex.install(this)
    }


    override fun onCreate() {
        // SafeDK start-up hooks run before the application itself is created
        Logger.d("SafeDK|SafeDK: App> Lcom/example/newuniversalremotecontrol_fas/RemoteApplication;->onCreate()V")
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
        // instance is set after super.onCreate and before the Firebase work below, so code reached
        // from those steps can read it.
        instance = this
        // Firebase has to be initialised before Crashlytics and Remote Config are touched below.
        FirebaseApp.initializeApp(this)
        // Re-apply the current toast style, queueing toasts and centring them on screen
        val font = ToastHelper.font
        val textSize = ToastHelper.textSize
        val tintIcons = ToastHelper.tintIcons
        ToastHelper.font = font
        ToastHelper.textSize = textSize
        ToastHelper.tintIcons = tintIcons
        ToastHelper.stackToasts = true
        ToastHelper.gravity = Gravity.CENTER
        ToastHelper.xOffset = 0
        ToastHelper.yOffset = 0
        Firebase.crashlytics.apply {
            setCrashlyticsCollectionEnabled(true)
        }
        val adLoadState = AdLoadState.getInstance()
        // Only the first pass with the flag unset records lastLoadTime, in epoch milliseconds.
        // Later passes keep the earlier timestamp.
        if (!adLoadState.loaded) {
            Log.d("MediationModule", "TimeManager started")
            adLoadState.loaded = true
            adLoadState.lastLoadTime = System.currentTimeMillis()
        } else {
            Log.d("MediationModule","TimeManager is already running")
        }
            Firebase.remoteConfig
            .apply {
                // Set the minimum fetch interval (in seconds)
                setConfigSettingsAsync(remoteConfigSettings {
                    // Within 60 seconds of the last fetch, fetchAndActivate uses cached values
                    // instead of calling the server.
                    minimumFetchIntervalInSeconds = 60
                })
                // Set default values from the remote_config_defaults.xml
                setDefaultsAsync(R.xml.remote_config_defaults)
                // A complete listener fires on success and on failure, so a failed fetch reaches
                // both listeners.
                fetchAndActivate()
                    .addOnCompleteListener(RemoteConfigListener(this@RemoteApplication,this))
                    .addOnFailureListener(RemoteConfigListener(this@RemoteApplication,this))
            }
    }
}
