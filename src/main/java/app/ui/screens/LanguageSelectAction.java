package app.ui.screens;

import com.example.newuniversalremotecontrol_fas.domain.model.Language;

import app.function.NoArgFunction;
import app.function.OneArgFunction;
import app.unsigned.Unit;

/**
 * Passes the stored language to the callback. Both caseIndex branches do the same, so the index
 * only tells instances apart.
 */
public final class LanguageSelectAction implements NoArgFunction {
    public final OneArgFunction callback;
    public final Language language;
    public final int caseIndex;

    public LanguageSelectAction(OneArgFunction callback, Language language, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = callback;
        this.language = language;
    }

    @Override
    public Object invoke() {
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
