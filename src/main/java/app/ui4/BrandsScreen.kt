/*
 * Composes the brand list of one device type: a header row with the type name and a sort menu,
 * then a spinner, an error text or a two-column grid, depending on the view model's brands state.
 * Remembered local state holds the sort order and whether the menu is open. The load starts in an
 * effect keyed on dtid and feeds the view model, and the view model's flow drives recomposition.
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.ads2.ComposeAdLambda
import app.brands.BrandsListState
import app.brands.BrandsViewModel
import app.brands.SuspendErrorCollector
import app.nativead.DeviceConnectionViewModel
import app.network2.FetchBrands
import app.remote.flow.SuspendFlow
import app.remote.flow.TransformFlow
import app.theme.FontFamilies
import app.ui.screens.LanguageListLambda
import kotlinx.coroutines.flow.launchIn

/**
 * The brands of one device type: the type's name with the sort menu, then the brand grid, filtered
 * by searchText and sorted by the chosen order (popularity first). Opening the screen loads the
 * brands that have remotes of the type into the view model's brands flow; onBrandClick gets the
 * tapped company.
 */
@Composable
fun BrandsScreen(
    deviceType: String,
    dtid: Int,
    searchText: String,
    viewModel: BrandsViewModel?,
    connect: DeviceConnectionViewModel,
    onBrandClick: ComposeAdLambda
) {
    // With no view model passed, Hilt supplies one scoped to the nearest view model store owner,
    // such as the navigation entry.
    val brandsViewModel = viewModel ?: hiltViewModel<BrandsViewModel>()
    // Collected only while the lifecycle is at least STARTED; each new value recomposes the body
    // below.
    val brandsState = brandsViewModel.brands.collectAsStateWithLifecycle()
    // The values BrandSortAction stores: 2 popularity, 0 A to Z, 1 Z to A.
    val sortMode = remember { mutableStateOf(2) }
    val sortMenuExpanded = remember { mutableStateOf(false) }

    // Runs again whenever dtid changes. The flow is launched in viewModelScope, so the load lives
    // as long as the view model, not this effect: leaving the screen does not cancel it, and a new
    // dtid starts a second collection beside the first.
    LaunchedEffect(dtid) {
        TransformFlow(
            SuspendFlow(FetchBrands(brandsViewModel.repository, dtid)::invoke),
            SuspendErrorCollector(brandsViewModel, null),
            2
        ).launchIn(brandsViewModel.viewModelScope)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp, top = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = deviceType,
                color = MaterialTheme.colors.onBackground,
                fontSize = 16.sp,
                fontFamily = FontFamilies.robotoMedium
            )
            Box {
                // The chosen order's label opens the menu of the three orders.
                Row(modifier = Modifier.clickable { sortMenuExpanded.value = true }) {
                    // The label follows sortMode: 0 shows A to Z, 1 shows Z to A, and any other
                    // value, including the starting 2, shows popularity.
                    when (sortMode.value) {
                        0 -> SortOptionItem.sortAToZ(this)
                        1 -> SortOptionItem.sortZToA(this)
                        else -> SortOptionItem.sortByPopularity(this)
                    }
                }
                DropdownMenu(
                    expanded = sortMenuExpanded.value,
                    onDismissRequest = { sortMenuExpanded.value = false }
                ) {
                    // Each item hands BrandSortAction the device type, the menu flag, the sort
                    // state and its own number, and invokes it at once on click.
                    DropdownMenuItem(
                        onClick = { BrandSortAction(deviceType, sortMenuExpanded, sortMode, 0).invoke() },
                        content = SortOptionItem.sortByPopularity
                    )
                    DropdownMenuItem(
                        onClick = { BrandSortAction(deviceType, sortMenuExpanded, sortMode, 1).invoke() },
                        content = SortOptionItem.sortAToZ
                    )
                    DropdownMenuItem(
                        onClick = { BrandSortAction(deviceType, sortMenuExpanded, sortMode, 2).invoke() },
                        content = SortOptionItem.sortZToA
                    )
                }
            }
        }

        // The state value is cast here, so a brands flow holding any other type would throw during
        // composition.
        val state = brandsState.value as BrandsListState
        // Loading is checked first, so the error text shows only once loading ends; with neither,
        // the grid is drawn even for an empty list.
        if (state.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = MaterialTheme.colors.primary)
            }
        } else if (state.error.isNotEmpty()) {
            Text(
                text = state.error,
                modifier = Modifier.padding(10.dp),
                color = MaterialTheme.colors.onBackground
            )
        } else {
            // LanguageListLambda gets the grid scope and reads sortMode, searchText and
            // brandsState itself, so a change to any of them rebuilds the grid's items.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.padding(5.dp),
                content = { LanguageListLambda(sortMode, searchText, brandsState, onBrandClick)(this) }
            )
        }
    }
}
