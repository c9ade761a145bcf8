/*
 * Adapts a ComposeAdLambda and a bound Company into a no-argument callback that calls the action
 * with that company.
 */
package app.ui4;

import app.ads2.ComposeAdLambda;
import app.function.NoArgFunction;
import app.model4.Company;

import app.unsigned.A_2;

/** Passes the bound company to the action; both kinds behave the same. */
public final class ActionInvoker implements NoArgFunction {
    public final int kind;
    public final ComposeAdLambda action;
    public final Company argument;

    public ActionInvoker(ComposeAdLambda action, Company argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Any int kind, including negatives, reaches one of the two branches, so no value is
        // rejected.
        switch (kind) { case 0: action.invoke(argument); return A_2.a;
            default: action.invoke(argument); return A_2.a; }
    }
}
