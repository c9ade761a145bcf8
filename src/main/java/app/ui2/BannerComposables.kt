/*
 * Shows an informational banner in one of two ways. It can place an InfoBanner inline inside a
 * full-size Box, or configure a BannerDialog with text, duration, padding and alignment and show
 * it at once. The two functions share no state.
 */
package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.domain.config.AppConfig
import dialogs.BannerDialog

object BannerComposables {
    @Composable
    fun showBanner(
        text: String,
        color: Color,
        bannerShowIn: PaddingValues,
        bannerAlignment: Alignment
    ) {
        // The Box fills the available space and is then inset by bannerShowIn, and
        // contentAlignment places the banner within the remaining area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bannerShowIn),
            contentAlignment = bannerAlignment
        ) {
            // wrapContentSize keeps the Surface only as large as the banner.
            Surface(
                modifier = Modifier
                    .wrapContentSize(),
                color = Color(Color.h.toULong())
            ) {
                InfoBanner(
                    text = text,
                    color = color
                )
            }
        }
    }

    // Builds the banner dialog and shows it right away
    @Composable
    fun showDialog(
        text: String,
        durationInSeconds: Int,
        padding: PaddingValues,
        bannerAlignment: Alignment
    ) {
        val context = LocalContext.current
        // configure runs inside also, so the dialog is set up before show is called on the same
        // instance.
        BannerDialog(context).also { dialog ->
            dialog.configure(
                text, durationInSeconds,
                AppConfig(13),
                padding,
                bannerAlignment
            )
        }.show()
    }
}
