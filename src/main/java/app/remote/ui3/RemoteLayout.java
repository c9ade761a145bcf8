/*
 * Captures the arguments of one RemoteComposables.remoteLayout call: the title, an unavailable
 * flag, connection state, nine callbacks, three FlowCollector2 values, a companion modifier, two
 * changed bit sets and a defaults mask. Each time Compose invokes it with a Composer, it repeats
 * that call.
 */
package app.remote.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.model4.DeviceHidConnectionState;
import app.remote.flow.FlowCollector2;
import app.function.FourArgFunction;
import app.function.NoArgFunction;
import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import app.unsigned.Unit;

public final class RemoteLayout implements TwoArgFunction {
    public final int $$changed;
    public final int $$changed1;
    /**
     * Defaults mask from the first call, passed through unchanged on every replay.
     */
    public final int $$default;
    public final FlowCollector2 $collector;
    public final DeviceHidConnectionState $connectionState;
    public final FlowCollector2 $content;
    /**
     * Typed as Modifier.Companion, so only the bare companion modifier can be captured.
     */
    public final Modifier.Companion $modifier;
    public final NoArgFunction $onBack;
    public final OneArgFunction $onButton;
    public final FlowCollector2 $onCommand;
    public final TwoArgFunction $onDirection;
    public final NoArgFunction $onHelp;
    public final NoArgFunction $onMenu;
    public final OneArgFunction $onModeChange;
    public final FourArgFunction $onRemoteKey;
    public final OneArgFunction $onRemoteKeyPress;
    public final NoArgFunction $onSettings;
    public final String $title;
    public final boolean $unavailable;

    /**
     * Both changed sets are stored raw and adjusted only in invoke; defaults is stored as
     * $$default.
     */
    public RemoteLayout(String title, boolean unavailable, DeviceHidConnectionState connectionState, NoArgFunction onBack, NoArgFunction onHelp, NoArgFunction onMenu, NoArgFunction onSettings, OneArgFunction onModeChange, FourArgFunction onRemoteKey, OneArgFunction onRemoteKeyPress, TwoArgFunction onDirection, OneArgFunction onButton, FlowCollector2 onCommand, FlowCollector2 content, FlowCollector2 collector, Modifier.Companion modifier, int changed, int changed1, int defaults) {
        this.$title = title;
        this.$unavailable = unavailable;
        this.$connectionState = connectionState;
        this.$onBack = onBack;
        this.$onHelp = onHelp;
        this.$onMenu = onMenu;
        this.$onSettings = onSettings;
        this.$onModeChange = onModeChange;
        this.$onRemoteKey = onRemoteKey;
        this.$onRemoteKeyPress = onRemoteKeyPress;
        this.$onDirection = onDirection;
        this.$onButton = onButton;
        this.$onCommand = onCommand;
        this.$content = content;
        this.$collector = collector;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        String title = this.$title;
        boolean unavailable = this.$unavailable;
        DeviceHidConnectionState connectionState = this.$connectionState;
        NoArgFunction onBack = this.$onBack;
        NoArgFunction onHelp = this.$onHelp;
        NoArgFunction onMenu = this.$onMenu;
        NoArgFunction onSettings = this.$onSettings;
        OneArgFunction onModeChange = this.$onModeChange;
        FourArgFunction onRemoteKey = this.$onRemoteKey;
        OneArgFunction onRemoteKeyPress = this.$onRemoteKeyPress;
        TwoArgFunction onDirection = this.$onDirection;
        OneArgFunction onButton = this.$onButton;
        FlowCollector2 onCommand = this.$onCommand;
        FlowCollector2 content = this.$content;
        FlowCollector2 collector = this.$collector;
        Modifier.Companion modifier = this.$modifier;
        // The first flag set gets bit 0 forced on before conversion, so 2 becomes 3. The second
        // set is converted as captured, and the defaults mask passes through untouched. Four
        // NoArgFunction and three FlowCollector2 parameters share types, so their order must
        // follow remoteLayout's parameters; a swap still compiles.
        RemoteComposables.remoteLayout(title, unavailable, connectionState, onBack, onHelp, onMenu, onSettings, onModeChange, onRemoteKey, onRemoteKeyPress, onDirection, onButton, onCommand, content, collector, modifier, composer, RecomposeScopeImplKt.a(this.$$changed | 1), RecomposeScopeImplKt.a(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
