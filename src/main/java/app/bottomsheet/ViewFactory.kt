package app.bottomsheet

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * Makes the container view the remote list hosts under its content (the same as the rooms
 * screen's host: an empty FrameLayout). kind tells which of the list's two hosts it is.
 */
class ViewFactory(private val kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = FrameLayout(context)
}
