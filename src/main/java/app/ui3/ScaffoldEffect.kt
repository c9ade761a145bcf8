package app.ui3

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope

// Suspending block that runs the scaffold state's suspend action
fun ScaffoldEffect(scaffoldState: ScaffoldState): suspend CoroutineScope.() -> Unit {
    return {
        // Suspends until scaffoldState.a.b() returns. The shape matches a LaunchedEffect block.
        scaffoldState.a.b()
    }
}
