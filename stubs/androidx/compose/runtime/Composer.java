// Stand-in for Jetpack Compose's androidx.compose.runtime.Composer: the calls the code makes on a
// composer, under the names it calls them by. Bookkeeping never skips; see ComposerImpl.
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

/**
 * Compose declares Composer as an interface, whereas this stub makes it an abstract class, so a
 * composer here must extend it rather than implement it; each operation appears both under a short
 * name and under its full name, and each pair has to be overridden on its own.
 */
public abstract class Composer {
    /** The "nothing remembered yet" marker returned by rememberedValue(). */
    public static final Object Empty = new Object() {
        @Override public String toString() { return "Empty"; }
    };
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public static final Object a = Composer.Empty;
        public static final Object Empty = Composer.Empty;
        public static Object getEmpty() { return Composer.Empty; }
    }

    // groups
    public abstract ComposerImpl h(int key);              // startRestartGroup
    public abstract ComposerImpl startRestartGroup(int key);
    public abstract RecomposeScopeImpl V();               // endRestartGroup
    public abstract RecomposeScopeImpl endRestartGroup();
    public abstract void M(int key);                      // startReplaceGroup
    public abstract void G();                             // endReplaceGroup
    public abstract void x(int key);                      // startReplaceableGroup
    public abstract void K();                             // endReplaceableGroup
    public abstract void startReplaceGroup(int key);
    public abstract void endReplaceGroup();
    public abstract void startReplaceableGroup(int key);
    public abstract void endReplaceableGroup();
    public abstract void startMovableGroup(int key, Object dataKey);
    public abstract void endMovableGroup();

    // skipping: never
    public abstract boolean i();
    public abstract boolean getSkipping();
    public abstract void E();
    public abstract void skipToGroupEnd();

    // remembered values
    public abstract Object y();
    public abstract void r(Object value);
    public abstract Object rememberedValue();
    public abstract void updateRememberedValue(Object value);

    // change checks: always changed
    public abstract boolean L(Object value);
    public abstract boolean A(Object value);
    public abstract boolean a(boolean value);
    public abstract boolean c(float value);
    public abstract boolean d(int value);
    public abstract boolean e(long value);
    public abstract boolean changed(Object value);
    public abstract boolean changed(boolean value);
    public abstract boolean changed(int value);
    public abstract boolean changed(float value);
    public abstract boolean changed(long value);
    public abstract boolean changedInstance(Object value);

    // nodes
    public abstract int H();                              // compositeKeyHash
    public abstract PersistentCompositionLocalMap o();     // currentCompositionLocalMap
    public abstract Object j();                           // applier
    public abstract void D();                             // startReusableNode
    public abstract boolean f();                          // inserting
    public abstract void t(Function0<?> factory);         // createNode
    public abstract void p();                             // useNode
    public abstract void s();                             // endNode

    // composition locals
    public abstract Object k(CompositionLocal<?> local);  // consume
    public abstract Object g(CompositionLocal<?> local);
}
