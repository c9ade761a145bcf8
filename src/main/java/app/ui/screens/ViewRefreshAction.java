/*
 * Zero-argument action that calls loadData on the captured view model and returns Unit.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.ScreenViewModel;

public final class ViewRefreshAction implements Function0 {
    public final ScreenViewModel viewModel;
    public final int caseIndex;

    public ViewRefreshAction(ScreenViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        // Both branches call loadData, so the index callers pass, 0 or 1 in ScreenContentLambda5,
        // has no effect.
        switch (caseIndex) {
            case 0:
                this.viewModel.loadData();
                return Unit.INSTANCE;
            default:
                this.viewModel.loadData();
                return Unit.INSTANCE;
        }
    }
}
