/*
 * Shows a Compose splash screen while the ad consent state is checked and the ad setup is started.
 * onCreate sends an analytics event and sets the UI first, so the splash is visible while consent
 * runs. It then builds a ConsentHelper and picks one of two paths. If consent info says ads cannot
 * yet be requested and ads are not disabled in preferences, it asks the UMP SDK for a consent
 * update. Otherwise it calls initializeAds at once. initializeAds passes the current consent state
 * to AppLovin and launches SplashAdSetup. SplashContent draws the slogan, a loader that animates
 * in after the first composition, and a bottom progress bar.
 */
package com.example.newuniversalremotecontrol_fas.presentation.activities

import app.ui.screens.ActivityActionHandler
import app.ui.screens.SplashAdSetup
import app.ads2.ConsentFormDismissedHandler
import app.ads2.ConsentHelper
import app.bridge2.AppEventBridge
import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.applovin.sdk.AppLovinPrivacySettings
import com.calverel.universal.remote.control.R
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.prefs.AppPrefs as AppPreferences
import app.theme.FontFamilies as AppFonts

class SplashActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate only after setContent has run; initializeAds checks it for null before
     * reading consentInformation.
     */
    var consentHelper: ConsentHelper? = null
    @JvmField var consentPending = false
    @JvmField var animationStarted = false
    @JvmField val tag: String = "SplashActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so the Scaffold content is laid out edge to edge and its
        // paddingValues carry the system bar insets.
        enableEdgeToEdge()
        AppEventBridge.getInstance().sendAnalytics("SplashActivity", "splash")

        // Set before the consent request so the splash UI is already on screen while the
        // asynchronous consent calls are pending.
        setContent(content = {
            Scaffold { paddingValues ->
                SplashContent(paddingValues)
            }
        })

        // Initialize consent helper
        consentHelper = ConsentHelper(this)

        Log.d(tag, "init: gathering consent")

        // Null when the helper or its consentInformation is null; that case fails the non-null
        // check below and falls through to initializeAds.
        val canCollect: Boolean? = consentHelper?.consentInformation?.canRequestAds()
        // The consent flow runs only when canRequestAds() is explicitly false and the
        // "is_ads_disabled" preference is false. For example, canRequestAds() returning true skips
        // straight to initializeAds.
        if (canCollect != null && !canCollect && !AppPreferences.getBoolean("is_ads_disabled")) {
            // The non-null assertion holds here because canCollect was non-null, which needs
            // consentHelper to be non-null.
            val helper: ConsentHelper = consentHelper!!
            // The FormError argument is ignored, so a failed consent update goes on to the ad
            // setup just like a success.
            val onConsentGathered: (FormError?) -> Unit = { initializeAds() }
            // Default parameters, with no debug geography or test device settings.
            val params: ConsentRequestParameters = ConsentRequestParameters.Builder().build()
            // On success the consent form is loaded and shown if required. Its dismissal and a
            // failed update both end in initializeAds(), so ads start even when the request fails.
            helper.consentInformation.requestConsentInfoUpdate(
                this,
                params,
                {
                    // The dismissal handler receives the helper and an ActivityActionHandler built
                    // for this activity, so dismissing the form can reach back into this screen.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                        this, ConsentFormDismissedHandler(helper, ActivityActionHandler(this, 4))
                    )
                },
                { requestError -> onConsentGathered(requestError) }
            )
        } else {
            // User consent already collected - initialise the ads
            initializeAds()
        }
    }

    /**
     * Can be reached from the direct else branch, from the update error callback, or from the form
     * dismissal path.
     */
    fun initializeAds() {
        // The consent flag is recomputed at call time, so after the form is dismissed it reflects
        // the updated canRequestAds(). It is false whenever the helper is missing.
        AppLovinPrivacySettings.setHasUserConsent(consentHelper != null && consentHelper?.consentInformation?.canRequestAds() == true, this)
        Log.d(tag, "consent gathered initializing ads")
        // The ads setup (SplashAdSetup: AdManager2 configured and initialized) is launched on the
        // main dispatcher in a fresh scope that is not tied to the activity lifecycle.
        CoroutineScope(Dispatchers.Main)
            .launch { SplashAdSetup(this@SplashActivity)() }
    }


    /**
     * Main splash screen content with animations
     */
    @Composable
    fun SplashContent(paddingValues: PaddingValues) {
        // Animated size of the loader
        val weight by animateDpAsState(
            targetValue = 300.dp,
            animationSpec = tween(durationMillis = 2000, easing = FastOutSlowInEasing),
            label = "weight_animation"
        )

        // Fade in animation for loader
        val loaderAlpha by animateFloatAsState(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 2000, easing = FastOutSlowInEasing),
            label = "loader_alpha"
        )

        // Captured in composition so the slide-in offset lambda can turn 40.dp into pixels. For
        // example, at density 2.75 that is 110 px.
        val density = LocalDensity.current

        // Coroutine scope for async operations
        val coroutineScope = rememberCoroutineScope()

        // Starts false so AnimatedVisibility has a false-to-true change to animate. If it started
        // true, the loader would appear with no enter animation.
        var loaderVisible by remember { mutableStateOf(false) }


        // Runs once when SplashContent enters composition. Setting loaderVisible there, after the
        // first frame, is what triggers the enter transition.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                loaderVisible = true
            }
        }

        // Fills the Scaffold area minus its insets. The column is centred and the progress bar is
        // pinned separately to the bottom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(MaterialTheme.colors.background),
            contentAlignment = Alignment.Center
        ) {
            // The 20dp padding keeps the large 50sp slogan and the loader off the screen edges;
            // both are stacked in the vertical centre.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Main slogan
                Text(
                    text = stringResource(R.string.your_home_your_remote),
                    fontFamily = AppFonts.robotoBold,
                    fontWeight = FontWeight.Bold,
                    fontSize = 50.sp,
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Start
                )

                Spacer(modifier = Modifier.height(20.dp))

                // On enter, the loader fades from alpha 0, rises from 40dp below its place and
                // scales in, all at once. The exit spec mirrors this with fade, slide and scale
                // out.
                androidx.compose.animation.AnimatedVisibility(
                    visible = loaderVisible,
                    enter = androidx.compose.animation.fadeIn(
                        initialAlpha = 0f,
                    ).plus(slideInVertically(initialOffsetY = { with(density) { 40.dp.roundToPx() } },)).plus(scaleIn()),
                    exit = androidx.compose.animation.fadeOut()
                        .plus(slideOutVertically())
                        .plus(scaleOut())

                ) {
                    // Sized by weight and faded by loaderAlpha. Padding is applied after size, so
                    // the drawn loader sits 12dp inside that square.
                    AnimatedConveyorWheelLoader(
                        modifier = Modifier
                            .size(weight)
                            .alpha(loaderAlpha)
                            .padding(12.dp),
                        enabled = true
                    )
                }
            }

            // With no progress value this indicator is indeterminate. It spans 80% of the width,
            // centred at the bottom, 20dp above the edge.
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .align(
                        Alignment.BottomCenter
                    )
                    .padding(bottom = 20.dp),
                color = MaterialTheme.colors.onBackground
            )
        }
    }

}
