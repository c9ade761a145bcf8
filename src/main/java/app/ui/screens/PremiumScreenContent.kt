/*
 * Lays out the premium screen as a full-size column inset by the scaffold padding. A close button
 * aligned to the end edge calls the activity's back handler, and the premium offer is drawn below
 * it using the activity's billing client.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.premium.showPremium
import com.example.newuniversalremotecontrol_fas.presentation.activities.PremiumActivity

@Composable
fun PremiumScreenContent(contentPadding: PaddingValues, activity: PremiumActivity) {
    Column(
        modifier = Modifier.fillMaxSize().padding(contentPadding),
        Arrangement.Top,
        Alignment.Start
    ) {
        // The icon content calls CloseIconHolder's stored lambda with the current composer and a
        // zero argument.
        IconButton({ activity.onBackClick() }, Modifier.align(Alignment.End), content = { CloseIconHolder.closeIconLambda(currentComposer, 0) })
        showPremium(activity, billingClient = activity.appBillingClient)
    }
}
