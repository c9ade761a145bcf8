/*
 * Renders one device as a clickable row: a circular icon on a surface-coloured background,
 * followed by a column that holds the device name above its IP address. A click hands the same
 * DeviceModel back through onDeviceClicked, so the caller decides what selecting a device does.
 */
package app.ui5

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.model4.DeviceModel
import com.example.newuniversalremotecontrol_fas.RemoteApplication
import com.calverel.universal.remote.control.R

@Composable
fun DeviceItem(onDeviceClicked: (DeviceModel)-> Unit, device: DeviceModel)
{
    // The clickable modifier comes before the padding, so the 12dp padding is part of the tap
    // area. The icon resources come from RemoteApplication.instance with a non-null assertion, so
    // that instance has to be set before this row composes.
    Row(modifier = Modifier
        .fillMaxSize()
        .clickable { onDeviceClicked(device) }
        .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp))
    {
        // The icon is loaded through the application context's resources
        Image(imageVector = ImageVector.vectorResource(
                res = RemoteApplication.instance?.resources!!,
                resId = R.drawable.ic_music_video),
            contentDescription = "",
            modifier = Modifier
                .clip(CircleShape)
                .background(MaterialTheme.colors.surface)
                .padding(8.dp),
            colorFilter = null)
        // Centring the column vertically keeps the two text lines level with the icon's middle.
        Column(modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center)
        {
            Text(text = device.name)
            // The address is shown exactly as stored, with no formatting.
            Text(text = device.deviceIp)
        }
    }
}
