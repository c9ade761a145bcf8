/*
 * Two-argument content lambda that renders one language row from the language, enabled flag and
 * selection callback captured at construction.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.newuniversalremotecontrol_fas.domain.model.Language;

import kotlin.Unit;

public final class LanguageSurfaceContent implements Function2 {
    public final Function1 onSelect;
    public final Language language;
    public final boolean enabled;

    /**
     * caseIndex is accepted but not stored, so instances that differ only in it render
     * identically.
     */
    public LanguageSurfaceContent(Language language, boolean enabled, Function1 onSelect, int caseIndex) {
        this.language = language;
        this.enabled = enabled;
        this.onSelect = onSelect;
    }

    /**
     * Neither argument is read here, and the result is always Unit.
     */
    @Override
    public Object invoke(Object o, Object o2) {
        // The Composer arrives as the first argument; LanguageRow finds it itself.
        LanguageRadioItemKt.LanguageRow(
                this.language,
                this.enabled,
                this.onSelect);
        return Unit.INSTANCE;
    }
}
