/*
 * Builds the remote control screen. It gets a RemoteViewModel through the Hilt factory of the
 * current ViewModelStoreOwner, stores it in activity.keysListViewModel, and reads its error state
 * flow into keysState. A RemoteKeysLoader and a RemoteGroupingTask are each wrapped as a suspend
 * lambda and passed to EffectsKt.e: the first with the Unit value, the second with the current key
 * list. The showDialog state, which is shared with RemoteKeysLoader and the dismiss handler, gates
 * the setup dialog, and keysState gates the network dialog. The body is passed to ScaffoldKt.b
 * with RemoteContentScreen as its content.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import com.example.newuniversalremotecontrol_fas.presentation.activities.RemoteActivity;

import java.util.List;

import app.coroutines.KeysListState;
import app.coroutines.RemoteViewModel;
import app.ir.RemoteButtonUtils;
import app.ui.dialog.AbstractEncoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RemoteScreenContent implements Function2 {
    public final RemoteActivity activity;
    /**
     * Shared with RemoteKeysLoader and with the StateUpdateLambda built below; while it is true
     * the setup dialog is shown.
     */
    public final MutableState<Boolean> showDialog;
    /**
     * Handed to each RemoteGroupingTask together with keysState and the activity.
     */
    public final SnapshotStateMap remoteStates;

    public RemoteScreenContent(RemoteActivity remoteActivity, MutableState<Boolean> mutableState, SnapshotStateMap snapshotStateMap) {
        this.activity = remoteActivity;
        this.showDialog = mutableState;
        this.remoteStates = snapshotStateMap;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer composer2 = (Composer) composer;
        if ((((Number) i).intValue() & 3) != 2 || !composer2.i()) {
            composer2.x(1890788296);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer2);
            // Without an owner there is nowhere to keep the view model, so composition stops with
            // IllegalStateException.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory hiltViewModelHolder = HiltViewModelKt.a(owner, composer2);
            composer2.x(1729797275);
            // Owners that have no default factory get CreationExtras.Empty instead.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            ViewModel viewModel = ViewModelKt.b(RemoteViewModel.class, owner, hiltViewModelHolder, extras, composer2);
            composer2.K();
            composer2.K();
            RemoteViewModel remoteViewModel = (RemoteViewModel) viewModel;
            // The activity keeps a reference to the view model obtained here, and it is reassigned
            // on each pass through this branch.
            this.activity.keysListViewModel = remoteViewModel;
            State keysState = FlowExtKt.a(remoteViewModel.getErrorStateFlow(), composer2, 0);
            composer2.M(-1633490746);
            boolean changed = composer2.A(this.activity);
            Object rememberedValue = composer2.y();
            // The loader lambda is rebuilt when composer2.A(activity) returns true or the stored
            // value is Composer.Companion.a. The wrapper drops the scope argument and hands only
            // the continuation to loader.invoke.
            if (changed || rememberedValue == Composer.Companion.a) {
                RemoteKeysLoader loader = new RemoteKeysLoader(this.activity, this.showDialog);
                rememberedValue = (Function2<Object, Continuation<? super Unit>, Object>) (scope, c) -> loader.invoke(c);
                composer2.r(rememberedValue);
            }
            Function2 keysLoader = (Function2) rememberedValue;
            composer2.G();
            EffectsKt.e(composer2, app.unsigned.A_2.a, keysLoader);
            composer2.M(-1110968187);
            if (this.showDialog.getValue()) {
                composer2.M(5004770);
                Object state = composer2.y();
                if (state == Composer.Companion.a) {
                    // Built once from the shared showDialog state with selector 3, then passed to
                    // SetupDialog as its Function1.
                    state = new StateUpdateLambda((MutableState) this.showDialog, 3);
                    composer2.r(state);
                }
                Function1 setShowDialog = (Function1) state;
                composer2.G();
                RemoteButtonUtils.SetupDialog(setShowDialog);
            }
            composer2.G();
            composer2.M(-1110960513);
            // keysState is read twice in this pass: here for the network dialog flag, and below
            // for the key list.
            if (((KeysListState) keysState.getValue()).getShowNetworkDialog()) {
                composer2.M(5004770);
                boolean changed2 = composer2.A(this.activity);
                Object state2 = composer2.y();
                if (changed2 || state2 == Composer.Companion.a) {
                    state2 = new ActivityActionHandler(this.activity, 2);
                    composer2.r(state2);
                }
                Function1 openNetworkSettings = (Function1) state2;
                composer2.G();
                AbstractEncoder.showDismissableDialog(openNetworkSettings, composer2, 0);
            }
            composer2.G();
            List list = ((KeysListState) keysState.getValue()).getKeys();
            composer2.M(-1746271574);
            // The non-short-circuit | makes both composer2.L and composer2.A run every time, so
            // neither call is skipped when the first one returns true.
            boolean changed3 = composer2.L(keysState) | composer2.A(this.activity);
            Object rememberedValue2 = composer2.y();
            if (changed3 || rememberedValue2 == Composer.Companion.a) {
                RemoteGroupingTask task = new RemoteGroupingTask(keysState, this.activity, this.remoteStates);
                // The wrapper ignores the scope and the continuation, runs the task to completion
                // and returns Unit.
                rememberedValue2 = (Function2<Object, Continuation<? super Unit>, Object>) (scope, c) -> {
                    task.run();
                    return Unit.INSTANCE;
                };
                composer2.r(rememberedValue2);
            }
            Function2 groupingTask = (Function2) rememberedValue2;
            composer2.G();
            EffectsKt.e(composer2, list, groupingTask);
            // The content lambda ignores its flags and Composer and passes only the padding and
            // the activity to RemoteContentScreen.
            ScaffoldKt.b(WindowInsets_androidKt.a(composer2), null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.c(-2097139611, (Function3<PaddingValues, Composer, Integer, Unit>) (padding, c, flags) -> {
                RemoteContentScreenKt.RemoteContentScreen(padding, this.activity);
                return Unit.INSTANCE;
            }, composer2), composer2, 0, 100663296, 262142);
        } else {
            composer2.E();
        }
        return app.unsigned.A_2.a;
    }
}
