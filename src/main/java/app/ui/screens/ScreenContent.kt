/*
 * Fills the Scaffold body inside its padding, logs the loading, success or error state of the
 * shared uiState, and then shows the navigation host.
 */
package app.ui.screens

import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.nativead.DeviceConnectionViewModel
import app.ui.AllDataState
import billing.BillingClient
import common.AndroidUtils

class ScreenContent(
    val uiState: State<AllDataState>,
    val navController: NavHostController,
    val viewModel: DeviceConnectionViewModel,
    val billingClient: BillingClient
) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        val tag = "TAG"
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)) {

            // Checked in order: isLoading wins over onSuccess, and the error branch runs only when
            // both are false.
            if (uiState.value.isLoading) {
                // uiState on Loading
                Log.d(tag, "MainScreen: Loading data from api")
            } else if (uiState.value.onSuccess) {
                // uiState on Success
                Log.d(tag, "MainScreen: Data Loaded")
            } else {
                val result = uiState.value.error
                if (!result.isBlank()) {
                    Log.d(tag, "MainScreen: ${uiState.value.error}")
                    // Clearing the message after logging it stops the same error from being logged
                    // again on later recompositions.
                    uiState.value.error = ""
                }
            }


            // Drawn in every state, so navigation is not held back while loading or after an
            // error.
            AndroidUtils.NavigationHost(
                navController = navController, viewModel = viewModel,

                appBillingClient = billingClient,
            )
        }
    }
}
