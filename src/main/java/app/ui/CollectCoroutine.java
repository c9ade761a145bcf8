/*
 * Continuation that re-enters the coroutines StateCollector's handleState. invokeSuspend saves the
 * resumed value, sets the top bit of label and passes itself back with a null first argument.
 */
package app.ui;

import app.coroutines.StateCollector;
import app.remote.dto.AllDataDto;
import resource.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectCoroutine extends ContinuationImpl {
    public AllDataDto source;

    public Result result;

    public Object value;

    public final StateCollector owner;

    public int label;

    public CollectCoroutine(StateCollector owner,
            Continuation continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleState(null, this);
    }
}
