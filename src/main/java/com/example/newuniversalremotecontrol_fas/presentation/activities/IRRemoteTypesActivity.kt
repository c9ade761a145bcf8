package com.example.newuniversalremotecontrol_fas.presentation.activities

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import app.remote.types.RemoteTypesViewModel
import app.remotetypes.RemoteTypesInput
import app.ui.screens.ActivityActionHandler
import app.ui.screens.HiltIrRemoteTypesActivity
import app.ui.screens.IRRemoteTypesLambda
import app.ui.screens.RemoteTypesScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * The device types of one remote type (extra remote_type) as a grid of cards. A card of an active
 * type opens its brands, handing on room_id and activity_name.
 */
@AndroidEntryPoint
class IRRemoteTypesActivity : HiltIrRemoteTypesActivity() {
    var remoteType: String? = null
    var roomId: Int = -1
    var activityName = ""

    /**
     * The top bar (IRRemoteTypesLambda mode 0) over the device-type grid.
     */
    @Composable
    fun showRemoteTypes(input: RemoteTypesInput?) {
        val viewModel: RemoteTypesViewModel = hiltViewModel()
        Scaffold(
            topBar = { IRRemoteTypesLambda(this, 0).invoke(currentComposer, 0) },
            content = { padding -> RemoteTypesScreen(viewModel.state, this, viewModel)(padding) }
        )
    }

    /**
     * Shows the screen's native ad in the banner slot below the grid, once per slot.
     */
    fun loadBanner(view: FrameLayout) {
        if (view.childCount == 0) {
            val adView = ComposeView(this)
            view.addView(adView)
            ActivityActionHandler(this, 0).invoke(adView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        intent?.let {
            if (it.hasExtra("activity_name")) {
                activityName = it.getStringExtra("activity_name").toString()
            }
            remoteType = it.getStringExtra("remote_type")
            roomId = it.getIntExtra("room_id", -1)
        }

        // Mode 2 is the themed root: it composes mode 1, which calls showRemoteTypes.
        setContent { IRRemoteTypesLambda(this, 2).invoke(currentComposer, 0) }
    }
}
