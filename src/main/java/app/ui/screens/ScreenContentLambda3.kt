/*
 * Packs eleven unrelated UI callbacks into one Function1: kind picks the branch, and first and
 * second hold that branch's captured values, cast only when it runs. Kinds 0, 3, 5 and any
 * unlisted kind fill a lazy grid or list from a captured collection, 1 configures navigation, 2
 * fills a ComposeView with a native ad and 4 handles Bluetooth discovery broadcasts. Kinds 6 and 8
 * build effect disposers, 7 forwards text input and 9 acts on a room delete dialog. A wrong
 * pairing of kind and captured values surfaces as a ClassCastException only at call time.
 */
package app.ui.screens

import app.ads2.AdManager2
import app.nativead.NativeMediaAd
import app.ads2.AdManager as NativeAdStore
import app.bridge2.AppEventBridge
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptionsBuilder
import app.pairing.PairingItem
import app.bluetooth.ReleasableHandle
import com.example.newuniversalremotecontrol_fas.presentation.activities.IRRemoteTypesActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity
import app.remote.types.RemoteTypesState as DeviceTypesState
import effects.EffectDisposer
import input.InputField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.model4.DeviceEntity
import app.model4.DeviceHidConnectionState
import app.model4.DeviceItem
import app.prefs.AppPrefs
import remotesettings.SettingsEffectDisposer
import app.db.insert.RoomCountLambda
import app.db.insert.RoomInsertErrorLambda
import app.db.insert.RoomInsertIdLambda
import app.remotes.RemoteListViewModel
import app.bluetooth.ReleasableHandle as SettingsController
import app.remote.keypad.GridItemContent
import app.remote.keypad.apps
import java.util.Locale
import com.google.android.gms.ads.nativead.NativeAd

@Suppress("UNCHECKED_CAST")
class ScreenContentLambda3(private val kind: Int, private val first: Any?, private val second: Any?) : Function1<Any?, Any?> {

    /**
     * Builds the kind 2 callback, with the state in first and the activity in second, the slots
     * the ad branch casts them from.
     */
    constructor(activity: SelectLanguageActivity, state: MutableState<*>) : this(2, state, activity)

    /**
     * Returns the disposer for kinds 6 and 8 and Unit for every other kind, including 7 and 9,
     * which return it early.
     */
    override operator fun invoke(from: Any?): Any? {
        when (kind) {
            0 -> {
                val lazyList = from as LazyGridScope
                val brandItems = (first as MutableState<*>).value
                val remoteDeviceList = (brandItems as DeviceTypesState).deviceTypes
                val itemContent = LazyRemoteItemContent(remoteDeviceList, second as IRRemoteTypesActivity, 0)
                // Each grid cell gets its content type from ListIndexLambda with tag 0, and cell
                // idx is drawn by LazyRemoteItemContent from the same device type list.
                lazyList.items(remoteDeviceList.size, contentType = ListIndexLambda(0, remoteDeviceList)) { idx -> itemContent(this, idx) }
            }
            1 -> {
                val args = from as NavOptionsBuilder
                // Pops back to the home destination but keeps it on the stack, since inclusive is
                // false, then closes the drawer in the captured scope; launch returns at once, so
                // the navigation setup does not wait for the drawer.
                args.popUpTo("home") { inclusive = false }
                val scaffoldState = second as ScaffoldState
                (first as CoroutineScope).launch {
                    DrawerCloseCoroutine(scaffoldState).invoke(this)
                }
            }
            2 -> {
                val isLoaded = (first as MutableState<*>).value
                val nativeAd = from as ComposeView
                val itAd = isLoaded as Boolean
                val activity = second as SelectLanguageActivity
                // When the captured flag is false, a native ad already held by NativeAdStore is
                // shown for "language_n"; when true, AdManager2 is asked to show
                // "language_settings_n" itself. The false path does nothing unless the store's
                // loadState has a value, ads are enabled and the placement resolves to a unit.
                if (!itAd) {
                    if (NativeAdStore.instance == null) {
                        NativeAdStore.instance = NativeAdStore()
                    }
                    val store = NativeAdStore.instance!!
                    if (store.loadState.value != null) {
                        val adManager = AdManager2.getInstance()
                        if (!adManager.isAdsDisabled()) {
                            val adUnit = adManager.getAdUnit("language_n")
                            if (adUnit != null) {
                                Log.d(adManager.tag, "showLoadedNativeAd: Filter Ad Id ==> " + adUnit.adId)
                                Log.d(adManager.tag, "showLoadedNativeAd: Filter Ad Network ==> " + adUnit.networkName)
                                // Network names are matched upper-cased, so a unit listed as
                                // "AdMob" falls into the ADMOB case; APPLOVIN and any other name
                                // leave the view empty.
                                when (adUnit.networkName.uppercase(Locale.getDefault())) {
                                    "ADMOB" -> {
                                        if (NativeAdStore.instance == null) {
                                            NativeAdStore.instance = NativeAdStore()
                                        }
                                        val adStore = NativeAdStore.instance!!
                                        nativeAd.setContent { NativeMediaAd(activity, nativeAd, adStore.loadState as MutableState<NativeAd?>) }
                                    }
                                    "APPLOVIN" -> {}
                                }
                            }
                        }
                    }
                } else {
                    val adManager = AdManager2.getInstance()
                    if (adManager != null) {
                        adManager.showNativeAd(activity, "language_settings_n", SizeKt.g(Modifier, 1.0F), nativeAd, LanguageNativeAdListener())
                    }
                }
            }
            3 -> {
                val sImageList = from as LazyGridScope
                val screenItems = apps
                val itemContent = GridItemContent(screenItems, first as Function1<*, *>, second as Function0<*>, 0)
                sImageList.items(screenItems.size, contentType = ListIndexLambda(1, screenItems)) { idx -> itemContent(this, idx) }
            }
            4 -> {
                val mA = from as Intent?
                if (mA != null && mA.action == "android.bluetooth.device.action.FOUND") {
                    val extras: Bundle? = mA.extras
                    val bt: BluetoothDevice? = if (extras != null) {
                        // From API 33 the device is read through BluetoothExtras; older releases
                        // use the untyped getParcelable and cast the result, which gives null when
                        // the extra is absent.
                        if (Build.VERSION.SDK_INT >= 33) {
                            BluetoothExtras.getDevice(extras)
                        } else {
                            BluetoothDevice::class.java.cast(extras.getParcelable("android.bluetooth.device.extra.DEVICE"))
                        }
                    } else {
                        null
                    }
                    // first must be a Context for the access check; a discovered device is dropped
                    // when the check fails or the broadcast carries no device.
                    if (bt != null && AppPrefs.canAccessBluetooth(first as Context)) {
                        val list = second as SnapshotStateList<*>
                        // list[0] must be a PairingItem, and an empty list throws
                        // IndexOutOfBoundsException. A device whose address is already listed is
                        // skipped, so repeated FOUND broadcasts add nothing.
                        val paired = (list[0] as PairingItem).devices
                        val isDuplicate = paired.any { it.macAddress == bt.address }
                        if (!isDuplicate) {
                            // Unnamed devices are never listed; a named one is stored with its
                            // address and the major device class from its BluetoothClass.
                            if (bt.name != null) {
                                val nameVal = bt.name ?: "null"
                                val addrVal = bt.address ?: "null"
                                val majCls = bt.bluetoothClass.majorDeviceClass
                                (list[0] as PairingItem).devices.add(DeviceEntity(nameVal, addrVal, majCls))
                            }
                        }
                    }
                }
            }
            5 -> {
                val lazyList = from as LazyListScope
                val remoteSettingItemsState = first as State<*>
                val remoteSettingItems = remoteSettingItemsState.value as List<*>
                val itemContent = LazyRemoteItemContent(remoteSettingItems, second as ReleasableHandle, 1)
                // Unlike kinds 0 and 3, this list passes a null key, so items are keyed by
                // position; the list is read from the State each time this runs.
                lazyList.items(remoteSettingItems.size, null, ListIndexLambda(3, remoteSettingItems)) { idx -> itemContent(this, idx) }
            }
            6 -> {
                // The callback runs only when the captured connection state equals 0; either way
                // an EffectDisposer built with 1 is returned.
                if ((first as DeviceHidConnectionState).state == 0) {
                    (second as Function0<*>).invoke()
                }
                return EffectDisposer(1)
            }
            7 -> {
                val text = from as String
                (first as Function2<String, InputField, *>).invoke(text, second as InputField)
                return Unit
            }
            8 -> {
                val context = second as Context
                // Returns a SettingsEffectDisposer over the captured controller and context, so
                // the caller gets an object to dispose rather than Unit.
                return SettingsEffectDisposer(
                    first as SettingsController,
                    context
                )
            }
            9 -> {
                val done = from as Boolean
                val params = second as RemoteListViewModel
                val clicked = first as State<DeviceItem>
                val viewModel = params.roomUseCase
                // done picks the follow-up use case: true runs RoomInsertIdLambda with
                // checkedUseCase, false runs RoomCountLambda with uncheckedUseCase, and both first
                // run RoomInsertErrorLambda on the clicked item. The id-based step is skipped when
                // the item's id is null. All flows start in the view model's scope and are not
                // awaited.
                if (done) {
                    AppEventBridge.getInstance().sendAnalytics(
                        "Room Screen",
                        "room_" + clicked.value.name + "_menu_delete_delete_dlg_checked_ok"
                    )
                    flow(RoomInsertErrorLambda(viewModel, clicked.value)::invoke).launchIn(params.viewModelScope)
                    val roomId = clicked.value.id
                    if (roomId != null) {
                        flow(RoomInsertIdLambda(params.checkedUseCase, roomId.toInt())::invoke).launchIn(params.viewModelScope)
                    }
                } else {
                    flow(RoomInsertErrorLambda(viewModel, clicked.value)::invoke).launchIn(params.viewModelScope)
                    val roomId2 = clicked.value.id
                    if (roomId2 != null) {
                        flow(RoomCountLambda(params.uncheckedUseCase, roomId2.toInt())::invoke).launchIn(params.viewModelScope)
                    }
                }
                // Sent for either choice after the flows are launched; for a room named Kitchen
                // with done true, the two events are
                // "room_Kitchen_menu_delete_delete_dlg_checked_ok" and then
                // "room_Kitchen_menu_delete_delete_dlg_ok".
                AppEventBridge.getInstance().sendAnalytics(
                    "Room Screen",
                    "room_" + clicked.value.name + "_menu_delete_delete_dlg_ok"
                )
                return Unit
            }
            else -> {
                // Any kind outside 0 to 9 lands here and draws the selected remote models, tagging
                // content types with ListIndexLambda 14.
                val bandpassPicker = from as LazyListScope
                val selectedRemoteModels = first as SnapshotStateList<*>
                val itemContent = LazyRemoteItemContent(selectedRemoteModels, second as Function1<*, *>, 2)
                bandpassPicker.items(selectedRemoteModels.size, null, ListIndexLambda(14, selectedRemoteModels)) { idx -> itemContent(this, idx) }
            }
        }
        return Unit
    }
}
