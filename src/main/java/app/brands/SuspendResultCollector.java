package app.brands;

import C4.r_2;

import F4.j0_2;

import app.function.TwoArgFunction;

import app.unsigned.A_2;

import h4.x;

import java.util.List;

import m4.i_2;

import resource.Failure;
import resource.Loading;
import resource.Result;
import resource.Success;

/** Maps each collected result to a BrandsListState on the view model's sortOrderFlow. */
public final class SuspendResultCollector extends i_2 implements TwoArgFunction {
    public Object value;
    public final BrandsViewModel viewModel;

    public SuspendResultCollector(BrandsViewModel viewModel, k4.d completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final k4.d create(Object value, k4.d completion) {
        SuspendResultCollector collector = new SuspendResultCollector(this.viewModel, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        k4.d completion = (k4.d) continuation;
        return ((SuspendResultCollector) this.create((Result) state, completion)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g4.a_2.e(result);
        Object value = this.value;
        boolean isSuccess = value instanceof Success;
        boolean isFailure = value instanceof Failure;
        BrandsViewModel viewModel = this.viewModel;
        // Success publishes state 5 with its list, using x.a when data is null. Failure publishes
        // 3 with its message or a default text, and Loading publishes 6; all go to sortOrderFlow.
        if (isSuccess) {
            j0_2 flow = viewModel.sortOrderFlow;
            List list = (List) ((Success) value).data;
            Object state = new BrandsListState(5, list != null ? list : x.a, null);
            flow.j(null, state);
        } else if (isFailure) {
            j0_2 flow = viewModel.sortOrderFlow;
            String error = ((Failure) value).message;
            if (error == null) {
                error = "An unexpected error occurred";
            }
            Object state = new BrandsListState(3, null, error);
            flow.j(null, state);
        } else {
            // Any other Result subtype throws r_2, so a new subtype needs its own branch here.
            if (!(value instanceof Loading)) {
                throw new r_2();
            }
            j0_2 flow = viewModel.sortOrderFlow;
            Object state = new BrandsListState(6, null, null);
            flow.j(null, state);
        }
        return A_2.a;
    }
}
