// Stand-in for the material icon MoreVert (filled).
@file:JvmName("MoreVertFns")
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.MoreVert: ImageVector get() = MoreVertKt.a()
