// Stand-in for Compose's KeyboardOptions (kept as given) / KeyboardActions (run on the text
// field's IME actions).
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

class KeyboardOptions(
    val capitalization: Any? = null,
    val autoCorrect: Boolean = true,
    val keyboardType: KeyboardType = KeyboardType.Text,
    val imeAction: ImeAction = ImeAction.Default,
) {
    /** Compiled-form constructor with a default mask. */
    constructor(mask: Int) : this()

    companion object { val Default = KeyboardOptions() }
}

class KeyboardActionScope

class KeyboardActions(
    val onDone: (KeyboardActionScope.() -> Unit)? = null,
    val onGo: (KeyboardActionScope.() -> Unit)? = null,
    val onNext: (KeyboardActionScope.() -> Unit)? = null,
    val onPrevious: (KeyboardActionScope.() -> Unit)? = null,
    val onSearch: (KeyboardActionScope.() -> Unit)? = null,
    val onSend: (KeyboardActionScope.() -> Unit)? = null,
) {
    /** Compiled-form constructor with a default mask: only onDone given. */
    constructor(mask: Int, onDone: ((KeyboardActionScope) -> Unit)?) : this(onDone = onDone)

    /** Runs the action of the editor's IME action [actionId]; false when there is none. */
    fun perform(actionId: Int): Boolean {
        val action = when (actionId) {
            android.view.inputmethod.EditorInfo.IME_ACTION_GO -> onGo
            android.view.inputmethod.EditorInfo.IME_ACTION_NEXT -> onNext
            android.view.inputmethod.EditorInfo.IME_ACTION_PREVIOUS -> onPrevious
            android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH -> onSearch
            android.view.inputmethod.EditorInfo.IME_ACTION_SEND -> onSend
            else -> onDone
        } ?: return false
        KeyboardActionScope().action()
        return true
    }

    companion object { val Default = KeyboardActions() }
}
