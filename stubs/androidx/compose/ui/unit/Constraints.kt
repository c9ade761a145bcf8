// Stand-in for Compose's Constraints (pixel bounds).
package androidx.compose.ui.unit

class Constraints(val minWidth: Int, val maxWidth: Int, val minHeight: Int, val maxHeight: Int)
