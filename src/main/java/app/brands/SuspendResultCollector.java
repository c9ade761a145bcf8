/*
 * Collects Result values and publishes each as a TestingRemotesListState on the view model's
 * sortOrderFlow. It runs the same create, invoke, invokeSuspend sequence as SuspendErrorCollector,
 * differing in target flow, state type and in casting Success data to List.
 */
package app.brands;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import app.unsigned.A_2;

import h4.x;

import app.coroutines.TestingRemotesListState;

import java.util.List;

import resource.Failure;
import resource.Loading;
import resource.Result;
import resource.Success;

/** Maps each collected result to a TestingRemotesListState on the view model's sortOrderFlow. */
public final class SuspendResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final BrandsViewModel viewModel;

    public SuspendResultCollector(BrandsViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each element gets its own collector, so the bound value is never shared between
        // invocations.
        SuspendResultCollector collector = new SuspendResultCollector(this.viewModel, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        Continuation completion = (Continuation) continuation;
        // Elements that are not a Result fail the cast; the new instance runs invokeSuspend at
        // once and its result is returned.
        return ((SuspendResultCollector) this.create((Result) state, completion)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g4.a_2.e(result);
        Object value = this.value;
        boolean isSuccess = value instanceof Success;
        boolean isFailure = value instanceof Failure;
        BrandsViewModel viewModel = this.viewModel;
        // Success publishes its list, using x.a when data is null. Failure publishes its message or
        // a default text, and Loading publishes the loading state; all go to sortOrderFlow.
        if (isSuccess) {
            MutableStateFlow flow = viewModel.sortOrderFlow;
            // Data is cast to List before the null check, so non-null data of another type throws
            // ClassCastException.
            List list = (List) ((Success) value).data;
            // Example: a Success holding a three-item list yields that list with loading false and
            // empty error text, replacing any earlier Failure message.
            Object state = new TestingRemotesListState(false, list != null ? list : x.a, "");
            flow.setValue(state);
        } else if (isFailure) {
            MutableStateFlow flow = viewModel.sortOrderFlow;
            String error = ((Failure) value).message;
            if (error == null) {
                // Only a null message gets this default; a non-null message, even an empty one, is
                // published as is.
                error = "An unexpected error occurred";
            }
            Object state = new TestingRemotesListState(false, x.a, error);
            flow.setValue(state);
        } else {
            // Any other Result subtype throws NoWhenBranchMatchedException before the flow is
            // touched.
            if (!(value instanceof Loading)) {
                throw new NoWhenBranchMatchedException();
            }
            MutableStateFlow flow = viewModel.sortOrderFlow;
            Object state = new TestingRemotesListState(true, x.a, "");
            flow.setValue(state);
        }
        return A_2.a;
    }
}
