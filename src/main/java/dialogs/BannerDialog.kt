package dialogs

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import app.domain.config.AppConfig
import app.ui2.BannerComposables

/**
 * A short-lived banner: configure sets its text, how many seconds it stays (at least one) and where
 * it sits; show puts it on screen and closes it when the time is up.
 */
class BannerDialog(context: Context) : Dialog(context) {
    private var text = ""
    private var durationInSeconds = 0
    private var config: AppConfig? = null
    private var padding = PaddingValues()
    private var alignment: Alignment = Alignment.Center

    fun configure(
        text: String,
        durationInSeconds: Int,
        config: AppConfig,
        padding: PaddingValues,
        alignment: Alignment
    ): BannerDialog {
        this.text = text
        this.durationInSeconds = durationInSeconds
        this.config = config
        this.padding = padding
        this.alignment = alignment
        return this
    }

    override fun show() {
        setContentView(ComposeView(context).apply {
            setContent {
                BannerComposables.showBanner(text, MaterialTheme.colors.primary, padding, alignment)
            }
        })
        super.show()
        Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, durationInSeconds.coerceAtLeast(1) * 1000L)
    }
}
