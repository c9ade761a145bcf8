/*
 * Serves as the AndroidViewBinding factory for NativeMediaAd by delegating to the generated
 * AdmobSmallNativeMediaBinding.inflate. The single companion instance means every recomposition
 * passes the same factory object.
 */
package app.nativead

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.admob_ads_manager.databinding.AdmobSmallNativeMediaBinding

class NativeMediaInflater : (LayoutInflater, ViewGroup?, Boolean) -> AdmobSmallNativeMediaBinding {
    companion object {
        val instance = NativeMediaInflater()
    }

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): com.example.admob_ads_manager.databinding.AdmobSmallNativeMediaBinding =
        AdmobSmallNativeMediaBinding.inflate(inflater, parent, attachToParent)
}
