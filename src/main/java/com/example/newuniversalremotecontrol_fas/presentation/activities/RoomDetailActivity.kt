package com.example.newuniversalremotecontrol_fas.presentation.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ui.screens.RoomDetailContent
import app.ui.screens.RoomDetailHiltActivity

/**
 * One room's remotes: the rooms list opens it with room_id and room_name, and RoomDetailContent
 * draws the room's remote list under the app theme.
 */
class RoomDetailActivity : RoomDetailHiltActivity() {
    @JvmField
    var roomId: Int? = null

    @JvmField
    var roomName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomId = intent.getIntExtra("room_id", -1)
        roomName = intent.getStringExtra("room_name")
        setContent { RoomDetailContent(this, 1).invoke(currentComposer, 0) }
    }
}
