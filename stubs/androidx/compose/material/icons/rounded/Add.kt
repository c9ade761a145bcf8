// Stand-in for the material icon Add (rounded).
package androidx.compose.material.icons.rounded

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

private val add = ImageVector("Rounded.Add", 0)

val Icons.Rounded.Add: ImageVector get() = add
