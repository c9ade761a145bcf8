// Stand-in for hilt-navigation-compose: hiltViewModel() takes the view model from the
// composition's ViewModelStoreOwner (the activity) with its default factory, which for the app's
// Hilt activities is their Hilt factory. HiltViewModelKt.a returns no extra factory for that owner.
@file:JvmName("HiltViewModelFns")
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.ViewModelKt
import androidx.lifecycle.viewmodel.compose.defaultExtras

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
): VM = ViewModelKt.get(VM::class.java, viewModelStoreOwner, key, null, defaultExtras(viewModelStoreOwner))
