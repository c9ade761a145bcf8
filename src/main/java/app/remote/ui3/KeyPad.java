/*
 * Captures every argument of one RemoteComposables.keyPad call: callbacks, glyph source, control
 * mode, flags, size, modifier and two changed bit sets. Each time Compose invokes it with a
 * Composer, it repeats that call unchanged.
 */
package app.remote.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.function.FourArgFunction;
import app.function.NoArgFunction;
import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import glyphs.GlyphSource;
import app.unsigned.Unit;

public final class KeyPad implements TwoArgFunction {
    /**
     * Changed bits from the first call; invoke adjusts them before each replay.
     */
    public final int $$changed;
    public final int $$changed1;
    public final GlyphSource $button;
    public final ControlMode $controlMode;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final NoArgFunction $onButtonClick;
    public final OneArgFunction $onButtonLongClick;
    public final OneArgFunction $onButtonLongClickEnd;
    public final OneArgFunction $onButtonPress;
    public final OneArgFunction $onButtonPressLabel;
    public final FourArgFunction $onButtonPressed;
    public final String $remoteButton;
    public final boolean $selected;
    public final float $size;

    public KeyPad(String remoteButton, NoArgFunction onButtonClick, ControlMode controlMode, OneArgFunction onButtonPressLabel, OneArgFunction onButtonLongClick, FourArgFunction onButtonPressed, OneArgFunction onButtonPress, OneArgFunction onButtonLongClickEnd, GlyphSource button, boolean enabled, float size, boolean selected, Modifier modifier, int changed, int changed1) {
        this.$remoteButton = remoteButton;
        this.$onButtonClick = onButtonClick;
        this.$controlMode = controlMode;
        this.$onButtonPressLabel = onButtonPressLabel;
        this.$onButtonLongClick = onButtonLongClick;
        this.$onButtonPressed = onButtonPressed;
        this.$onButtonPress = onButtonPress;
        this.$onButtonLongClickEnd = onButtonLongClickEnd;
        this.$button = button;
        this.$enabled = enabled;
        this.$size = size;
        this.$selected = selected;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the first flag set before conversion; for example a captured 6 becomes 7.
        // The second set goes through RecomposeScopeImplKt.a without that bit.
        int changed = RecomposeScopeImplKt.a(this.$$changed | 1);
        int changed1 = RecomposeScopeImplKt.a(this.$$changed1);
        // Arguments keep the constructor's order, which matters because five OneArgFunction fields
        // share a type. A swap would still compile but send callbacks to the wrong slots.
        RemoteComposables.keyPad(this.$remoteButton, this.$onButtonClick, this.$controlMode, this.$onButtonPressLabel, this.$onButtonLongClick, this.$onButtonPressed, this.$onButtonPress, this.$onButtonLongClickEnd, this.$button, this.$enabled, this.$size, this.$selected, this.$modifier, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
