// Stand-in for androidx.customview's ViewDragHelper as the code reads it: `f` = continueSettling,
// true while a released view is still moving to its rest place. No drag runs here, so nothing
// settles and it answers false.
package androidx.customview.widget;

public class ViewDragHelper {
    /** continueSettling(deferCallbacks) under its obfuscated name. */
    public boolean f() { return false; }
}
