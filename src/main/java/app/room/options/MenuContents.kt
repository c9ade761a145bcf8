package app.room.options

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/** The labels of a room card's options menu items: edit first, then delete. */
object MenuContents {
    @JvmField
    val first: (RowScope, Composer, Int) -> Unit = { _, _, _ -> Text(text = "Edit") }

    @JvmField
    val second: (RowScope, Composer, Int) -> Unit = { _, _, _ -> Text(text = "Delete") }
}
