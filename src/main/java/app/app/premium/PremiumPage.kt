/*
 * Renders the premium upgrade screen in Compose and turns a tap on a plan card into a billing
 * purchase. showPremium keeps all screen state in remembered holders. It hands them to two
 * one-time launched effects that load plan data and billing details, and redraws the cards as
 * those holders change. Each card shows a loaded price text when one exists and otherwise falls
 * back to a product's own price and title. PurchaseClickAction then matches the tapped plan's sku
 * against the product list and asks the billing client to launch the purchase.
 */
package app.premium

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import billing.BillingClient
import com.calverel.universal.remote.control.R
import components.PlanCard
import components.PremiumFeatures
import components.TrialPlanCard
import dialog.showDismissableDialog
import app.model.promo.ProductConfig.SkuDetails
import app.model.promo.SkuDetail
import product.ProductBase as StoreProduct
import purchaseinfo.PurchaseInfo as ViewStateHolder
import app.billing.ProductPrice
import app.billing.listener.PurchaseListener
import kotlin.jvm.internal.Ref
import app.theme.ColorPalette
import app.theme.FontFamilies

@Composable
fun showPremium(context: Context, controller: NavHostController? = null, billingClient: BillingClient?) {
    // While true, a dismissable dialog is drawn; dismissing it resets the flag, so the next
    // recomposition drops the dialog.
    val showPremium = remember { mutableStateOf(false) }
    val productDetails = remember { mutableStateOf(SkuDetails()) }
    val weeklyDetails = remember { mutableStateOf(SkuDetails()) }
    val yearlyDetails = remember { mutableStateOf(SkuDetails()) }
    val lifetimeDetails = remember { mutableStateOf(SkuDetail()) }
    // Starts true, so the cancel-subscription card appears unless loading sets it false.
    val isFreeTrial = remember { mutableStateOf(true) }
    val freeTrialText = remember { mutableStateOf("") }
    val monthlyText = remember { mutableStateOf("") }
    val yearlyText = remember { mutableStateOf("") }
    val lifetimeText = remember { mutableStateOf("") }
    val monthlyVisible = remember { mutableStateOf(false) }
    val yearlyVisible = remember { mutableStateOf(false) }
    val freeTrialVisible = remember { mutableStateOf(false) }
    val lifetimeVisible = remember { mutableStateOf(false) }
    // Not remembered, so each recomposition creates a new list; the effect below keeps the one
    // from the composition in which it started.
    val purchaseList = ArrayList<SkuDetails?>()
    val productList = remember { mutableStateOf<List<ProductPrice?>?>(null) }
    val purchases = remember { mutableStateOf<List<ViewStateHolder?>?>(null) }
    // Ref.ObjectRef is a plain mutable box, not Compose state, so writing to it never triggers
    // recomposition; remember keeps the same box across recompositions.
    val productHolder = remember { Ref.ObjectRef<ProductPrice?>() }
    val lifetimeProduct = remember { mutableStateOf<StoreProduct?>(null) }
    // Created once when the page enters composition and handed to the billing effect inside a
    // state holder.
    val db = remember { mutableStateOf<PurchaseListener?>(PremiumPurchaseListener(context)) }
    // The starting three features; the list is passed to loading and feeds both the feature header
    // and the bulleted rows below, so edits to it redraw both.
    val features = remember {
        SnapshotStateList<String>().apply {
            addAll(listOf("No More Ads!", "Priority Support", "Unlimited Rooms"))
        }
    }
    val featureIcons = remember {
        SnapshotStateList<Int>().apply {
            addAll(listOf(R.drawable.ic_no_more_ads, R.drawable.ic_priority_support, R.drawable.ic_unlimited_rooms))
        }
    }
    // Starts at 3 to match the size of the starting feature list.
    val featureCount = remember { mutableIntStateOf(3) }
    DisposableEffect(Unit) {
        onDispose { }
    }
    // Keyed on Unit, so it runs once when the page enters composition and is not restarted by
    // recomposition; it receives the holders it may update.
    LaunchedEffect(Unit) {
        loadPremiumData(
            isFreeTrial,
            showPremium,
            purchaseList,
            productDetails,
            weeklyDetails,
            yearlyDetails,
            freeTrialVisible,
            monthlyVisible,
            yearlyVisible,
            lifetimeVisible,
            features,
            featureIcons,
            featureCount,
            context,
            lifetimeDetails,
        )
    }
    // Also keyed on Unit and runs once, alongside the data load, with the price text and product
    // list holders that the cards below read.
    LaunchedEffect(Unit) {
        setupBillingCoroutine(
            billingClient,
            context,
            purchases,
            productDetails,
            yearlyText,
            weeklyDetails,
            freeTrialText,
            yearlyDetails,
            monthlyText,
            productHolder,
            lifetimeText,
            productList,
            db,
        )
    }
    if (showPremium.value) {
        showDismissableDialog({ showPremium.value = false })
    }
    val scrollState = rememberScrollState()
    val modifier2 =
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background, RectangleShape)
            .verticalScroll(scrollState)
    Column(
        modifier = modifier2.padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PremiumFeatures(features, featureIcons, featureCount)
        Spacer(Modifier.height(15.dp))
        // A short rule at 45% of the width separates the feature header from the heading and plan
        // list.
        Divider(Modifier.fillMaxWidth(0.45f), MaterialTheme.colors.onError, 0.7.dp)
        Spacer(Modifier.height(10.dp))
        val holder = stringResource(R.string.get_premium_access)
        Text(
            holder,
            Modifier.align(Alignment.Start),
            color = MaterialTheme.colors.onSurface,
            fontSize = 24.sp,
            fontFamily = FontFamilies.robotoBold,
        )
        Spacer(Modifier.height(5.dp))
        // One row per feature; because features is a snapshot list, adding or removing entries
        // redraws these rows.
        for (item in features) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(ImageVector.vectorResource(R.drawable.ic_dot_active), "dot", Modifier.size(5.dp))
                Spacer(Modifier.width(10.dp))
                Text(
                    item,
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamilies.robotoBold,
                )
            }
            Spacer(Modifier.height(10.dp))
        }
        Spacer(Modifier.height(10.dp))

        // A loaded price text wins; otherwise the product's own price is shown.
        val freeTrialLabel = stringResource(R.string._3_days_free_trial)
        val thenLabel = stringResource(R.string.then)
        val label = yearlyText.value
        // If yearlyText is empty and productDetails has usdPrice "$4.99" and a null title, the
        // card text becomes the then string followed by " $4.99/week".
        val weeklyPriceText = if (label.length == 0) productDetails.value.usdPrice else label
        val priceLabel = productDetails.value.title
        val priceLabelSafe = if (priceLabel == null || priceLabel.length == 0) "week" else priceLabel
        val weeklyPriceAndLabel = "$thenLabel $weeklyPriceText/$priceLabelSafe"
        // The first trial card takes its visibility from yearlyVisible, and its tap buys
        // productDetails' sku through PurchaseClickAction.
        TrialPlanCard(freeTrialLabel, weeklyPriceAndLabel, yearlyVisible.value, {
            billingClient?.let {
                PurchaseClickAction(productDetails.value.sku ?: "", it, productList.value, context as? Activity)
            }
        })
        Spacer(Modifier.height(20.dp))

        val secondTrialLabel = stringResource(R.string._3_days_free_trial)
        val secondThenLabel = stringResource(R.string.then)
        val secondLabel = freeTrialText.value
        // Same fallback as the first card, but it reads freeTrialText and weeklyDetails; a null or
        // empty weekly title still becomes week.
        val secondPriceText = if (secondLabel.length == 0) weeklyDetails.value.usdPrice else secondLabel
        val secondPeriod = weeklyDetails.value.title
        val secondPeriodSafe = if (secondPeriod != null && secondPeriod.length != 0) secondPeriod else "week"
        val secondPriceAndLabel = "$secondThenLabel $secondPriceText/$secondPeriodSafe"
        // The second trial card is shown by freeTrialVisible, and its tap buys weeklyDetails' sku.
        TrialPlanCard(secondTrialLabel, secondPriceAndLabel, freeTrialVisible.value, {
            billingClient?.let {
                PurchaseClickAction(weeklyDetails.value.sku ?: "", it, productList.value, context as? Activity)
            }
        })

        // At most one of the lifetime and monthly cards is drawn: lifetime when lifetimeDetails
        // has a non-empty productId, otherwise monthly when yearlyDetails has a sku, otherwise
        // neither.
        val lifetimeId = lifetimeDetails.value.productId
        if (lifetimeId != null && lifetimeId.length != 0) {
            Spacer(Modifier.height(20.dp))
            val lifetimeLabel = stringResource(R.string.lifetime)
            var lifetimePrice: CharSequence? = lifetimeText.value
            if (lifetimePrice!!.length == 0) {
                // The fallback price is read from productDetails, not lifetimeDetails.
                lifetimePrice = productDetails.value.usdPrice
            }
            // A null period shows yr; a loaded period such as "Year" shows as "year".
            val lifetimePeriod = lifetimeDetails.value.period?.lowercase() ?: "yr"
            // Unlike the other cards, this tap skips PurchaseClickAction and calls launchPurchase
            // directly with lifetimeProduct. It therefore does nothing while that holder is null
            // or the context is not an Activity.
            PlanCard(lifetimeLabel, "$lifetimePrice/$lifetimePeriod", "50%\nOFF", lifetimeVisible.value, {
                lifetimeProduct.value?.let { product ->
                    (context as? Activity)?.let { activity -> billingClient?.launchPurchase(activity, product) }
                }
            })
        } else if (yearlyDetails.value.sku != null) {
            Spacer(Modifier.height(20.dp))
            val subscribeLabel = stringResource(R.string.subscribe)
            // With a null title, the label is the subscribe string followed by " Monthly".
            val planLabel = subscribeLabel + " " + (yearlyDetails.value.title ?: "Monthly")
            var monthlyPrice: CharSequence? = monthlyText.value
            if (monthlyPrice!!.length == 0) {
                monthlyPrice = yearlyDetails.value.usdPrice
            }
            // "Monthly" becomes "mo" after trimming the last two letters and lowercasing.
            val monthlyPeriod = yearlyDetails.value.title?.dropLast(2)?.lowercase() ?: "mo"
            // dropLast(2) works on the title as loaded: "Monthly" becomes "month", and only a null
            // title falls back to mo. The tap buys yearlyDetails' sku.
            PlanCard(planLabel, "$monthlyPrice/$monthlyPeriod", "50%\nOFF", monthlyVisible.value, {
                billingClient?.let {
                    PurchaseClickAction(yearlyDetails.value.sku ?: "", it, productList.value, context as? Activity)
                }
            })
        }
        Spacer(Modifier.height(10.dp))
        Text(
            stringResource(R.string.subscription_info),
            Modifier,
            color = Color(ColorPalette.backgroundGrey.toULong()),
            fontSize = 15.sp,
            fontFamily = FontFamilies.robotoBold,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(10.dp))
        // Shown only while isFreeTrial is true; tapping calls openSubscriptionSettings with the
        // page's context.
        if (isFreeTrial.value) {
            PlanCard(stringResource(R.string.cancel_subscription), onClick = { openSubscriptionSettings(context) })
            Spacer(Modifier.height(10.dp))
        }
        Text(
            stringResource(R.string.subscription_confirmation),
            color = MaterialTheme.colors.onBackground,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamilies.robotoBold,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(10.dp))
        // The whole underlined text is the tap target and calls openTermsAndConditions with the
        // page's context.
        Text(
            stringResource(R.string.terms_condition),
            Modifier.clickable { openTermsAndConditions(context) },
            color = MaterialTheme.colors.onSurface,
            fontSize = 18.sp,
            fontFamily = FontFamilies.robotoBold,
            textDecoration = TextDecoration.Underline,
        )
    }
}

/**
 * Launches a purchase for the product whose productId equals planSku, taking the product from the
 * list the page loaded.
 */
internal fun PurchaseClickAction(
    planSku: String,
    helper: BillingClient,
    skuDetailsList: List<StoreProduct?>?,
    act: Activity?,
) {
    try {
        // A null or empty list returns at once, so the tap is ignored without error.
        if (skuDetailsList == null || skuDetailsList.isEmpty()) return
        // The loop does not stop at the first match; each entry whose productId equals planSku
        // triggers launchPurchase.
        for (skuDetails in skuDetailsList) {
            if (skuDetails!!.productId == planSku) {
                helper.launchPurchase(act!!, skuDetails)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
