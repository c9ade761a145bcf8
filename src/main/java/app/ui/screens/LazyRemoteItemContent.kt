/*
 * Renders one lazy-list item, choosing the card type by kind and casting the stored items list and
 * activity to match that branch. The item is looked up by casting index to Int. If kind does not
 * match the real element type or activity type, a cast exception is thrown during composition.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import app.bluetooth.ReleasableHandle
import app.model4.DeviceEntity
import app.model4.DeviceModel
import app.model4.DeviceType
import app.ui.bluetooth2.ItemSelectAction
import app.ui.components.ClickableCard
import app.ui.remote.DeviceTypeCard
import app.ui5.DeviceCard
import com.example.newuniversalremotecontrol_fas.presentation.activities.IRRemoteTypesActivity

internal class LazyRemoteItemContent(
    @JvmField
    val items: List<*>,
    @JvmField
    val activity: Any,
    @JvmField
    val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any?, index: Any?) {
        // Kind 0 shows a device type card, and its click goes through ScreenClickHandler on the
        // types activity.
        when (kind) {0 -> {
                        run {
                            DeviceTypeCard(
                                deviceType = items[index as Int] as DeviceType,
                                onClick = ScreenClickHandler(
                                    activity as IRRemoteTypesActivity,
                                    kind = 0
                                )

                            )
            
                        }

                                    }
    
                1 -> {
                        run {
                            // For kind 1, the entity's name, MAC address and icon fill the card,
                            // and selecting it passes the entity to ItemSelectAction.
                            val itemData = items[index as Int] as DeviceEntity
                            ClickableCard(
                                title = itemData.name,
                                subtitle = itemData.macAddress,
                                icon = itemData.icon,
                                onClick = ItemSelectAction(
                                    caseIndex = 0,
                                    `$activity` = activity as ReleasableHandle,
                                    `$deviceEntity` = itemData
                                )

                            )
            
                        }

                                    }
    
                else -> {
                        run {
                            // Any other kind treats activity as a one-argument function and
                            // forwards the clicked device to it.
                            DeviceCard(
                                device = items[index as Int] as DeviceModel,
                                onDeviceClicked = { (activity as ((Any?) -> Any?))(it) }
                            )
            
                        }

                                    }
    
            }
    
    }
    
}
