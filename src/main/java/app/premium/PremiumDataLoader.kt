/*
 * Fills the premium screen state from shared preferences and the product config singletons. It
 * marks the screen as shown and copies the ads flag into two states. It appends the configured
 * products, maps feature strings to titles and icons, splits products into a default one and up to
 * two alternatives, raises the flag for the current sku, and picks the default lifetime offer.
 */
package app.premium

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.config.ApiConstants
import app.model.promo.ProductConfig
import app.model.promo.SkuDetail
import app.prefs.AppPrefs
import com.example.newuniversalremotecontrol_fas.domain.model.PremiumLifeTime
import com.calverel.universal.remote.control.R

// Loads the ad state, the products, the feature list and the lifetime offer
// into the premium screen state.
fun loadPremiumData(
    adsDisabledState: MutableState<Boolean>,
    adsDisabledValue: MutableState<Boolean>,
    products: ArrayList<ProductConfig.SkuDetails?>,
    primaryProduct: MutableState<ProductConfig.SkuDetails>,
    firstProduct: MutableState<ProductConfig.SkuDetails>,
    secondProduct: MutableState<ProductConfig.SkuDetails>,
    monthlyState: MutableState<Boolean>,
    trialWeekState: MutableState<Boolean>,
    yearlyState: MutableState<Boolean>,
    lifetimeState: MutableState<Boolean>,
    featureTitles: SnapshotStateList<kotlin.String>,
    featureIcons: SnapshotStateList<Int>,
    featureCount: MutableIntState,
    context: Context,
    lifetimeDetails: MutableState<SkuDetail>
) {
    AppPrefs.putBoolean("IS_SHOWING_PREMIUM", true)
    adsDisabledState.value = AppPrefs.getBoolean("is_ads_disabled")
    adsDisabledValue.value = AppPrefs.getBoolean("is_ads_disabled")

    // Creates the config singleton on first use so the reads below have an instance.
    if (ProductConfig.instance == null) {
        ProductConfig.instance = ProductConfig()
    }
    val productConfig = ProductConfig.instance
    if (productConfig != null) {
        val skuDetails = productConfig.skuDetails
        if (skuDetails != null) {
            // Appends rather than replaces, so calling this again with the same list duplicates
            // every product.
            products.addAll(skuDetails)
            val features = productConfig.features
            if (features != null) {
                featureTitles.clear()
                featureIcons.clear()
                // The count is the raw feature count. Features matching no keyword add no title,
                // so with ["Rooms", "Themes"] the count is 2 but only one title is added.
                featureCount.intValue = features.size
                for (feature in features) {
                    // Matching is a case-insensitive substring test, checked in the order rooms,
                    // support, ads, remotes; "No ads on remotes" maps to the no-ads entry.
                    val lower = feature.lowercase()
                    if (lower.contains("rooms")) {
                        featureTitles.add(context.getString(R.string.unlimited_rooms))
                        featureIcons.add(R.drawable.ic_unlimited_rooms)
                    } else if (lower.contains("support")) {
                        featureTitles.add(context.getString(R.string.priority_support))
                        featureIcons.add(R.drawable.ic_priority_support)
                    } else if (lower.contains("ads")) {
                        featureTitles.add(context.getString(R.string.no_more_ads))
                        featureIcons.add(R.drawable.ic_no_more_ads)
                    } else if (lower.contains("remotes")) {
                        featureTitles.add(context.getString(R.string.unlimited_remotes))
                        featureIcons.add(R.drawable.ic_remote_active)
                    }
                }
            }
            // If no product has isDefault 1, the !! below throws and nothing after it runs,
            // including the lifetime step.
            val primary = skuDetails.firstOrNull { it!!.isDefault == 1 }
            primaryProduct.value = primary!!
            // Alternatives come from the whole products list in order: for [A default, B, C, D]
            // the first is B, the second is C and D is unused. With one alternative, the second
            // state keeps its old value.
            val secondary = products.filter { it!!.isDefault != 1 }
            if (secondary.size >= 2) {
                firstProduct.value = secondary[0]!!
                secondProduct.value = secondary[1]!!
            } else if (secondary.size == 1) {
                firstProduct.value = secondary[0]!!
            }
            // Only the flag for a known sku is set to true; no flag is reset, and an unknown sku
            // changes none.
            when (ApiConstants.currentSku) {
                "item_1year" -> {
                    yearlyState.value = true
                }
                "ia_lifetime" -> {
                    lifetimeState.value = true
                }
                "item_1w_trial" -> {
                    trialWeekState.value = true
                }
                "item_1m" -> {
                    monthlyState.value = true
                }
            }
        }

        // Runs even when skuDetails is null, since it sits outside that check; without a default
        // lifetime entry, the previous value stays.
        val lifetime = PremiumLifeTime.instance
        if (lifetime != null) {
            val lifetimeProducts = lifetime.skuDetails
            if (lifetimeProducts != null) {
                val lifeTime = lifetimeProducts.firstOrNull { it!!.isDefault == 1 }
                if (lifeTime != null) {
                    lifetimeDetails.value = lifeTime
                }
            }
        }
    }
}
