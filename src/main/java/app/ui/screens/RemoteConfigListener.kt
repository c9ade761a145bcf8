/*
 * Applies Firebase Remote Config values once a fetch task ends, then starts ad setup on the
 * activity. Both completion outcomes and the failure callback run the same reads. They write the
 * API key and base URL into ApiConstants and replace the shared PremiumSettings.instance parsed
 * from JSON. Every path ends with activity.setupAds(), so ads are set up only after these
 * constants are assigned. A parse or cast exception stops that path before setupAds runs.
 */
package app.ui.screens

import android.util.Log
import app.config.ApiConstants
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigClient
import app.model.promo.PromoItem as CPAdModel
import app.model.promo.ProductConfig as PremiumSettings
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class RemoteConfigListener(
    private val activity: RemoteActivity,
    private val configValues: RemoteConfigClient
) : OnCompleteListener<Any>, OnFailureListener {
    /**
     * isSuccessful only changes the log text, because getString returns the active or default
     * value whether or not this fetch succeeded.
     */
    override fun onComplete(task: Task<Any>) {
        if (task.isSuccessful) {
            Log.d(activity.tag, "onComplete: Remote Config Success.....")
            ApiConstants.API_KEY = configValues.getString("remote_API_Key")
            ApiConstants.BASE_URL = configValues.getString("remote_API_URL")
            configValues.getBoolean("rmt_ad_openAd")
            configValues.getLong("rmt_open_ad_wait_duration")
            configValues.getString("home_native_banner_id")
            val remote_config_object = configValues.getString("cp_home")
            val premium_config_object = configValues.getString("premium_settings")
            Log.d(activity.tag, "onComplete: remoteApiUrl=====> " + configValues.getString("remote_API_URL"))
            Log.d(activity.tag, "onComplete: object=====> $remote_config_object")
            val gson = GsonBuilder().create()
            // Gson throws on malformed JSON, and an empty string parses to null, which the
            // non-null cast rejects with an exception.
            val cpAdModel = gson.fromJson<Any>(remote_config_object, object : TypeToken<CPAdModel>() {}.type) as CPAdModel
            // This assignment replaces the shared instance that other code reads, on every
            // callback that reaches it.
            PremiumSettings.instance = gson.fromJson<Any>(premium_config_object, object : TypeToken<PremiumSettings>() {}.type) as PremiumSettings

        } else {
            Log.d(activity.tag, "onComplete: Remote Config Fail.....")
            ApiConstants.API_KEY = configValues.getString("remote_API_Key")
            ApiConstants.BASE_URL = configValues.getString("remote_API_URL")
            configValues.getBoolean("rmt_ad_openAd")
            configValues.getLong("rmt_open_ad_wait_duration")
            configValues.getString("home_native_banner_id")

            val remote_config_object = configValues.getString("cp_home")
            val premium_config_object = configValues.getString("premium_settings")
            Log.d(activity.tag, "onComplete: Remote Config Fail... object=====> $remote_config_object")
            val gson = GsonBuilder().create()
            val cpAdModel = gson.fromJson<Any>(remote_config_object, object : TypeToken<CPAdModel>() {}.type) as CPAdModel
            PremiumSettings.instance = gson.fromJson<Any>(premium_config_object, object : TypeToken<PremiumSettings>() {}.type) as PremiumSettings

        }
        // Runs after the assignments above, so ad setup sees the updated API constants and premium
        // settings.
        activity.setupAds()
    }


    /**
     * Repeats the else-branch reads so the failure callback also assigns the constants and premium
     * settings before ads are set up.
     */
    override fun onFailure(e: Exception) {
        Log.d(activity.tag, "onComplete: Remote Config Fail.....")
        ApiConstants.API_KEY = configValues.getString("remote_API_Key")
        ApiConstants.BASE_URL = configValues.getString("remote_API_URL")
        configValues.getBoolean("rmt_ad_openAd")
        configValues.getLong("rmt_open_ad_wait_duration")
        configValues.getString("home_native_banner_id")

        val remote_config_object = configValues.getString("cp_home")
        val premium_config_object = configValues.getString("premium_settings")
        Log.d(activity.tag, "onComplete: Remote Config Fail... object=====> $remote_config_object")
        val gson = GsonBuilder().create()
        val cpAdModel = gson.fromJson<Any>(remote_config_object, object : TypeToken<CPAdModel>() {}.type) as CPAdModel
        PremiumSettings.instance = gson.fromJson<Any>(premium_config_object, object : TypeToken<PremiumSettings>() {}.type) as PremiumSettings
        activity.setupAds()
    }

}
