/*
 * Handles the result of a remote config fetch. Every path copies the API key and base URL into
 * ApiConstants, parses the cp_home, premium_settings and remote_features JSON strings with Gson,
 * stores the parsed premium settings in PremiumSettings.instance and calls
 * application.onRemoteConfigReady(). Only the successful branch of onComplete also sets
 * ApiConstants.Language_Screen and fills PremiumLifeTime.instance from remote_premium_lifetime.
 * The failed branch and onFailure skip those two steps. The shared singletons are written before
 * onRemoteConfigReady is called, except that onFailure parses remote_features after that call.
 */
package app.di

import android.util.Log
import com.example.newuniversalremotecontrol_fas.RemoteApplication
import com.example.newuniversalremotecontrol_fas.domain.model.PremiumLifeTime
import com.example.newuniversalremotecontrol_fas.domain.model.RemoteFeatures
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigClient
import app.model.promo.ProductConfig as PremiumSettings
import app.model.promo.PromoItem as CPAdModel
import app.config.ApiConstants
import app.crashreporting.CrashReporter

class RemoteConfigListener(
    val application: RemoteApplication,
    val remoteConfig: RemoteConfigClient
) : OnCompleteListener<Any>, OnFailureListener {

    override fun onComplete(task: Task<Any>) {
        val tag = application.tag

        // A failed task still leaves the client able to return its currently active values, so the
        // else branch reads the same keys.
        if (task.isSuccessful) {
            Log.d(tag, "onComplete: Remote Config Success.....")

            val remoteApiKey: String = remoteConfig.getString("remote_API_Key")
            // ApiConstants is a shared object, so this overwrites the key for every later reader.
            ApiConstants.API_KEY = remoteApiKey

            val remoteApiUrl: String = remoteConfig.getString("remote_API_URL")
            ApiConstants.BASE_URL = remoteApiUrl

            remoteConfig.getBoolean("rmt_ad_openAd")
            remoteConfig.getLong("rmt_open_ad_wait_duration")
            remoteConfig.getString("home_native_banner_id")
            // Language_Screen is set only here, so a failed fetch leaves its earlier value in
            // place.
            val languageScreenShow = remoteConfig.getBoolean("language_screen_show")
            ApiConstants.Language_Screen = languageScreenShow
            val cpHome = remoteConfig.getString("cp_home")
            val productSettings = remoteConfig.getString("premium_settings")
            val lifetimeProductJson = remoteConfig.getString("remote_premium_lifetime")
            val featuresJson = remoteConfig.getString("remote_features")

            Log.d(tag, "onComplete: remoteApiUrl=====> ${remoteConfig.getString("remote_API_URL")}")
            Log.d(tag, "onComplete: object=====> $cpHome")

            // A new Gson with default settings is built on each call.
            val gson = GsonBuilder().create()

            // Parse JSON
            val features = gson.fromJson<Any>(featuresJson, object : TypeToken<RemoteFeatures>() {}.type) as RemoteFeatures
            // The anonymous TypeToken subclass captures the target type for Gson, and the Any
            // result is then cast to that type.
            val cpAdModel = gson.fromJson<Any>(cpHome, object : TypeToken<CPAdModel>() {}.type) as CPAdModel
            // Each call replaces the shared PremiumSettings instance.
            PremiumSettings.instance =
                gson.fromJson<Any>(productSettings, object : TypeToken<PremiumSettings>() {}.type) as PremiumSettings

            // Only this parse is wrapped. Malformed lifetime JSON is logged and recorded through
            // CrashReporter, and a default PremiumLifeTime() is stored instead. An exception from
            // any of the other parses propagates out of onComplete.
            val lifeTime: PremiumLifeTime = try {
                gson.fromJson<Any>(
                    lifetimeProductJson,
                    object : TypeToken<PremiumLifeTime>() {}.type
                ) as PremiumLifeTime
            } catch (e: Exception) {
                Log.e(tag, "Error parsing PremiumLifeTime JSON", e)
                CrashReporter.getInstance().recordException(e)
                PremiumLifeTime()
            }
            PremiumLifeTime.instance = lifeTime

            // This runs last in the branch, after every singleton above has been assigned.
            application.onRemoteConfigReady()
        } else {
            // The failure branch skips Language_Screen and the lifetime product but otherwise
            // repeats the success path.
            Log.d(tag, "onComplete: Remote Config Fail.....")
            ApiConstants.API_KEY = remoteConfig.getString("remote_API_Key")
            ApiConstants.BASE_URL = remoteConfig.getString("remote_API_URL")
            remoteConfig.getBoolean("rmt_ad_openAd")
            remoteConfig.getLong("rmt_open_ad_wait_duration")
            remoteConfig.getString("home_native_banner_id")
            val cpHome = remoteConfig.getString("cp_home")
            val productSettings = remoteConfig.getString("premium_settings")
            val featuresJson = remoteConfig.getString("remote_features")
            Log.d(tag, "onComplete: Remote Config Fail... object=====> $cpHome")
            val gson = GsonBuilder().create()
            val cpAdModel = gson.fromJson<Any>(cpHome, object : TypeToken<CPAdModel>() {}.type) as CPAdModel
            PremiumSettings.instance =
                gson.fromJson<Any>(productSettings, object : TypeToken<PremiumSettings>() {}.type) as PremiumSettings
            val features = gson.fromJson<Any>(featuresJson, object : TypeToken<RemoteFeatures>() {}.type) as RemoteFeatures
            application.onRemoteConfigReady()
        }
    }

    /**
     * This repeats the failed branch of onComplete, except that onRemoteConfigReady is called
     * before remote_features is parsed.
     */
    override fun onFailure(e: Exception) {
        val tag = application.tag

        Log.d(tag, "onComplete: Remote Config Fail.....")
        ApiConstants.API_KEY = remoteConfig.getString("remote_API_Key")
        ApiConstants.BASE_URL = remoteConfig.getString("remote_API_URL")
        remoteConfig.getBoolean("rmt_ad_openAd")
        remoteConfig.getLong("rmt_open_ad_wait_duration")
        remoteConfig.getString("home_native_banner_id")

        val cpHome = remoteConfig.getString("cp_home")
        val productSettings = remoteConfig.getString("premium_settings")
        val featuresJson = remoteConfig.getString("remote_features")

        Log.d(tag, "onComplete: Remote Config Fail... object=====> $cpHome")

        val gson = GsonBuilder().create()

        val cpAdModel = gson.fromJson<Any>(cpHome, object : TypeToken<CPAdModel>() {}.type) as CPAdModel
        PremiumSettings.instance =
            gson.fromJson<Any>(productSettings, object : TypeToken<PremiumSettings>() {}.type) as PremiumSettings

        // From here on the callback can read the API constants and PremiumSettings.instance set
        // above.
        application.onRemoteConfigReady()

        val features = gson.fromJson<Any>(featuresJson, object : TypeToken<RemoteFeatures>() {}.type) as RemoteFeatures
    }
}
