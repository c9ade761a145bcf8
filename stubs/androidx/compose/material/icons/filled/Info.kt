// Stand-in for the material icon Info (filled).
@file:JvmName("InfoFns")
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Info: ImageVector get() = InfoKt.a()
