// Stand-in for activity-compose's ActivityResultRegistryKt as compiled-form code calls it:
// `a(contract, onResult, composer)` = rememberLauncherForActivityResult.
package androidx.activity.compose

import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer

object ActivityResultRegistryKt {
    @JvmStatic
    fun <I, O> a(contract: ActivityResultContract<I, O>, onResult: (O) -> Any?, composer: Composer): ManagedActivityResultLauncher<I, O> =
        rememberLauncherForActivityResult(contract) { onResult(it) }
}
