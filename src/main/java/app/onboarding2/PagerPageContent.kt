/*
 * Shows the onboarding banner for pages 0 to 3, reading the icon and caption stored at the page
 * index; any other page number renders nothing.
 */
package app.onboarding2

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Composable
fun PagerScope.PagerPageContent(
    page: Int,
    iconIdList: SnapshotStateList<Int>,
    imageTextList: SnapshotStateList<String>,
) {
    if (page in 0..3) {
        val icon = iconIdList[page]
        val iconText = imageTextList[page]
        OnboardingComponents.NoAdsBanner(iconId = icon, imageText = iconText)
    }
}
