/*
 * Builds a Compose touchpad whose pointer input becomes calls to sendMouseInput with a click type,
 * an x and y delta and a wheel value. MousePadLarge and MousePadMedium create the shared Ref
 * holders and hand them to PadContentOne or PadContentTwo. Those build the tap, move and wheel
 * callbacks that PadPointerInput connects to a PointerHandler. All three callbacks write into the
 * same refs, so every send carries the latest click type, move delta and wheel delta together.
 */
package mousepad

import androidx.compose.animation.a_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.c
import androidx.compose.ui.unit.dp
import input.event.ClickType
import kotlin.jvm.internal.Ref
import app.ui.widgets.ShadowedCard

// Time of the last single-finger press, used to detect taps
var lastTapTime: Long = 0

@Composable
fun PadPointerInput(
    sensitivity: Ref.FloatRef,
    onTap: (ClickType) -> Unit,
    onMove: (Float, Float) -> Unit,
    onScroll: (Float) -> Unit,
    modifier: Modifier
) {
    // remember builds a new handler whenever a key differs by equals. The callback classes passed
    // in keep identity equality, so fresh callback instances also give a fresh handler.
    val gesture =
        androidx.compose.runtime.remember(sensitivity, onMove, onTap, onScroll) {
            PointerHandler(sensitivity, onMove, onTap, onScroll)
        }
    Box(modifier.c(gesture))
}

@Composable
fun MousePadLarge(
    sensitivity: Float,
    inverted: Boolean,
    sendMouseInput: (ClickType, Float, Float, Float) -> Unit,
    modifier: Modifier
) {
    // The sensitivity and inverted refs survive recomposition and are overwritten on each pass, so
    // callbacks holding the same ref object read the current setting.
    val sensitivityState = androidx.compose.runtime.remember { Ref.FloatRef() }
    sensitivityState.element = sensitivity
    val invertedState = androidx.compose.runtime.remember { Ref.BooleanRef() }
    invertedState.element = inverted
    // The click type starts as NONE and the three float refs start at zero. resetState,
    // deltaYState and wheelDeltaState fill the x offset, y offset and scroll slots of the content.
    val clickEventState = Ref.ObjectRef<ClickType>().apply { element = ClickType.NONE }
    val resetState = Ref.FloatRef()
    val deltaYState = Ref.FloatRef()
    val wheelDeltaState = Ref.FloatRef()

    Column(
        modifier = modifier.c(0.8f).g(1f),
        verticalArrangement = Arrangement.c,
        horizontalAlignment = Alignment.m
    ) {
        val content = PadContentOne(
            sensitivityState,
            clickEventState,
            sendMouseInput,
            resetState,
            deltaYState,
            wheelDeltaState,
            invertedState
        )
        ShadowedCard(
            RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp),
            a_2.C(Modifier.g(1f), 0.8f).padding(8.dp),
        ) { content() }
    }
}

@Composable
fun MousePadMedium(
    sensitivity: Float,
    inverted: Boolean,
    sendMouseInput: (ClickType, Float, Float, Float) -> Unit,
    modifier: Modifier
) {
    val sensitivityState = androidx.compose.runtime.remember { Ref.FloatRef() }
    sensitivityState.element = sensitivity
    val invertedState = androidx.compose.runtime.remember { Ref.BooleanRef() }
    invertedState.element = inverted
    val clickEventState = Ref.ObjectRef<ClickType>().apply { element = ClickType.NONE }
    val resetState = Ref.FloatRef()
    val deltaYState = Ref.FloatRef()
    val wheelDeltaState = Ref.FloatRef()

    Column(
        modifier = modifier.c(0.75f).g(1f),
        verticalArrangement = Arrangement.c,
        horizontalAlignment = Alignment.m
    ) {
        // This differs from the large pad only in the first column fraction and in building
        // PadContentTwo rather than PadContentOne.
        val content = PadContentTwo(
            sensitivityState,
            clickEventState,
            sendMouseInput,
            resetState,
            deltaYState,
            wheelDeltaState,
            invertedState
        )
        ShadowedCard(
            RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp),
            a_2.C(Modifier.g(1f), 0.8f).padding(8.dp),
        ) { content() }
    }
}
