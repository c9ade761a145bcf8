/*
 * Collects top-level helpers for a room-based remote-control app. Room helpers map between room
 * names, type codes and drawable icons. Compose dialogs hand their state and callbacks to shared
 * screen content, and a Lottie progress loop drives a drawable that is painted on a Canvas. A
 * broadcast listener ties a receiver's lifetime to composition. The remaining functions cover
 * Parcel null markers, serialization descriptor builders with name and kind checks, Java proxies,
 * null checks, JSON primitives and an ad request's watermark extra.
 */
package app.bridge

import android.app.UiModeManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Matrix
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.text.TextUtils
import android.widget.EditText
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.model.promo.DefaultRoom
import app.function.OneArgFunction
import app.remote.ui.SurfaceContent
import app.ui.screens.ScreenContent2
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.resetToBeginning
import com.airbnb.lottie.utils.Utils
import com.bytedance.sdk.openadsdk.api.PAGRequest
import com.calverel.universal.remote.control.R
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

var uiModeManager: UiModeManager? = null
/**
 * Returns true when the field has any input type set, because an input type of 0 means no type
 * class or flags.
 */
fun hasInputType(text: EditText): Boolean {
    return text.getInputType() != 0
}
fun isAtLeastPie(): Boolean {

    // SDK level 28 is Android 9 (Pie).
    return (Build.VERSION.SDK_INT >= 28)
}
/**
 * Wraps the standard iterator builder. The block runs lazily and only advances to its next yield
 * when the caller asks for the next element.
 */
fun <T> createStore(block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
    return iterator(block)
}

fun addWatermarkExtra(
    request: PAGRequest,
    bidResponse: String,
    mediationAdConfiguration: MediationAdConfiguration,
) {
    // Nothing is added for an empty or null bid response, so plain requests keep their extra info
    // unchanged.
    if (TextUtils.isEmpty(bidResponse)) {
        return
    }

    val watermark = mediationAdConfiguration.watermark
    if (TextUtils.isEmpty(watermark)) {
        return
    }

    // Reuses the request's existing map when there is one, so other extras survive and only the
    // watermark key is added or replaced.
    val extraMap: MutableMap<String, Any> = request.getExtraInfo() ?: HashMap()
    extraMap["admob_watermark"] = watermark
    request.setExtraInfo(extraMap)
}

@Composable
fun MoveCopyDialog(
    setShowDialog: (Boolean) -> Unit,
    moveButtonClicked: () -> Unit,
    copyButtonClicked: () -> Unit
) {
    // Turning off the platform default width lets the fixed 200x100 dp box set the dialog size.
    // Dismissing from outside reports false through setShowDialog.
    Dialog(onDismissRequest = { setShowDialog(false) },
        properties = DialogProperties(usePlatformDefaultWidth = false),
        content = {
            Box(
                modifier = Modifier.size(200.dp, 100.dp),
                contentAlignment = Alignment.Center,
            ) {
                Row() {
                    Button(
                        content = {
                            Text("Move")
                        },
                        onClick = moveButtonClicked,
                    )
                }
            }
        }
    )
}
fun toNumberValue(number: Number): JsonPrimitive = JsonPrimitive(number)
fun toStringValue(s: String?): JsonPrimitive = JsonPrimitive(s)
@Composable
fun AnimatedProgressLoop(
    iterations: Int, modifier: Modifier,
    composition: LottieComposition,
) {
    // Speed is fixed at 1, so the finite check below always passes. It only matters if speed ever
    // becomes a parameter.
    val speed = 1.0f
    require(iterations > 0) { "Iterations must be a positive number ($iterations)." }
    require(speed.isFinite()) { "Speed must be a finite number. It is $speed." }
    val animatable = rememberLottieAnimatable()
    val isDirty = remember { mutableStateOf(true) }
    val context = LocalContext.current
    // Divides by the system animator duration scale so the Lottie animation follows the device's
    // animation speed setting. With a setting of 0.5, durationScale becomes 1 / 0.5 = 2, and
    // playback runs twice as fast.
    val durationScale = speed / Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
    val effects = arrayOf<Any?>(composition, true, null, durationScale, iterations)
    // Any change to the composition, the duration scale or the iteration count restarts this
    // effect and starts a new animate call.
    LaunchedEffect(*effects) {
        if (!isDirty.value) {
            animatable.resetToBeginning()
        }
        isDirty.value = true
        animatable.animate(
            composition,
            iterations = iterations,
            speed = durationScale,
            initialProgress = animatable.progress,
            continueFromPreviousAnimate = false,
        )
    }
    // Passing a lambda instead of a value means each progress tick only redraws the Canvas and
    // does not recompose the caller.
    val progress = remember(animatable) { { animatable.progress } }
    ProgressIndicator(composition, progress, modifier)
}
@Composable
fun ProgressIndicator(
    composition: LottieComposition,
    progress: () -> Float,
    modifier: Modifier = Modifier,
) {
    // The drawable, matrix and state are remembered, so the same objects are reused on every draw
    // instead of being rebuilt each frame.
    val sheet = remember { LottieDrawable() }
    val matrix = remember { Matrix() }
    val image: MutableState<Any?> = remember { mutableStateOf(null) }
    // A composition with zero duration still takes the modifier's space through an empty Box, but
    // nothing is drawn.
    if (composition.duration == 0.0f) {
        Box(modifier = modifier)
        return
    }
    // Composition bounds are in pixels. Dividing by the Lottie dp scale turns them into dp: a 300
    // px wide composition with a scale of 3 gives a 100 dp Canvas.
    val density_d = Utils.dpScale()
    Canvas(
        modifier = modifier.size(
            (composition.bounds.width() / density_d).dp,
            (composition.bounds.height() / density_d).dp
        ),
        onDraw = {
            drawIntoCanvas { canvas ->
                matrix.reset()
                // Scales the composition bounds to the actual canvas size. This matters when the
                // caller's modifier makes the Canvas larger or smaller than the natural size.
                matrix.preScale(
                    size.width / composition.bounds.width(),
                    size.height / composition.bounds.height()
                )
                // The drawable gets the composition and the current progress inside the draw pass,
                // so reading progress() here ties redraws to the animation.
                sheet.setComposition(composition)
                sheet.progress = progress()
                sheet.draw(canvas.nativeCanvas, matrix)
            }
        },
    )
}
@Composable
fun InfoDialog(
    title: String,
    description: String,
    message: String = "",
    positive: String = "",
    negative: String = "",
    setShowDialog: (Boolean) -> Unit,
    onPositiveButtonClicked: (String) -> Unit
) {
    val valueState = remember { mutableStateOf(TextFieldValue()) }
    // This flag is true in a dark theme and is passed to SurfaceContent as its first argument.
    val inputType = !MaterialTheme.colors.isLight
    // rememberSaveable keeps this error flag across configuration changes, while valueState is
    // reset.
    val bufferState = rememberSaveable {
        mutableStateOf(false)
    }
    Dialog(
        onDismissRequest = { setShowDialog(false) },
        content = {
            SurfaceContent(
                inputType,
                description,
                bufferState,
                message,
                positive,
                negative,
                OneArgFunction { onPositiveButtonClicked(it as String) },
                OneArgFunction { setShowDialog(it as Boolean) },
                title,
                valueState,
            ).invoke(currentComposer, 0)
        })
}
@Composable
fun SystemEventListener(
    classTitle: String,
    onSystemEvent: (Intent?) -> Unit,
) {
    // Получение LocalContext в теле Composable, а не в колбеке
    val context = LocalContext.current
    // The receiver reads the latest callback through this state, so a new onSystemEvent lambda
    // takes effect without registering the receiver again.
    val callback = rememberUpdatedState(newValue = onSystemEvent)
    // Keyed on context and the action string: if either changes, the old receiver is unregistered
    // and a new one is registered for the new action.
    DisposableEffect(context, classTitle) {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                callback.value(intent)
            }
        }
        // The action string is the only filter, so only broadcasts with that exact action reach
        // the callback.
        context.registerReceiver(receiver, IntentFilter(classTitle))
        // Unregistering when the effect leaves composition keeps the receiver from outliving the
        // composable.
        onDispose {
            context.unregisterReceiver(receiver)
        }
    }
}
@Composable
fun ConfirmDialog(setShowDialog: (Boolean) -> Unit) {
    val context = LocalContext.current
    Dialog(onDismissRequest = { setShowDialog(false) },) { ScreenContent2(4, setShowDialog, context)(currentComposer, 0) }
}
fun <T> Parcel.readParcelableOrNull(creator: Parcelable.Creator<T>): T? {
    // Reads the 0/1 marker written by writeParcelableOrNull. Reads must follow the same order as
    // writes, or later fields shift.
    val recreated = readInt()
    return if (recreated != 0) {
        creator.createFromParcel(this)
    } else {
        null
    }
}
fun Parcel.writeParcelableOrNull(parcelable: Parcelable?, flags: Int) {
    if (parcelable == null) {
        // A 0 marker stands for null. Otherwise a 1 marker comes before the object's own data.
        writeInt(0)
    } else {
        writeInt(1)
        parcelable.writeToParcel(this, flags)
    }
}
@Throws(IOException::class)
fun StringBuilder.appendValue(value: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        // A transform, when given, takes priority for every value, null included.
        transform != null -> append(transform(value))
        // The nullable check also matches null, which appends the text "null", the same as the
        // else branch would.
        value is CharSequence? -> append(value)
        value is Char -> append(value)
        else -> append(value.toString())
    }
}
fun buildClassSerialDescriptor(
    serialName: String,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptor {
    // Blank names are rejected here before the library builder is called, so the error message
    // stays the same across these helpers.
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    return kotlinx.serialization.descriptors.buildClassSerialDescriptor(serialName, *typeParameters) { builder() }
}
@OptIn(InternalSerializationApi::class)
fun buildSerialDescriptor2(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptor {
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    // Class kinds must go through buildClassSerialDescriptor, which gives the builder its
    // element-adding form.
    require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }

    return buildSerialDescriptor(serialName, kind, *typeParameters) { builder() }
}
@OptIn(InternalSerializationApi::class)
fun buildDescriptor2(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor
): SerialDescriptor {
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    return buildSerialDescriptor(serialName, kind, *typeParameters)
}
fun <A : Any> newProxyOrNull(messageClass: Class<A>, messageProxy: InvocationHandler?): A? {
    // A null handler gives null instead of a proxy, so callers can pass an optional handler
    // straight through.
    if (messageProxy === null) return null

    // Any class of this app gives the app's own class loader
    return messageClass.cast(
        Proxy.newProxyInstance(
            R::class.java.classLoader,
            arrayOf<Class<A>>(messageClass),
            messageProxy
        )
    )
}
fun Array<out Any?>.checkNotNullElements(count: Int) {
    // Only the first count entries are checked. A count larger than the array size throws an index
    // exception before any null is reported.
    for (index in 0 until count) {
        if (this[index] == null)
            throw NullPointerException("at index $index")
    }
}
fun checkNotNullWithMessage(value: Any?, message: String) {
    if (value == null) throw NullPointerException(message)
}
/**
 * When the block already failed, an exception from close() is attached as suppressed so the
 * original cause is kept. With no earlier failure, a close() exception propagates.
 */
fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
}
fun throwElementMismatch(
    element: JsonElement,
    target: String
): Nothing {
    // The message names the element's runtime class, for example JsonArray, together with the
    // expected kind.
    throw IllegalArgumentException(
        "Element ${element::class} is not a $target"
    )
}
fun JsonPrimitive.toBooleanOrNull(): Boolean? {
    // The check ignores case, so "TRUE" gives true. Any other content, such as "1" or "yes", gives
    // null instead of throwing.
    val describe = this.content

    return when {
        describe.equals("true", ignoreCase = true) -> true
        describe.equals("false", ignoreCase = true) -> false
        else -> {
            null
        }
    }
}

fun getRoomTypes(context: Context): List<DefaultRoom> {
    // The last argument of each room is the type code that getRoomIconByType accepts, so codes and
    // icons stay consistent with the functions below.
    return listOf(
        DefaultRoom(
            true,
            2,
            context.getString(R.string.bedroom),
            R.drawable.ic_bed_room,
            "Bedroom" // .. условно указываем, что тип кода Bedroom
        ),
        DefaultRoom(
            false,
            1,
            context.getString(R.string.living),
            R.drawable.ic_living_room,
            "Living" // .. условно указываем, что тип кода Living
        ),
        DefaultRoom(
            false,
            0,
            context.getString(R.string.dining),
            R.drawable.ic_dining_room,
            "Dining" // .. условно указываем, что тип кода Dining
        ),
        DefaultRoom(
            false,
            0,
            context.getString(R.string.kids),
            R.drawable.ic_kids_room,
            "Kids" // .. условно указываем, что тип кода Kids
        ),
        DefaultRoom(
            false,
            0,
            context.getString(R.string.kitchen),
            R.drawable.ic_kitchen,
            "Kitchen" // .. условно указываем, что тип кода Kitchen
        ),
        DefaultRoom(
            false,
            0,
            context.getString(R.string.office),
            R.drawable.ic_office,
            "Office" // .. условно указываем, что тип кода Office
        ),
        DefaultRoom(
            false,
            0,
            context.getString(R.string.other),
            R.drawable.ic_other_room,
            "Other" // .. условно указываем, что тип кода Other
        )
    )
}

/**
 * Returns a Java [Class] instance corresponding to the given [KClass] instance.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.getJavaClass(): Class<T> {
    // Reaches the backing Java class through the Kotlin class reference's container. The cast
    // throws for any KClass that does not implement it.
    return (this as ClassBasedDeclarationContainer).jClass as Class<T>

}

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.getWrapperClass(): Class<T> {
    // Primitive classes are mapped to their boxed wrappers by name, for example int to Integer.
    // Non-primitive classes come back unchanged.
    val unwrapped: Class<T> = this.getJavaClass()
    return when {
        unwrapped.isPrimitive -> {
            return when (unwrapped.name) {
                "double" -> (Double::class.javaObjectType as Class<T>)
                "int" -> (Int::class.javaObjectType as Class<T>)
                "byte" -> (Byte::class.javaObjectType as Class<T>)
                "char" -> (Char::class.javaObjectType as Class<T>)
                "long" -> (Long::class.javaObjectType as Class<T>)
                "void" -> (Void::class.java as Class<T>)
                "boolean" -> (Boolean::class.javaObjectType as Class<T>)
                "float" -> (Float::class.javaObjectType as Class<T>)
                "short" -> (Short::class.javaObjectType as Class<T>)
                else -> {unwrapped}
            }

        }
        else -> {unwrapped}
    }
}

/**
 * Returns the room icon resource based on the room type code.
 * The room type code is a string identifier for the room type.
 */
fun getRoomIconByType(roomType: String): Int {
    // Any unknown code, including "Other" and empty strings, falls back to the generic room icon.
    return when (roomType) {
        "Bedroom" -> R.drawable.ic_bed_room
        "Living" -> R.drawable.ic_living_room
        "Dining" -> R.drawable.ic_dining_room
        "Kids" -> R.drawable.ic_kids_room
        "Kitchen" -> R.drawable.ic_kitchen
        "Office" -> R.drawable.ic_office
        else -> R.drawable.ic_other_room
    }
}
fun getRoomIconByName(roomName: String): Int {
    // Substring checks ignore case and run in order, so the first match wins. "Bedroom Kitchen"
    // gets the bedroom icon, and "Kids" matches "Kid".
    return when {
        roomName.contains("Bed",true) -> R.drawable.ic_bed_room
        roomName.contains("Living",true) -> R.drawable.ic_living_room
        roomName.contains("Dining",true) -> R.drawable.ic_dining_room
        roomName.contains("Kid",true) -> R.drawable.ic_kids_room
        roomName.contains("Kitchen",true) -> R.drawable.ic_kitchen
        roomName.contains("Office",true) -> R.drawable.ic_office
        else -> R.drawable.ic_other_room
    }
}

/**
 * Converts icon resource ID back to room type code.
 */
fun getRoomTypeName(iconRes:Int):String{
    // This inverts getRoomIconByType for its six named codes. Any other icon gives "Other", so
    // unknown codes round-trip to "Other".
    return when (iconRes) {
        R.drawable.ic_bed_room -> "Bedroom"
        R.drawable.ic_living_room -> "Living"
        R.drawable.ic_dining_room -> "Dining"
        R.drawable.ic_kids_room -> "Kids"
        R.drawable.ic_kitchen -> "Kitchen"
        R.drawable.ic_office -> "Office"
        else -> "Other"
    }
}
