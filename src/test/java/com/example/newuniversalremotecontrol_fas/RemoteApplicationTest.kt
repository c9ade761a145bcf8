package com.example.newuniversalremotecontrol_fas

import android.os.Looper
import app.config.ApiConstants
import app.model.promo.ProductConfig
import billing.BillingClient
import com.example.newuniversalremotecontrol_fas.domain.model.PremiumLifeTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteApplicationTest {

    @Test
    fun startAppliesRemoteConfigAndConnectsUnpaidBilling() {
        val app = RuntimeEnvironment.getApplication() as RemoteApplication
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(app, RemoteApplication.instance)
        assertEquals("catalogue-key", ApiConstants.API_KEY)
        assertTrue(ApiConstants.BASE_URL.endsWith("/api/remotes.php"))
        assertTrue(ApiConstants.Language_Screen)
        assertEquals(listOf("sub_monthly", "sub_yearly"), ProductConfig.instance.skuDetails.map { it.sku })
        assertTrue(PremiumLifeTime.instance!!.skuDetails.isEmpty())
        // The DI graph built the billing client; the store reported no purchase.
        assertTrue(app.appBillingClient is BillingClient)
        assertNull(app.remoteConfigManager)
        assertFalse(app.timerStarted)
    }
}
