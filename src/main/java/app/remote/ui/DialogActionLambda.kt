/*
 * A single Compose click handler that carries one of three actions, chosen by the constructor used
 * and recorded in kind. Each constructor stores its arguments in the same untyped fields: subject,
 * detail, payload, target, extra and two MutableState slots. invoke() casts those fields back
 * according to kind, so what a field holds depends on the constructor that filled it. Kind 0
 * validates and submits report-dialog text with analytics. Kind 1 sends a key command and saves
 * the remote configuration. Any other kind builds a DeviceItem, saves it, closes the dialog and
 * shows an interstitial ad.
 */
package app.remote.ui

import C4.I_2
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.model.promo.DefaultRoom
import com.calverel.universal.remote.control.R
import app.ads2.AdManager2
import app.bridge2.AppEventBridge
import app.model4.DeviceItem
import app.model4.RemoteItem
import app.model.CommandModel
import app.remote.saveRemoteConfig
import app.remote.sendEntryCommand
import app.remotes.RemoteListViewModel
import app.room.SaveDeviceSuspend
import app.ui.UserRemoteViewModel
import app.model.RemoteImporter.findActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * invoke() casts the untyped fields back. A field holding a type other than the one its kind
 * expects fails at run time with ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class DialogActionLambda : () -> Unit {
    // Selects which of the three actions invoke() performs
    val kind: Int
    /**
     * Holds the haptic feedback (kind 1), the brand string (kind 0) or the RemoteListViewModel
     * (kind 2).
     */
    val subject: Any?
    val firstState: MutableState<*>
    /**
     * Holds the isError state for kind 0, the second string state for kind 1 and the selected room
     * for kind 2.
     */
    val secondState: MutableState<*>
    /**
     * Holds the third state for kind 1, the model for kind 0 and the nullable device id for kind
     * 2.
     */
    val detail: Any?
    val payload: Any?
    val target: Any?
    val extra: Any?

    constructor(
        haptic: HapticFeedback,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        keys: List<*>,
        remoteItem: RemoteItem,
        viewModel: UserRemoteViewModel
    ) {
        // This is the key-press constructor. The keys list goes into payload and the view model
        // into extra.
        this.kind = 1
        this.subject = haptic
        this.firstState = firstState
        this.secondState = secondState
        this.detail = thirdState
        this.payload = keys
        this.target = remoteItem
        this.extra = viewModel
    }

    /**
     * This is the report-dialog constructor, used by ReportDialogContent's submit button.
     */
    constructor(
        brand: String,
        model: String,
        category: String,
        onSubmit: (String) -> Unit,
        onClose: (Boolean) -> Unit,
        text: MutableState<TextFieldValue>,
        isError: MutableState<Boolean>
    ) {
        this.kind = 0
        this.subject = brand
        this.detail = model
        this.payload = category
        this.target = onSubmit
        this.extra = onClose
        this.firstState = text
        this.secondState = isError
    }

    /**
     * This is the room-dialog constructor. A null deviceId produces a DeviceItem with a null id.
     */
    constructor(
        viewModel: RemoteListViewModel,
        deviceId: Int?,
        originalName: MutableState<String>,
        onDismiss: (Boolean) -> Unit,
        context: Context,
        selectedRoom: MutableState<DefaultRoom>,
        deviceName: MutableState<String>
    ) {
        // Only this constructor sets kind 2, which invoke() reaches through its else branch.
        this.kind = 2
        this.subject = viewModel
        this.detail = deviceId
        this.firstState = originalName
        this.target = onDismiss
        this.payload = context
        this.secondState = selectedRoom
        this.extra = deviceName
    }

    /**
     * Any kind other than 0 or 1 runs the room branch.
     */
    override fun invoke(): Unit = when (this.kind) {
        0 -> {
            val brand = this.subject as String
            val model = this.detail as String
            val category = this.payload as String

            // --- Analytics Logic ---
            if (brand.isNotBlank()) {
                // A non-blank brand wins. Otherwise a blank model picks the category event, and
                // otherwise model and category are both used. For example, brand "", model "X1"
                // and category "TV" give "test_remote_X1_TV_help_submit".
                AppEventBridge.getInstance().sendAnalytics("Report Dialog", "${brand}_brand_help_submit")
            } else if (model.isBlank()) {
                AppEventBridge.getInstance().sendAnalytics("Report Dialog", "remote_${category}_help_submit")
            } else {
                AppEventBridge.getInstance().sendAnalytics("Report Dialog", "test_remote_${model}_${category}_help_submit")
            }
            // --- End Analytics Logic ---

            // Reference the state objects and use .value for assignment
            val text = this.firstState as MutableState<TextFieldValue>
            val isError = this.secondState as MutableState<Boolean>

            // Only an empty string counts as an error, so whitespace-only text such as " " passes.
            // The dialog reads isError to show its error state.
            isError.value = text.value.text.isEmpty()

            if (!isError.value) {
                val resultText = text.value.text

                // Submit the text
                val onSubmit = this.target as (String) -> Unit
                // onSubmit gets the raw text before the success event is sent and before onClose
                // runs.
                onSubmit.invoke(resultText)

                // Send success analytics
                if (brand.isNotBlank()) {
                    // The event is chosen the same way as above, but with the submited suffix.
                    AppEventBridge.getInstance().sendAnalytics("Report Dialog", "${brand}_brand_help_submited")
                } else if (model.isBlank()) {
                    AppEventBridge.getInstance().sendAnalytics("Report Dialog", "remote_${category}_help_submited")
                } else {
                    AppEventBridge.getInstance().sendAnalytics("Report Dialog", "test_remote_${model}_${category}_help_submited")
                }

                // Close the dialog
                val onClose = this.extra as (Boolean) -> Unit
                // onClose is reached only when the text was non-empty.
                onClose.invoke(false)
            }
            Unit
        }
        1 -> {
            val haptic = this.subject as HapticFeedback
            haptic.performHapticFeedback(HapticFeedbackType(0))

            val thirdState = this.detail as MutableState<*>
            // launch returns at once, so the save below can run before the key is sent.
            CoroutineScope(I_2.b).launch {
                // The key state object and keys list are passed as they are, while the two string
                // states are read at launch time.
                sendEntryCommand(thirdState as MutableState<Int>, payload as List<CommandModel>, secondState.value as String, firstState.value as String)
            }

            // saveRemoteConfig receives the state objects themselves rather than their values, so
            // it sees whatever they hold when it reads them.
            saveRemoteConfig(target as RemoteItem, thirdState as MutableState<Int>, secondState as MutableState<String>, firstState as MutableState<String>, extra as UserRemoteViewModel)
            Unit
        }
        else -> {
            val eventBridge = AppEventBridge.getInstance()
            val selectedRoom = secondState as MutableState<DefaultRoom>
            // The event name embeds the room title, for example create_room_Kitchen_save.
            eventBridge.sendAnalytics("Room Screen", "create_room_${selectedRoom.value.title}_save")

            // The room type comes from the icon resource rather than the title. An icon outside
            // the six listed, such as a custom one, maps to "Other".
            val roomType = when (selectedRoom.value.icon) {
                R.drawable.ic_bed_room -> "Bedroom"
                R.drawable.ic_dining_room -> "Dining"
                R.drawable.ic_kids_room -> "Kids"
                R.drawable.ic_kitchen -> "Kitchen"
                R.drawable.ic_living_room -> "Living"
                R.drawable.ic_office -> "Office"
                else -> "Other"
            }

            val deviceId = detail as Int?
            val deviceName = extra as MutableState<String>
            val deviceItem = if (deviceId == null) {
                DeviceItem(null, deviceName.value, roomType = roomType)
            } else {
                DeviceItem(deviceId, deviceName.value, roomType = roomType)
            }

            val roomName = selectedRoom.value.title
            // This compares the name shown when the dialog opened with the edited name. For
            // example, "TV" versus "Living TV" gives true.
            val nameChanged = firstState.value != deviceName.value
            val viewModel = this.subject as RemoteListViewModel
            // The save runs asynchronously in viewModelScope, so the dialog closes and the ad is
            // requested without waiting for it to finish.
            viewModel.viewModelScope.launch {
                SaveDeviceSuspend(viewModel, deviceItem, roomName, nameChanged)
            }

            // Close dialog, then show the interstitial ad
            val onDismiss = target as (Boolean) -> Unit
            onDismiss.invoke(false)

            // getInstance() may return null, in which case the safe call skips the ad.
            // findActivity resolves the stored Context to an activity.
            AdManager2.getInstance()?.showInterstitialAd(
                findActivity(payload as Context),
                "RoomCreate_i"
            )
            Unit
        }
    }
}
