/*
 * Supplies two lazy-layout extensions that render selectable entries: one turns each device into a
 * full-width clickable card in a list, and the other turns each room into an icon-over-title tile
 * in a grid. A device click goes through a remembered DeviceSelectedAction, which is built from
 * the device, a shared mutable state and the caller's click function. A room tap writes the tapped
 * room into selectedRoom. Recomposition then marks the matching tile with a check and copies its
 * title into stateName, so the two states move together.
 */
package app.remote.keypad

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.devicescan.ui.DeviceSelectedAction
import app.model.promo.DefaultRoom
import app.model4.DeviceEntity
import app.theme.FontFamilies
import app.ui.components.ClickableCard
import com.calverel.universal.remote.control.R

/**
 * Emits one card per device in list order, and an empty list emits nothing. The same stateMutable
 * is handed to every item's action.
 */
fun LazyListScope.deviceItems(
    devices: List<DeviceEntity>,
    clickAction: (DeviceEntity) -> Any?,
    stateMutable: MutableState<Any?>,
) {
    items(devices) { dataClass ->
        val title = dataClass.name
        // Keyed on all three inputs, so the action object survives recomposition and is rebuilt
        // only when the device, the state holder or the callback changes.
        val action = remember(dataClass, stateMutable, clickAction) {
            DeviceSelectedAction(dataClass, stateMutable, clickAction)

        }

        val modifier =
            Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)

        // The second positional argument is the device's macAddress. The click lambda calls the
        // remembered action on every tap rather than building a new one.
        ClickableCard(
            title,
            dataClass.macAddress,
            icon = dataClass.icon,
            { action.invoke() },
            modifier = modifier
        )
    }
}

fun LazyGridScope.roomItems(
    rooms: List<DefaultRoom>,
    selectedRoom: MutableState<DefaultRoom?>,
    stateName: MutableState<String>,
) {
    items(rooms) { dataModel ->
        val modifier = Modifier
            .padding(vertical = 5.dp)

        // Remembered per room so the click lambda keeps its identity across recompositions. A tap
        // replaces any earlier selection, because selectedRoom holds a single value.
        val action = remember(dataModel, selectedRoom) {
            { selectedRoom.value = dataModel }
        }
        Column(
            modifier = modifier.clickable(
                onClick = action
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                imageVector = ImageVector.vectorResource(id = dataModel.icon),
                contentDescription = "icon_default",
                modifier = Modifier.size(50.dp)

            )
            Spacer(modifier = Modifier.height(5.dp))

            Text(
                text = dataModel.title,
                color = MaterialTheme.colors.onSurface,
                fontSize = 12.sp,
                fontFamily = FontFamilies.robotoMedium,
            )

            // Compares with equals, so if the list holds two equal rooms, both show the check and
            // both write stateName.
            if (selectedRoom.value == dataModel) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_check),
                    contentDescription = "icon_default",
                    modifier = Modifier.size(10.dp),
                )
                // The selected room also publishes its title
                stateName.value = dataModel.title

            } else {
                // Empty placeholder the same 10 dp size as the check icon, so every tile keeps the
                // same height whether or not it is selected.
                Box(Modifier.size(10.dp))
            }

        }
    }
}
