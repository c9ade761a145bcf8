// Stand-in for Compose material's ExposedDropdownMenuBox: the anchor content in a clickable frame (a
// click asks onExpandedChange(!expanded)), and the menu content while expanded.
@file:JvmName("ExposedDropdownMenu_androidKt")
package androidx.compose.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

interface ExposedDropdownMenuBoxScope {

    @Composable
    fun ExposedDropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
        DropdownMenu(expanded, onDismissRequest, modifier, content = content)

    /** ExposedDropdownMenu(..) as compiled-form code calls it. */
    fun a(expanded: Boolean, onDismissRequest: Function0<*>, modifier: Modifier?, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        DropdownMenu(expanded, { onDismissRequest.invoke() }, modifier ?: Modifier, content = content.content1<ColumnScope>())
}

private object BoxScope : ExposedDropdownMenuBoxScope

@Composable
fun ExposedDropdownMenuBox(expanded: Boolean, onExpandedChange: (Boolean) -> Unit, modifier: Modifier = Modifier, content: @Composable ExposedDropdownMenuBoxScope.() -> Unit) =
    frame(modifier, content.javaClass, onClick = { onExpandedChange(!expanded) }) { BoxScope.content() }

object ExposedDropdownMenuDefaults {
    @Composable
    fun TrailingIcon(expanded: Boolean, onIconClick: () -> Unit = {}) =
        androidx.compose.foundation.imageView(0, if (expanded) "collapse" else "expand", Modifier, dot = true)

    /**
     * textColor and backgroundColor are ignored and the default text field colors come back,
     * unlike Compose, which applies them.
     */
    @Composable
    fun textFieldColors(textColor: Color = Color.Unspecified, backgroundColor: Color = Color.Unspecified): TextFieldColors =
        TextFieldDefaults.textFieldColors()

    /** textFieldColors(..) as compiled-form code calls it. */
    @JvmStatic fun b(textColor: Long, composer: androidx.compose.runtime.Composer): TextFieldColors = TextFieldDefaults.e(0, 0, 0, 0, 0, 0, 0, composer, 0)
}
