package app.ui3

import android.content.Context
import app.model.RemoteImporter

/**
 * Actions on the screen's context, by kind. Kind 2 leaves the Bluetooth remote: a back press in the
 * context's activity (which pops the route there).
 */
class ContextAction(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        RemoteImporter.findActivity(context)?.onBackPressed()
        return Unit
    }
}
