/*
 * Returns a launcher that requests several runtime permissions at once, using
 * ActivityResultContracts.RequestMultiplePermissions. onResult is wrapped in a
 * PermissionResultHandler only when y() returns Composer.Companion.a. The handler therefore keeps
 * the onResult from the call that stored it, and later calls reuse it whatever onResult they pass.
 * The two M() calls are matched by the two G() calls, inner first.
 */
package app.ui3

import androidx.activity.compose.ActivityResultRegistryKt
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composer
import app.function.OneArgFunction
import app.remote.ui3.PermissionResultHandler

abstract class PermissionLauncher {
    companion object {
        @JvmStatic
        fun rememberPermissionLauncher(composer: Composer, onResult: OneArgFunction): ManagedActivityResultLauncher<*, *> {
            composer.M(-1319509311)
            val permissions = ActivityResultContracts.RequestMultiplePermissions()
            composer.M(5004770)
            var remembered = composer.y()
            if (remembered == Composer.Companion.a) {
                remembered = PermissionResultHandler(2, onResult)
                composer.r(remembered)
            }
            val resultCallback = remembered as OneArgFunction
            composer.G()
            // The launcher is created from the contract and the stored callback and is returned
            // unchanged.
            val launcher = ActivityResultRegistryKt.a(permissions, resultCallback, composer)
            composer.G()
            return launcher
        }
    }
}
