/*
 * Lays out the same keypad at two sizes in Compose: three centered rows of three icons for the
 * string keys "17" to "25", then a lone icon for "16" below them. Both functions take a remote
 * name and a map from key string to its KeyItem list. Each LabeledIcon receives the remote name,
 * its own key and the list looked up under that key. A key missing from the map is passed as null
 * rather than skipped. The two functions differ only in icon size: 60dp in the large one and 40dp
 * in the small one.
 */
package app.remote.keypad

import app.model.promo.KeyItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.remote2.LabeledIcon

/**
 * Draws the 60dp keypad. The order of calls fixes the reading order: rows 17–19, 20–22 and 23–25,
 * then 16 on its own.
 */
@Composable
fun renderKeypadLarge(remoteName: String, keysHashmap: Map<String, List<KeyItem>>) {
    // The Column fills its parent, minus 70dp on the left and right. SpaceEvenly splits the
    // leftover height equally around the three rows, the spacers and the last icon, so the block
    // is spread down the whole screen instead of packed at the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 70.dp),
        Arrangement.SpaceEvenly,
        Alignment.CenterHorizontally
    ) {
        // The Row spans the full width, but Arrangement.Center packs its three icons together in
        // the middle, so the outer 70dp padding only matters when the icons would not fit.
        Row(
            modifier = Modifier.fillMaxWidth(),
            Arrangement.Center,
            Alignment.CenterVertically
        ) {
            LabeledIcon(
                remoteName,
                "17",
                Modifier.size(60.dp),
                keysHashmap["17"]
            )
            LabeledIcon(
                remoteName,
                "18",
                Modifier.size(60.dp),
                keysHashmap["18"]
            )
            LabeledIcon(
                remoteName,
                "19",
                Modifier.size(60.dp),
                keysHashmap["19"]
            )
        }
        // This fixed 10dp gap is added on top of the even spacing that SpaceEvenly hands out. Each
        // gap between rows is therefore 10dp plus one share of the free height.
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            Arrangement.Center,
            Alignment.CenterVertically
        ) {
            LabeledIcon(
                remoteName,
                "20",
                Modifier.size(60.dp),
                keysHashmap["20"]
            )
            LabeledIcon(
                remoteName,
                "21",
                Modifier.size(60.dp),
                keysHashmap["21"]
            )
            LabeledIcon(
                remoteName,
                "22",
                Modifier.size(60.dp),
                keysHashmap["22"]
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            Arrangement.Center,
            Alignment.CenterVertically
        ) {
            LabeledIcon(
                remoteName,
                "23",
                Modifier.size(60.dp),
                keysHashmap["23"]
            )
            LabeledIcon(
                remoteName,
                "24",
                Modifier.size(60.dp),
                keysHashmap["24"]
            )
            LabeledIcon(
                remoteName,
                "25",
                Modifier.size(60.dp),
                keysHashmap["25"]
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Key "16" sits alone in the Column, not in a Row. align(CenterHorizontally) centers it on
        // the same axis as the rows above.
        LabeledIcon(
            remoteName,
            "16",
            Modifier
                .size(60.dp)
                .align(Alignment.CenterHorizontally), keysHashmap["16"]
        )
    }
}

/**
 * The same layout as renderKeypadLarge, key for key and in the same order, with every icon at
 * 40dp. A change to either function's key order or grouping has to be made in the other as well.
 */
@Composable
fun renderKeypadSmall(remoteName: String, keysHashmap: Map<String, List<KeyItem>>) {
    // Same padding and arrangement as the large keypad. Only the icon sizes shrink, so the free
    // height shared by SpaceEvenly grows.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 70.dp),
        Arrangement.SpaceEvenly,
        Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(), Arrangement.Center,
            Alignment.CenterVertically
        ) {
            LabeledIcon(
                remoteName,
                "17",
                Modifier.size(40.dp), keysHashmap["17"]
            )
            LabeledIcon(
                remoteName,
                "18",
                Modifier.size(40.dp), keysHashmap["18"]
            )
            // This call passes the same four arguments as the others, just written on one line.
            LabeledIcon(remoteName, "19", Modifier.size(40.dp), keysHashmap["19"])
        }
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(), Arrangement.Center,
            Alignment.CenterVertically
        ) {
            LabeledIcon(
                remoteName,
                "20",
                Modifier.size(40.dp), keysHashmap["20"]
            )
            LabeledIcon(
                remoteName,
                "21",
                Modifier.size(40.dp), keysHashmap["21"]
            )
            LabeledIcon(
                remoteName,
                "22",
                Modifier.size(40.dp), keysHashmap["22"]
            )
        }
        // With the 40dp icons, each gap is still a fixed 10dp plus an even share of the remaining
        // height.
        Spacer(modifier = Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(), Arrangement.Center,
            Alignment.CenterVertically
        ) {
            LabeledIcon(
                remoteName,
                "23",
                Modifier.size(40.dp), keysHashmap["23"]
            )
            LabeledIcon(
                remoteName,
                "24",
                Modifier.size(40.dp), keysHashmap["24"]
            )
            LabeledIcon(
                remoteName,
                "25",
                Modifier.size(40.dp), keysHashmap["25"]
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Key "16" closes the small keypad as a single centered icon, matching the large one.
        LabeledIcon(
            remoteName,
            "16",
            Modifier
                .size(40.dp)
                .align(Alignment.CenterHorizontally), keysHashmap["16"]
        )
    }
}
