// Stand-in for Compose's TextFieldValue and visual transformation types.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString

class TextRange(val start: Int, val end: Int = start) {
    companion object { val Zero = TextRange(0) }
}

fun TextRange(index: Int): TextRange = TextRange(index, index)

class TextFieldValue(val text: String = "", val selection: TextRange = TextRange(text.length, text.length)) {
    // Ignores the packed selection and puts the cursor at the end of the text, whereas Compose
    // unpacks the selection from the Long.
    constructor(text: String, selection: Long) : this(text)

    fun copy(text: String = this.text, selection: TextRange = this.selection) = TextFieldValue(text, selection)
    // Compares text only, whereas Compose also compares selection and composition.
    override fun equals(other: Any?) = other is TextFieldValue && other.text == text
    override fun hashCode() = text.hashCode()
}

interface OffsetMapping {
    fun originalToTransformed(offset: Int): Int
    fun transformedToOriginal(offset: Int): Int

    companion object Companion {
        val a: OffsetMapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = offset
            override fun transformedToOriginal(offset: Int) = offset
        }
        val Identity: OffsetMapping get() = a
    }
}

class TransformedText(val text: AnnotatedString, val offsetMapping: OffsetMapping)

fun interface VisualTransformation {
    fun filter(text: AnnotatedString): TransformedText

    companion object {
        val None = VisualTransformation { TransformedText(it, OffsetMapping.a) }
    }
}

class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation {
    override fun filter(text: AnnotatedString) =
        TransformedText(AnnotatedString(mask.toString().repeat(text.length)), OffsetMapping.a)
}

class KeyboardType(val value: Int) {
    companion object {
        val Text = KeyboardType(1); val Number = KeyboardType(3); val Phone = KeyboardType(4)
        val Email = KeyboardType(6); val Password = KeyboardType(7)
    }
}

class ImeAction(val value: Int) {
    companion object {
        val Default = ImeAction(1); val None = ImeAction(0); val Done = ImeAction(7); val Search = ImeAction(3)
        val Go = ImeAction(2); val Next = ImeAction(6); val Send = ImeAction(4)
    }
}
