package app.premium

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import provider.ProviderModule
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PremiumPurchaseTest {

    @Before
    fun store() {
        AppPrefs.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("private-prefs", 0)
        AppPrefs.preferences.edit().clear().commit()
        BillingClient.setStoreProducts(listOf(ProductPrice(ProviderModule("sub_yearly", "19.99"))))
    }

    @After
    fun emptyStore() {
        BillingClient.setStoreProducts(emptyList<Any>())
        BillingClient.setStorePurchases(emptyList())
    }

    @Test
    fun yearlyPlanBoughtFromTheTopBarTurnsAdsOffAndRestarts() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tap(main.window.decorView, "home_top_right_premium")
        // The user confirms the store's purchase flow.
        BillingClient.setStorePurchases(listOf("sub_yearly"))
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
        assertNull(shadowOf(premium).nextStartedActivity)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun tap(root: View, label: String) {
        var view: View = find(root, label) ?: throw AssertionError("no \"$label\" on the screen")
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun find(view: View, label: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if ((view is TextView && view.text.toString() == label) || view.contentDescription?.toString() == label) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), label)?.let { return it }
        return null
    }
}
