// Stand-in for lifecycle-viewmodel-compose's ViewModelKt as compiled-form code calls it:
// b(class, owner, factory, extras, composer) and a(class, owner, ...) = viewModel(..).
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelKt {
    @JvmStatic
    fun <VM : ViewModel> get(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        key: String?,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
    ): VM {
        val f = factory
            ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
        val provider = ViewModelProvider.create(owner.viewModelStore, f, extras)
        return if (key != null) provider[key, modelClass] else provider[modelClass]
    }

    @JvmStatic
    fun b(modelClass: Class<out ViewModel>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): ViewModel =
        get(modelClass, owner, null, factory, extras)

    @JvmStatic
    fun a(modelClass: Class<out ViewModel>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): ViewModel =
        get(modelClass, owner, null, factory, extras)
}
