// Stand-in for the material icon Close (filled).
@file:JvmName("CloseFns")
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Close: ImageVector get() = CloseKt.a()
