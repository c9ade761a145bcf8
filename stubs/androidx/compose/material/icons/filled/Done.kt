// Stand-in for the material icon Done (filled).
@file:JvmName("DoneFns")
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.Done: ImageVector get() = DoneKt.a()
