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

/** Maps each collected result to a BrandsListState on the view model's brandsFlow. */
public final class SuspendErrorCollector extends i_2 implements TwoArgFunction {
    public Object value;
    public final BrandsViewModel viewModel;

    public SuspendErrorCollector(BrandsViewModel viewModel, k4.d completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final k4.d create(Object value, k4.d completion) {
        // A fresh collector per Result keeps each emission's value apart from the others.
        SuspendErrorCollector collector = new SuspendErrorCollector(viewModel, completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((SuspendErrorCollector) create((Result) state, (k4.d) continuation)).invokeSuspend(A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        g4.a_2.e(result);
        Result current = (Result) value;
        boolean isSuccess = current instanceof Success;
        boolean isFailure = current instanceof Failure;
        BrandsViewModel viewModel = this.viewModel;
        // This is the same mapping as SuspendResultCollector but written to brandsFlow: Success
        // gives 5 with its list or x.a, Failure gives 3 with its message or a default, and Loading
        // gives 6.
        if (isSuccess) {

            j0_2 flow = (viewModel).brandsFlow;
            Object data = ((Success) current).data; Object list; if (data == null) {

                    list = x.a;
            }
            else {
                list = data;
            }
            Object state = new BrandsListState(5, (List) list, (String) null); flow.j(null, state);}
        else if (isFailure) { j0_2 flow = (viewModel).brandsFlow;
            String error = ((Failure) current).message;
            if (error == null) error = "An unexpected error occured";
            Object state = new BrandsListState(3, (List) null, error); flow.j(null, state);}
        else { if (!(current instanceof Loading)) {
        throw new r_2();}
        j0_2 flow = (viewModel).brandsFlow;
            Object state = new BrandsListState(6, (List) null, (String) null); flow.j(null, state);}
        return A_2.a;
    }
}
