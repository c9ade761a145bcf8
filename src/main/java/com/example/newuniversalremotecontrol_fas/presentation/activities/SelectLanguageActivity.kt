package com.example.newuniversalremotecontrol_fas.presentation.activities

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

/**
 * Activity for selecting the app language.
 *
 * This screen displays the available languages in a Jetpack Compose list. Users select and
 * confirm their preferred language. A banner is shown below the list unless [bannerHidden] is set.
 */
class SelectLanguageActivity : AppCompatActivity() {
    companion object {
        @JvmField
        var bannerHidden = false
    }

    @Composable
    fun SelectLanguageContent(innerPadding: PaddingValues, languageList: ArrayList<String>) {

        val languageName = remember { mutableStateOf("") }
        val isBackArrowVisible = remember { mutableStateOf(true) }
        val isLanguageSelected = remember { mutableStateOf(false) }
        val selectedIndex = remember { mutableIntStateOf(0) }

        // Runs once when the content enters composition. It overwrites the initial empty selection
        // with the locales already applied.
        LaunchedEffect(Unit) {
            // Start from the language currently applied; the back arrow is only offered once one is set
            val currentLocales = AppCompatDelegate.getApplicationLocales()
            languageName.value = currentLocales.toLanguageTags()
            // The back arrow and ad container only appear when an app-specific locale already
            // exists. With none set, the user cannot leave this screen without choosing a
            // language.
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
                // Stays disabled until a row is tapped, so the confirm action only ever applies a
                // value taken from the list.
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

            // weight(1f) gives the list the leftover height, which keeps the banner pinned below
            // it.
            LazyColumn(modifier = Modifier.weight(1f)) {
                itemsIndexed(languageList) { index, language ->
                    Text(
                        text = language,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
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
                        // The visibility tracks isBackArrowVisible, so the container stays GONE
                        // when no locale has been applied yet.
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


        enableEdgeToEdge()
        setContent {
            var showLoader by remember { mutableStateOf(true) }
            // This is a plain list, not Compose state. It is fully filled before showLoader turns
            // false, so the content composes with the complete list.
            val languageList: ArrayList<String> = remember { ArrayList() }

            LaunchedEffect(Unit) {
                // Loading runs off the main thread behind a 700 ms delay.
                withContext(Dispatchers.IO) {
                    try {
                        delay(700)
                        languageList.addAll(languageApp())
                    } finally {
                        // finally clears the loader even if loading throws or the effect is
                        // cancelled. The screen then shows whatever entries were added.
                        showLoader = false
                    }
                }
            }
            if (showLoader) {
                ComposeHelpers.LoadingScreen("Loading Screen . . .")
            } else {
                Scaffold { innerPadding ->
                    SelectLanguageContent(innerPadding, languageList)
                }
            }
        }
    }

}
