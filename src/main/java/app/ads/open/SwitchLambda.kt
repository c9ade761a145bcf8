/*
 * Packs many unrelated one-argument callbacks into one function type, with id choosing the branch.
 * The branches are no-ops, view factories that take a Context, navigation option builders,
 * bottom-sheet state checks and a TV pairing-code sender. Each branch casts arg to the type it
 * needs, so a wrong argument throws ClassCastException.
 */
package app.ads.open

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.example.newuniversalremotecontrol_fas.domain.model.Language
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity
import com.calverel.universal.remote.control.R
import com.github.kunal52.AndroidRemoteTv
import app.remote.ui3.PremiumFlagDisposer
import glyphs.GlyphSource
import connection.TvConnection as RemoteTvHolder

// Several small callbacks share this class; id selects which one runs.
class SwitchLambda(val id: Int) : (Any?) -> Any? {

    /**
     * Because the class is an (Any?) -> Any?, an instance fits wherever a (Boolean) -> Any? is
     * expected, as with SwitchLambda(0) in the ad callbacks, which returns Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (id) {
        0 -> Unit

        1 -> GlyphSource()

        2 -> ComposeView(arg as Context)

        3 -> {
            MainActivity.Companion
            Unit
        }

        4 -> {
            val builder = arg as NavOptionsBuilder
            // A function type with a receiver is a one-argument function at runtime, so the
            // unchecked cast works and the PopUpToBuilder arrives as arg in branch 6; inclusive
            // there also removes "home" from the back stack.
            builder.popUpTo("home", SwitchLambda(6) as PopUpToBuilder.() -> Unit)
            Unit
        }

        5 -> {
            val builder = arg as NavOptionsBuilder
            // Branch 7 keeps "home" on the back stack and pops only the entries above it.
            builder.popUpTo("home", SwitchLambda(7) as PopUpToBuilder.() -> Unit)
            Unit
        }

        6 -> {
            val builder = arg as PopUpToBuilder
            builder.inclusive = true
            Unit
        }

        7 -> {
            val builder = arg as PopUpToBuilder
            builder.inclusive = false
            Unit
        }

        8 -> {
            SelectLanguageActivity.Companion
            ComposeView(arg as Context)
        }

        9 -> {
            SelectLanguageActivity.Companion
            (arg as Language).id
        }

        10 -> Unit

        11 -> ComposeView(arg as Context)

        12 -> ComposeView(arg as Context)

        // False only for HalfExpanded; any other value, null included, gives true.
        13 -> arg != ModalBottomSheetValue.HalfExpanded

        14 -> ComposeView(arg as Context)

        15 -> arg != ModalBottomSheetValue.HalfExpanded

        16 -> ComposeView(arg as Context)

        17 -> {
            val builder = arg as NavOptionsBuilder
            // Branch 18 sets inclusive, so "bt_onboarding" itself leaves the back stack too.
            builder.popUpTo("bt_onboarding", SwitchLambda(18) as PopUpToBuilder.() -> Unit)
            Unit
        }

        18 -> {
            val builder = arg as PopUpToBuilder
            builder.inclusive = true
            Unit
        }

        19 -> ComposeView(arg as Context)

        // No parent is passed, so the root's layout parameters from the file are not applied; the
        // cast throws if the inflated root is not a FrameLayout.
        20 -> LayoutInflater.from(arg as Context).inflate(R.layout.compose_frame, null, false) as FrameLayout

        21 -> LayoutInflater.from(arg as Context).inflate(R.layout.compose_frame, null, false) as FrameLayout

        22 -> {
            val builder = arg as NavOptionsBuilder
            builder.popUpTo("home", SwitchLambda(23) as PopUpToBuilder.() -> Unit)
            Unit
        }

        23 -> {
            val builder = arg as PopUpToBuilder
            builder.inclusive = false
            Unit
        }

        24 -> GlyphSource()

        25 -> ComposeView(arg as Context)

        26 -> {
            val pairingCode = arg as String
            // If the holder or the value it yields is null, nothing is sent and the branch still
            // returns Unit.
            val tv = RemoteTvHolder.remoteTv?.get() as AndroidRemoteTv?
            tv?.sendSecret(pairingCode)
            Unit
        }

        27 -> arg != ModalBottomSheetValue.HalfExpanded

        28 -> ComposeView(arg as Context)

        else -> PremiumFlagDisposer(2)
    }
}
