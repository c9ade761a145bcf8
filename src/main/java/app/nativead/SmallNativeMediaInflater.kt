/*
 * Serves as the factory for NativeAdLarge by delegating to AdmobSmallNativeMediaBinding.inflate.
 * This is the binding type that the binder's kind 0 branch casts to, and one companion instance is
 * shared.
 */
package app.nativead

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.admob_ads_manager.databinding.AdmobSmallNativeMediaBinding

class SmallNativeMediaInflater : (LayoutInflater, ViewGroup?, Boolean) -> AdmobSmallNativeMediaBinding {
    companion object {
        val instance = SmallNativeMediaInflater()
    }

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): com.example.admob_ads_manager.databinding.AdmobSmallNativeMediaBinding =
        AdmobSmallNativeMediaBinding.inflate(inflater, parent, attachToParent)
}
