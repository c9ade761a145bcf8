/*
 * Checks that every permission in a lazily built list is granted, skipping POST_NOTIFICATIONS, and
 * returns false at the first one that is not; an empty list gives true.
 */
package app.model

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.remote.ui.KeyActionHandler

object PermissionChecker {
    @JvmField
    val requiredPermissions = lazy(KeyActionHandler(1))
    /**
     * Delegating to requiredPermissions builds the list on first use; hasAllPermissions casts it
     * to Array<String>.
     */
    private val notificationPermissions by requiredPermissions

    @JvmStatic
    fun hasAllPermissions(context: Context): Boolean {
        val permissions = notificationPermissions as Array<String>

        for (permission in permissions) {
            if (permission == Manifest.permission.POST_NOTIFICATIONS) {
                continue
            }

            val result =
                ContextCompat.checkSelfPermission(context, permission)

            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }

        return true
    }
}
