package app.keyboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt

/**
 * Restart block of the volume/channel rockers: composes the rocker again with the values it was
 * first called with; large 1 is LargeVolumeChannelControl, 0 SmallVolumeChannelControl.
 */
class IconSet(
    private val remoteName: String,
    private val sendRemoteKeyReport: (ByteArray) -> Unit,
    private val volume: Boolean,
    private val changed: Int,
    private val large: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (large == 1) {
            LargeVolumeChannelControl(remoteName, sendRemoteKeyReport, volume, composer, RecomposeScopeImplKt.a(changed or 1))
        } else {
            SmallVolumeChannelControl(remoteName, sendRemoteKeyReport, volume, composer, RecomposeScopeImplKt.a(changed or 1))
        }
    }
}
