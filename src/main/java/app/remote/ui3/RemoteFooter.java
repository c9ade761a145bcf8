/*
 * Captures the arguments of one RemoteComposables.remoteFooter call: visibility, connection state,
 * three callbacks, three flow collectors, a content lambda and the changed bits. Each time Compose
 * invokes it with a Composer, it repeats that call.
 */
package app.remote.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.model4.DeviceHidConnectionState;
import app.remote.flow.FlowCollector2;
import app.function.NoArgFunction;
import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import app.unsigned.Unit;

public final class RemoteFooter implements TwoArgFunction {
    public final boolean $visible;
    public final DeviceHidConnectionState $remoteData;
    public final NoArgFunction $selectedTab;
    public final NoArgFunction $onCommand;
    public final OneArgFunction $onModeChange;
    public final FlowCollector2 $primaryFlow;
    public final FlowCollector2 $secondaryFlow;
    public final FlowCollector2 $tertiaryFlow;
    public final ComposableLambdaImpl $content;
    /**
     * Changed bits from the original call; every replay reuses them.
     */
    public final int $$changed;

    public RemoteFooter(boolean visible, DeviceHidConnectionState remoteData, NoArgFunction selectedTab, NoArgFunction onCommand, OneArgFunction onModeChange, FlowCollector2 primaryFlow, FlowCollector2 secondaryFlow, FlowCollector2 tertiaryFlow, ComposableLambdaImpl content, int changed) {
        this.$visible = visible;
        this.$remoteData = remoteData;
        this.$selectedTab = selectedTab;
        this.$onCommand = onCommand;
        this.$onModeChange = onModeChange;
        this.$primaryFlow = primaryFlow;
        this.$secondaryFlow = secondaryFlow;
        this.$tertiaryFlow = tertiaryFlow;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before conversion; for example a captured 4 becomes 5.
        int changed = RecomposeScopeImplKt.a(this.$$changed | 1);
        FlowCollector2 primaryFlow = this.$primaryFlow;
        FlowCollector2 secondaryFlow = this.$secondaryFlow;
        FlowCollector2 tertiaryFlow = this.$tertiaryFlow;
        ComposableLambdaImpl content = this.$content;
        // Fields are passed in constructor order. The three FlowCollector2 values share a type, so
        // a swap here would compile but feed the wrong flow to each slot.
        RemoteComposables.remoteFooter(this.$visible, this.$remoteData, this.$selectedTab, this.$onCommand, this.$onModeChange, primaryFlow, secondaryFlow, tertiaryFlow, content, composer, changed);
        return Unit.INSTANCE;
    }
}
