/*
 * Supplies three composable bodies from one class: top-bar actions, a room options sheet, and two
 * dropdown menu items. The constructor used fixes kind and fills only its own group of fields,
 * leaving the rest null. invoke reads those fields with !!, so each body depends on the matching
 * constructor having run. Every body takes a scope, a Composer and an Int flag, and returns early
 * when its flag test and i() allow it. Otherwise it builds its callbacks only when the stored slot
 * is empty or a checked input changes. MainScaffold draws its dialogs from the same two flag
 * states that kind 0 hands to the action buttons.
 */
package app.ui3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AndroidMenu_androidKt
import androidx.compose.material.IconButtonKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.StringResources_androidKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.calverel.universal.remote.control.R
import app.menu.MenuEntry
import app.model4.DeviceItem
import app.remote.ui2.BottomSheetActionLauncher
import app.room.options.MenuContents
import app.room.options.RoomOptionAction
import app.room.options.RoomOptionDialog
import app.ui.screens.NavigationActions
import app.ui.screens.StateSetAction
import kotlinx.coroutines.CoroutineScope

/**
 * Implements a three-argument function so that one instance can stand where a composable lambda
 * taking a scope, a Composer and an Int is expected. Every branch returns Unit.
 */
class MenuLambdas : (Any?, Any?, Any?) -> Any? {
    /**
     * kind is 0, 1 or 2, one value per constructor. The else branch of invoke serves kind 2.
     */
    private val kind: Int
    // sub-case 0 fields:
    private var backStackEntry: State<*>? = null
    private var navController: NavHostController? = null
    private var showAddRemoteDialog: MutableState<Any?>? = null
    private var showCreateRoomDialog: MutableState<Any?>? = null
    // sub-case 1 fields:
    private var currentRoom: MutableState<*>? = null
    private var coroutineScope: CoroutineScope? = null
    private var modalBottomSheetState: ModalBottomSheetState? = null
    private var showMenu: MutableState<Any?>? = null
    // sub-case 2 fields:
    private var event: ((Any?) -> Any?)? = null
    private var device: DeviceItem? = null
    private var callback: ((Any?) -> Any?)? = null
    private var expandedState: MutableState<Any?>? = null

    constructor(
        backStackEntry: State<*>,
        navController: NavHostController,
        showAddRemoteDialog: MutableState<Any?>,
        showCreateRoomDialog: MutableState<Any?>
    ) {
        this.kind = 0
        this.backStackEntry = backStackEntry
        this.navController = navController
        this.showAddRemoteDialog = showAddRemoteDialog
        this.showCreateRoomDialog = showCreateRoomDialog
    }

    constructor(
        currentRoom: MutableState<*>,
        coroutineScope: CoroutineScope,
        modalBottomSheetState: ModalBottomSheetState,
        showMenu: MutableState<Any?>
    ) {
        this.kind = 1
        this.currentRoom = currentRoom
        this.coroutineScope = coroutineScope
        this.modalBottomSheetState = modalBottomSheetState
        this.showMenu = showMenu
    }

    constructor(
        event: (Any?) -> Any?,
        device: DeviceItem?,
        callback: (Any?) -> Any?,
        expandedState: MutableState<Any?>
    ) {
        this.kind = 2
        this.event = event
        this.device = device
        this.callback = callback
        this.expandedState = expandedState
    }

    /**
     * p1, p2 and p3 are cast to a scope, a Composer and an Int-valued Number, and an argument of
     * the wrong type makes its cast throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val unit = Unit
        val OBJECT = Composer.Companion.a
        when (kind) {
            0 -> {
                // top bar actions for the current route
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Mask 17 keeps bits 16 and 1, and the value 16 means bit 16 is set and bit 1 is
                // clear. Flags 16 returns after E() when i() is true, while 17 or 0 runs the body.
                if ((flags and 17) == 16 && composer.i()) {
                    composer.E()
                    return unit
                }
                // The route is read through b.g_3 of the current NavBackStackEntry. A null entry
                // or route matches none of the named cases and lands in the default branch, which
                // shows the premium icon.
                val currentRoute = (backStackEntry!!.value as NavBackStackEntry?)?.b?.g_3 ?: ""
                when (currentRoute) {
                    "rooms" -> {
                        composer.M(-1517791249)
                        val btnTitle = StringResources_androidKt.a(R.string.create_room, composer)
                        // uppercase() with no argument uses the invariant locale, so the label's
                        // casing does not follow the device language's rules.
                        val uppercaseTitle = btnTitle.uppercase()
                        composer.M(5004770)
                        var action = composer.y()
                        if (action === OBJECT) {
                            val clickAction =
                                StateSetAction(showCreateRoomDialog!!, 9)
                            composer.r(clickAction)
                            action = clickAction
                        }
                        val fn = action as () -> Any?
                        composer.G()
                        // The "rooms" and "remotes" buttons both go through addRemoteButton with
                        // 0x30 and differ only in their title and action.
                        AddRemoteButton.addRemoteButton(uppercaseTitle, fn, composer, 0x30)
                        composer.G()
                    }
                    "remotes" -> {
                        composer.M(-1518147036)
                        val btnTitle = StringResources_androidKt.a(R.string.add_remote, composer)
                        val uppercaseTitle = btnTitle.uppercase()
                        composer.M(5004770)
                        var action = composer.y()
                        if (action === OBJECT) {
                            val clickAction =
                                StateSetAction(showAddRemoteDialog!!, 8)
                            composer.r(clickAction)
                            action = clickAction
                        }
                        val fn = action as () -> Any?
                        composer.G()
                        AddRemoteButton.addRemoteButton(uppercaseTitle, fn, composer, 0x30)
                        composer.G()
                    }
                    "premium" -> {
                        // The premium route opens and closes a group but draws nothing, so no
                        // action shows on that screen.
                        composer.M(-1517453566)
                        composer.G()
                    }
                    else -> {
                        composer.M(-1517399192)
                        composer.M(5004770)
                        val key0 = navController
                        // Unlike the two button actions, this one is rebuilt when A(navController)
                        // returns true, so a different controller gets a fresh NavigationActions
                        // with case 3.
                        val changed = composer.A(key0)
                        var action = composer.y()
                        if (changed || action === OBJECT) {
                            val clickAction =
                                NavigationActions(key0!!, 3)
                            composer.r(clickAction)
                            action = clickAction
                        }
                        val fn = action as () -> Any?
                        composer.G()
                        val premiumIcon = TopBarIcons.premiumIcon
                        // The icon button gets only the action and premiumIcon. The remaining
                        // arguments are null or false, and 0x6000 and 0xE are passed as given.
                        IconButtonKt.a(
                            fn,
                            null,
                            false,
                            null,
                            premiumIcon,
                            composer,
                            0x6000,
                            0xE
                        )
                        composer.G()
                    }
                }
                return unit
            }
            1 -> {
                // room options bottom sheet
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 17) == 16 && composer.i()) {
                    composer.E()
                    return unit
                }
                // currentRoomValue may be null and goes to RoomOptionDialog unchanged. The entry
                // kinds 2 for Rename and 1 for Change Room are the values StateSetterLambda case
                // 22 switches on.
                val currentRoomValue = currentRoom!!.value as DeviceItem?
                val menuItems = h4.q_2.e0(
                    arrayOf(
                        MenuEntry(2, "Rename", R.drawable.ic_rename),
                        MenuEntry(1, "Change Room", R.drawable.ic_change_room_icon)
                    )
                )
                composer.M(-1633490746)
                val scope = coroutineScope
                val sheetState = modalBottomSheetState
                // Both A calls run because or does not short-circuit, and the dismiss action is
                // rebuilt when either returns true, since it captures both the scope and the sheet
                // state.
                val changed = composer.A(scope) or composer.A(sheetState)
                var onDismiss = composer.y()
                if (changed || onDismiss === OBJECT) {
                    val dismissAction = BottomSheetActionLauncher(scope!!, sheetState!!, 11)
                    composer.r(dismissAction)
                    onDismiss = dismissAction
                }
                val fn = onDismiss as () -> Any?
                composer.G()
                composer.M(5004770)
                // Picking an entry runs StateSetterLambda case 22 on showMenu, which sets it to
                // true for either entry and sends the matching analytics event.
                var onItemSelected = composer.y()
                if (onItemSelected === OBJECT) {
                    val selectAction =
                        StateSetterLambda(showMenu!!, 22)
                    composer.r(selectAction)
                    onItemSelected = selectAction
                }
                val fnSelect = onItemSelected as (Any?) -> Any?
                composer.G()
                // RoomOptionDialog receives lambdas that call fn and fnSelect, not the stored
                // objects themselves.
                RoomOptionDialog(currentRoomValue, menuItems, { fn() }, { fnSelect(it) })
                return unit
            }
            else -> {
                // dropdown menu items
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if ((flags and 17) == 16 && composer.i()) {
                    composer.E()
                    return unit
                }
                composer.M(-1746271574)
                val eventCapture = event
                val deviceCapture = device
                // L checks the captured event and A checks the device. The first item's action is
                // rebuilt when either returns true or the slot is empty.
                var changed = composer.L(eventCapture) or composer.A(deviceCapture)
                var onOptionClick = composer.y()
                if (changed || onOptionClick === OBJECT) {
                    // RoomOptionAction gets the event, the possibly null device, expandedState and
                    // index 0. The second item mirrors this with callback and index 1, and both
                    // share the same expandedState.
                    val clickAction = RoomOptionAction(eventCapture!!, deviceCapture, expandedState!!, 0)
                    composer.r(clickAction)
                    onOptionClick = clickAction
                }
                val fn = onOptionClick as () -> Any?
                composer.G()
                // Each item is drawn by AndroidMenu_androidKt.b with content from
                // MenuContents.first or MenuContents.second, and 0x30000 is passed as given.
                AndroidMenu_androidKt.b(fn, null, false, null, null, MenuContents.first, composer, 0x30000)
                composer.M(-1746271574)
                val callbackCapture = callback
                // changed is reassigned here, and the device is checked again, so the second
                // action has its own pair of keys.
                changed = composer.L(callbackCapture) or composer.A(deviceCapture)
                var onOptionClickSec = composer.y()
                if (changed || onOptionClickSec === OBJECT) {
                    val clickActionSec = RoomOptionAction(callbackCapture!!, deviceCapture, expandedState!!, 1)
                    composer.r(clickActionSec)
                    onOptionClickSec = clickActionSec
                }
                val fnSec = onOptionClickSec as () -> Any?
                composer.G()
                AndroidMenu_androidKt.b(fnSec, null, false, null, null, MenuContents.second, composer, 0x30000)
                return unit
            }
        }
    }
}
