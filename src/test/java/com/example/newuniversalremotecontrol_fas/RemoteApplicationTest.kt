/*
 * Starts the application under Robolectric and checks what its start leaves behind. It checks the
 * constants that remote config sets and the subscription products. It checks the billing client
 * that the dependency graph built when no purchase was found, and the messaging token kept in the
 * private preferences. The second test finds the messaging service through the manifest, so it
 * checks the service's registration as well as its token handling.
 */
package com.example.newuniversalremotecontrol_fas

import android.content.Intent
import android.os.Looper
import app.config.ApiConstants
import app.model.promo.ProductConfig
import billing.BillingClient
import com.google.firebase.messaging.FirebaseMessagingService
import com.example.newuniversalremotecontrol_fas.domain.model.PremiumLifeTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.privatePrefs

@RunWith(RobolectricTestRunner::class)
class RemoteApplicationTest {

    @Test
    fun startAppliesRemoteConfigAndConnectsUnpaidBilling() {
        val app = RuntimeEnvironment.getApplication() as RemoteApplication
        // Runs the work the start posted to the main looper, so the checks below see its results.
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(app, RemoteApplication.instance)
        assertEquals("catalogue-key", ApiConstants.API_KEY)
        assertTrue(ApiConstants.BASE_URL.endsWith("/api/remotes.php"))
        assertTrue(ApiConstants.Language_Screen)
        // The lists are compared in order, so the monthly product must come before the yearly one.
        assertEquals(listOf("sub_monthly", "sub_yearly"), ProductConfig.instance.skuDetails.map { it.sku })
        assertTrue(PremiumLifeTime.instance!!.skuDetails.isEmpty())
        // The DI graph built the billing client; the store reported no purchase.
        assertTrue(app.appBillingClient is BillingClient)
        assertNull(app.remoteConfigManager)
        assertFalse(app.timerStarted)
    }

    /** The token issued at the start is kept; the service the manifest registers keeps each later one. */
    @Test
    fun messagingTokensAreKeptInThePreferences() {
        val prefs = privatePrefs()
        // Lets the start's posted work run before the startup token is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.getString("firebase_token", null).isNullOrBlank())

        val app = RuntimeEnvironment.getApplication()
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // single() fails unless exactly one service in the package answers the messaging action.
        val info = app.packageManager.queryIntentServices(event, 0).single().serviceInfo
        assertFalse(info.exported)
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(info.name) as Class<FirebaseMessagingService>).create().get()
        // A new token must replace the startup one under the same key.
        service.onNewToken("token-2")
        assertEquals("token-2", prefs.getString("firebase_token", null))
    }
}
