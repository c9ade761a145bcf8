/*
 * Static helpers for an infrared remote app: they map button id strings to drawables and names,
 * send IR patterns through the ConsumerIrManager taken from RemoteApplication.instance, resolve
 * motion-easing theme attributes to interpolators, draw Compose dialogs and pin launcher
 * shortcuts. Both IR senders call hasInfraredEmitter before parsing and swallow exceptions from
 * transmit. resolveMotionEasing relies on isCallOf and parseControlPoint, so all three must agree
 * on the "name(...)" syntax. Helpers for coroutine contexts, serializer lookup, component
 * registration and dependency-cycle checks sit alongside. The only shared mutable state is the
 * static workerThread field.
 */
package app.ir

import android.animation.TimeInterpolator
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.hardware.ConsumerIrManager
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.annotation.AttrRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.PathParser
import androidx.core.view.animation.PathInterpolatorCompat
import app.bridge2.AppEventBridge
import app.bridge2.LibraryVersion
import app.model4.RemoteItem
import app.signal.FixedSignal
import com.example.newuniversalremotecontrol_fas.RemoteApplication
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import com.calverel.universal.remote.control.R
import com.google.android.gms.ads.AdError
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.regex.Pattern
import kotlin.coroutines.CoroutineContext

/**
 * The abstract members describe how a subclass measures a CoordinatorLayout child and moves it
 * through margins and offsets. None of the static helpers in the companion calls them, so the
 * companion can be used without any subclass.
 */
abstract class RemoteButtonUtils {

    abstract fun measureParent(parent: CoordinatorLayout): Int

    abstract fun getBaseOffset(): Int

    abstract fun isPastThreshold(value: Float): Boolean

    abstract fun checkView(view: View): Boolean

    abstract fun checkPair(first: Float, second: Float): Boolean

    abstract fun checkViewWithValue(view: View, value: Float): Boolean

    abstract fun updateMargins(params: ViewGroup.MarginLayoutParams, first: Int, second: Int)

    abstract fun getMargin(params: ViewGroup.MarginLayoutParams): Int

    abstract fun convertToFloat(value: Int): Float

    abstract fun getMinOffset(): Int

    abstract fun getMaxOffset(): Int

    abstract fun getStartOffset(): Int

    abstract fun getEndOffset(): Int

    abstract fun measureView(view: View): Int

    companion object {
        /**
         * Every DEFAULT_FLAGS constant is the compile-time value 0, and no helper in this
         * companion reads any of them.
         */
        const val DEFAULT_FLAGS_A = 0
        const val DEFAULT_FLAGS_B = 0

        @JvmField
        var workerThread: Thread? = null

        const val DEFAULT_FLAGS_D = 0
        const val DEFAULT_FLAGS_E = 0

        @JvmStatic
        fun getFirebaseMessagingPrefs(context: Context): SharedPreferences {
            // The application context is preferred so that the returned preferences do not hold on
            // to an Activity; the given context is used only when applicationContext is null. Mode
            // 0 is Context.MODE_PRIVATE.
            return (context.applicationContext ?: context).getSharedPreferences(
                "com.google.firebase.messaging",
                0
            )
        }

        @JvmStatic
        fun getRemoteIcon(remoteType: String, deviceCode: String): Int {
            // deviceCode is checked before remoteType, so ("Smart_BT", "AC") still returns the AC
            // icon.
            if (deviceCode == "AC")
                return R.drawable.ic_remote_ac
            if (deviceCode == "TV") {
                // This when has no else branch. A TV with any other remoteType, or any deviceCode
                // other than AC or TV, falls through to the infrared icon at the end.
                when (remoteType) {
                    "IR" -> {
                        return R.drawable.ic_infrared_remote
                    }

                    "Smart_WIFI" -> {
                        return R.drawable.ic_smart_remote
                    }

                    "Smart_BT" -> {
                        return R.drawable.ic_bt_remote
                    }
                }
            }
            return R.drawable.ic_infrared_remote
        }

        @JvmStatic
        fun getActiveButtonIcon(buttonId: String): Int {
            // Ids that are not listed, such as "2", "3" or "27", return 0. That is not a valid
            // resource id, so callers must check for 0 before they set the result as an image.
            return when (buttonId) {
                "1" -> R.drawable.shutdown_active
                "4" -> R.drawable.btn_volume_up_selected
                "5" -> R.drawable.btn_volume_down_selected
                "6" -> R.drawable.btn_chanel_up_slected
                "7" -> R.drawable.btn_chanel_down_selected
                "8" -> R.drawable.arrow_up_active
                "9" -> R.drawable.arrow_down_active
                "10" -> R.drawable.arrow_left_active
                "11" -> R.drawable.arrow_right_active
                "12" -> R.drawable.btn_ok_inactive
                "13" -> R.drawable.btn_previous_selected
                "14" -> R.drawable.btn_mute_selected
                "15" -> R.drawable.btn_main_menu_selected

                "16" -> R.drawable.num_active_0
                "17" -> R.drawable.num_active_1
                "18" -> R.drawable.num_active_2
                "19" -> R.drawable.num_active_3
                "20" -> R.drawable.num_active_4
                "21" -> R.drawable.num_active_5
                "22" -> R.drawable.num_active_6
                "23" -> R.drawable.num_active_7
                "24" -> R.drawable.num_active_8
                "25" -> R.drawable.num_active_9

                "26" -> R.drawable.btn_input_selected

                "29" -> R.drawable.ic_previous_channel_active
                "31" -> R.drawable.ic_exit_active
                "33" -> R.drawable.ic_info_active

                "35" -> R.drawable.ic_play_pause
                "36" -> R.drawable.ic_forward_active
                "37" -> R.drawable.ic_rewind_active
                "38" -> R.drawable.ic_home_active

                "39" -> R.drawable.btn_fan_up_selected

                "41" -> R.drawable.btn_fan_down_selected

                "43" -> R.drawable.ic_fan_medium_selected
                "44" -> R.drawable.ic_fan_mode_selected
                "45" -> R.drawable.btn_temp_up_slected
                "46" -> R.drawable.btn_temp_down_selected
                "47" -> R.drawable.btn_ac_mode_selected

                "57" -> R.drawable.shutdown_active1

                "58" -> R.drawable.btn_app_selected


                else -> 0
            }

        }

        @JvmStatic
        fun getInactiveButtonIcon(buttonId: String): Int {
            // This covers exactly the same id keys as getActiveButtonIcon, so each id has either
            // both an active and an inactive drawable or neither, and 0 marks the missing case.
            return when (buttonId) {
                "1" -> R.drawable.shutdown_inactive
                "4" -> R.drawable.btn_volume_up_unslected
                "5" -> R.drawable.btn_volume_down_unslected
                "6" -> R.drawable.btn_chanel_up_unslected
                "7" -> R.drawable.btn_chanel_down_unslected
                "8" -> R.drawable.arrow_up_inactive
                "9" -> R.drawable.arrow_down_inactive
                "10" -> R.drawable.arrow_left_inactive
                "11" -> R.drawable.arrow_right_inactive
                "12" -> R.drawable.btn_ok_active
                "13" -> R.drawable.btn_previous_unslected
                "14" -> R.drawable.btn_mute_unslected
                "15" -> R.drawable.btn_main_menu_unslected

                "16" -> R.drawable.num_inactive_0
                "17" -> R.drawable.num_inactive_1
                "18" -> R.drawable.num_inactive_2
                "19" -> R.drawable.num_inactive_3
                "20" -> R.drawable.num_inactive_4
                "21" -> R.drawable.num_inactive_5
                "22" -> R.drawable.num_inactive_6
                "23" -> R.drawable.num_inactive_7
                "24" -> R.drawable.num_inactive_8
                "25" -> R.drawable.num_inactive_9

                "26" -> R.drawable.btn_input_unselected

                "29" -> R.drawable.ic_previous_channel_inactive
                "31" -> R.drawable.ic_exit_inactive
                "33" -> R.drawable.ic_info_inactive

                "35" -> R.drawable.ic_play_pause_inactive
                "36" -> R.drawable.ic_forward_inactive
                "37" -> R.drawable.ic_rewind_inactive
                "38" -> R.drawable.ic_home_inactive

                "39" -> R.drawable.btn_fan_up_unslected

                "41" -> R.drawable.btn_fan_down_unslected

                "43" -> R.drawable.ic_fan_medium_unselected
                "44" -> R.drawable.ic_fan_mode_unselected
                "45" -> R.drawable.btn_temp_up_unslected
                "46" -> R.drawable.btn_temp_down_unslected
                "47" -> R.drawable.btn_ac_mode_unselected

                "57" -> R.drawable.shutdown_inactive1

                "58" -> R.drawable.btn_app_unselected

                else -> 0
            }

        }

        @JvmStatic
        fun hasInfraredEmitter(): Boolean {
            // "consumer_ir" is the value of Context.CONSUMER_IR_SERVICE. The safe cast yields null
            // when the application instance is null or the service is absent.
            val irManager =
                RemoteApplication.instance?.getSystemService("consumer_ir") as? ConsumerIrManager
            // Returns true only when a manager exists and it reports an emitter. Devices without
            // IR hardware get false here and never reach transmit.
            return irManager != null && irManager.hasIrEmitter()
        }

        @JvmStatic
        fun invariantProjection(type: kotlin.jvm.internal.F_2): y4.q_2 {
            return y4.q_2(y4.r_2.INVARIANT, type)
        }

        @JvmStatic
        fun isCallOf(easingString: String, function: String): Boolean {
            // Checks only the outer shape: "path(M 0,0 L 1,1)" matches "path", but "cubic-bezier
            // (0,0,1,1)" with a space before the parenthesis does not. Inner parentheses are not
            // checked for balance.
            return easingString.startsWith("$function(") && easingString.endsWith(")")
        }

        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }

        @JvmStatic
        fun singletonListOf(value: Any?): List<Any?> {
            // The returned list is immutable. set and add throw UnsupportedOperationException, and
            // a null value is allowed as the single element.
            return Collections.singletonList(value)
        }

        /** Returns an empty context when the element has the given key, else the element itself. */
        @JvmStatic
        fun minusKeyOf(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
            return if (element.key == key) k4.j_2.a else element
        }

        @JvmStatic
        fun plusContext(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext {
            // The identity check (===, not equals) on k4.j_2.a returns element unchanged and skips
            // the fold entirely.
            if (context === k4.j_2.a) {
                return element
            }
            // Otherwise context is folded with element as the starting accumulator and k4.b_2(1)
            // as the combining operation, and the result is cast back to CoroutineContext.
            return context.fold(element, k4.b_2(1)) as CoroutineContext
        }

        @JvmStatic
        fun setBooleanPreference(helper: AppEventBridge, key: String, value: Boolean?) {
            // A null value is passed on as R4.t_2.a instead of being wrapped, so null and false
            // reach putSetting as different objects. The key is the second argument of putSetting.
            helper.putSetting(
                if (value == null) R4.t_2.a else R4.q_2(value, false), key
            )
        }

        @JvmStatic
        fun setStringPreference(helper: AppEventBridge, key: String, value: String?) {
            // Unlike setBooleanPreference, null gets no special case here; it is handed to
            // Y4.b_2.c as it is.
            helper.putSetting(Y4.b_2.c(value), key)
        }

        /** Appends " (n)" to the name until no remote in the list carries it. */
        @JvmStatic
        fun getUniqueRemoteName(remoteName: String, userRemoteList: List<RemoteItem>): String {
            var name = remoteName
            var suffix = 1
            // After each rename the scan restarts from the first remote, because an earlier entry
            // may match the new name. An empty list returns the name unchanged. For "TV" with the
            // list ["TV", "TV (1)"], the first pass gives "TV (1)", the second gives "TV (2)", and
            // the third finds no match and breaks.
            outer@ while (userRemoteList.isNotEmpty()) {
                for (remote in userRemoteList) {
                    if (remote.name == name) {
                        // Only the previous suffix text is removed before the next one is
                        // appended: "TV (1)" becomes "TV" + " (2)". On the first rename suffix - 1
                        // is 0, so a name that already contains " (0)" loses that text, and "A
                        // (0)" becomes "A (1)".
                        name = name.replace(" (${suffix - 1})", "") + " ($suffix)"
                        suffix++
                        continue@outer
                    }
                }
                break
            }
            return name
        }

        @JvmStatic
        fun getThemeIntOr(context: Context, @AttrRes attrRes: Int, defaultValue: Int): Int {
            val typedValue: TypedValue? = r2.b_2.a(context, attrRes)

            // Only TYPE_INT_DEC is accepted. An attribute resolved as a hex integer, a boolean or
            // a reference returns defaultValue even though it holds an integer.
            return if (typedValue != null && typedValue.type == TypedValue.TYPE_INT_DEC) {
                typedValue.data
            } else {
                defaultValue
            }
        }

        @JvmStatic
        fun resolveMotionEasing(
            context: Context, @AttrRes attrRes: Int, fallbackInterpolator: Interpolator
        ): TimeInterpolator {
            val typedValue = TypedValue()
            // With resolveRefs set to true, references are followed to their final value. An
            // attribute that the theme does not define returns the fallback without any exception.
            if (!context.theme.resolveAttribute(attrRes, typedValue, true)) {
                return fallbackInterpolator
            }

            // A resolved @interpolator reference also arrives as TYPE_STRING, holding the resource
            // file path, so this check lets both the inline syntax and resource references
            // through.
            if (typedValue.type != TypedValue.TYPE_STRING) {
                throw IllegalArgumentException(
                    "Motion easing theme attribute must be an @interpolator resource"
                            + " for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing*"
                            + " attributes."
                )
            }

            val easingString = typedValue.string.toString()
            // A string that is neither "cubic-bezier(...)" nor "path(...)" is taken as an
            // interpolator resource and loaded through its resourceId.
            if (!isCallOf(easingString, "cubic-bezier") && !isCallOf(easingString, "path")) {
                return AnimationUtils.loadInterpolator(context, typedValue.resourceId)
            }

            if (isCallOf(easingString, "cubic-bezier")) {
                // Arguments should be 4 control points separated with commas. So the resulting array length
                // after removing the "cubic-bezier" prefix should be 4.
                val controlPoints =
                    easingString.substring("cubic-bezier(".length, easingString.length - 1).split(",")
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                if (controlPoints.size != 4) {
                    throw IllegalArgumentException(
                        "Motion easing theme attribute must have 4 control points if using"
                                + " bezier curve format; instead got: " + controlPoints.size
                    )
                }
                // The four values are the x1, y1, x2, y2 of the two cubic control points.
                // parseControlPoint requires all four, including the y values, to lie within 0 to
                // 1.
                return PathInterpolatorCompat.create(
                    parseControlPoint(0, controlPoints),
                    parseControlPoint(1, controlPoints),
                    parseControlPoint(2, controlPoints),
                    parseControlPoint(3, controlPoints)
                )
            } else if (isCallOf(easingString, "path")) {
                // Everything between "path(" and the final ")" is given unchanged to PathParser as
                // path data.
                return PathInterpolatorCompat.create(
                    PathParser.createPathFromPathData(
                        easingString.substring("path(".length, easingString.length - 1)
                    )
                )
            } else {
                throw IllegalArgumentException("Invalid motion easing type: $easingString")
            }
        }

        @JvmStatic
        fun lookupSerializer(
            registry: i3.e, type: y4.o_2, continueOnFailure: Boolean
        ): M4.b_2? {
            // The type must be a kotlin.jvm.internal.F_2, or this cast throws ClassCastException.
            // Its a field is the classifier, bit 0 of c is the nullable flag and b holds the
            // argument projections.
            val typeReference = type as kotlin.jvm.internal.F_2
            val classifier: kotlin.jvm.internal.g = typeReference.a
            val isNullable = (typeReference.c and 1) != 0
            val arguments = typeReference.b
            val typeArguments = ArrayList<kotlin.jvm.internal.F_2>(h4.r_2.i0(arguments, 10))
            for (projection in arguments) {
                // A projection whose b is null makes the whole lookup throw, even when
                // continueOnFailure is true.
                val argumentType = projection.b
                    ?: throw IllegalArgumentException("Star projections in type arguments are not allowed, but had $type")
                typeArguments.add(argumentType)
            }
            val serializer: M4.b_2?
            if (typeArguments.isEmpty()) {
                // The lookup table is chosen by two flags, presence of type arguments and
                // nullability, which gives four M4.k_2 entries: a and b without arguments, c and d
                // with them.
                serializer = if (!isNullable) {
                    M4.k_2.a.b(classifier)
                } else {
                    M4.k_2.b.b(classifier)
                }
            } else {
                val result: Any? = if (!isNullable) {
                    M4.k_2.c.a(classifier, typeArguments)
                } else {
                    M4.k_2.d.a(classifier, typeArguments)
                }
                // With continueOnFailure, a result of type g4.m_2 becomes null and the code goes
                // on to the fallback path. Without it, any non-null g4.n_2.a(result) ends the
                // whole lookup with null.
                if (continueOnFailure) {
                    serializer = (if (result is g4.m_2) null else result) as M4.b_2?
                } else {
                    if (g4.n_2.a(result) != null) {
                        return null
                    }
                    serializer = result as M4.b_2?
                }
            }
            if (serializer != null) {
                return serializer
            }
            // Not cached: build the serializer from the argument serializers
            val fallback: M4.b_2?
            if (typeArguments.isEmpty()) {
                // With no type arguments nothing can be built. The classifier is passed to
                // registry.d with h4.x.a, and null is returned.
                registry.d(classifier, h4.x.a)
                fallback = null
            } else {
                // If building any argument result fails, D2.b_2.g0 returns null and so does this
                // method. Only when D2.b_2.a0 also gives null are the argument results handed to
                // registry.d.
                val argumentSerializers = D2.b_2.g0(registry, typeArguments, continueOnFailure) ?: return null
                fallback = D2.b_2.a0(classifier, typeArguments, argumentSerializers)
                if (fallback == null) {
                    registry.d(classifier, argumentSerializers)
                }
            }
            if (fallback != null) {
                // The nullable flag is applied last, so a built fallback is wrapped by D2.b_2.V
                // only for nullable types. Cached results from the table above are returned as
                // they are.
                return if (isNullable) D2.b_2.V(fallback) else fallback
            }
            return null
        }

        @JvmStatic
        fun transmitProntoCode(
            pronto: String, listener: (Boolean) -> Unit
        ) {
            val irManager =
                RemoteApplication.instance?.getSystemService("consumer_ir") as? ConsumerIrManager
            // This throws NullPointerException before any parsing when the application instance is
            // null, while the safe call just above would only have produced a null manager.
            RemoteApplication.instance!!
            if (hasInfraredEmitter()) {
                // The split uses a single space as the regex, so two spaces in a row produce an
                // empty word. toLong(16) then fails on it, and the code is treated as unparseable.
                fun String.splitToRawArrayFix(regex: String): List<String> {
                    return split(regex.toRegex()).dropLastWhile { it.isEmpty() }
                }

                var data: IntArray?
                try {
                    val prontoHexArray: Array<String> =
                        pronto.trim().splitToRawArrayFix(" ").toTypedArray()
                    val prontoLong = LongArray(prontoHexArray.size)

                    prontoHexArray.forEachIndexed { index, value ->
                        prontoLong[index] = value.toLong(16)
                    }

                    // Word 0 must be 0. Any other value, a non-hex word or too few words for the
                    // computed length throws inside the try and sets data to null.
                    if (prontoLong[0] != 0L) {
                        throw IllegalArgumentException("Invalid pronto code")
                    }

                    // The length is twice the sum of words 2 and 3, read from index 4 on. For
                    // "0000 006D 0002 0000 …" it is (0 + 2) * 2 = 4 values.
                    val length = prontoLong[3].toInt() * 2 + prontoLong[2].toInt() * 2
                    data = IntArray(length)
                    for (i in 0 until length) {
                        data[i] = prontoLong[4 + i].toInt()
                        // Zero or negative values are raised to 1, so every entry passed on is at
                        // least 1.
                        if (data[i] <= 0) {
                            data[i] = 1
                        }
                    }
                } catch (ex: Exception) {
                    data = null
                }

                // The listener is called only here, with true, when parsing fails. A successful
                // transmit, an empty pattern or a transmit error never calls it.
                if (data == null) {
                    listener(true)
                    return
                }

                // the code is parsed again to read its carrier frequency
                val prontoHexArray: Array<String> =
                    pronto.trim().splitToRawArrayFix(" ").toTypedArray()
                val prontoLong = LongArray(prontoHexArray.size)
                prontoHexArray.forEachIndexed { index, value ->
                    prontoLong[index] = value.toLong(16)
                }
                if (prontoLong[0] != 0L) {
                    throw IllegalArgumentException("Invalid pronto code")
                }
                // Word 1 sets the carrier in Hz. For 0x006D = 109, 109 * 0.241246 = 26.2958, and
                // 1000000 / 26.2958 gives 38028. A word 1 of 0 divides by 0.0, giving Infinity,
                // which toInt clamps to Int.MAX_VALUE.
                val freq = (1000000 / (prontoLong[1] * 0.241246)).toInt()

                val signal = FixedSignal(
                    freq, data
                )

                // When words 2 and 3 are both 0 the pattern is empty. The method returns without
                // transmitting and without calling the listener.
                if (data.isEmpty()) {
                    return
                }

                try {
                    val converted = FixedSignal(freq, signal.values)
                    converted.fixed = signal.fixed
                    // The conversion runs only when the flag copied from signal is false. At 38028
                    // Hz, f is about 26.296, so a count of 16 becomes 420.
                    if (!converted.fixed) {
                        // from carrier cycle counts to microseconds
                        val values = converted.values
                        val newValues = IntArray(values.size)
                        val f = 1000000f / freq
                        for (i_1 in values.indices) {
                            newValues[i_1] = (values[i_1] * f).toInt()
                        }
                        converted.setValues(newValues)
                        converted.fixed = true
                    }

                    // ConsumerIrManager.transmit takes the carrier in Hz and the on/off durations
                    // in microseconds. Any exception from it, or from the conversion above, is
                    // discarded silently.
                    irManager?.transmit(freq, converted.values)
                } catch (ex: Exception) {
                }
            }
        }

        @JvmStatic
        fun transmitIrCode(freq: Int, code: String) {
            val irManager =
                RemoteApplication.instance?.getSystemService("consumer_ir") as? ConsumerIrManager

            if (hasInfraredEmitter()) {
                var pString = code
                // Brackets and all whitespace are removed before splitting, so "[9000, 4500, 560]"
                // becomes 9000,4500,560. Values are passed on as they are, without the
                // cycle-to-microsecond conversion used for Pronto codes.
                pString = Pattern.compile("\\[").matcher(pString).replaceAll("")
                pString = Pattern.compile("\\]").matcher(pString).replaceAll("")
                pString = Pattern.compile("\\s").matcher(pString).replaceAll("")
                // A trailing comma adds no entry. An empty code splits to a single "" that is then
                // dropped, which leaves an empty pattern that is never sent.
                val string_list: Array<String> =
                    pString.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val pattern = IntArray(string_list.size)
                for (i in string_list.indices) {
                    try {
                        // Entries are parsed as decimal, so a hex word such as "0x10" stays 0
                        // instead of causing a failure.
                        pattern[i] = Integer.parseInt(string_list[i])
                    } catch (ex: NumberFormatException) {
                        // entries that are not numbers stay 0
                    }
                }

                // freq is passed to transmit without any check, and exceptions are swallowed, so
                // the caller gets no signal of failure.
                if (pattern.isNotEmpty()) {
                    try {
                        irManager?.transmit(freq, pattern)
                    } catch (ex: Exception) {
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun ConfirmationDialog(
            title: Int,
            message: Int,
            positiveButton: Int,
            negativeButton: Int = R.string.cancel,
            enableNegativeButton: Boolean = true,
            onDismiss: (() -> Unit)?,
            onConfirm: () -> Unit,
            onNegativeClick: () -> Unit = {}
        ) {
            // Neither button closes the dialog itself; it stays on screen for as long as the
            // caller keeps composing it. When onDismiss is null, back presses and outside taps do
            // nothing.
            AlertDialog(onDismissRequest = { onDismiss?.invoke() }, confirmButton = {
                TextButton(onClick = onConfirm) { Text(text = stringResource(positiveButton)) }
            }, dismissButton = {
                if (enableNegativeButton) TextButton(onClick = onNegativeClick) {
                    Text(
                        text = stringResource(
                            negativeButton
                        )
                    )
                }
            }, title = {
                Text(
                    text = stringResource(title)
                )
            }, text = {
                Text(
                    text = stringResource(message)
                )
            }
            )
        }

        @JvmStatic
        @Composable
        fun ActivityDialog(
            activity: Activity?, setShowDialog: (Boolean) -> Unit, onPositiveButtonClicked: () -> Unit
        ) {
            val context = LocalContext.current as Context
            val canShowDialog = remember { mutableStateOf(false) }
            val isCurrentSystemNightMode = !MaterialTheme.colors.isLight

            // Back presses and outside taps are disabled, so onDismissRequest is not triggered by
            // either. The OK text is the only way this dialog asks to be hidden.
            Dialog(
                onDismissRequest = {
                    setShowDialog(false)
                }, properties = DialogProperties(
                    dismissOnBackPress = false, dismissOnClickOutside = false
                )
            ) {
                Box {
                    Card(shape = RoundedCornerShape(16.dp)) {
                        Column(
                            modifier = Modifier.clip(RoundedCornerShape(16.dp))
                                .background(
                                    color = if (isCurrentSystemNightMode) {
                                        Color.White
                                    } else {
                                        colorResource(id = R.color.light_app_background_color)
                                    }
                                ).padding(horizontal = 16.dp, vertical = 18.dp)
                        ) {
                            Text(
                                text = stringResource(id = R.string.ads_is_not_ready),
                                textAlign = TextAlign.Center,
                                color = if (isCurrentSystemNightMode) {
                                    colorResource(id = R.color.light_app_text_color)
                                } else {
                                    colorResource(id = R.color.back_color)
                                },
                                modifier = Modifier.fillMaxWidth()
                            )

                            Spacer(
                                modifier = Modifier.fillMaxWidth().padding(top = 15.dp)
                            )

                            Row(
                                modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End
                            ) {
                                Text(text = "OK",
                                    textAlign = TextAlign.Center,
                                    color = if (isCurrentSystemNightMode) {
                                        colorResource(id = R.color.light_app_text_color)
                                    } else {
                                        colorResource(id = R.color.back_color)
                                    },
                                    modifier = Modifier
                                        .size(60.dp, 40.dp)
                                        .clickable {
                                            // The dialog is hidden first and then the callback
                                            // runs, so the callback runs after the dialog has
                                            // already been hidden.
                                            setShowDialog(false)
                                            onPositiveButtonClicked()
                                        }
                                        .background(
                                            brush = Brush.horizontalGradient(
                                                colors = listOf(
                                                    if (isCurrentSystemNightMode) colorResource(id = R.color.app_color_varient_dark) else colorResource(
                                                        id = R.color.main_pink
                                                    ), if (isCurrentSystemNightMode) colorResource(id = R.color.app_color_dark) else colorResource(
                                                        id = R.color.main_red
                                                    )
                                                )
                                            ), shape = RoundedCornerShape(10.dp)
                                        )
                                        .wrapContentHeight(align = Alignment.CenterVertically)
                                )
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun SetupDialog(
            setShowDialog: (Boolean) -> Unit
        ) {
            val isCurrentSystemNightMode = !MaterialTheme.colors.isLight

            // The properties are the same as in ActivityDialog, so only the Ok text can close this
            // dialog.
            Dialog(
                onDismissRequest = {
                    setShowDialog(false)
                }, properties = DialogProperties(
                    dismissOnBackPress = false, dismissOnClickOutside = false
                )
            ) {
                Box {
                    Card(shape = RoundedCornerShape(16.dp)) {
                        Column(
                            modifier = Modifier
                                .clip(RoundedCornerShape(16.dp))
                                .background(
                                    color = if (isCurrentSystemNightMode) {
                                        Color.White
                                    } else {
                                        colorResource(id = R.color.light_app_background_color)
                                    }
                                )
                                .padding(horizontal = 24.dp, vertical = 24.dp)
                        ) {
                            Text(
                                text = stringResource(id = R.string.welcome_page),
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Bold,
                                color = if (isCurrentSystemNightMode) {
                                    colorResource(id = R.color.light_app_text_color)
                                } else {
                                    colorResource(id = R.color.back_color)
                                },
                                modifier = Modifier.fillMaxWidth()
                            )

                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 10.dp)
                            )

                            Text(
                                text = stringResource(id = R.string.let_s_start_with_a_quick_installation),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Normal,
                                color = if (isCurrentSystemNightMode) {
                                    colorResource(id = R.color.light_app_text_color)
                                } else {
                                    colorResource(id = R.color.back_color)
                                }
                            )
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 15.dp)
                            )

                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.End
                            ) {
                                Text(
                                    text = "Ok",
                                    textAlign = TextAlign.Center,
                                    color = if (isCurrentSystemNightMode) {
                                        colorResource(id = R.color.light_app_text_color)
                                    } else {
                                        colorResource(id = R.color.back_color)
                                    },
                                    modifier = Modifier
                                        .size(90.dp, 60.dp)
                                        .clickable {
                                            // The only action of this dialog is to hide it; there
                                            // is no callback for the caller to continue setup.
                                            setShowDialog(false)
                                        }
                                        .wrapContentHeight(align = Alignment.CenterVertically)
                                )
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun finishListBuilder(builder: i4.c_2): i4.c_2 {
            // builder.i() is called and c is set before the size check, so even a builder that is
            // not returned has had both applied. When b is 0 or less, callers get the shared
            // i4.c_2.d instead of this builder.
            builder.i()
            builder.c = true
            if (builder.b > 0) {
                return builder
            }
            return i4.c_2.d
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts radix 2 to 36 inclusive. Both 1 and 37 throw, and the message shows the
            // range that x4.d builds from (2, 36, 1).
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException(
                    "radix $radix was not in valid range ${x4.d(2, 36, 1)}"
                )
            }
        }

        @JvmStatic
        fun libraryComponent(name: String, version: String): K2.c_2 {
            val libraryVersion = LibraryVersion(name, version)
            val builder = K2.c_2.b(LibraryVersion::class.java)
            // e = 1 here matters to detectCycles: only components with e == 0 are rejected when
            // another component provides the same type, so many components built this way may
            // provide LibraryVersion together.
            builder.e = 1
            builder.f = K2.a_2(libraryVersion)
            return builder.b()
        }

        @JvmStatic
        fun createAdapterError(code: Int, message: String): AdError {
            // The third argument is the AdError domain string, which differs from the one in
            // createSdkError so that the two error sources can be told apart.
            return AdError(code, message, "com.google.ads.mediation.pangle")
        }

        @JvmStatic
        fun newListBuilder(): i4.c_2 {
            return i4.c_2(10)
        }

        /** Asks the launcher to pin a shortcut that opens the given remote. */
        @JvmStatic
        fun addRemoteShortcut(context: Context, remote: RemoteItem) {
            // The non-null assertion throws when the ShortcutManager service is unavailable. The
            // remote is converted by F3.n_2().g into the string stored under "user_remote_json".
            val shortcutManager = context.getSystemService(ShortcutManager::class.java)!!
            val remoteJson = F3.n_2().g(remote)
            val intent = Intent(context, MainActivity::class.java)
            intent.action = "android.intent.action.VIEW"
            // The extra "activity_name" carries the class name of MainActivity for the receiving
            // activity to read.
            val remoteIntent = Intent(context, RemoteActivity::class.java).setAction("android.intent.action.VIEW")
            remoteIntent.putExtra("user_remote_json", remoteJson)
            remoteIntent.putExtra(
                "activity_name",
                "com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity"
            )
            // With setIntents, the launcher starts the last intent and places the earlier ones
            // beneath it in the back stack, so Back from RemoteActivity returns to MainActivity.
            val intents = arrayOf(intent, remoteIntent)
            if (shortcutManager.isRequestPinShortcutSupported) {
                val name = remote.name
                val info: ShortcutInfo? = if (name != null) {
                    // The id "remote_" + id means that pinning the same remote again reuses one
                    // shortcut id. A remote with a null name gets no shortcut at all, and nothing
                    // is reported.
                    ShortcutInfo.Builder(context, "remote_" + remote.id).setShortLabel(name).setLongLabel(name)
                        .setIcon(Icon.createWithResource(context, R.drawable.ic_infrared_remote)).setIntents(intents)
                        .build()
                } else {
                    null
                }
                val resultIntent = if (info != null) shortcutManager.createShortcutResultIntent(info) else null
                val callback = if (resultIntent != null) {
                    // The system broadcasts this immutable PendingIntent, with request code 1,
                    // after the launcher pins the shortcut.
                    PendingIntent.getBroadcast(context, 1, resultIntent, PendingIntent.FLAG_IMMUTABLE)
                } else {
                    null
                }
                if (info != null) {
                    shortcutManager.requestPinShortcut(info, callback?.intentSender)
                }
            }
        }

        @JvmStatic
        fun createSdkError(code: Int, message: String): AdError {
            return AdError(code, message, "com.pangle.ads")
        }

        /** Orders nothing; only throws when components form a dependency cycle. */
        @JvmStatic
        fun detectCycles(components: ArrayList<K2.c_2>) {
            // Kahn's topological pass: each component becomes one node, indexed under every type
            // it provides. An empty list returns at once, because 0 processed equals 0 components.
            val nodesByKey = HashMap<K2.k_2, MutableSet<K2.j_2>>(components.size)
            var processed = 0
            for (component in components) {
                val node = K2.j_2(component)
                for (provided in component.b) {
                    // The key's second flag is true when e is not 0, so providers with e == 0 and
                    // providers with e != 0 of the same type are kept under separate keys.
                    val isValue = component.e == 0
                    val key = K2.k_2(provided, !isValue)
                    if (!nodesByKey.containsKey(key)) {
                        nodesByKey[key] = HashSet()
                    }
                    val nodes = nodesByKey[key]!!
                    // A duplicate throws only when the incoming component has e == 0 and another
                    // provider already sits under that key.
                    if (nodes.isNotEmpty() && isValue) {
                        throw IllegalArgumentException("Multiple components provide $provided.")
                    }
                    nodes.add(node)
                }
            }
            for (nodes in nodesByKey.values) {
                for (node in nodes) {
                    for (dependency in node.a.c) {
                        // Only dependencies whose c is 0 create edges. Dependencies that no
                        // component provides are skipped through continue and never fail.
                        if (dependency.c == 0) {
                            val isSet = dependency.b == 2
                            val dependents = nodesByKey[K2.k_2(dependency.a, isSet)] ?: continue
                            for (dependent in dependents) {
                                // node.b holds the providers this node depends on, and each
                                // provider's c records the nodes that depend on it. A start node
                                // is therefore one that no other node depends on.
                                node.b.add(dependent)
                                dependent.c.add(node)
                            }
                        }
                    }
                }
            }
            val allNodes = HashSet<K2.j_2>()
            for (nodes in nodesByKey.values) {
                allNodes.addAll(nodes)
            }
            val roots = HashSet<K2.j_2>()
            for (node in allNodes) {
                if (node.c.isEmpty()) {
                    roots.add(node)
                }
            }
            // Removing a start node frees its providers. A provider whose c becomes empty is ready
            // next, and processed counts each removed node once.
            while (roots.isNotEmpty()) {
                val node = roots.iterator().next()
                roots.remove(node)
                processed++
                for (dependent in node.b) {
                    dependent.c.remove(node)
                    if (dependent.c.isEmpty()) {
                        roots.add(dependent)
                    }
                }
            }
            // Equal counts mean that every node was removed and no cycle exists. Nodes inside a
            // cycle keep non-empty c sets and are never reached.
            if (processed == components.size) {
                return
            }
            val cycle = ArrayList<K2.c_2>()
            for (node in allNodes) {
                // The report lists every leftover node that still has links both ways; this can
                // include nodes that lie between two cycles as well as the cycle members.
                if (node.c.isNotEmpty() && node.b.isNotEmpty()) {
                    cycle.add(node.a)
                }
            }
            throw K2.m_2("Dependency cycle detected: " + Arrays.toString(cycle.toArray()))
        }

        @JvmStatic
        fun encodeNullableValue(encoder: P4.d, serializer: M4.b_2, value: Any?) {
            // When descriptor.b() is true, the value goes to encoder.z even if it is null. Only
            // otherwise does a null take the separate encoder.o() path.
            if (serializer.descriptor.b()) {
                encoder.z(serializer, value)
                return
            }
            if (value == null) {
                encoder.o()
                return
            }
            encoder.z(serializer, value)
        }

        @JvmStatic
        fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            // The uppercase forms are compared first, and then the lowercase forms of those
            // uppercase results. For example, 'a' and 'A' both become 'A' and match in the first
            // step.
            val upperFirst = Character.toUpperCase(first)
            val upperSecond = Character.toUpperCase(second)
            return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)
        }

        @JvmStatic
        fun expandedCapacity(oldCapacity: Int, minCapacity: Int): Int {
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            // Grows by half plus one: 10 becomes 10 + 5 + 1 = 16. A negative minCapacity, as
            // produced by an overflowed count, throws AssertionError above.
            var newCapacity = oldCapacity + (oldCapacity shr 1) + 1
            if (newCapacity < minCapacity) {
                // If 1.5 times is still too small, the next power of two at or above minCapacity
                // is used. Old 10 with min 20 gives 16, which is below 20, so highestOneBit(19) =
                // 16 is shifted to 32.
                newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            }
            // A sum that overflowed into a negative number is clamped to Int.MAX_VALUE.
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }

        @JvmStatic
        fun libraryComponentFromContext(name: String, extractor: D2.i_2): K2.c_2 {
            val builder = K2.c_2.b(LibraryVersion::class.java)
            builder.e = 1
            // Like libraryComponent this sets e = 1, but it also declares a dependency on Context,
            // which detectCycles turns into an edge when a Context provider exists.
            builder.a(K2.l_2.b(Context::class.java))
            builder.f = D.o_2(25, name, extractor)
            return builder.b()
        }

        @JvmStatic
        fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
            // Key equality decides the result: the element itself on a match, or null for any
            // other key.
            if (element.key == key) {
                return element
            }
            return null
        }

        @JvmStatic
        fun getCapturedClass(descriptor: O4.g): y4.c_2? {
            // Q4.j0_2 wrappers are unwrapped through their a field by recursion until an O4.b_2 is
            // found. Any other descriptor kind returns null.
            if (descriptor is O4.b_2) {
                return descriptor.b
            }
            if (descriptor is Q4.j0_2) {
                return getCapturedClass(descriptor.a)
            }
            return null
        }

        @JvmStatic
        fun getButtonName(buttonId: String): String {
            // "1" and "57" share the name Power. Ids 40 to 47 and 58 are not listed and return
            // "Unknown", even though icon maps above cover some of them.
            return when (buttonId) {
                "1" -> "Power"
                "2" -> "Power On"
                "3" -> "Power Off"
                "4" -> "Volume Up"
                "5" -> "Volume Down"
                "6" -> "Channel Up"
                "7" -> "Channel Down"
                "8" -> "Navigation Up"
                "9" -> "Navigation Down"
                "10" -> "Navigation Left"
                "11" -> "Navigation Right"
                "12" -> "Navigation OK"
                "13" -> "Back"
                "14" -> "Mute"
                "15" -> "Menu"
                "16" -> "Digit 0"
                "17" -> "Digit 1"
                "18" -> "Digit 2"
                "19" -> "Digit 3"
                "20" -> "Digit 4"
                "21" -> "Digit 5"
                "22" -> "Digit 6"
                "23" -> "Digit 7"
                "24" -> "Digit 8"
                "25" -> "Digit 9"
                "26" -> "Source"
                "27" -> "Guide"
                "28" -> "Smart"
                "29" -> "Last"
                "30" -> "Clear"
                "31" -> "Exit"
                "32" -> "CC"
                "33" -> "Info"
                "34" -> "Sleep"
                "35" -> "Play"
                "36" -> "Forward"
                "37" -> "Reverse"
                "38" -> "Home"
                "39" -> "Fan Up"
                "48" -> "Red"
                "49" -> "Green"
                "50" -> "Blue"
                "51" -> "Yellow"
                "52" -> "Input 1"
                "53" -> "Input 2"
                "54" -> "Input 3"
                "55" -> "Input 4"
                "56" -> "Input 5"
                "57" -> "Power"
                else -> "Unknown"
            }
        }

        @JvmStatic
        fun parseControlPoint(index: Int, controlPoints: Array<String>): Float {
            // A non-numeric entry throws NumberFormatException from toFloat. resolveMotionEasing
            // checks the array size before it calls this, so the index stays within bounds there.
            val controlPoint = controlPoints[index].toFloat()
            // The bounds are inclusive: 0 and 1 pass, while -0.1 or 1.2 throw.
            if (controlPoint < 0 || controlPoint > 1) {
                throw IllegalArgumentException(
                    ("Motion easing control point value must be between 0 and 1; instead got: "
                            + controlPoint)
                )
            }
            return controlPoint
        }
    }
}
