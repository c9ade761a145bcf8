/*
 * Lets the user pick the app's language from a Compose list and apply it through
 * AppCompatDelegate's per-app locales. onCreate only installs the content returned by ThemedScreen
 * for this activity and kind 4. LanguageScreen and SelectLanguageContent are two list screens with
 * one layout: a header row with an optional back arrow, a title and a confirm button that stays
 * disabled until a row is tapped, then a list that fills the remaining height, then a bottom ad
 * area gated by the static bannerHidden flag. The companion flags are static fields, so their
 * values are shared process-wide and Java reads them without the Companion prefix.
 */
package com.example.newuniversalremotecontrol_fas.presentation.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.LocaleListCompat
import com.calverel.universal.remote.control.R
import app.ads.nativead.ComposeHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.theme.FontFamilies
import app.ads.open.SwitchLambda
import app.ui.screens.ContinueButtonContent
import app.ui.screens.LanguageListLambda
import app.ui.screens.LanguageScreenInitEffect
import app.ui.screens.NavigationAction
import app.ui.screens.ScreenContentLambda3
import app.ui.screens.ThemedScreen
import com.example.newuniversalremotecontrol_fas.domain.model.Language

/**
 * Activity for selecting the app language.
 *
 * This screen displays the available languages in a Jetpack Compose list. Users select and
 * confirm their preferred language. A banner is shown below the list unless [bannerHidden] is set.
 */
class SelectLanguageActivity : AppCompatActivity() {
    /**
     * These are plain static fields, not Compose state. Writing them does not trigger
     * recomposition, so a change shows only the next time a screen composes.
     */
    companion object {
        @JvmField
        var bannerHidden = false

        // Set when the drawer opens this screen from the main screen's settings.
        @JvmField
        var fromSettings = false

        /**
         * This process-wide flag sits outside any activity instance, so it keeps its value when
         * this activity is finished or recreated.
         */
        @JvmField
        var languageChanged = false
    }

    /**
     * The language list of ThemedScreen kind 4: tapping a row selects its code, Continue applies
     * and saves it (LanguageContinueEffect). The back arrow shows for returning users only.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun LanguageScreen(innerPadding: PaddingValues, languages: ArrayList<Language>) {
        // Each holder is created once with remember, so taps and the init effect survive
        // recomposition. They are lost when the activity is recreated, because plain remember does
        // not save state.
        val selectedCode = remember { mutableStateOf("") }
        val isNotFirstRun = remember { mutableStateOf(false) }
        val isLanguageSelected = remember { mutableStateOf(false) }
        val selectedIndex = remember { mutableIntStateOf(0) }
        // Built once, it holds the same selectedIndex and selectedCode state objects that the list
        // writes, not copies of their values.
        val onContinue = remember { NavigationAction(this@SelectLanguageActivity, selectedIndex, selectedCode, 1) }

        // Keyed on Unit, the init effect runs once when the screen enters composition and is not
        // restarted by recomposition. It receives the selected-code and first-run holders.
        LaunchedEffect(Unit) {
            LanguageScreenInitEffect(selectedCode, isNotFirstRun)
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The on-screen back arrow appears only while isNotFirstRun is true; otherwise the
                // header shows just the title and the Continue button.
                if (isNotFirstRun.value) {
                    IconButton(onClick = { onBackPressedDispatcher.onBackPressed() }) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
                Text(
                    text = stringResource(id = R.string.select_language),
                    color = MaterialTheme.colors.onBackground,
                    fontFamily = FontFamilies.robotoBold,
                    style = MaterialTheme.typography.h5
                )
                // The button stays disabled until isLanguageSelected turns true. That holder is
                // passed to the list lambda below, which is the only place in this screen that
                // receives it.
                Button(
                    onClick = { onContinue() },
                    enabled = isLanguageSelected.value,
                    content = ContinueButtonContent
                )
            }
            // weight(1f) gives the list all the height left after the header and the banner, so a
            // long list scrolls instead of pushing the banner off screen. The unchecked cast is
            // what the @Suppress on this function covers.
            LazyColumn(
                modifier = Modifier.weight(1f),
                content = LanguageListLambda(languages, selectedCode, isLanguageSelected, selectedIndex) as LazyListScope.() -> Unit
            )
            if (!bannerHidden) {
                // The factory builds the view once. update runs after that and again whenever
                // state it reads changes, and it is given the activity and the isNotFirstRun
                // holder.
                AndroidView(
                    factory = SwitchLambda(8) as (Context) -> View,
                    update = ScreenContentLambda3(this@SelectLanguageActivity, isNotFirstRun) as (View) -> Unit
                )
            }
        }
    }

    @Composable
    fun SelectLanguageContent(innerPadding: PaddingValues, languageList: ArrayList<String>) {

        val languageName = remember { mutableStateOf("") }
        val isBackArrowVisible = remember { mutableStateOf(true) }
        val isLanguageSelected = remember { mutableStateOf(false) }
        val selectedIndex = remember { mutableIntStateOf(0) }

        LaunchedEffect(Unit) {
            // Start from the language currently applied; the back arrow is only offered once one is set
            val currentLocales = AppCompatDelegate.getApplicationLocales()
            // toLanguageTags joins the applied locales with commas, e.g. the two locales en-US and
            // fr give "en-US,fr", and that whole string is what confirm would reapply.
            languageName.value = currentLocales.toLanguageTags()
            isBackArrowVisible.value = !currentLocales.isEmpty
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (isBackArrowVisible.value == true) {
                    IconButton(
                        onClick = {
                            onBackPressedDispatcher.onBackPressed()
                        }
                    ) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
                Text(
                    text = stringResource(id = R.string.select_language),
                    color = MaterialTheme.colors.onBackground,
                    fontFamily = FontFamilies.robotoBold,
                    style = MaterialTheme.typography.h5
                )
                Button(
                    onClick = {
                        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageName.value))
                        finish()
                    },
                    enabled = isLanguageSelected.value
                ) {
                    Icon(imageVector = Icons.Filled.Done, contentDescription = null)
                }
            }

            Spacer(modifier = Modifier.size(10.dp))

            LazyColumn(modifier = Modifier.weight(1f)) {
                // Each entry is both the row's text and the value later passed to
                // LocaleListCompat.forLanguageTags, so entries must be language tags such as "fr"
                // or "pt-BR", not display names.
                itemsIndexed(languageList) { index, language ->
                    Text(
                        text = language,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // A tap replaces the preloaded current locale, enables confirm and
                                // records the row index. Tapping another row overwrites all three.
                                languageName.value = language
                                isLanguageSelected.value = true
                                selectedIndex.intValue = index
                            }
                            .padding(16.dp)
                    )
                }
            }

            if (!bannerHidden) {
                Spacer(modifier = Modifier.size(10.dp))
                Box(modifier = Modifier.padding(bottom = 10.dp)) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        contentAlignment = Alignment.Center
                    ) {
                        // An empty FrameLayout serves as the ad slot. Its update reads
                        // isBackArrowVisible, so it reruns when that flag changes and keeps the
                        // slot GONE, taking no space, until an app locale has been set.
                        AndroidView(
                            factory = { context -> FrameLayout(context) },
                            update = { adContainer ->
                                adContainer.visibility =
                                    if (isBackArrowVisible.value) View.VISIBLE else View.GONE
                            }
                        )
                    }
                }
            }
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Edge-to-edge is enabled before setContent, so content draws behind the system bars; both
        // list screens pad their root Column with the innerPadding they receive.
        enableEdgeToEdge()
        setContent {
            // ThemedScreen returns a composable function value, which is invoked directly with the
            // current composer and 0 for its changed flags instead of being called as a normal
            // @Composable.
            ThemedScreen(this, 4)(currentComposer, 0)
        }
    }

}
