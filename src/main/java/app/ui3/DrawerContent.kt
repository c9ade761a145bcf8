/*
 * Draws two parts of a navigation drawer. showThemeMenu maps the ThemeMode to a dark flag and a
 * localized label, hands both with the menu items to LazyListContent for a lazy list, and shows a
 * version label tinted by the same flag. showDrawerHeader shows a close button, whose action runs
 * on a coroutine scope bound to the composition, above a centered drawer icon.
 */
package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.IconButton
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.menu.MenuItem
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import app.theme.FontFamilies
import app.theme.ThemeMode
import app.ui.screens.ScaffoldLaunchAction
import com.calverel.universal.remote.control.R

@Composable
fun showThemeMenu(
    menuItems: List<Any?>?,
    uiMode: ThemeMode,
    isDarkTheme: (Any?) -> Unit,
    onMenuItemClick: (Any?) -> Unit
) {
    // SYSTEM defers to isSystemInDarkTheme, so the flag follows the device setting; with SYSTEM on
    // a dark device it is true and the version text uses badgeMint.
    val DeviceManager = when (uiMode) {
        ThemeMode.LIGHT -> false
        ThemeMode.DARK  -> true
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }

    val ReadOnlyTextField = when (uiMode) {
        ThemeMode.LIGHT -> stringResource(R.string.light)
        ThemeMode.DARK  -> stringResource(R.string.dark)
        ThemeMode.SYSTEM -> stringResource(R.string.system)
    }

    // Remembered without keys, so the same state object lives across recompositions and is shared
    // with the list content, which can read or change it.
    val FORCE_SCALE_STATE = remember {
        mutableStateOf(false)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Menu items
        LazyColumn(
            content = remember(isDarkTheme, menuItems, onMenuItemClick, ReadOnlyTextField, DeviceManager) {
                // The unchecked cast does not check elements because of type erasure, and a null
                // menuItems fails the cast to the non-null List<MenuItem>; the list content is
                // rebuilt when any of the five remember keys changes.
                @Suppress("UNCHECKED_CAST")
                app.ui3.LazyListContent(
                    menuItems as List<MenuItem>,
                    onMenuItemClick,
                    DeviceManager,
                    FORCE_SCALE_STATE,
                    ReadOnlyTextField,
                    isDarkTheme
                )
            }
        )

        // Version Label
        Spacer(modifier = Modifier.height(20.dp))

        // Box stacks its children, so the text's place comes only from its BottomCenter alignment;
        // the palette value is converted to ULong because Color takes a packed colour value.
        Text(
            text = "Version 2.7.3",
            modifier = Modifier.align(Alignment.BottomCenter),
            color = Color((if (DeviceManager) ColorPalette.badgeMint else ColorPalette.tealGrey).toULong()),
            fontFamily = FontFamilies.robotoRegular
        )
    }
}

@Composable
fun showDrawerHeader(
    scaffoldState: ScaffoldState?
) {
    // The scope is cancelled when this header leaves composition, which stops any work the close
    // action launched.
    val FIREBASE_PERFORMANCE_METHODS = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)
            .padding(10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Recreated only when the scaffold state or the scope changes, so the click lambda below
        // invokes the same action across recompositions.
        val onClose = remember(scaffoldState, FIREBASE_PERFORMANCE_METHODS) {
            ScaffoldLaunchAction(FIREBASE_PERFORMANCE_METHODS, scaffoldState, 2)
        }
        IconButton(
            onClick = { onClose() },
            modifier = Modifier.align(Alignment.TopStart),
            content = { BackIconContent()(currentComposer, 0) }
        )

        // The vector is loaded from resources at a fixed 150 dp and centered in the 200 dp-tall
        // header.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.drawer_icon),
            contentDescription = "header_icon",
            modifier = Modifier
                .size(150.dp)
                .align(Alignment.Center)
        )
    }
}
