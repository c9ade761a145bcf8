// Stand-in for the material icon ArrowBack (filled).
@file:JvmName("ArrowBackFns")
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.ArrowBack: ImageVector get() = ArrowBackKt.a()
