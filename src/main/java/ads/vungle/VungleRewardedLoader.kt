package ads.vungle

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.vungle.ads.RewardedAd

/**
 * Vungle 激励广告加载包装器。
 *
 * <p>实现 {@link InitCallback} 接口，在 Vungle SDK 初始化成功后，
 * 创建 {@link com.vungle.ads.RewardedAd} 实例并加载广告。初始化失败时，
 * 通过 Rewarded 回调通知上层加载失败。</p>
 *
 * @param adapter 所属的 Vungle Mediation Adapter 实例
 * @param context 用于创建广告实例的上下文
 * @param placementId Vungle 广告位 ID
 */
class VungleRewardedLoader(

    val adapter: VungleMediationAdapter,
    val context: Context,
    val placementId: String,

    ) : InitCallback {

    /**
     * 初始化数据源（Vungle SDK）失败回调。
     *
     * <p>记录警告日志，并通过 Rewarded 回调通知上层广告加载失败。</p>
     *
     * @param error 初始化失败的错误信息
     */
    override fun onInitializeError(error: AdError) {

        Log.w(VungleMediationAdapter.TAG, error.toString())

        // An init failure ends this load. The same error that was logged is passed upward.
        VungleMediationAdapter.b(adapter).onFailure(error)

    }

    /**
     * 初始化数据源（Vungle SDK）成功回调。
     *
     * <p>创建 {@link com.vungle.ads.RewardedAd} 实例，设置广告监听器，
     * 若设置了用户标识则将其关联到广告，然后开始加载广告。</p>
     */
    override fun onInitializeSuccess() {

        val adConfig = VungleMediationAdapter.a(adapter)

        // Each successful init callback builds a new RewardedAd for this placement.
        VungleMediationAdapter.f(adapter, RewardedAd(context, placementId, adConfig))

        // The listener is attached before load so load events reach the adapter.
        VungleMediationAdapter.c(adapter).adListener = adapter

        // A null or empty user id skips setUserId.
        if (!TextUtils.isEmpty(VungleMediationAdapter.d(adapter))) {

            VungleMediationAdapter.c(adapter).setUserId(userId = VungleMediationAdapter.d(adapter))
        }

        VungleMediationAdapter.c(adapter).load(adMarkup = null)
    }

}
