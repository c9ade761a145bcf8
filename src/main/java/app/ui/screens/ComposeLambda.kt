/*
 * Supplies the content bodies of several screens through one three-argument function, with
 * captured holding whatever the chosen body needs. That is an activity for kinds 0 to 2, a
 * DeviceItem for kind 3 and a click callback for every other kind. Kinds 0 to 2 take scaffold
 * padding and pass it on to a screen method, while kind 3 and the rest take a RowScope. Each body
 * first folds its change flags and, when they match, calls composer.E() instead of drawing; a cast
 * of captured that does not fit the kind fails with ClassCastException.
 */
package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButtonKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import app.remote.ui2.MainScreen
import app.model4.DeviceItem
import com.example.newuniversalremotecontrol_fas.domain.model.Language
import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartRemoteActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SplashActivity
import com.calverel.universal.remote.control.R

// Composable content body; kind selects which screen's content is emitted.
class ComposeLambda(
    private val captured: Any,
    private val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(a1: Any?, a2: Any?, a3: Any?): Any? {
        when (kind) {
            0 -> {
                val padding = a1 as PaddingValues
                val composer = a2 as Composer
                var changed = (a3 as Number).toInt()
                // The bits in mask 6 are set from the padding check only when the caller left them
                // clear; a caller-supplied value is kept as is.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.L(padding)) 4 else 2
                }
                // Skip when the inputs are unchanged and recomposition may be skipped
                if (changed and 0x13 == 18 && composer.i()) {
                    composer.E()
                } else {
                    // The language list is rebuilt on every run of this branch, with ids 1 to 9 in
                    // display order.
                    val languages = arrayListOf(
                        Language(1, "English", "en", R.drawable.flag_usa),
                        Language(2, "Española", "es", R.drawable.flag_usa),
                        Language(3, "русский", "ru", R.drawable.flag_usa),
                        Language(4, "Português", "pt", R.drawable.flag_usa),
                        Language(5, "Türkçe", "tr", R.drawable.flag_usa),
                        Language(6, "แบบไทย", "th", R.drawable.flag_usa),
                        Language(7, "Bahasa Indonesia", "in", R.drawable.flag_usa),
                        Language(8, "français", "fr", R.drawable.flag_usa),
                        Language(9, "العربية", "ar", R.drawable.flag_usa)
                    )

                    (captured as SelectLanguageActivity).LanguageScreen(padding, languages)
                }
                return Unit
            }

            // Flag handling is the same as in kind 0. A null userRemote passes a null remoteId and
            // an empty name.
            1 -> {
                val it = a1 as PaddingValues
                val composer = a2 as Composer
                val changed = (a3 as Number).toInt()
                var flags = changed
                if (changed and 6 == 0) {
                    flags = changed or if (composer.L(it)) 4 else 2
                }
                if (flags and 0x13 == 18 && composer.i()) {
                    composer.E()
                } else {
                    val activity = captured as SmartRemoteActivity
                    val remote = activity.userRemote
                    MainScreen(
                        it,
                        remote?.remoteId,
                        remote?.name ?: ""
                    )
                }
                return Unit
            }

            2 -> {
                val it = a1 as PaddingValues
                val composer = a2 as Composer
                val changed = (a3 as Number).toInt()
                var flags = changed
                if (changed and 6 == 0) {
                    flags = changed or if (composer.L(it)) 4 else 2
                }
                if (flags and 0x13 == 18 && composer.i()) {
                    composer.E()
                } else {
                    (captured as SplashActivity).SplashContent(it)
                }
                return Unit
            }

            3 -> {
                val scope = a1 as RowScope
                val composer = a2 as Composer
                val changed = (a3 as Number).toInt()
                // Row bodies have no argument to check, so only the caller's flags count. changed
                // = 16 passes (16 and 0x11 = 16), while 17 or 0 go on to draw the text.
                if (changed and 0x11 == 16 && composer.i()) {
                    composer.E()
                } else {
                    // The DeviceItem's name is the only value read from captured; every other
                    // argument is a null, zero or false value.
                    TextKt.b(
                        (captured as DeviceItem).name,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
                return Unit
            }

            else -> {
                // Any kind other than 0 to 3, negative ones included, lands here and treats
                // captured as a () -> Unit click callback.
                val scope = a1 as RowScope
                val composer = a2 as Composer
                val changed = (a3 as Number).toInt()
                if (changed and 0x11 == 16 && composer.i()) {
                    composer.E()
                } else {
                    // The callback is passed unchanged, together with
                    // NavIconHolder.backIconLambda.
                    IconButtonKt.a(
                        captured as () -> Unit,
                        null,
                        false,
                        null,
                        NavIconHolder.backIconLambda,
                        composer,
                        24576,
                        14
                    )
                }
                return Unit
            }
        }
    }
}
