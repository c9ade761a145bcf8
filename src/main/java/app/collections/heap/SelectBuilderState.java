package app.collections.heap;

import app.continuation.CoroutineContextProvider;
import coroutines.DisposableHandle;

public final class SelectBuilderState {

    public final CoroutineContextProvider context;

    public int index;

    public final Object[] values;

    public final DisposableHandle[] handles;

    /**
     * Both arrays have length i and share indices. index starts at 0.
     */
    public SelectBuilderState(int i, CoroutineContextProvider coroutineContext) {

        this.context = coroutineContext;
        this.values = new Object[i];
        this.handles = new DisposableHandle[i];
    }
}
