/*
 * Runs the yearly purchase against BillingClient's store, which is filled before each test with
 * one product, sub_yearly at 19.99, and emptied afterwards. A tap on the plan counts only when the
 * store also lists that product as bought. The first test adds it to the purchases and expects the
 * subscription saved, ads disabled and SplashActivity started. The second taps with nothing bought
 * and expects none of these.
 */
package app.premium

import app.billing.ProductPrice
import app.prefs.AppPrefs
import billing.BillingClient
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.PremiumActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import provider.ProviderModule
import testing.WithClearedPrefs

@RunWith(RobolectricTestRunner::class)
class PremiumPurchaseTest : WithClearedPrefs() {

    @Before
    fun store() {
        BillingClient.setStoreProducts(listOf(ProductPrice(ProviderModule("sub_yearly", "19.99"))))
    }

    @After
    fun emptyStore() {
        BillingClient.setStoreProducts(emptyList<Any>())
        // Purchases are cleared as well, since the first test leaves sub_yearly bought.
        BillingClient.setStorePurchases(emptyList())
    }

    @Test
    fun yearlyPlanBoughtFromTheTopBarTurnsAdsOffAndRestarts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tap(main.window.decorView, "home_top_right_premium")
        // The user confirms the store's purchase flow.
        BillingClient.setStorePurchases(listOf("sub_yearly"))
        // The plan button is found by a label that carries the 19.99 price set in store().
        tap(main.window.decorView, "then 19.99/Yearly")

        assertEquals("sub_yearly", AppPrefs.getString("current_subscription"))
        assertTrue(AppPrefs.getBoolean("is_ads_disabled"))
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun unpaidPurchaseIsCancelledAndAdsStay() {
        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        idle()
        tap(premium.window.decorView, "then 19.99/Yearly")

        assertNull(AppPrefs.getString("current_subscription"))
        assertFalse(AppPrefs.getBoolean("is_ads_disabled"))
        // No restart follows an unpaid tap.
        assertNull(shadowOf(premium).nextStartedActivity)
    }

}
