/*
 * Holds a device's name, MAC address and category, plus a vector icon picked from the category at
 * construction.
 */
package app.model4

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.example.newuniversalremotecontrol_fas.RemoteApplication
import com.calverel.universal.remote.control.R

data class DeviceEntity(
    @JvmField val name: String,
    @JvmField val macAddress: String,
    val category: Int
) {

    /**
     * Declared outside the primary constructor, so equals, hashCode, copy and toString ignore it.
     */
    val icon: ImageVector

    init {

        val context = RemoteApplication.instance
        val theme = context?.theme
        // Throws NullPointerException if RemoteApplication.instance is null.
        val resources = context?.resources!!
        // 1024 is the Bluetooth audio/video major device class
        icon = if (category == 1024){
            ImageVector.vectorResource(theme, resources, R.drawable.ic_music_video)
        } else {
            ImageVector.vectorResource(theme, resources, R.drawable.ic_bluetooth)

        }
    }

}
