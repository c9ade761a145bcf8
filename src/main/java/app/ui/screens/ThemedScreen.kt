/*
 * Builds themed root content for several activities, plus a dialog surface, an ad view host and a
 * text label, with kind choosing which one. Kinds 0 to 7 follow one pattern. Each remembers a
 * theme state and a loader built over it in the composition, passes the loader to EffectsKt.e,
 * turns the theme into a darkTheme Boolean, and hands that Boolean and the activity's content
 * lambda to AppTheme.ThemeContent. The state object stays the same across recompositions, so
 * loader and theme read share one value. Kinds 8 and above each emit a single element without a
 * theme wrapper.
 */
package app.ui.screens

import androidx.compose.foundation.DarkThemeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SurfaceKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.viewinterop.AndroidView_androidKt
import com.applovin.mediation.ads.MaxAdView
import app.theme.AppTheme
import app.theme.ThemeMode
import app.ads.nativead.ComposeHelpers
import app.ads.open.SwitchLambda
import app.remote.ui.NotConnectedContent
import app.model4.Remote
import kotlinx.coroutines.CoroutineScope
import com.example.newuniversalremotecontrol_fas.presentation.activities.MainActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.PremiumActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteBrandsActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SelectLanguageActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartRemoteActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.SplashActivity
import com.example.newuniversalremotecontrol_fas.presentation.activities.TestRemoteActivity

/**
 * owner is cast per kind: an activity for kinds 0 to 7, a one-argument callback for 8, a MaxAdView
 * for 9 and a Remote otherwise; a wrong pairing fails with ClassCastException.
 */
class ThemedScreen(val owner: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = when (kind) {
            0 -> {
                val content = p1 as Composer
                val flags = (p2 as Number).toInt()
                // Skip test used by every branch: with changed flags 6 the low two bits are 2, so
                // a skipping composer jumps past this group and keeps its previous output; with
                // flags 5 the bits are 1 and the body runs.
                if ((flags and 3) == 2 && content.skipping) {
                    content.skipToGroupEnd()
                    Unit
                } else {
                    content.M(1849434622)
                    // The theme state is created once, starting at ThemeMode.SYSTEM, and is then
                    // returned from the slot on every recomposition, so any value written into it
                    // survives recomposition.
                    var savedTheme = content.rememberedValue()
                    if (savedTheme == Composer.Companion.Empty) {
                        savedTheme = SnapshotStateKt.g(ThemeMode.SYSTEM)
                        content.updateRememberedValue(savedTheme)
                    }
                    @Suppress("UNCHECKED_CAST") val theme = savedTheme as MutableState<ThemeMode?>
                    // Remembered slots are read in order, so this call must come after the theme
                    // state; an Empty result means first composition, and a new ThemeStateLoader
                    // is stored over that same state.
                    var launchedEffect = ComposeHelpers.cachedValue(5004770, content)
                    if (launchedEffect == Composer.Companion.Empty) {
                        launchedEffect = ThemeStateLoader(theme, null)
                        content.updateRememberedValue(launchedEffect)
                    }
                    @Suppress("UNCHECKED_CAST") val loader = launchedEffect as (Any?, Any?) -> Any?
                    content.G()
                    // The loader goes to EffectsKt.e along with the constant Unit, which is the
                    // same on every recomposition.
                    EffectsKt.e(content, Unit, loader)
                    // theme.value is read inside this group after the effect call, so a later
                    // write to the state recomposes the group and recomputes darkTheme.
                    val currentTheme = theme.value
                    content.M(1131822394)
                    // LIGHT gives false and DARK gives true, while SYSTEM or null falls back to
                    // DarkThemeKt.a; a fresh state at SYSTEM therefore follows whatever that call
                    // returns.
                    val darkTheme = when (currentTheme) {
                        ThemeMode.LIGHT -> false
                        ThemeMode.DARK -> true
                        else -> DarkThemeKt.a(content)
                    }
                    content.G()
                    // MainContent gets the same theme state object that decides darkTheme here, so
                    // both sides share one source.
                    AppTheme.ThemeContent(darkTheme, ComposableLambdaKt.c(927620736, MainContent(owner as MainActivity, theme), content), content, 48)
                }
                Unit
            }
            // Premium screen: the state is a plain Boolean starting at false instead of a
            // ThemeMode, so there is no system fallback and darkTheme.value goes straight to
            // ThemeContent.
            1 -> {
                val content = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2 && content.skipping) {
                    content.skipToGroupEnd()
                    Unit
                } else {
                    content.M(1849434622)
                    var savedDarkTheme = content.rememberedValue()
                    if (savedDarkTheme == Composer.Companion.Empty) {
                        savedDarkTheme = SnapshotStateKt.g(false)
                        content.updateRememberedValue(savedDarkTheme)
                    }
                    @Suppress("UNCHECKED_CAST") val darkTheme = savedDarkTheme as MutableState<Boolean>
                    var launchedEffect = ComposeHelpers.cachedValue(5004770, content)
                    if (launchedEffect == Composer.Companion.Empty) {
                        // The loader is a suspend lambda that calls loadTheme on the remembered
                        // Boolean state; on the JVM a suspend lambda with a receiver is also a
                        // two-argument function (receiver and continuation), which lets the cast
                        // below succeed.
                        val loadDarkTheme: suspend CoroutineScope.() -> Unit = { loadTheme(darkTheme) }
                        launchedEffect = loadDarkTheme
                        content.updateRememberedValue(launchedEffect)
                    }
                    // Unlike the other kinds, the loader here is a lambda literal rather than a
                    // named coroutine class, but it is stored and retrieved through the same slot
                    // logic.
                    @Suppress("UNCHECKED_CAST") val loader = launchedEffect as (Any?, Any?) -> Any?
                    content.G()
                    EffectsKt.e(content, Unit, loader)
                    // darkTheme.value is read during composition, so a write to this state
                    // recomposes this group with the new value.
                    AppTheme.ThemeContent(darkTheme.value, ComposableLambdaKt.c(-1937090334, PremiumSurfaceContent(owner as PremiumActivity), content), content, 48)
                }
                Unit
            }
            2 -> {
                val content = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2 && content.skipping) {
                    content.skipToGroupEnd()
                    Unit
                } else {
                    // Remote screen: four values are remembered in a fixed order: a
                    // SnapshotStateMap, two Boolean flags starting at false, and a ThemeMode state
                    // starting at SYSTEM. Slots are matched by position, so these calls must run
                    // unconditionally and in this order every time.
                    content.M(1849434622)
                    var savedState = content.rememberedValue()
                    if (savedState == Composer.Companion.Empty) {
                        savedState = SnapshotStateMap<Any?, Any?>()
                        content.updateRememberedValue(savedState)
                    }
                    @Suppress("UNCHECKED_CAST") val stateMap = savedState as SnapshotStateMap<Any?, Any?>
                    // cachedValue is treated like rememberedValue: Empty means the slot has not
                    // been filled yet.
                    var savedSheetState = ComposeHelpers.cachedValue(1849434622, content)
                    if (savedSheetState == Composer.Companion.Empty) {
                        savedSheetState = SnapshotStateKt.g(false)
                        content.updateRememberedValue(savedSheetState)
                    }
                    @Suppress("UNCHECKED_CAST") val sheetState = savedSheetState as MutableState<Boolean>
                    var savedSecondFlag = ComposeHelpers.cachedValue(1849434622, content)
                    if (savedSecondFlag == Composer.Companion.Empty) {
                        savedSecondFlag = SnapshotStateKt.g(false)
                        content.updateRememberedValue(savedSecondFlag)
                    }
                    @Suppress("UNCHECKED_CAST") val secondFlag = savedSecondFlag as MutableState<Boolean>
                    var savedThemeMode = ComposeHelpers.cachedValue(1849434622, content)
                    if (savedThemeMode == Composer.Companion.Empty) {
                        savedThemeMode = SnapshotStateKt.g(ThemeMode.SYSTEM)
                        content.updateRememberedValue(savedThemeMode)
                    }
                    @Suppress("UNCHECKED_CAST") val themeMode = savedThemeMode as MutableState<ThemeMode?>
                    // ThemeModeLoader is built over themeMode only; the map and the sheet flag go
                    // to the content lambda instead.
                    var launchedEffect = ComposeHelpers.cachedValue(5004770, content)
                    if (launchedEffect == Composer.Companion.Empty) {
                        launchedEffect = ThemeModeLoader(themeMode, null)
                        content.updateRememberedValue(launchedEffect)
                    }
                    @Suppress("UNCHECKED_CAST") val loader = launchedEffect as (Any?, Any?) -> Any?
                    content.G()
                    EffectsKt.e(content, Unit, loader)
                    val currentTheme = themeMode.value
                    content.M(-864082720)
                    val darkTheme = when (currentTheme) {
                        ThemeMode.LIGHT -> false
                        ThemeMode.DARK -> true
                        else -> DarkThemeKt.a(content)
                    }
                    content.G()
                    // RemoteScreenContent receives the activity, the sheet flag and the state map,
                    // and the last two keep their identity because they are remembered above.
                    AppTheme.ThemeContent(darkTheme, ComposableLambdaKt.c(-407859546, RemoteScreenContent(owner as RemoteActivity, sheetState, stateMap), content), content, 48)
                }
                Unit
            }
            // Brand list screen: the same theme pattern with SystemThemeLoader, wrapping
            // RemoteBrandsContent for the activity.
            3 -> {
                val content = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2 && content.skipping) {
                    content.skipToGroupEnd()
                    Unit
                } else {
                    content.M(1849434622)
                    var savedTheme = content.rememberedValue()
                    if (savedTheme == Composer.Companion.Empty) {
                        savedTheme = SnapshotStateKt.g(ThemeMode.SYSTEM)
                        content.updateRememberedValue(savedTheme)
                    }
                    @Suppress("UNCHECKED_CAST") val theme = savedTheme as MutableState<ThemeMode?>
                    var launchedEffect = ComposeHelpers.cachedValue(5004770, content)
                    if (launchedEffect == Composer.Companion.Empty) {
                        launchedEffect = SystemThemeLoader(theme, null)
                        content.updateRememberedValue(launchedEffect)
                    }
                    @Suppress("UNCHECKED_CAST") val loader = launchedEffect as (Any?, Any?) -> Any?
                    content.G()
                    EffectsKt.e(content, Unit, loader)
                    val currentTheme = theme.value
                    content.M(-794174072)
                    val darkTheme = when (currentTheme) {
                        ThemeMode.LIGHT -> false
                        ThemeMode.DARK -> true
                        else -> DarkThemeKt.a(content)
                    }
                    content.G()
                    AppTheme.ThemeContent(darkTheme, ComposableLambdaKt.c(-2102608818, RemoteBrandsContent(owner as RemoteBrandsActivity), content), content, 48)
                }
                Unit
            }
            // Language picker: the same pattern, with ThemeSyncCoroutine as the loader and
            // SelectLanguageContent as the content.
            4 -> {
                val content = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2 && content.skipping) {
                    content.skipToGroupEnd()
                    Unit
                } else {
                    content.M(1849434622)
                    var savedTheme = content.rememberedValue()
                    if (savedTheme == Composer.Companion.Empty) {
                        savedTheme = SnapshotStateKt.g(ThemeMode.SYSTEM)
                        content.updateRememberedValue(savedTheme)
                    }
                    @Suppress("UNCHECKED_CAST") val theme = savedTheme as MutableState<ThemeMode?>
                    var launchedEffect = ComposeHelpers.cachedValue(5004770, content)
                    if (launchedEffect == Composer.Companion.Empty) {
                        launchedEffect = ThemeSyncCoroutine(theme, null)
                        content.updateRememberedValue(launchedEffect)
                    }
                    @Suppress("UNCHECKED_CAST") val themeSync = launchedEffect as (Any?, Any?) -> Any?
                    content.G()
                    EffectsKt.e(content, Unit, themeSync)
                    val currentTheme = theme.value
                    content.M(2115646468)
                    // The mapping repeats kind 0: a null or SYSTEM value defers to DarkThemeKt.a,
                    // and only an explicit LIGHT or DARK overrides it.
                    val darkTheme = when (currentTheme) {
                        ThemeMode.LIGHT -> false
                        ThemeMode.DARK -> true
                        else -> DarkThemeKt.a(content)
                    }
                    content.G()
                    AppTheme.ThemeContent(darkTheme, ComposableLambdaKt.c(12558922, SelectLanguageContent(owner as SelectLanguageActivity), content), content, 48)
                }
                Unit
            }
            // Smart remote screen: the same pattern with LoadThemeSettingCoroutine, wrapping
            // SmartRemoteScaffold.
            5 -> {
                val content = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2 && content.skipping) {
                    content.skipToGroupEnd()
                    Unit
                } else {
                    content.M(1849434622)
                    var savedTheme = content.rememberedValue()
                    if (savedTheme == Composer.Companion.Empty) {
                        savedTheme = SnapshotStateKt.g(ThemeMode.SYSTEM)
                        content.updateRememberedValue(savedTheme)
                    }
                    @Suppress("UNCHECKED_CAST") val theme = savedTheme as MutableState<ThemeMode?>
                    var launchedEffect = ComposeHelpers.cachedValue(5004770, content)
                    if (launchedEffect == Composer.Companion.Empty) {
                        launchedEffect = LoadThemeSettingCoroutine(theme, null)
                        content.updateRememberedValue(launchedEffect)
                    }
                    @Suppress("UNCHECKED_CAST") val loader = launchedEffect as (Any?, Any?) -> Any?
                    content.G()
                    EffectsKt.e(content, Unit, loader)
                    val currentTheme = theme.value
                    content.M(1094293212)
                    val darkTheme = when (currentTheme) {
                        ThemeMode.LIGHT -> false
                        ThemeMode.DARK -> true
                        else -> DarkThemeKt.a(content)
                    }
                    content.G()
                    AppTheme.ThemeContent(darkTheme, ComposableLambdaKt.c(-1935437214, SmartRemoteScaffold(owner as SmartRemoteActivity), content), content, 48)
                }
                Unit
            }
            // Splash screen: the same pattern with ThemeModeReader, wrapping SplashSurfaceContent.
            6 -> {
                val content = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2 && content.skipping) {
                    content.skipToGroupEnd()
                    Unit
                } else {
                    content.M(1849434622)
                    var savedTheme = content.rememberedValue()
                    if (savedTheme == Composer.Companion.Empty) {
                        savedTheme = SnapshotStateKt.g(ThemeMode.SYSTEM)
                        content.updateRememberedValue(savedTheme)
                    }
                    @Suppress("UNCHECKED_CAST") val theme = savedTheme as MutableState<ThemeMode?>
                    var launchedEffect = ComposeHelpers.cachedValue(5004770, content)
                    if (launchedEffect == Composer.Companion.Empty) {
                        launchedEffect = ThemeModeReader(theme, null)
                        content.updateRememberedValue(launchedEffect)
                    }
                    @Suppress("UNCHECKED_CAST") val loader = launchedEffect as (Any?, Any?) -> Any?
                    content.G()
                    EffectsKt.e(content, Unit, loader)
                    val currentTheme = theme.value
                    content.M(1212885406)
                    val darkTheme = when (currentTheme) {
                        ThemeMode.LIGHT -> false
                        ThemeMode.DARK -> true
                        else -> DarkThemeKt.a(content)
                    }
                    content.G()
                    AppTheme.ThemeContent(darkTheme, ComposableLambdaKt.c(546255972, SplashSurfaceContent(owner as SplashActivity), content), content, 48)
                }
                Unit
            }
            // Test remote screen: the same pattern with ThemeModeSyncer, wrapping
            // TestRemoteSurfaceContent.
            7 -> {
                val content = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2 && content.skipping) {
                    content.skipToGroupEnd()
                    Unit
                } else {
                    content.M(1849434622)
                    var savedTheme = content.rememberedValue()
                    if (savedTheme == Composer.Companion.Empty) {
                        savedTheme = SnapshotStateKt.g(ThemeMode.SYSTEM)
                        content.updateRememberedValue(savedTheme)
                    }
                    @Suppress("UNCHECKED_CAST") val theme = savedTheme as MutableState<ThemeMode?>
                    var launchedEffect = ComposeHelpers.cachedValue(5004770, content)
                    if (launchedEffect == Composer.Companion.Empty) {
                        launchedEffect = ThemeModeSyncer(theme, null)
                        content.updateRememberedValue(launchedEffect)
                    }
                    @Suppress("UNCHECKED_CAST") val themeSync = launchedEffect as (Any?, Any?) -> Any?
                    content.G()
                    EffectsKt.e(content, Unit, themeSync)
                    val currentTheme = theme.value
                    content.M(-422314244)
                    val darkTheme = when (currentTheme) {
                        ThemeMode.LIGHT -> false
                        ThemeMode.DARK -> true
                        else -> DarkThemeKt.a(content)
                    }
                    content.G()
                    AppTheme.ThemeContent(darkTheme, ComposableLambdaKt.c(-1179825598, TestRemoteSurfaceContent(owner as TestRemoteActivity), content), content, 48)
                }
                Unit
            }
            // Not-connected dialog with no theme wrapper. NotConnectedContent is built with a
            // lambda that forwards its argument to dismissDialog, and the built object is then
            // invoked at once inside the surface lambda.
            8 -> {
                val content = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2 && content.skipping) {
                    content.skipToGroupEnd()
                } else {
                    val shape = RoundedCornerShapeKt.a(15)
                    val background = MaterialTheme.a(content).c()
                    @Suppress("UNCHECKED_CAST") val dismissDialog = owner as (Any?) -> Any?
                    SurfaceKt.a(null, shape, background, 0L, 0f, ComposableLambdaKt.c(1327488591, { _: Any?, _: Any? -> NotConnectedContent { dismissDialog(it) }() }, content), content, 1572864, 57)
                }
                Unit
            }
            // Hosts a MaxAdView: the first remembered value is created once and never rebuilt,
            // while the second is rebuilt whenever the MaxAdView instance changes.
            9 -> {
                val content = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2 && content.skipping) {
                    content.skipToGroupEnd()
                } else {
                    content.M(1849434622)
                    var viewBot = content.rememberedValue()
                    if (viewBot == Composer.Companion.Empty) {
                        // SwitchLambda(21) becomes the first argument to AndroidView_androidKt.a;
                        // it is remembered without a key, so it keeps its first instance for as
                        // long as this slot lives.
                        viewBot = SwitchLambda(21)
                        content.updateRememberedValue(viewBot)
                    }
                    @Suppress("UNCHECKED_CAST") val adViewAddAdView = viewBot as (Any?) -> Any?
                    content.G()
                    content.M(5004770)
                    val maxAdView = owner as MaxAdView
                    // content.changed compares against the previous MaxAdView, so swapping the ad
                    // view replaces the ActivityActionHandler passed as the third argument.
                    val changed = content.changed(maxAdView)
                    var updateBlock = content.rememberedValue()
                    if (changed || updateBlock == Composer.Companion.Empty) {
                        updateBlock = ActivityActionHandler(maxAdView, 6)
                        content.updateRememberedValue(updateBlock)
                    }
                    @Suppress("UNCHECKED_CAST") val update = updateBlock as (Any?) -> Any?
                    content.G()
                    AndroidView_androidKt.a(adViewAddAdView, null, update, content, 6, 2)
                }
                Unit
            }
            else -> {
                // Every kind from 10 upward ends here and shows the remote's name as text.
                val content = p1 as Composer
                val flags = (p2 as Number).toInt()
                if ((flags and 3) == 2 && content.skipping) {
                    content.skipToGroupEnd()
                } else {
                    val remote = owner as Remote
                    val remoteName = remote.remoteName
                    // checkNotNull throws IllegalStateException when remoteName is null, so this
                    // branch needs a named Remote.
                    TextKt.b(checkNotNull(remoteName), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 0, 0, 131070)
                }
                Unit
            }
        }
        // Every branch yields Unit, so the caller always receives Unit.
        return result
    }
}
