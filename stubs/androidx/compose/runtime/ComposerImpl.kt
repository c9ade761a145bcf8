// Stand-in for Compose's ComposerImpl: an immediate-mode composer. Each pass runs the whole content
// from the root; remembered values are kept by position inside groups (group key + occurrence),
// source-form remember{} calls by their call site; layout and leaf composables place plain Android
// views into the root view, reusing the view found at the same position when it has the same class.
// A state write schedules a new pass on the main looper. Effects run after the pass.
package androidx.compose.runtime

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** Something kept in a slot that wants to know when it leaves the composition. */
interface RememberObserver {
    fun onRemembered() {}
    fun onForgotten()
    fun onAbandoned() {}
}

internal class Group(val key: Any?) {
    val slots = ArrayList<Any?>()
    val keyed = HashMap<Any, Any?>()
    val children = LinkedHashMap<Any, Group>()
    var cursor = 0
    private val occurrences = HashMap<Any?, Int>()
    private val keyedOccurrences = HashMap<Any, Int>()
    private val visited = HashSet<Any>()
    private val usedKeyed = HashSet<Any>()

    fun begin() {
        cursor = 0; occurrences.clear(); keyedOccurrences.clear(); visited.clear(); usedKeyed.clear()
    }

    fun child(key: Any?): Group {
        val n = (occurrences[key] ?: 0) + 1
        occurrences[key] = n
        val id = Pair(key, n)
        visited.add(id)
        return children.getOrPut(id) { Group(key) }
    }

    fun keyedSlot(site: Any): Pair<Any, Boolean> {
        val n = (keyedOccurrences[site] ?: 0) + 1
        keyedOccurrences[site] = n
        val id = Pair(site, n)
        usedKeyed.add(id)
        return Pair(id, keyed.containsKey(id))
    }

    fun end(forget: (Any?) -> Unit) {
        val gone = children.keys.filter { it !in visited }
        for (k in gone) children.remove(k)?.dispose(forget)
        val goneKeyed = keyed.keys.filter { it !in usedKeyed }
        for (k in goneKeyed) forget(keyed.remove(k))
        while (slots.size > cursor) forget(slots.removeAt(slots.size - 1))
    }

    fun dispose(forget: (Any?) -> Unit) {
        for (c in children.values) c.dispose(forget)
        children.clear()
        for (v in keyed.values) forget(v)
        keyed.clear()
        for (v in slots) forget(v)
        slots.clear()
    }
}

/** A view-group frame: children placed into [node]'s view, by position. */
internal class NodeFrame(val node: LayoutNode) {
    var index = 0
}

class ComposerImpl(
    @JvmField val context: Context,
    @JvmField val rootView: ViewGroup,
    private val rootLocals: () -> PersistentCompositionLocalMap,
) : Composer() {

    private val rootGroup = Group(0)
    private val groups = ArrayList<Group>()
    private val frames = ArrayList<NodeFrame>()
    private val rootNode = LayoutNode().also { it.view = rootView }
    private val pendingEffects = ArrayList<() -> Unit>()
    private val handler = Handler(Looper.getMainLooper())
    private var content: ((Composer) -> Unit)? = null
    private var scheduled = false
    private var composing = false
    private var disposed = false
    private var rewritesInPass = 0
    private val localsStack = ArrayList<PersistentCompositionLocalMap>()

    /** The coroutine scope of this composition: effects run in it, on the main thread. */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Inserting flag as read by the Kotlin callers (`composer.O`): every node is (re)placed. */
    @JvmField var O: Boolean = true
    /** compositeKeyHash as the Kotlin callers read it (`composer.P`); see H(). */
    val P: Int get() = H()

    fun setContent(block: (Composer) -> Unit) {
        content = block
        compose()
    }

    fun dispose() {
        if (disposed) return
        disposed = true
        rootGroup.dispose(::forget)
        scope.cancel()
        synchronized(live) { live.remove(this) }
    }

    val isDisposed: Boolean get() = disposed

    /** Runs a pass now (on the main thread). */
    fun compose() {
        val block = content ?: return
        if (disposed) return
        if (composing) { scheduled = false; invalidate(); return }
        synchronized(live) { live.add(this) }
        scheduled = false
        composing = true
        val previous = currentOrNull
        currentOrNull = this
        try {
            groups.clear(); groups.add(rootGroup); rootGroup.begin()
            frames.clear(); frames.add(NodeFrame(rootNode))
            localsStack.clear(); localsStack.add(rootLocals())
            block(this)
        } finally {
            while (groups.size > 1) endGroupInternal()
            rootGroup.end(::forget)
            while (frames.size > 1) s()
            trimChildren(frames[0])
            currentOrNull = previous
            composing = false
        }
        val effects = ArrayList(pendingEffects)
        pendingEffects.clear()
        for (e in effects) e()
    }

    /** Asks for a new pass on the main looper. */
    fun invalidate() {
        if (disposed) return
        if (composing) {
            // A write made by the pass itself: compose once more afterwards, a bounded number of times.
            if (++rewritesInPass > 50) return
        } else {
            rewritesInPass = 0
        }
        if (scheduled) return
        scheduled = true
        handler.post { if (scheduled) compose() }
    }

    /** Runs [block] once this pass has placed its views. */
    fun afterPass(block: () -> Unit) { pendingEffects.add(block) }

    private fun forget(value: Any?) {
        if (value is RememberObserver) value.onForgotten()
    }

    // ---- groups ----
    internal val currentGroup: Group get() = groups.last()

    fun startGroup(key: Any?) {
        val g = currentGroup.child(key)
        g.begin()
        groups.add(g)
    }

    fun endGroup() { if (groups.size > 1) endGroupInternal() }

    private fun endGroupInternal() {
        val g = groups.removeAt(groups.size - 1)
        g.end(::forget)
    }

    /** Runs [block] inside a group keyed by [key]. */
    fun <T> group(key: Any?, block: () -> T): T {
        startGroup(key)
        try { return block() } finally { endGroup() }
    }

    override fun h(key: Int): ComposerImpl { startGroup(key); return this }
    override fun startRestartGroup(key: Int): ComposerImpl = h(key)
    override fun V(): RecomposeScopeImpl? { endGroup(); return null }
    override fun endRestartGroup(): RecomposeScopeImpl? = V()
    override fun M(key: Int) = startGroup(key)
    override fun G() = endGroup()
    override fun x(key: Int) = startGroup(key)
    override fun K() = endGroup()
    override fun startReplaceGroup(key: Int) = startGroup(key)
    override fun endReplaceGroup() = endGroup()
    override fun startReplaceableGroup(key: Int) = startGroup(key)
    override fun endReplaceableGroup() = endGroup()
    override fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(Pair(key, dataKey))
    override fun endMovableGroup() = endGroup()
    /** end(isNode) under its obfuscated name: ends the node (t()/p()) or the group (M()). */
    fun T(isNode: Boolean) = if (isNode) s() else endGroup()
    fun k(key: Int) = startGroup(key)
    fun s0() {}
    fun a0(): Boolean = false
    fun U() {}

    override fun i(): Boolean = false
    override fun getSkipping(): Boolean = false
    override fun E() {}
    override fun skipToGroupEnd() {}

    // ---- remembered values ----
    override fun y(): Any? {
        val g = currentGroup
        val v = if (g.cursor < g.slots.size) g.slots[g.cursor] else {
            g.slots.add(Empty); Empty
        }
        g.cursor++
        return v
    }

    override fun r(value: Any?) {
        val g = currentGroup
        val at = g.cursor - 1
        if (at < 0) { g.slots.add(0, value); g.cursor = 1 } else {
            val old = g.slots[at]
            g.slots[at] = value
            if (old !== value) forget(old)
        }
        if (value is RememberObserver) value.onRemembered()
    }

    override fun rememberedValue(): Any? = y()
    override fun updateRememberedValue(value: Any?) = r(value)

    /** Source-form remember: kept by call site ([site]) and occurrence inside the current group. */
    fun <T> rememberAt(site: Any, keys: Array<out Any?>, calculation: () -> T): T {
        val g = currentGroup
        val (id, present) = g.keyedSlot(site)
        val held = g.keyed[id] as KeyedValue?
        if (present && held != null && held.keys.contentEquals(keys)) {
            @Suppress("UNCHECKED_CAST")
            return held.value as T
        }
        if (held != null) forget(held.value)
        val v = calculation()
        g.keyed[id] = KeyedValue(keys, v)
        if (v is RememberObserver) v.onRemembered()
        return v
    }

    private class KeyedValue(val keys: Array<out Any?>, val value: Any?) : RememberObserver {
        override fun onForgotten() { if (value is RememberObserver) value.onForgotten() }
    }

    override fun L(value: Any?) = true
    override fun A(value: Any?) = true
    override fun a(value: Boolean) = true
    override fun c(value: Float) = true
    override fun d(value: Int) = true
    override fun e(value: Long) = true
    override fun changed(value: Any?) = true
    override fun changed(value: Boolean) = true
    override fun changed(value: Int) = true
    override fun changed(value: Float) = true
    override fun changed(value: Long) = true
    override fun changedInstance(value: Any?) = true

    // ---- nodes (views) ----
    override fun H(): Int = groups.fold(17) { h, g -> 31 * h + (g.key?.hashCode() ?: 0) }
    override fun o(): PersistentCompositionLocalMap = localsStack.last()
    fun P(): PersistentCompositionLocalMap = o()
    override fun j(): Any = rootNode
    override fun D() {}
    override fun f(): Boolean = true
    override fun t(factory: Function0<*>) {
        val made = factory.invoke()
        val node = if (made is LayoutNode) made else LayoutNode()
        startNode(node)
    }
    override fun p() = startNode(LayoutNode())
    override fun s() {
        if (frames.size <= 1) return
        val frame = frames.last()
        materialize(frame.node)
        frames.removeAt(frames.size - 1)
        trimChildren(frame)
        frame.node.applyModifier()
    }

    /** The layout node whose children are being composed now (null at the root). */
    fun nodeBeingBuilt(): LayoutNode? = if (frames.size > 1) frames.last().node else null

    private fun startNode(node: LayoutNode) {
        frames.add(NodeFrame(node))
    }

    private fun materialize(node: LayoutNode): ViewGroup {
        node.view?.let { return it }
        val parentIndex = frames.indexOfLast { it.node === node } - 1
        val parent = frames[if (parentIndex >= 0) parentIndex else 0]
        materialize(parent.node)
        @Suppress("UNCHECKED_CAST")
        val v = place(parent, node.viewClass() as Class<ViewGroup>) { node.createView(it) }
        node.view = v
        return v
    }

    /** The view group children go into now. */
    fun currentParent(): ViewGroup = materialize(frames.last().node)

    /**
     * Places a view of class [cls] at the next position of the current parent: the view already
     * there is reused when it has that class, otherwise [create] makes a new one.
     */
    fun <V : View> emit(cls: Class<V>, create: (Context) -> V): V {
        val frame = frames.last()
        materialize(frame.node)
        return place(frame, cls, create)
    }

    private fun <V : View> place(frame: NodeFrame, cls: Class<V>, create: (Context) -> V): V {
        val parent = frame.node.view!!
        val at = frame.index++
        val existing = if (at < placed(parent)) parent.getChildAt(at) else null
        if (existing != null && existing.javaClass == cls) {
            @Suppress("UNCHECKED_CAST")
            return existing as V
        }
        if (existing != null) parent.removeViewAt(at)
        val v = create(context)
        parent.addView(v, at)
        return v
    }

    private fun trimChildren(frame: NodeFrame) {
        val v = frame.node.view ?: return
        while (placed(v) > frame.index) v.removeViewAt(placed(v) - 1)
    }

    /** How many of [parent]'s children are placed by position: the root's overlays come after them. */
    private fun placed(parent: ViewGroup): Int = if (parent !== rootView) parent.childCount else
        (0 until parent.childCount).firstOrNull { parent.getChildAt(it).getTag(OVERLAY_TAG) == true } ?: parent.childCount

    /**
     * Composes [content] into a layer over the whole composition (a dialog's window), made as
     * [node]'s view on the first pass and removed when the calling group leaves the composition.
     */
    fun overlay(node: LayoutNode, content: () -> Unit) {
        val layer = rememberAt("overlay", emptyArray()) {
            object : RememberObserver {
                val view = node.createView(context).also { it.setTag(OVERLAY_TAG, true); rootView.addView(it) }
                override fun onForgotten() = rootView.removeView(view)
            }
        }
        node.view = layer.view
        layout(node, content)
    }

    /** Places a layout node (Column, Row, Box ...) and composes [content] into it. */
    fun layout(node: LayoutNode, content: () -> Unit) {
        startNode(node)
        try { content() } finally { s() }
    }

    // ---- composition locals ----
    override fun k(local: CompositionLocal<*>): Any? = localsStack.last().read(local)
    override fun g(local: CompositionLocal<*>): Any? = k(local)

    fun <T> withLocals(values: Array<out ProvidedValue<*>>, block: () -> T): T {
        localsStack.add(localsStack.last().plus(values))
        try { return block() } finally { localsStack.removeAt(localsStack.size - 1) }
    }

    companion object {
        /** The view tag (a resource-id-like constant owned by this stand-in) that marks an overlay. */
        const val OVERLAY_TAG = 0x7f7f0011

        @JvmStatic
        internal var currentOrNull: ComposerImpl? = null

        private val live = LinkedHashSet<ComposerImpl>()

        /** The composer of the pass running now (for source-form composables). */
        @JvmStatic
        fun current(): ComposerImpl =
            currentOrNull ?: throw IllegalStateException("a composable was called outside of a composition")

        /**
         * A state changed: every live composition composes again. A composition of an application
         * that is no longer the running one (a host that started the app anew) is disposed instead.
         */
        @JvmStatic
        fun invalidateAll() {
            val all = synchronized(live) { ArrayList(live) }
            val step = Runnable {
                val app = android.app.ActivityThread.currentApplication()
                for (c in all) if (c.context.applicationContext !== app) c.dispose() else c.invalidate()
            }
            if (Looper.myLooper() == Looper.getMainLooper()) step.run() else Handler(Looper.getMainLooper()).post(step)
        }
    }
}
