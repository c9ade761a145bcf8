// Stand-in for Compose's resource facades as compiled-form code calls them:
// StringResources_androidKt.a = stringResource, VectorResources_androidKt.b = vectorResource,
// PainterResources_androidKt.a (or its own name) = painterResource.
package androidx.compose.ui.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object StringResources_androidKt {
    @JvmStatic fun a(id: Int, composer: Composer): String = stringResource(id)
}

object VectorResources_androidKt {
    @JvmStatic fun b(id: Int, composer: Composer, changed: Int): ImageVector = vectorImage(id)
}

object PainterResources_androidKt {
    @JvmStatic fun a(id: Int, composer: Composer, changed: Int): Painter = painterResource(id)
    @JvmStatic fun painterResource(id: Int, composer: Composer, changed: Int): Painter = painterResource(id)
}
