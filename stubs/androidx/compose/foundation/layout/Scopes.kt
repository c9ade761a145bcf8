// Stand-in for Compose's ColumnScope / RowScope / BoxScope (source form) and their instances,
// which compiled-form code calls under obfuscated names.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewModifier

interface ColumnScope {
    /**
     * fill is ignored here and in RowScope, unlike Compose, where false lets the child take less
     * than its weighted share.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = viewModifier { this.weight = weight }
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = viewModifier { gravity = alignment.gravity }
}

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = viewModifier { this.weight = weight }
    fun Modifier.align(alignment: Alignment.Vertical): Modifier = viewModifier { gravity = alignment.gravity }

    /** weight(modifier, weight) under its obfuscated name. */
    fun a(modifier: Modifier, weight: Float): Modifier = modifier.weight(weight)
}

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = viewModifier { gravity = alignment.gravity }

    /** align(modifier, alignment) under its obfuscated name. */
    fun a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)
}

object ColumnScopeInstance : ColumnScope {
    @JvmField val a: ColumnScopeInstance = this

    fun a(modifier: Modifier, alignment: Alignment.Horizontal): Modifier = modifier.align(alignment)
    fun b(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)
}

object RowScopeInstance : RowScope {
    @JvmField val a: RowScopeInstance = this

    fun b(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.weight(weight, fill)
}

object BoxScopeInstance : BoxScope {
    @JvmField val a: BoxScopeInstance = this
}
