/*
 * Shows the brand list for a device type chosen on an earlier screen. onCreate reads the device
 * type, remote type and room from the intent, sends a Brands analytics event and sets the themed
 * content with this activity. ScreenContent lays out a Scaffold in which the search bar and the
 * brand list share one search text state. The list is fed the brands collected from
 * BrandsViewModel.
 */
package com.example.newuniversalremotecontrol_fas.presentation.activities

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.bridge2.AppEventBridge
import app.nativead.DeviceConnectionViewModel
import app.coroutines.RemoteViewModel
import app.model4.Company
import app.model4.DeviceType
import app.ui.screens.BrandsScreenContent
import app.ui.screens.HiltRemoteBrandsActivity
import app.ui.screens.ScreenContent2
import app.ui.screens.ThemedScreen3
import app.brands.BrandsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class RemoteBrandsActivity : HiltRemoteBrandsActivity() {
    var deviceType: DeviceType? = null
    var remoteType: String? = null
    /**
     * -1 when no room_id extra was passed.
     */
    var roomId: Int = -1
    var activityName = ""


    /**
     * Runs again on each recomposition: searchText survives through remember, and resultState is a
     * fresh holder pointing at the latest brands value each time.
     */
    @Composable
    fun ScreenContent(
        viewModel: BrandsViewModel = hiltViewModel(),
        adapterState: RemoteViewModel = hiltViewModel(),
        connect: DeviceConnectionViewModel
    ) {
        var selectedMap = hashMapOf<Company, Boolean>()
        val scaffoldState = rememberScaffoldState() // 1. State for Scaffold
        val searchText = remember { mutableStateOf("") }
        val buttonDataMap = adapterState.visibleState.collectAsStateWithLifecycle().value

        val resultState = Ref.ObjectRef<Any?>()
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // the brand list stops updating while the screen is in the background.
        resultState.element = viewModel.brands.collectAsStateWithLifecycle().value


        // The same searchText object goes to the top bar and to the brand list, so text entered in
        // the bar is what the list receives.
        Scaffold(
            contentWindowInsets = WindowInsets.systemBars,
            scaffoldState = scaffoldState, // 2. Provide State
            topBar = { ScreenContent2(2, this@RemoteBrandsActivity, searchText)(currentComposer, 0) },
            content = {
                BrandsScreenContent(
                    this@RemoteBrandsActivity,
                    connect, searchText, resultState, viewModel
                )(it)
            }
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        intent?.let {
            if (it.hasExtra("activity_name")) {
                activityName = it.getStringExtra("activity_name").toString()
            }

            // remote_type and room_id are read only when device_type is present; otherwise they
            // stay null and -1.
            if (it.hasExtra("device_type")) {
                this.remoteType = it.getStringExtra("remote_type")
                this.roomId = it.getIntExtra("room_id", -1)
                this.deviceType = it.getSerializableExtra("device_type") as DeviceType
            }
        }

        // The label is the device type's name plus "_brand", so a device type of "TV" gives
        // "TV_brand"; with no device_type extra it is "null_brand".
        AppEventBridge.getInstance().sendAnalytics("Brands", "${deviceType?.deviceType}_brand")

        setContent {
            ThemedScreen3(this)
        }
    }

    companion object {
        /** The room a brand's remote goes to when the screen was opened without a room_id. */
        const val DEFAULT_ROOM_ID = -1
    }
}
