// Stand-in for Compose material's TextField / OutlinedTextField: an EditText (with the label,
// placeholder and icons composed beside it) whose edits call onValueChange; the composition's value
// is written back to it when it differs.
@file:JvmName("TextFieldFns")
package androidx.compose.material

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierTarget
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

interface TextFieldColors

private class Watcher : TextWatcher {
    var suppress = false
    var onChange: (String) -> Unit = {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) { if (!suppress) onChange(s?.toString() ?: "") }
}

private const val WATCHER = 0x7f7f0005

internal fun textField(
    value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
    label: (() -> Unit)?, placeholder: (() -> Unit)?, leadingIcon: (() -> Unit)?, trailingIcon: (() -> Unit)?, singleLine: Boolean,
    keyboardActions: KeyboardActions? = null,
) {
    val c = ComposerImpl.current()
    row(modifier, "TextField") {
        c.group("leading") { leadingIcon?.invoke() }
        column(Modifier.weight(1f), "field") {
            c.group("label") { label?.invoke() }
            // The placeholder is composed above the field while the value is empty, whereas
            // Compose draws it inside the field.
            c.group("placeholder") { if (value.isEmpty()) placeholder?.invoke() }
            val et = c.emit(EditText::class.java) { EditText(it) }
            val w = et.getTag(WATCHER) as Watcher? ?: Watcher().also { et.setTag(WATCHER, it); et.addTextChangedListener(it) }
            w.onChange = onValueChange
            if (et.text.toString() != value) {
                w.suppress = true
                et.setText(value)
                et.setSelection(value.length)
                w.suppress = false
            }
            et.isEnabled = enabled
            // A read-only field cannot take focus in this stub, while Compose's read-only field
            // can still be focused and its text selected.
            et.isFocusable = !readOnly
            et.isSingleLine = singleLine
            et.setOnEditorActionListener { _, actionId, _ -> keyboardActions?.perform(actionId) ?: false }
            ModifierTarget.apply(et, Modifier)
        }
        c.group("trailing") { trailingIcon?.invoke() }
    }
}

/**
 * textStyle, isError, visualTransformation, keyboardOptions, maxLines, minLines, shape and colors
 * are ignored in this stub. A password transformation, for example, does not mask the text, unlike
 * in Compose.
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: Any? = null,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
) = textField(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, singleLine, keyboardActions)

/**
 * The selection and composition of the given value are dropped. Each edit is reported as a
 * TextFieldValue built from the text alone, whereas Compose reports the actual selection.
 */
@Composable
fun TextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: Any? = null,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
) = textField(value.text, { onValueChange(TextFieldValue(it)) }, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, singleLine, keyboardActions)

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: Any? = null,
    shape: Shape? = null,
    colors: TextFieldColors? = null,
) = textField(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, singleLine, keyboardActions)

object TextFieldDefaults {
    private object Colors : TextFieldColors

    /** The instance as compiled-form code reads it. */
    @JvmField val a: TextFieldDefaults = this

    // Every argument is ignored and one shared instance is returned in this stub, unlike Compose,
    // which builds colors from the arguments.
    @Composable
    fun textFieldColors(
        textColor: Color = Color.Unspecified, disabledTextColor: Color = Color.Unspecified, backgroundColor: Color = Color.Unspecified,
        cursorColor: Color = Color.Unspecified, errorCursorColor: Color = Color.Unspecified,
        focusedIndicatorColor: Color = Color.Unspecified, unfocusedIndicatorColor: Color = Color.Unspecified,
        disabledIndicatorColor: Color = Color.Unspecified, errorIndicatorColor: Color = Color.Unspecified,
        leadingIconColor: Color = Color.Unspecified, trailingIconColor: Color = Color.Unspecified,
        focusedLabelColor: Color = Color.Unspecified, unfocusedLabelColor: Color = Color.Unspecified,
        placeholderColor: Color = Color.Unspecified,
    ): TextFieldColors = Colors

    @Composable
    fun outlinedTextFieldColors(
        textColor: Color = Color.Unspecified, disabledTextColor: Color = Color.Unspecified, backgroundColor: Color = Color.Unspecified,
        cursorColor: Color = Color.Unspecified, focusedBorderColor: Color = Color.Unspecified,
        unfocusedBorderColor: Color = Color.Unspecified, disabledBorderColor: Color = Color.Unspecified,
    ): TextFieldColors = Colors

    /** outlinedTextFieldColors(..) as compiled-form code calls it. */
    @JvmStatic
    fun e(textColor: Long, disabledTextColor: Long, cursorColor: Long, disabledBorderColor: Long, focusedBorderColor: Long,
        unfocusedBorderColor: Long, backgroundColor: Long, composer: androidx.compose.runtime.Composer, changed: Int): TextFieldColors = Colors
}

object TextFieldKt {
    /** OutlinedTextField(TextFieldValue ..) as compiled-form code calls it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(value: TextFieldValue, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        shape: Any?, colors: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int) =
        textField(value.text, { androidx.compose.runtime.internal.Lambdas.invoke1(onValueChange, TextFieldValue(it)) }, modifier ?: Modifier,
            true, false, label?.content0(), placeholder?.content0(), leadingIcon?.content0(), trailingIcon?.content0(), singleLine,
            keyboardActions as KeyboardActions?)

    /** TextField(String ..) as compiled-form code calls it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        shape: Any?, colors: Any?, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int) =
        textField(value, { androidx.compose.runtime.internal.Lambdas.invoke1(onValueChange, it) }, modifier ?: Modifier,
            if (defaults and 8 != 0) true else enabled, readOnly, label?.content0(), placeholder?.content0(), leadingIcon?.content0(),
            trailingIcon?.content0(), singleLine, keyboardActions as KeyboardActions?)
}
