// Stand-in for Compose material's containers and controls (source form): Surface, Card, Button,
// TextButton, OutlinedButton, IconButton, IconToggleButton (selected while checked),
// FloatingActionButton, Icon, Divider, progress indicators,
// Switch, Checkbox, RadioButton, Slider. Containers are view groups composing their content;
// controls are the matching Android widgets wired to the callbacks.
@file:JvmName("WidgetsFns")
package androidx.compose.material

import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.RadioButton as AndroidRadioButton
import android.widget.SeekBar
import android.widget.Switch as AndroidSwitch
import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.imageView
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.layoutNode
import androidx.compose.foundation.layout.leafView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierTarget
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewModifier

/** A frame composing [content], clickable when [onClick] is given. */
fun frame(modifier: Modifier, key: Any?, color: Long = 0L, onClick: (() -> Unit)? = null, enabled: Boolean = true, content: () -> Unit) {
    var m = modifier
    if (color != 0L && color != ColorKt.UNSPECIFIED) m = m.background(Color.packed(color))
    if (onClick != null) m = m.clickable(enabled = enabled, onClick = onClick)
    layoutNode(BoxMeasurePolicy(Alignment.TopStart, false), m, key, content)
}

/** An icon button: as in Compose, at least 48 dp each way, its content centred. */
fun iconButton(modifier: Modifier, key: Any?, onClick: () -> Unit, enabled: Boolean, content: () -> Unit) = layoutNode(
    BoxMeasurePolicy(Alignment.Center, false),
    modifier.clickable(enabled = enabled, onClick = onClick).viewModifier { attached.add { it.minimumWidth = px(48f); it.minimumHeight = px(48f) } },
    key, content,
)

/** A button: as in Compose, the theme's primary colour lies behind its content. */
fun button(modifier: Modifier, key: Any?, onClick: () -> Unit, enabled: Boolean, content: RowScope.() -> Unit) =
    clickableRow(modifier.background(MaterialTheme.colors.primary), key, onClick, enabled, content)

/** A row composing [content], clickable when [onClick] is given (buttons). */
fun clickableRow(modifier: Modifier, key: Any?, onClick: () -> Unit, enabled: Boolean, content: RowScope.() -> Unit) {
    layoutNode(
        RowMeasurePolicy(Arrangement.Center, Alignment.CenterVertically),
        modifier.clickable(enabled = enabled, onClick = onClick), key,
    ) { RowScopeInstance.content() }
}

/**
 * Shape, border, elevation and content colour are ignored in this stub, unlike Compose material,
 * whose Surface clips to the shape, draws the border and shadow and provides the content colour.
 */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    color: Color = MaterialTheme.colors.surface,
    contentColor: Color = Color.Unspecified,
    border: BorderStroke? = null,
    elevation: Dp = Dp(0f),
    content: @Composable () -> Unit,
) = frame(modifier, content.javaClass, color.value, content = content)

@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    color: Color = MaterialTheme.colors.surface,
    contentColor: Color = Color.Unspecified,
    border: BorderStroke? = null,
    elevation: Dp = Dp(0f),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = frame(modifier, content.javaClass, color.value, onClick, enabled, content)

/**
 * The card's shape, border and elevation are ignored here too, while Compose draws a rounded,
 * raised card.
 */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = Color.Unspecified,
    border: BorderStroke? = null,
    elevation: Dp = Dp(1f),
    content: @Composable () -> Unit,
) = frame(modifier, content.javaClass, backgroundColor.value, content = content)

@Composable
fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = Color.Unspecified,
    border: BorderStroke? = null,
    elevation: Dp = Dp(1f),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = frame(modifier, content.javaClass, backgroundColor.value, onClick, enabled, content)

interface ButtonColors
interface ButtonElevation

/**
 * elevation hands back one fixed object whatever values it gets, unlike Compose, whose result
 * keeps them.
 */
object ButtonDefaults {
    private object Elevation : ButtonElevation
    val ContentPadding = PaddingValues(Dp(16f), Dp(8f))

    @Composable
    fun elevation(defaultElevation: Dp = Dp(2f), pressedElevation: Dp = Dp(8f), disabledElevation: Dp = Dp(0f)): ButtonElevation = Elevation
}

/**
 * Colours, shape, border, elevation and content padding are ignored here, and the background is
 * always the theme's primary colour, whereas Compose uses the given colours and pads the content.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    elevation: ButtonElevation? = null,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    border: BorderStroke? = null,
    colors: ButtonColors? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) = button(modifier, content.javaClass, onClick, enabled, content)

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    elevation: ButtonElevation? = null,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    border: BorderStroke? = null,
    colors: ButtonColors? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) = clickableRow(modifier, content.javaClass, onClick, enabled, content)

@Composable
fun OutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    elevation: ButtonElevation? = null,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    border: BorderStroke? = null,
    colors: ButtonColors? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) = clickableRow(modifier, content.javaClass, onClick, enabled, content)

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = iconButton(modifier, content.javaClass, onClick, enabled, content)

@Composable
fun IconToggleButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) = frame(androidx.compose.ui.viewModifierSelected(modifier, checked), content.javaClass,
    onClick = { onCheckedChange(!checked) }, enabled = enabled, content = content)

/**
 * Shape and elevation are ignored and the default shape is rectangular here, whereas Compose's
 * button is round and raised by default.
 */
@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = androidx.compose.ui.graphics.RectangleShape,
    backgroundColor: Color = MaterialTheme.colors.secondary,
    contentColor: Color = Color.Unspecified,
    elevation: Any? = null,
    content: @Composable () -> Unit,
) = frame(modifier, content.javaClass, backgroundColor.value, onClick, true, content)

/**
 * With no tint the icon keeps its own colours here, unlike Compose, which tints by the local
 * content colour by default.
 */
@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    imageView(imageVector.resId, contentDescription, modifier, tintOf(tint.value), true)
}

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    imageView(painter.resId, contentDescription, modifier, tintOf(tint.value), painter !is androidx.compose.ui.graphics.painter.BitmapPainter)
}

internal fun tintOf(color: Long): Int? = if (color == 0L || color == ColorKt.UNSPECIFIED) null else ColorKt.toArgb(color)

/**
 * startIndent is ignored and the default colour is unspecified here, unlike Compose, whose divider
 * defaults to the onSurface colour at low alpha.
 */
@Composable
fun Divider(modifier: Modifier = Modifier, color: Color = Color.Unspecified, thickness: Dp = Dp(1f), startIndent: Dp = Dp(0f)) =
    leafView(Modifier.fillMaxWidth().height(thickness).background(color) then modifier)

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp(4f)) {
    progressBar(modifier, null)
}

@Composable
fun CircularProgressIndicator(progress: Float, modifier: Modifier = Modifier, color: Color = Color.Unspecified, strokeWidth: Dp = Dp(4f)) {
    progressBar(modifier, progress)
}

@Composable
fun LinearProgressIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified, backgroundColor: Color = Color.Unspecified) {
    progressBar(modifier, null)
}

@Composable
fun LinearProgressIndicator(progress: Float, modifier: Modifier = Modifier, color: Color = Color.Unspecified, backgroundColor: Color = Color.Unspecified) {
    progressBar(modifier, progress)
}

internal fun progressBar(modifier: Modifier, progress: Float?) {
    val v = ComposerImpl.current().emit(ProgressBar::class.java) { ProgressBar(it) }
    v.isIndeterminate = progress == null
    if (progress != null) { v.max = 1000; v.progress = (progress * 1000).toInt() }
    ModifierTarget.apply(v, modifier)
}

/** Shows [checked] on a compound button and reports user changes to [onChange]. */
internal fun <V : CompoundButton> compound(cls: Class<V>, make: (android.content.Context) -> V, checked: Boolean, onChange: ((Boolean) -> Unit)?, modifier: Modifier, enabled: Boolean): V {
    val v = ComposerImpl.current().emit(cls, make)
    v.setOnCheckedChangeListener(null)
    v.isChecked = checked
    v.isEnabled = enabled
    ModifierTarget.apply(v, modifier)
    v.setOnCheckedChangeListener { b, now ->
        if (onChange == null) { b.isChecked = !now; return@setOnCheckedChangeListener }
        // The state decides: put the view back until the composition shows the new value.
        b.setOnCheckedChangeListener(null); b.isChecked = !now
        onChange(now)
    }
    return v
}

interface SwitchColors
interface CheckboxColors
interface RadioButtonColors

object SwitchDefaults {
    private object C : SwitchColors
    @Composable fun colors(checkedThumbColor: Color = Color.Unspecified, checkedTrackColor: Color = Color.Unspecified,
        uncheckedThumbColor: Color = Color.Unspecified, uncheckedTrackColor: Color = Color.Unspecified): SwitchColors = C
}

object CheckboxDefaults {
    private object C : CheckboxColors
    @Composable fun colors(checkedColor: Color = Color.Unspecified, uncheckedColor: Color = Color.Unspecified,
        checkmarkColor: Color = Color.Unspecified): CheckboxColors = C
}

object RadioButtonDefaults {
    private object C : RadioButtonColors
    @Composable fun colors(selectedColor: Color = Color.Unspecified, unselectedColor: Color = Color.Unspecified,
        disabledColor: Color = Color.Unspecified): RadioButtonColors = C
}

@Composable
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null, colors: SwitchColors? = null) {
    compound(AndroidSwitch::class.java, { AndroidSwitch(it) }, checked, onCheckedChange, modifier, enabled)
}

@Composable
fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null, colors: CheckboxColors? = null) {
    compound(CheckBox::class.java, { CheckBox(it) }, checked, onCheckedChange, modifier, enabled)
}

/**
 * An Android radio button ignores a tap while it is already checked, so onClick is not called
 * then, unlike Compose, which calls it on each tap.
 */
@Composable
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null, colors: RadioButtonColors? = null) {
    compound(AndroidRadioButton::class.java, { AndroidRadioButton(it) }, selected, onClick?.let { c -> { _: Boolean -> c() } }, modifier, enabled)
}

/**
 * steps is ignored, so the value moves in thousandths of the range instead of snapping to steps as
 * in Compose.
 */
@Composable
fun Slider(value: Float, onValueChange: (Float) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f, steps: Int = 0, onValueChangeFinished: (() -> Unit)? = null) {
    val v = ComposerImpl.current().emit(SeekBar::class.java) { SeekBar(it) }
    v.setOnSeekBarChangeListener(null)
    v.max = 1000
    val span = valueRange.endInclusive - valueRange.start
    v.progress = if (span == 0f) 0 else (((value - valueRange.start) / span) * 1000).toInt()
    v.isEnabled = enabled
    ModifierTarget.apply(v, modifier)
    v.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(s: SeekBar, p: Int, fromUser: Boolean) {
            if (fromUser) onValueChange(valueRange.start + span * p / 1000f)
        }
        override fun onStartTrackingTouch(s: SeekBar) {}
        override fun onStopTrackingTouch(s: SeekBar) { onValueChangeFinished?.invoke() }
    })
}
