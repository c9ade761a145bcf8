package app.premium

import android.content.Context
import app.ui3.HomeNavigationAction

/** Opens the store's subscription settings for this app (HomeNavigationAction page 7). */
fun openSubscriptionSettings(context: Context) {
    HomeNavigationAction(context, 7).invoke()
}

/** Opens the terms and conditions page (HomeNavigationAction page 8). */
fun openTermsAndConditions(context: Context) {
    HomeNavigationAction(context, 8).invoke()
}
