package app.sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * The scan screen's modal bottom sheet over [content]; the sheet shows [sheetContent], if any,
 * while [sheetState] is visible.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScanBottomSheetLayout(
    sheetState: ModalBottomSheetState,
    sheetContent: (@Composable ColumnScope.() -> Unit)?,
    content: @Composable () -> Unit
) {
    ModalBottomSheetLayout(
        sheetContent = sheetContent ?: {},
        sheetState = sheetState,
        content = content
    )
}
