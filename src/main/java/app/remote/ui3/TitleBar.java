/*
 * Captures the title, three callbacks, a key handler, glyph source, control mode, a float value,
 * visibility and changed bits of one RemoteComposables.titleBar call. Each time Compose invokes it
 * with a Composer, it repeats that call.
 */
package app.remote.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.FourArgFunction;
import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import glyphs.GlyphSource;
import app.unsigned.Unit;

public final class TitleBar implements TwoArgFunction {
    public final int $$changed;
    public final GlyphSource $menu;
    public final OneArgFunction $onBack;
    public final ControlMode $mode;
    public final FourArgFunction $onHelpClick;
    public final OneArgFunction $onMenuClick;
    public final OneArgFunction $settings;
    public final String $title;
    public final float $value;
    public final boolean $visible;

    /**
     * Stores each argument as passed; invoke applies the changed adjustment.
     */
    public TitleBar(String title, OneArgFunction onBack, FourArgFunction onHelpClick, OneArgFunction settings, GlyphSource menu, ControlMode mode, float value, boolean visible, OneArgFunction onMenuClick, int changed) {
        this.$title = title;
        this.$onBack = onBack;
        this.$onHelpClick = onHelpClick;
        this.$settings = settings;
        this.$menu = menu;
        this.$mode = mode;
        this.$value = value;
        this.$visible = visible;
        this.$onMenuClick = onMenuClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the captured changed set is forced on before conversion; for example 0 becomes
        // 1. Arguments keep constructor order, which matters for the three OneArgFunction fields:
        // a swap would still compile.
        RemoteComposables.titleBar(this.$title, this.$onBack, this.$onHelpClick, this.$settings, this.$menu, this.$mode, this.$value, this.$visible, this.$onMenuClick, composer, RecomposeScopeImplKt.a(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
