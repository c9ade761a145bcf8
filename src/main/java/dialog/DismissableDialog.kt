package dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import app.ui.screens.ScreenContent2
import com.airbnb.lottie.LottieComposition

/**
 * The "you are already a premium user" dialog (ScreenContent2 kind 5 around PremiumDialogContent).
 * Its close icon and outside taps run [onDismiss]. No animation is set to play over it.
 */
@Composable
fun showDismissableDialog(onDismiss: () -> Unit) {
    val animation = remember { mutableStateOf<LottieComposition?>(null) }
    val onClose: (Any?) -> Any? = { onDismiss() }
    Dialog(onDismissRequest = onDismiss) {
        ScreenContent2(5, onClose, animation)(currentComposer, 0)
    }
}
