/*
 * Adapts the generated inflate function of the borderless native ad layout to the three-argument
 * factory type that AndroidViewBinding takes, as a single shared object.
 */
package app.ads.nativead

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.admob_ads_manager.databinding.ApplovinNativeAdLayoutWithoutBorderBinding

object NativeAdWithoutBorderInflater :
    (LayoutInflater, ViewGroup, Boolean) -> ApplovinNativeAdLayoutWithoutBorderBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ApplovinNativeAdLayoutWithoutBorderBinding {
        return ApplovinNativeAdLayoutWithoutBorderBinding.inflate(
            inflater,
            parent,
            attachToParent
        )
    }
}
