package com.example.newuniversalremotecontrol_fas.presentation.activities

import android.os.Looper
import app.ads.open.AppOpenManager
import app.config.ApiConstants
import app.prefs.AppPrefs
import billing.BillingClient
import com.example.admob_ads_manager.data.utils.PreferenceStore
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.privatePrefs

/**
 * The launcher job: the splash sets the ads up, then leaves for the language screen on a first run
 * (when that screen is switched on) and for the main screen otherwise: after its app-open ad, or,
 * with ads off, after its wait.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    @Before
    fun startOfTheProcess() {
        // The app keeps these for its process's life; each test is a fresh start of the app.
        privatePrefs()
        PreferenceStore.instance = null
        AppOpenManager.instance = null
    }

    @After
    fun emptyTheStore() {
        BillingClient.setStorePurchases(emptyList())
    }

    /** Starts the splash as the launcher does and returns the class of the screen it opens. */
    private fun screenAfterSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The ads setup hops to a background thread, so the main looper is run in steps.
        repeat(40) {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shadowOf(splash).nextStartedActivity?.let { return it.component?.className }
        }
        return null
    }

    @Test
    fun firstRunOpensTheLanguageScreen() {
        ApiConstants.Language_Screen = true
        assertEquals(SelectLanguageActivity::class.java.name, screenAfterSplash())
    }

    @Test
    fun returningPremiumUserOpensTheMainScreen() {
        AppPrefs.putBoolean("is_not_first_run", true)
        BillingClient.setStorePurchases(listOf("sub_yearly"))
        assertEquals(MainActivity::class.java.name, screenAfterSplash())
    }
}
