package app.room.options

import androidx.compose.runtime.MutableState
import app.model.promo.DefaultRoom

/**
 * Cancel of the create-room form: closes the form; the picked room type stays as it was.
 */
fun CancelClick(setShowDialog: (Boolean) -> Unit, iconState: MutableState<DefaultRoom>) {
    setShowDialog(false)
}
