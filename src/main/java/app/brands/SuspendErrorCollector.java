/*
 * Collects Result values and turns each into a BrandsListState written to the shared view model's
 * brandsFlow. create binds one collected value to a fresh instance, invoke builds that instance
 * and runs invokeSuspend at once, and invokeSuspend picks a branch by the value's runtime type.
 */
package app.brands;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import app.unsigned.A_2;

import h4.x;

import java.util.List;

import resource.Failure;
import resource.Loading;
import resource.Result;
import resource.Success;

/** Maps each collected result to a BrandsListState on the view model's brandsFlow. */
public final class SuspendErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final BrandsViewModel viewModel;

    public SuspendErrorCollector(BrandsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per element keeps each collected value in its own field, so successive
        // calls never overwrite one another's value.
        SuspendErrorCollector collector = new SuspendErrorCollector(viewModel, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // Elements that are not a Result fail this cast with ClassCastException; the new
        // instance's invokeSuspend runs immediately and its return value is passed back.
        return ((SuspendErrorCollector) create((Result) state, (Continuation) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g4.a_2.e(result);
        Result current = (Result) value;
        boolean isSuccess = current instanceof Success;
        boolean isFailure = current instanceof Failure;
        BrandsViewModel viewModel = this.viewModel;
        // This is the same mapping as SuspendResultCollector but written to brandsFlow: Success
        // gives its list or x.a, Failure gives its message or a default, and Loading gives the
        // loading state.
        if (isSuccess) {

            MutableStateFlow flow = (viewModel).brandsFlow;
            Object data = ((Success) current).data; Object list; if (data == null) {

                    list = x.a;
            }
            else {
                list = data;
            }
            // The error text is empty here, so a Success arriving after a Failure clears the
            // earlier message.
            Object state = new BrandsListState(false, (List) list, ""); flow.setValue(state);}
        else if (isFailure) { MutableStateFlow flow = (viewModel).brandsFlow;
            String error = ((Failure) current).message;
            if (error == null) error = "An unexpected error occured";
            // Every state set in this method replaces the previous one whole, so a Failure after a
            // Success drops the earlier list in favour of x.a.
            Object state = new BrandsListState(false, x.a, error); flow.setValue(state);}
        else { if (!(current instanceof Loading)) {
        throw new NoWhenBranchMatchedException();}
        MutableStateFlow flow = (viewModel).brandsFlow;
            Object state = new BrandsListState(true, x.a, ""); flow.setValue(state);}
        return A_2.a;
    }
}
