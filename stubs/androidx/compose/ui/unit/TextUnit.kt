// Stand-in for Compose's TextUnit (sp/em sizes) as a plain class; compiled-form code carries the
// packed Long form (see TextUnitKt).
@file:JvmName("TextUnitFns")
package androidx.compose.ui.unit

class TextUnit(val value: Float, val isSp: Boolean = true) {
    /** The packed form compiled-form callers pass around. */
    val packed: Long get() = TextUnitKt.pack(value, isSp)
    override fun equals(other: Any?) = other is TextUnit && other.value == value && other.isSp == isSp
    override fun hashCode() = value.hashCode()
    override fun toString() = if (isSp) "$value.sp" else "$value.em"

    companion object {
        val Unspecified = TextUnit(Float.NaN)
    }
}

val Int.sp: TextUnit get() = TextUnit(toFloat())
val Float.sp: TextUnit get() = TextUnit(this)
val Double.sp: TextUnit get() = TextUnit(toFloat())
val Int.em: TextUnit get() = TextUnit(toFloat(), false)
val Float.em: TextUnit get() = TextUnit(this, false)
