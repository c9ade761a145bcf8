/*
 * Hosts the remote-control screen for one TV and makes sure the remote in use is stored as a saved
 * user remote. onCreate styles the navigation bar, preloads a close interstitial and reads either
 * a saved RemoteItem or raw device extras from the intent. It then either updates and saves that
 * item or watches the stored remotes to create a numbered layout for a device not yet stored. The
 * shared TvConnection.remoteTv session is aborted on back, on any session error and on SSL errors;
 * the last two also close the activity.
 */
package com.example.newuniversalremotecontrol_fas.presentation.activities

import app.ads2.AdManager2
import android.content.res.Configuration
import android.os.Bundle
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import app.ui.screens.SmartRemoteHiltActivity
import com.github.kunal52.remote.RemoteSession
import connection.TvConnection
import dagger.hilt.android.AndroidEntryPoint
import app.model4.RemoteItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.prefs.AppPrefs
import app.theme.ColorPalette
import app.ui.toast.ToastHelper
import app.ui.UserRemoteViewModel

@AndroidEntryPoint
class SmartRemoteActivity : SmartRemoteHiltActivity(), RemoteSession.RemoteSessionListener  {

    companion object {
        const val defaultValue = 0
    }

    var deviceName: String? = ""
    var deviceAddress: String? = null
    var deviceType: String? = ""
    /**
     * -1 stands for no room, and both intent paths fall back to it when no room is supplied.
     */
    var roomId = -1
    var userRemote: RemoteItem? = null
    private val viewModel: UserRemoteViewModel by viewModels()

    /**
     * Back runs the default handling first, then drops the TV session and shows the interstitial
     * loaded in onCreate under the same placement name.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        TvConnection.remoteTv?.get()?.abort()
        AdManager2.getInstance()?.showInterstitial(this,
            "RemoteClose_i"
        )
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Night mode picks focusWhite bars and any other mode picks secondaryPink. The explicit
        // navigationBarColor set right after follows the saved SYSTEM preference instead: only
        // "DARK" gives focusWhite, and any other or missing value gives secondaryPink.
        val style = if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES)
            SystemBarStyle.auto(ColorPalette.focusWhite.toArgb(), ColorPalette.focusWhite.toArgb())
        else
            SystemBarStyle.auto(ColorPalette.secondaryPink.toArgb(), ColorPalette.secondaryPink.toArgb())
        enableEdgeToEdge(navigationBarStyle = style)

        window.navigationBarColor = when (AppPrefs.getString("SYSTEM")) {
            "LIGHT" -> ColorPalette.secondaryPink.toArgb()
            "DARK" -> ColorPalette.focusWhite.toArgb()
            else -> ColorPalette.secondaryPink.toArgb()
        }
        viewModel.refresh()

        AdManager2.getInstance()
            .loadInterstitial(this, "RemoteClose_i")

        val intent = getIntent()
        if (intent != null) {
            // A saved remote is read first. If deviceName extras are also present they are read
            // afterwards, so their room_id, or -1 when it is absent, replaces the room taken from
            // the item.
            if (intent.hasExtra("user_remote")) {
                userRemote = (intent.getSerializableExtra("user_remote") as RemoteItem)
                roomId = userRemote?.roomId?.toInt() ?: -1
                if (userRemote != null) userRemote?.name
            }
            if (intent.hasExtra("deviceName")) {
                deviceName = getIntent().getStringExtra("deviceName")
                deviceAddress = getIntent().getStringExtra("deviceAddress")
                deviceType = getIntent().getStringExtra("deviceType")
                roomId = getIntent().getIntExtra("room_id", -1)
            }
        }

        val layoutName = Ref.ObjectRef<String?>()
        if (userRemote != null) {
            layoutName.element = userRemote?.name.toString() + ""
            // Unless the room is -1 it is written back into the item. It differs from the item's
            // own room only when a room_id extra replaced it.
            if (roomId != -1) {
                userRemote?.roomId = roomId
            }
            // lastUsed is stored in whole seconds since the epoch, e.g. 12345 ms becomes 12.
            userRemote?.lastUsed = System.currentTimeMillis() / 1000
            viewModel.saveUserRemote(userRemote!!)
        } else {
            // The collector runs on lifecycleScope with the IO dispatcher, so it keeps running
            // until the activity is destroyed and sees every later change to the stored list.
            lifecycleScope.launch(Dispatchers.IO) {
                viewModel.remotesFlow.collect { remotes ->
                    val currentRemote = remotes
                        .find { it.networkIp == deviceAddress && it.deviceType == deviceType }
                    // A new item is saved only while no stored remote has this address and type.
                    // Once one is present, later emissions save nothing.
                    if (currentRemote == null) {
                        // The layout number counts stored remotes of the same type plus one, e.g.
                        // two earlier remotes of this type for a device named Living Room give
                        // "Living Room - Layout 3".
                        val layoutCount = remotes.count {
                            it.deviceType == deviceType
                        }

                        layoutName.element =
                            "$deviceName - Layout ${layoutCount + 1}"

                        val newRemote = RemoteItem(
                            name = layoutName.element!!,
                            deviceType = deviceType,
                            roomId = roomId,
                        isPinned = false,
                        brand = deviceName,
                        remoteType = deviceType,
                        networkIp = deviceAddress,
                        lastUsed = System.currentTimeMillis() / 1000
                        )
                        viewModel.saveUserRemote(newRemote)
                    }
                }
            }
        }

        setContent { SmartRemoteScreen(this@SmartRemoteActivity) }
    }

    override fun onConnected() {
    }

    /**
     * The message comes from a string template, so a null error shows as the text null. The
     * session is aborted and the screen closed right after the toast is shown.
     */
    override fun onError(error: String?) {
        val toast = ToastHelper.makeErrorToast(
            this@SmartRemoteActivity,
            "$error",
            Toast.LENGTH_SHORT,
            true
        )
        toast.show()
        TvConnection.remoteTv?.get()?.abort()
        finish()
    }

    override fun onDisconnected() {
    }

    /**
     * This does the same teardown as onError but shows a fixed message.
     */
    override fun onSslError() {
        ToastHelper.makeErrorToast(
            this@SmartRemoteActivity,
            "SSL Error",
            Toast.LENGTH_SHORT,
            true
        ).show()
        TvConnection.remoteTv?.get()?.abort()
        finish()

    }
}
