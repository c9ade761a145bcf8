package ads.vungle

import android.content.Context
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE
import com.google.android.gms.ads.RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleError
import com.vungle.ads.VunglePrivacySettings
import com.vungle.ads.VungleWrapperFramework
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Vungle SDK 初始化管理器。
 *
 * <p>负责调用 {@link VungleAds#init(Context, String, InitializationListener)} 完成 Vungle SDK 的初始化，
 * 并处理 COPPA 设置的应用逻辑。支持多个回调请求的排队机制：若初始化正在进行，后续请求将被缓存，
 * 待当前初始化完成后统一通知结果。</p>
 *
 */
class VungleInitializer : InitializationListener {

    /**
     * 标记当前是否正在进行 SDK 初始化。
     */
    val initializing = AtomicBoolean(false)

    /**
     * 缓存等待初始化完成后触发的回调。
     */
    val pendingCallbacks = ArrayList<InitCallback>()

    /**
     * 初始化 Vungle SDK。
     *
     * <p>若 SDK 已初始化，则直接回调成功；若正在初始化中，则将回调加入等待队列；
     * 否则发起初始化。在初始化前会根据 AdMob 请求配置设置 COPPA 状态。</p>
     *
     * @param appId 应用 ID，用于 SDK 初始化
     * @param context 用于初始化 SDK 的上下文
     * @param callback 接收初始化成功或失败回调的监听器
     */
    fun initialize(appId: String, context: Context, callback: InitCallback) {
        val vungleAds = VungleAds.Companion

        // An SDK that is already up answers at once, and the callback is never queued.
        if (vungleAds.isInitialized()) {
            callback.onInitializeSuccess()
            return
        }

        // Only the first caller flips the flag and starts init. Callers arriving before a result
        // only join the queue, so the SDK is started at most once per attempt.
        if (initializing.getAndSet(true)) {
            pendingCallbacks.add(callback)
            return
        }

        // COPPA is set before init so the SDK starts with the status taken from the AdMob request
        // configuration.
        applyCoppa(MobileAds.getRequestConfiguration().tagForChildDirectedTreatment)

        vungleAds.init(context, appId, this)

        pendingCallbacks.add(callback)
    }

    /**
     * Vungle SDK 初始化错误回调。
     *
     * @param error 初始化失败的错误信息
     */
    override fun onError(error: VungleError) {

        val loadError = VungleMediationAdapter.getAdError(error)

        // Every queued callback gets the same converted error.
        pendingCallbacks.forEach { it.onInitializeError(loadError) }

        pendingCallbacks.clear()

        // Clearing the flag after an error lets a later initialize call try again.
        initializing.set(false)
    }

    /**
     * 构造时设置 Vungle 的 AdMob 版本号。
     */
    init {

        // Runs once per instance, before any init call, so the integration name is set before the
        // SDK starts; the version string is sent as "7_5_0_0".
        VungleAds.setIntegrationName(
            VungleWrapperFramework.admob,
            "7.5.0.0".replace('.', '_'),
        )
    }

    /**
     * The shared instance keeps one queue and one flag for all loaders using it.
     */
    companion object {

        /**
         * 共享的初始化管理器实例。
         */
        @JvmField
        val instance = VungleInitializer()

        /**
         * 根据 AdMob 配置设置 Vungle 的 COPPA 状态。
         *
         * @param tagForChildDirectedTreatment 儿童导向处理标记配置值
         */
        @JvmStatic
        fun applyCoppa(tagForChildDirectedTreatment: Int) {

            // There is no else branch: any other value leaves the Vungle COPPA status as it was.
            when (tagForChildDirectedTreatment) {

                TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE -> VunglePrivacySettings.setCOPPAStatus(false)

                TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE -> VunglePrivacySettings.setCOPPAStatus(true)
            }
        }
    }

    /**
     * Vungle SDK 初始化成功回调。
     */
    override fun onSuccess() {

        pendingCallbacks.forEach { it.onInitializeSuccess() }

        pendingCallbacks.clear()

        // The flag is cleared only after the queue is drained, so callers arriving in between are
        // queued and never notified.
        initializing.set(false)
    }
}
