/*
 * Registers the app's Compose navigation destinations, one per route string, on a NavGraphBuilder
 * passed to invoke. Because the class is a Function1<NavGraphBuilder, Unit>, an instance can be
 * used wherever a NavGraphBuilder builder lambda is expected. Every destination reads the
 * constructor values, which are fixed when the instance is built, so a changed flag such as
 * isConnected reaches the screens only through a new AppNavGraph. Callback objects are built from
 * onBluetoothStateChanged or navController inside remember, so one instance survives
 * recompositions until its key changes.
 */
package app.ui3

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.bluetooth.DeviceConnection
import app.bluetooth.ReleasableHandle
import app.model4.DeviceHidConnectionState
import android.content.Context
import app.nativead.DeviceConnectionViewModel
import billing.BillingClient
import androidx.compose.runtime.currentComposer
import app.ui.screens.ClickActionHandler
import app.ui.screens.DeviceCallback
import app.ui.screens.NavigationActions
import app.ui.screens.NullableReleaseAction
import app.ui.screens.PointerInputHandler
import app.callbacks.BiCallback
import app.ads.open.SwitchLambda as StatelessCallback
import app.bluetooth.ui.RemoteScreen
import app.devicescan.ui.ScanScreen
import app.ui.bluetooth.BluetoothRemoteScreen
import app.onboarding.HowToConnectScreen
import app.bottomsheet.RemoteControlScreen
import app.ui.bluetooth2.BluetoothDeviceContent
import app.btremote.BtRemoteControl
import kotlinx.coroutines.flow.MutableStateFlow

class AppNavGraph(
    private val navController: NavHostController,

    private val deviceConnection: DeviceConnection,

    private val isConnected: Boolean,

    private val onBluetoothStateChanged: ReleasableHandle,

    private val isBluetoothEnabled: Boolean,

    private val hidConnectionState: DeviceHidConnectionState,

    private val isHidAvailable: Boolean,

    private val deviceConnectionViewModel: DeviceConnectionViewModel,

    private val billingClient: BillingClient

) : Function1<NavGraphBuilder, Unit> {

    /**
     * Each composable call adds one route, and the route strings are what other screens navigate
     * to, so renaming one here breaks any navigate call that still uses the old string.
     */
    override fun invoke(navGraphBuilder: NavGraphBuilder) {

        // 🔹 Home
        (navGraphBuilder as NavGraphBuilder).composable("home") {
            // The context is read inside the destination so that it is the one of the composition
            // currently hosting "home".
            val context = LocalContext.current
            // Keyed on onBluetoothStateChanged, so the callback is rebuilt only when the handle
            // changes; otherwise the same object is passed on each recomposition.
            val onConnectBluetoothDevice = remember(onBluetoothStateChanged) {
                DeviceCallback(onBluetoothStateChanged, 1)
            }
            val onConnectScanDevice = remember(onBluetoothStateChanged) {
                NullableReleaseAction(onBluetoothStateChanged, 2)
            }
            val onSendFeatureCommand = remember(onBluetoothStateChanged) {
                DeviceCallback(onBluetoothStateChanged, 2)
            }

            // The arguments are positional, in RemoteScreen's parameter order; its two view models
            // keep their defaults.
            RemoteScreen(
                context,
                navController,
                deviceConnection,
                isConnected,
                onConnectBluetoothDevice as (Context) -> Unit,
                isBluetoothEnabled,
                hidConnectionState,
                isHidAvailable,
                onConnectScanDevice as () -> Unit,
                onSendFeatureCommand as (String) -> Unit
            )
        }

        (navGraphBuilder as NavGraphBuilder).composable("remotes") {
            // The two view models (second and last parameters) keep their defaults.
            RemoteControlScreen(
                navController = navController,
                nativeViewModel = deviceConnectionViewModel,
                deviceConnection = deviceConnection,
                isDeviceConnected = isConnected,
                onSend = remember(onBluetoothStateChanged) {
                    // The cast to (Context) -> Unit is unchecked at compile time and throws
                    // ClassCastException during composition if DeviceCallback is not that function
                    // type; the same holds for the other casts in this graph.
                    DeviceCallback(onBluetoothStateChanged, 3)
                } as (Context) -> Unit,
                isDeviceStatus = isBluetoothEnabled,
                deviceState = hidConnectionState,
                isSaving = isHidAvailable,
                openDiscoveredDevice = remember(onBluetoothStateChanged) {
                    NullableReleaseAction(onBluetoothStateChanged, 3)
                } as () -> Unit,
                routeSelectDevice = remember(onBluetoothStateChanged) {
                    DeviceCallback(onBluetoothStateChanged, 4)
                } as (String) -> Unit
            )
        }

        (navGraphBuilder as NavGraphBuilder).composable("rooms") {
            // "rooms" and "premium" take their content from DropdownMenuContent.kt's entries; the
            // dependency differs between the two routes.
            DestinationEntry(navController, deviceConnectionViewModel)(it)
        }

        (navGraphBuilder as NavGraphBuilder).composable("premium") {
            // Builds an entry from navController and billingClient, then invokes it at once with
            // this destination's NavBackStackEntry.
            PageEntry(navController, billingClient)(it)
        }

        // 🔹 Smart Remotes
        (navGraphBuilder as NavGraphBuilder).composable("smart_remotes") {
            // Only navController is passed here; none of the Bluetooth state reaches this screen.
            BluetoothRemoteScreen.Content(navController = navController)
        }

        // 🔹 Device Selection → "device_selection"
        (navGraphBuilder as NavGraphBuilder).composable("device_selection") {
            // Arguments are positional, so their order must match BluetoothDeviceContent's
            // parameters; swapping two Booleans would still compile.
            BluetoothDeviceContent(
                navController,
                onBluetoothStateChanged,
                deviceConnection,
                isBluetoothEnabled,
                isConnected,
                isHidAvailable,
                hidConnectionState
            )
        }

        // 🔹 Bluetooth Scanning → "bt_scanning"
        (navGraphBuilder as NavGraphBuilder).composable("bt_scanning") {
            // Arguments bind by parameter name, for example isConnected goes to hotspotToggle and
            // isHidAvailable to showBackArrowWifi.
            ScanScreen(
                controller = navController,
                connection = deviceConnection,
                hidConnectionStateHandle = onBluetoothStateChanged,
                hotspotToggle = isConnected,
                btToggle = isBluetoothEnabled,
                showBackArrowWifi = isHidAvailable,
                bluetoothDeviceHidConnectionState = hidConnectionState,
                disconnectDevice = remember(onBluetoothStateChanged) {
                    // disconnectDevice and connectDevice are passed without casts, unlike the same
                    // callback types on "home" and "remotes".
                    NullableReleaseAction(onBluetoothStateChanged, 4)
                },
                connectDevice = remember(onBluetoothStateChanged) {
                    DeviceCallback(onBluetoothStateChanged, 5)
                }
            )
        }

        // 🔹 Bluetooth Remote → "bt_remote"
        (navGraphBuilder as NavGraphBuilder).composable("bt_remote") {
            val context = LocalContext.current
            // Read from hidConnectionState each time this destination composes.
            val initialDeviceName = hidConnectionState.deviceName
            // Keyed on navController rather than on the Bluetooth handle, since it only needs the
            // controller.
            val loadAfterAd = remember(navController) {
                NavigationActions(navController, 4)
            }
            // Rebuilt whenever the composition's context changes, so the action never keeps an
            // older context.
            val handleStopAction = remember(context) {
                ContextAction(context, 2)
            }
            val launchScaffoldAction = remember(onBluetoothStateChanged) {
                NullableReleaseAction(onBluetoothStateChanged, 5)
            }
            // Depends on both the handle and the context, so a change to either one creates a new
            // handler.
            val sendCommandAction = remember(onBluetoothStateChanged, context) {
                ClickActionHandler(6, onBluetoothStateChanged, context)
            }
            val consumeAdjustedContentPaddingAction = remember(onBluetoothStateChanged) {
                DeviceCallback(onBluetoothStateChanged, 6)
            }
            val dispatchTouchEvent = remember(onBluetoothStateChanged) {
                PointerInputHandler(onBluetoothStateChanged, 2)
            }
            val deviceCallback = remember(onBluetoothStateChanged) {
                DeviceCallback(onBluetoothStateChanged, 7)
            }
            val biCallback = remember(onBluetoothStateChanged) {
                BiCallback(onBluetoothStateChanged, 5)
            }
            // Has no keys, so it is created once each time this destination enters composition and
            // is then reused.
            val switchLambda = remember {
                StatelessCallback(24)
            }
            // These flows are remembered, so they start at false, 1.5f and false once each time
            // this destination enters composition.
            val invertedFlow = remember { MutableStateFlow(false) }
            val sensitivityFlow = remember { MutableStateFlow(1.5f) }
            val keyboardFlow = remember { MutableStateFlow(false) }

            // All sixteen arguments are positional and must follow BtRemoteControl's parameter
            // order; the final Modifier is the empty companion.
            BtRemoteControl(
                initialDeviceName,
                isBluetoothEnabled,
                hidConnectionState,
                loadAfterAd,
                handleStopAction,
                launchScaffoldAction,
                sendCommandAction,
                consumeAdjustedContentPaddingAction,
                dispatchTouchEvent,
                deviceCallback,
                biCallback,
                switchLambda,
                invertedFlow,
                sensitivityFlow,
                keyboardFlow,
                Modifier
            )
        }

        (navGraphBuilder as NavGraphBuilder).composable("bt_onboarding") {
            HowToConnectScreen(controller = navController)
        }

        (navGraphBuilder as NavGraphBuilder).composable("smart_tv_scanning") {
            // Delegates the route's content to ComposeLambda.fallback, passing the back stack
            // entry and the current composer directly.
            ComposeLambda.fallback(it, currentComposer, 0)
        }
    }
}
