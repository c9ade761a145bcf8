// Stand-in for hilt-navigation-compose's HiltViewModelKt as compiled-form code calls it:
// `a(owner, composer)` = createHiltViewModelFactory(owner); the owner's own default factory serves
// (the activity is the owner here), so there is no extra factory.
package androidx.hilt.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;

public final class HiltViewModelKt {
    private HiltViewModelKt() {}

    public static <T> T a(ViewModelStoreOwner owner, Composer composer) {
        return null;
    }
}
