package app.remote.keypad

import androidx.compose.runtime.Composable

/**
 * A cell of the streaming-app grid: the app's card; a click hands the app to onAppClicked, then
 * closes the picker with onDismiss.
 */
@Suppress("UNCHECKED_CAST")
class GridItemContent(
    private val items: List<App>,
    private val onAppClicked: Function1<*, *>,
    private val onDismiss: Function0<*>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: Any?, index: Int) {
        appCard(items[index]) { app ->
            (onAppClicked as (Any?) -> Any?).invoke(app)
            onDismiss.invoke()
        }
    }
}
