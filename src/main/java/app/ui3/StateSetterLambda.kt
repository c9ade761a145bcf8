/*
 * Writes a callback's argument into one MutableState, with caseIndex choosing how that argument is
 * read. Several cases cast it to Boolean or String and store it directly. Three cases reduce a map
 * of permission results to a single Boolean. The others edit the RemoteItem held in the state,
 * toggle a Boolean, return an EffectDisposer, or react to a menu entry with analytics.
 * MainScaffold uses cases 0, 1 and 2 for its dialog flags, and MenuLambdas uses case 22 for the
 * room menu.
 */
package app.ui3

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.bridge2.AppEventBridge
import app.devicescan.ui.EffectDisposer
import app.menu.MenuEntry
import app.model4.DeviceItem
import app.model4.RemoteItem

/**
 * state and caseIndex are fixed at construction. Any caseIndex not listed falls to the else
 * branch, which stores a Boolean just as cases 0 to 2 do.
 */
class StateSetterLambda(
    val state: MutableState<Any?>,
    val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * The result is Unit in every case except 21. In each case, a p1 of the wrong type fails its
     * cast.
     */
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val isEnable = p1 as Boolean
                state.value = isEnable
                return Unit
            }
            1 -> {
                val isActive = p1 as Boolean
                state.value = isActive
                return Unit
            }
            2 -> {
                val isPressEvent = p1 as Boolean
                state.value = isPressEvent
                return Unit
            }
            8 -> {
                val permissions = p1 as Map<*, *>
                // An empty map counts as all granted. Otherwise a single false value decides the
                // result, so {a=true, b=false} stores false. Cases 11 and 27 repeat this
                // reduction.
                val allGranted = if (permissions.isEmpty()) true else {
                    permissions.all { it.value as Boolean }
                }
                state.value = allGranted
                return Unit
            }
            11 -> {
                val permissions = p1 as Map<*, *>
                val allGranted = if (permissions.isEmpty()) true else {
                    permissions.all { it.value as Boolean }
                }
                state.value = allGranted
                return Unit
            }
            17 -> {
                val option = p1 as String
                state.value = option
                return Unit
            }
            18 -> {
                // The state must already hold a RemoteItem. Its roomId is changed in place, and
                // state.value itself is not replaced.
                val selectedDevice = p1 as DeviceItem?
                // a missing selection clears the stored value
                (state.value as RemoteItem).roomId = selectedDevice?.id
                return Unit
            }
            19 -> {
                // The Boolean argument is only cast, and the stored Boolean is flipped whatever p1
                // held: false becomes true.
                p1 as Boolean
                val rememberExpanded = state.value as Boolean
                state.value = !rememberExpanded
                return Unit
            }
            21 -> {
                p1 as DisposableEffectScope
                // Returns EffectDisposer(state, 1) as the disposable effect's result instead of
                // Unit.
                return EffectDisposer(state, 1)
            }
            22 -> {
                val menuItem = p1 as MenuEntry
                // Kinds 1 and 2 both set the state to true and differ only in the analytics event
                // name. Any other kind leaves the state unchanged.
                when (menuItem.kind) {
                    1 -> {
                        state.value = true
                        AppEventBridge.getInstance().sendAnalytics(
                            "Room Screen",
                            "rooms_room_menu_settings_change_room"
                        )
                    }
                    2 -> {
                        state.value = true
                        AppEventBridge.getInstance().sendAnalytics(
                            "Room Screen",
                            "rooms_room_menu_settings_rename"
                        )
                    }
                }
                return Unit
            }
            25 -> {
                val newTab = p1 as String
                state.value = newTab
                return Unit
            }
            27 -> {
                val permissions = p1 as Map<*, *>
                val allGranted = if (permissions.isEmpty()) true else {
                    permissions.all { it.value as Boolean }
                }
                state.value = allGranted
                return Unit
            }
            else -> {
                val value = p1 as Boolean
                state.value = value
                return Unit
            }
        }
    }
}
