/*
 * Holder sized up front for a select: values and handles are parallel arrays of the given length,
 * and index is a cursor that starts at 0.
 */
package app.collections.heap;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.DisposableHandle;

public final class SelectBuilderState {

    public final CoroutineContext context;

    public int index;

    public final Object[] values;

    public final DisposableHandle[] handles;

    public SelectBuilderState(int i, CoroutineContext coroutineContext) {

        this.context = coroutineContext;
        this.values = new Object[i];
        this.handles = new DisposableHandle[i];
    }
}
