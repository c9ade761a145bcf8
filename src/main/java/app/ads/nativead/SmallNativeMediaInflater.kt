/*
 * Same adapter as NativeAdWithoutBorderInflater, for the small media native ad layout, passing the
 * inflater, parent and attach flag straight through.
 */
package app.ads.nativead

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.admob_ads_manager.databinding.ApplovinSmallNativeMediaBinding

object SmallNativeMediaInflater :
    (LayoutInflater, ViewGroup, Boolean) -> ApplovinSmallNativeMediaBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ApplovinSmallNativeMediaBinding {
        return ApplovinSmallNativeMediaBinding.inflate(
            inflater,
            parent,
            attachToParent
        )
    }
}
