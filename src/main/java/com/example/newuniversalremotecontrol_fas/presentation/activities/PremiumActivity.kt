package com.example.newuniversalremotecontrol_fas.presentation.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import app.ads2.AdManager2
import app.ui.screens.HiltPremiumActivity
import app.ui.screens.ThemedScreen
import billing.BillingClient

/**
 * The premium purchase screen (ThemedScreen kind 1: the plans of showPremium and a close button).
 * Its Hilt base injects billingHelper before onCreate.
 */
class PremiumActivity : HiltPremiumActivity() {

    lateinit var billingHelper: BillingClient

    val appBillingClient: BillingClient
        get() = billingHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // The interstitial shown when the screen is closed.
        AdManager2.getInstance().loadInterstitial(this, "PremiumClose_i")
        val content = ThemedScreen(this, 1)
        setContent { content(currentComposer, 0) }
    }

    /** The close button: shows the closing interstitial and leaves the screen. */
    fun onBackClick() {
        AdManager2.getInstance().showInterstitial(this, "PremiumClose_i")
        finish()
    }
}
