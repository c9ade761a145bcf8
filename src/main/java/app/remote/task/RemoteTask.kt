/*
 * Several unrelated helpers share this class, and each constructor decides how the target, holder
 * and extra fields are read. The helpers are a serial task queue, a named value chain printed by
 * toString, an HTTPS GET request, an analytics event logger that waits for a matching callback, a
 * billing product query, a smart-TV connection listener and keyframe list construction. Methods
 * cast those fields for their own mode and never check mode first. For the GET mode, addHeader
 * fills extra and base() then sends it. For the analytics mode, n() puts a latch in extra and
 * onEvent counts it down, so the two methods share that field.
 */
package app.remote.task

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import app.billing.BillingManager
import app.billing.ProductQueryCallback
import app.callback.ProductDetailsListener
import app.discovery.ScanController
import app.discovery.TimeoutTimer
import app.model.promo.ProductConfig
import app.model4.RemoteItem
import app.purchase.BillingListener
import android.os.AsyncTask as QueuedTask
import app.ui.toast.ToastHelper
import app.ui3.FlagSetter
import com.example.newuniversalremotecontrol_fas.domain.model.PremiumLifeTime
import com.example.newuniversalremotecontrol_fas.presentation.activities.SmartRemoteActivity
import com.github.kunal52.AndroidTvListener
import com.safedk.android.utils.Logger
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLEncoder
import java.util.ArrayDeque
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection

/**
 * The fields mean different things per mode, which each constructor sets: 0 value chain, 1
 * connectivity, 2 URL request, 3 analytics logger, 4 task queue, 5 GET request, 6 scan timeout,
 * 9 keyframes.
 * Methods cast the fields for one mode only, so calling one on an instance of another mode fails
 * with a cast error.
 */
class RemoteTask(
    @JvmField val target: Any?,
    @JvmField val holder: Any?,
    @JvmField var extra: Any?,
    @JvmField val mode: Int
) : O2.b_2, O2.a_2, AndroidTvListener {

    // Serial task queue on a single-thread executor
    constructor() : this(ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>()), ArrayDeque<Any?>(), null, 4)

    // Named value chain used by toString()
    constructor(owner: String) : this(owner, FabDefaults(0, false), null, 0) {
        // holder keeps the head entry, and extra starts out pointing at that same entry; toString
        // walks the chain from holder.
        extra = holder
    }

    /**
     * Mode 2 stores the string as target, the URL in holder and the O1.m_2 owner in extra.
     */
    constructor(url: URL, owner: O1.m_2, target: String) : this(target, url, owner, 2)

    // Connectivity access
    constructor(target: ContextWrapper) : this(target, target.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager, null, 1)

    // Keyframe animations built from a list of masks
    constructor(forms: List<*>) : this(ArrayList<Any?>(forms.size), ArrayList<Any?>(forms.size), forms, 9) {
        // For each mask, target gets a k.l_2 built from the mask's b.a and holder gets the result
        // of its opacity's a(). Both lists therefore stay index-aligned with forms.
        for (f in forms.indices) {
            @Suppress("UNCHECKED_CAST")
            (target as ArrayList<Any?>).add(k.l_2((forms[f] as p.f).b.a))
            val opacity = (forms[f] as p.f).c
            @Suppress("UNCHECKED_CAST")
            (holder as ArrayList<Any?>).add(opacity.a())
        }
    }

    // HTTP GET request: query parameters, base URL and request headers
    constructor(queryParams: HashMap<*, *>, url: String) : this(url, queryParams, HashMap<String, String>(), 5)

    // Smart-TV scan timeout: ScanController restarts timer on each resolved service; when it runs
    // out, the controller is told.
    @JvmField var controller: Any? = null
    @JvmField var timer: Any? = null

    /**
     * Mode 6 keeps the controller both as target and in the controller field. The TimeoutTimer is
     * built with this task and the values 15000 and 1000.
     */
    constructor(controller: ScanController) : this(controller, null, null, 6) {
        this.controller = controller
        timer = TimeoutTimer(this, 15000L, 1000L)
    }

    // Analytics event logger that waits for the app exception callback
    constructor(logger: t3.c_2) : this(logger, Any(), null, 3) {
        TimeUnit.MILLISECONDS
    }

    /**
     * Takes the head of the deque and records it in extra as the current task. When the deque is
     * empty, extra becomes null and nothing runs. Because the no-argument constructor's executor
     * has one thread, tasks queued on it run one after another.
     */
    fun scheduleNext() {
        val task = (holder as ArrayDeque<*>).poll() as QueuedTask<*, *, *>?
        extra = task
        task?.executeOnExecutor(target as ThreadPoolExecutor)
    }

    /**
     * Builds a g3.f context over the stream from the three maps held in this instance. It then
     * passes value to the encoder registered for its exact runtime class. The lookup is keyed by
     * javaClass, so an entry for a superclass does not match a subclass.
     */
    @Throws(IOException::class)
    fun encode(value: Any?, stream: ByteArrayOutputStream) {
        g3.f.f
        @Suppress("UNCHECKED_CAST")
        val valueEncoders = holder as HashMap<Class<*>, Any?>
        @Suppress("UNCHECKED_CAST")
        val objectEncoders = target as HashMap<Class<*>, d3.d<*>>
        val fallback = extra as f3.a_2?
        val context = g3.f(stream, objectEncoders, valueEncoders, fallback)
        // A null value returns before any lookup and writes nothing to the stream.
        if (value == null) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        val encoder = objectEncoders[value.javaClass] as d3.d<Any>?
        if (encoder == null) {
            // A class with no registered encoder raises d3.b_2 naming that class.
            throw d3.b_2("No encoder for " + value.javaClass)
        }
        encoder.a(value, context)
    }

    /**
     * Builds the request URL with buildUrl from holder's parameters and target's base URL, then
     * sends extra's headers as request properties. It reads the whole body as UTF-8 text and
     * returns the status code in field a and the body in field b. The stream and connection are
     * closed on both the normal and the failing path, and any error is rethrown after cleanup.
     */
    @Throws(IOException::class)
    fun base(): V2.a_2 {
        R2.e.b()
        var length: String? = null
        var `is`: InputStream? = null
        val query = buildUrl(holder as HashMap<*, *>, target as String)
        val message = "GET Request URL: $query"
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val httpConnection = URL(query).openConnection() as HttpsURLConnection
        var code = 0
        try {
            // Read and connect timeouts are both 10000 ms.
            httpConnection.readTimeout = 10000
            httpConnection.connectTimeout = 10000
            httpConnection.requestMethod = "GET"
            for (syncParam in (extra as HashMap<*, *>).entries) {
                httpConnection.addRequestProperty(syncParam.key as String, syncParam.value as String)
            }
            httpConnection.connect()
            // The status is read before the body. For error statuses,
            // HttpURLConnection.getInputStream throws, and the catch block closes the connection
            // and rethrows.
            code = httpConnection.responseCode
            `is` = httpConnection.inputStream
            if (null != `is`) {
                val reader: Reader = BufferedReader(InputStreamReader(`is`, "UTF-8"))
                val bufferSize = 8192
                val buffer = CharArray(bufferSize)
                val out = StringBuilder()
                var read: Int
                // read returns -1 at end of stream, and only the count actually read from each
                // 8192-char chunk is appended.
                while (reader.read(buffer).also { read = it } != -1) {
                    out.append(buffer, 0, read)
                }
                // length stays null if no stream was obtained.
                length = out.toString()
            }
        } catch (th: Throwable) {
            `is`?.close()
            httpConnection.disconnect()
            throw th
        }
        `is`?.close()
        httpConnection.disconnect()
        val data = V2.a_2()
        data.a = code
        data.b = length
        return data
    }

    /**
     * Headers must be added before base(), which copies extra into the request. Adding the same
     * name twice keeps only the later value.
     */
    fun addHeader(name: String, value: String) {
        @Suppress("UNCHECKED_CAST")
        (extra as HashMap<String, String>)[name] = value
    }

    /**
     * Runs up to two product-detail queries on the billing client: one for one-time "inapp"
     * products from PremiumLifeTime, and one for "subs" subscriptions from ProductConfig. Each
     * query has its own ProductQueryCallback, built with 0 for in-app and 1 for subscriptions. The
     * in-app query is skipped quietly when there are no lifetime products, but an empty
     * subscription list reports 6 straight to the subscription callback.
     */
    fun queryPurchases(billingResult: v.d) {
        val listener = target as BillingListener
        val manager = holder as BillingManager
        val inAppCallback = ProductQueryCallback(manager, listener, 0)
        val li = ArrayList<Any?>()
        val premium = PremiumLifeTime.instance
        if (premium != null) {
            val lifetimeProducts = premium.skuDetails
            if (lifetimeProducts != null) {
                for (it in lifetimeProducts) {
                    val product = N2.d()
                    // A null product id falls back to ia_lifetime.
                    product.a = it.getProductId() ?: "ia_lifetime"
                    product.b = "inapp"
                    li.add(product.a())
                }
            }
        }
        if (li.isNotEmpty()) {
            val params = v.j_2()
            params.a(li)
            manager.billingClient.c(v.j_2(params), ProductDetailsListener(17, inAppCallback, manager))
        }

        val subsCallback = ProductQueryCallback(manager, listener, 1)
        val element = ArrayList<Any?>()
        // ProductConfig is created on first use with argument 0.
        if (ProductConfig.instance == null) {
            ProductConfig.instance = ProductConfig(0)
        }
        val config = ProductConfig.instance
        if (config != null) {
            val subscriptions = config.getSkuDetails()
            if (subscriptions != null) {
                for (skuDetailsItem in subscriptions) {
                    val product = N2.d()
                    // A null sku becomes an empty string rather than dropping the item.
                    product.a = (skuDetailsItem as ProductConfig.SkuDetails).getSku() ?: ""
                    product.b = "subs"
                    element.add(product.a())
                }
            }
        }
        if (element.isEmpty()) {
            subsCallback.onResult(6)
            return
        }
        val params = v.j_2()
        params.a(element)
        manager.billingClient.c(v.j_2(params), ProductDetailsListener(16, subsCallback, manager))
    }

    /**
     * Logs the _ae event through the wrapped logger and then waits up to 500 ms for onEvent to
     * count down the latch in extra. The latch is created before target.n runs, so a callback that
     * fires during that call still finds it. holder is the lock, so concurrent calls run one at a
     * time.
     */
    override fun n(paramBundle: Bundle?) {
        synchronized(holder!!) {
            val cVar = N2.e.a
            cVar.f("Logging event _ae to Firebase Analytics with params " + paramBundle)
            extra = CountDownLatch(1)
            (target as t3.c_2).n(paramBundle)
            cVar.f("Awaiting app exception callback from Analytics...")
            try {
                if ((extra as CountDownLatch).await(
                        500,
                        TimeUnit.MILLISECONDS
                    )
                ) cVar.f("App exception callback received from Analytics listener.")
                else cVar.g(
                    "Timeout exceeded while awaiting app exception callback from Analytics listener.",
                    null
                )
            } catch (e2: InterruptedException) {
                // An interrupt ends the wait early with an error log, and extra is still cleared
                // afterwards.
                Log.e(
                    "FirebaseCrashlytics",
                    "Interrupted while awaiting app exception callback from Analytics listener.",
                    null
                )
            }
            // Clearing the latch makes onEvent ignore events until the next n() call.
            extra = null
        }
    }

    /**
     * Only logs; both branches do the same thing.
     */
    override fun onDisconnect() {
        when (mode) {
            8, 11 -> {
                Log.d("SmartTVScanningScreen", "AndroidTvListener -> onDisconnect")
            }
            else -> {
                Log.d("SmartTVScanningScreen", "AndroidTvListener -> onDisconnect")
            }
        }

    }

    /**
     * Shows an error toast on target, which must be a Context. A null err shows the text "null",
     * because err.toString() is used.
     */
    override fun onError(err: String?) {
        when (mode) {
            8, 11 -> {
                Log.d("SmartTVScanningScreen", "AndroidTvListener -> onError: $err")
                ToastHelper.makeErrorToast((target as Context), err.toString(), 0, false).show()

            }
            else -> {
                Log.d("SmartTVScanningScreen", "AndroidTvListener -> onError: $err")
                ToastHelper.makeErrorToast((target as Context), err.toString(), 0, false).show()
            }
        }

    }

    /**
     * Counts down only for the _ae tag and only while n() has a latch pending; a null extra or any
     * other tag does nothing.
     */
    override fun onEvent(tag: String?, bundle: Bundle?) {
        val countDownLatch = (this.extra as CountDownLatch?) ?: return
        if ("_ae" == tag) {
            countDownLatch.countDown()
        }
    }

    override fun onConnectingToRemote() {
        when (mode) {
            8, 11 -> {
                Log.d("SmartTVScanningScreen", "AndroidTvListener -> onConnectingToRemote")
            }
            else -> {
                Log.d("SmartTVScanningScreen", "AndroidTvListener -> onConnectingToRemote")
            }
        }
    }

    /**
     * Opens SmartRemoteActivity with holder, which must be a RemoteItem, passed as the user_remote
     * extra; target must be a Context.
     */
    override fun onConnected() {
        when (mode) {
            8, 11 -> {
                Log.d("SmartTVScanningScreen", "AndroidTvListener -> onConnected")
                val intent = Intent(target as Context, SmartRemoteActivity::class.java)
                intent.putExtra("user_remote", holder as RemoteItem)
                startActivity(target as Context, intent)
            }
            else -> {
                Log.d("SmartTVScanningScreen", "AndroidTvListener -> onConnected")
                val intent = Intent(target as Context, SmartRemoteActivity::class.java)
                intent.putExtra("user_remote", holder as RemoteItem)
                startActivity(target as Context, intent)
            }
        }
    }

    /**
     * extra must hold a FlagSetter, which is invoked each time the secret is requested.
     */
    override fun onSecretRequested() {
        when (mode) {
            8, 11 -> {
                Log.d("SmartTVScanningScreen", "AndroidTvListener -> onSecretRequested")
                (extra as FlagSetter).invoke()
            }
            else -> {
                Log.d("SmartTVScanningScreen", "AndroidTvListener -> onSecretRequested")
                (extra as FlagSetter).invoke()
            }
        }
    }

    override fun onPaired() {
        when (mode) {
            8, 11 -> {
                Log.d("SmartTVScanningScreen", "AndroidTvListener -> onPaired")
            }
            else -> {
                Log.d("SmartTVScanningScreen", "AndroidTvListener -> onPaired")

            }
        }

    }

    override fun onSessionCreated() {
        when (mode) {
            8, 11 -> {
                Log.d("SmartTVScanningScreen", "AndroidTvListener -> onSessionCreated")
            }
            else -> {
                Log.d("SmartTVScanningScreen", "AndroidTvListener -> onSessionCreated")
            }

        }

    }

    /**
     * Mode 0 prints the owner name and then each chained value inside braces. For example, owner
     * Foo with values 1 and an int array of 2 and 3 gives Foo{1, [2, 3]}. Every other mode uses
     * the default Object string.
     */
    override fun toString(): String {
        when (mode) {
            0 -> {
                val result = StringBuilder(32)
                result.append(target as String).append('{')
                var separator = ""

                run {
                    // The head entry carries no value; values start at its successor
                    var entry = (holder as FabDefaults).next as FabDefaults?

                    while (entry != null) {
                        val value = entry.value
                        result.append(separator)
                        // The cursor moves on before the value is written, so the continue in the
                        // array branch cannot loop on the same entry.
                        entry = entry.next as FabDefaults?
                        separator = ", "

                        // Wrapping the value in a one-element array lets contentDeepToString print
                        // primitive and object arrays alike. Cutting the first and last character
                        // then strips the outer brackets, so [[2, 3]] becomes [2, 3].
                        if ((value != null) && (value.javaClass.isArray)) {
                            val s = arrayOf(value)
                                .contentDeepToString()
                            result.append(s, 1, s.length - 1)
                            continue
                        }

                        result.append(value)
                    }
                }
                return result.append('}').toString()
            }

            else -> {
            }
        }

        return super.toString()

    }

    companion object {
        @JvmField
        var instance: RemoteTask? = null


        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun buildUrl(paramMap: HashMap<*, *>, query: String): String {
            val result = StringBuilder()

            val i = paramMap.entries.iterator()
            var param = i.next()

            result.append(param.key as String).append("=").append(if ((null == param.value)) "" else URLEncoder.encode(
                param.value as String,
                "UTF-8"
            ))

            while (i.hasNext()) {
                param = i.next()
                result.append("&").append(param.key as String).append("=").append(if ((null == param.value)) "" else URLEncoder.encode(
                    param.value as String,
                    "UTF-8"
                ))
            }

            val params = result.toString()
            return if (params.isEmpty()) query
            else if (!query.contains("?")) "$query?$params"
            else {
                if (query.endsWith("&")) query + params
                else "$query&$params"
            }

        }

        /**
         * Logs the call, then starts the activity from context. A null intent returns right after
         * the log without starting anything.
         */
        @JvmStatic
        fun startActivity(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
