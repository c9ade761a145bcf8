package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.FontFamilies

/**
 * One plan of the premium screen: its title, its price line and a discount badge; tapping it
 * buys the plan. A selected plan (the one the user already holds) is drawn in the primary color.
 */
@Composable
fun PlanCard(
    title: String,
    price: String = "",
    discount: String = "",
    selected: Boolean = false,
    onClick: () -> Unit
) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = if (selected) MaterialTheme.colors.primary else MaterialTheme.colors.surface
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, fontSize = 16.sp, fontFamily = FontFamilies.robotoBold)
                if (price.isNotEmpty()) {
                    Text(text = price, fontSize = 14.sp, fontFamily = FontFamilies.robotoRegular)
                }
            }
            if (discount.isNotEmpty()) {
                Text(text = discount, fontSize = 12.sp, textAlign = TextAlign.Center, fontFamily = FontFamilies.robotoBold)
            }
        }
    }
}

/** A plan that starts with a free trial: the trial line, then the price after it. */
@Composable
fun TrialPlanCard(title: String, price: String, selected: Boolean, onClick: () -> Unit) {
    PlanCard(title = title, price = price, selected = selected, onClick = onClick)
}

/** The premium features, each as its icon above its title; count says how many are offered. */
@Composable
fun PremiumFeatures(features: SnapshotStateList<String>, icons: SnapshotStateList<Int>, count: MutableIntState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        val shown = minOf(count.intValue, features.size, icons.size)
        for (index in 0 until shown) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Image(
                    imageVector = ImageVector.vectorResource(id = icons[index]),
                    contentDescription = features[index],
                    modifier = Modifier.size(48.dp)
                )
                Text(text = features[index], fontSize = 12.sp, textAlign = TextAlign.Center)
            }
        }
    }
}
