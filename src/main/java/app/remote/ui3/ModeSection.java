/*
 * Holds the arguments of one mode-section call and repeats the call whenever Compose invokes it
 * with a Composer. Kind 0 targets RemoteComposables.modeSection, and any other kind targets
 * remoteModeSection with the same arguments. The constructor's changed argument is not kept; both
 * branches pass the same fixed flag constant through RecomposeScopeImplKt.a.
 */
package app.remote.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.FourArgFunction;
import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import glyphs.GlyphSource;
import app.unsigned.Unit;

public final class ModeSection implements TwoArgFunction {
    public final Modifier $modifier;
    public final float $size;
    public final String $title;
    public final ControlMode $value;
    public final OneArgFunction $glyph;
    public final GlyphSource $icon;
    public final FourArgFunction $onKeyEvent;
    public final OneArgFunction $onClick;
    public final boolean $selected;
    /**
     * Only 0 is tested; every other value selects remoteModeSection.
     */
    public final int kind;
    public final OneArgFunction $onClickLabel;

    /**
     * invoke hands the fields back in this same order. That matters for the three OneArgFunction
     * parameters: swapping them would still compile.
     */
    public ModeSection(String title, OneArgFunction onClickLabel, FourArgFunction onKeyEvent, OneArgFunction glyph, GlyphSource icon, ControlMode value, float size, boolean selected, OneArgFunction onClick, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.$title = title;
        this.$onClickLabel = onClickLabel;
        this.$onKeyEvent = onKeyEvent;
        this.$glyph = glyph;
        this.$icon = icon;
        this.$value = value;
        this.$size = size;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0: {
                ((Integer) changedArg).intValue();
                OneArgFunction onClick = this.$onClick;
                Modifier modifier = this.$modifier;
                // The flags come from a constant, not from the caller, so every replay of this
                // branch passes identical flags.
                RemoteComposables.modeSection(this.$title, this.$onClickLabel, this.$onKeyEvent, this.$glyph, this.$icon, this.$value, this.$size, this.$selected, onClick, modifier, composer, RecomposeScopeImplKt.a(805306369));
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changedArg).intValue();
                OneArgFunction onClick = this.$onClick;
                Modifier modifier = this.$modifier;
                // Identical arguments and flags to case 0; only the called composable differs.
                RemoteComposables.remoteModeSection(this.$title, this.$onClickLabel, this.$onKeyEvent, this.$glyph, this.$icon, this.$value, this.$size, this.$selected, onClick, modifier, composer, RecomposeScopeImplKt.a(805306369));
                return Unit.INSTANCE;
            }
        }
    }
}
