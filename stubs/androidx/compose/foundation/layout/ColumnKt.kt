// Stand-in for Compose's ColumnKt / RowKt / BoxKt / SpacerKt as compiled-form code calls them:
// ColumnKt.a / RowKt.a = the measure policy of an inlined Column / Row, BoxKt.e = that of a Box,
// BoxKt.a = Box(modifier), SpacerKt.a = Spacer(modifier).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object ColumnKt {
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): ColumnMeasurePolicy =
        ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)
}

object RowKt {
    @JvmStatic
    fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): RowMeasurePolicy =
        RowMeasurePolicy(horizontalArrangement, verticalAlignment)
}

object BoxKt {
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = BoxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) = Box(modifier)
}

object SpacerKt {
    @JvmStatic
    fun a(composer: Composer, modifier: Modifier) = Spacer(modifier)
}
