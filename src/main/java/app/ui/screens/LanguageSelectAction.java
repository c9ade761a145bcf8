/*
 * Zero-argument callback that hands the stored Language to the stored one-argument callback and
 * returns Unit.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.example.newuniversalremotecontrol_fas.domain.model.Language;

import kotlin.Unit;

public final class LanguageSelectAction implements Function0 {
    public final Function1 callback;
    public final Language language;
    public final int caseIndex;

    public LanguageSelectAction(Function1 callback, Language language, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.language = language;
    }

    @Override
    public Object invoke() {
        // Both branches make the same call, so caseIndex has no effect: any value, negative
        // included, reaches callback.invoke exactly once.
        switch (caseIndex) {
            case 0: {
                this.callback.invoke(this.language);
                return Unit.INSTANCE;
            }
            default:
                this.callback.invoke(this.language);
                return Unit.INSTANCE;
        }
    }
}
