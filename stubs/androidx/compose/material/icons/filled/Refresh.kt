// Stand-in for the material icon Refresh (filled).
@file:JvmName("RefreshFns")
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Refresh: ImageVector get() = RefreshKt.a()
