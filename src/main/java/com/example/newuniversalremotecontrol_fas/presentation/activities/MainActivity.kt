package com.example.newuniversalremotecontrol_fas.presentation.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.nativead.DeviceConnectionViewModel
import app.prefs.AppPrefs
import app.ui.ScreenViewModel
import app.ui.screens.ActivityViewModelSource
import app.ui.screens.HiltMainActivity
import app.ui.screens.ThemedScreen
import app.ui.screens.ViewModelFactorySource
import billing.BillingClient

/**
 * The main screen. Its Hilt base injects billingHelper before onCreate; the content is
 * ThemedScreen kind 0, which composes the drawer, the top and bottom bars and the navigation host.
 */
class MainActivity : HiltMainActivity() {

    lateinit var billingHelper: BillingClient

    val appBillingClient: BillingClient
        get() = billingHelper

    // Created on first read, from this activity's store, default factory and creation extras.
    @Suppress("UNCHECKED_CAST")
    val connectionState: Lazy<DeviceConnectionViewModel> = ViewModelLazy(
        DeviceConnectionViewModel::class,
        ActivityViewModelSource(this, 0) as () -> ViewModelStore,
        ViewModelFactorySource(this) as () -> ViewModelProvider.Factory,
        ActivityViewModelSource(this, 1) as () -> CreationExtras
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Reaching the main screen ends the first run: the splash then skips the language screen,
        // and the language screen opened from the drawer only closes itself.
        AppPrefs.putBoolean("is_not_first_run", true)
        // The catalogue (device types, brands, remotes) is synced as the main screen starts; the
        // main screen's view model (the same instance MainScreen reads) holds its state.
        ViewModelProvider(this)[ScreenViewModel::class.java].loadData()
        val content = ThemedScreen(this, 0)
        setContent { content(currentComposer, 0) }
    }

    companion object
}
