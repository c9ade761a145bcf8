package app.ui.screens;

import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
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

/**
 * Builds the remote screen. It obtains RemoteViewModel, starts key loading and grouping, shows the
 * setup and network dialogs, then draws the scaffold.
 */
public final class RemoteScreenContent implements s4.e {
    public final RemoteActivity activity;
    public final MutableState<Boolean> showDialog;
    public final SnapshotStateMap<Integer, Boolean> remoteStates;

    public RemoteScreenContent(RemoteActivity remoteActivity, MutableState<Boolean> mutableState, SnapshotStateMap<Integer, Boolean> snapshotStateMap) {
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
            // Without a ViewModelStoreOwner in the composition this throws instead of creating a
            // view model.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            Z3.h_2 hiltViewModelHolder = HiltViewModelKt.a(owner, composer2);
            composer2.x(1729797275);
            // Owners that have no default factory get CreationExtras.Empty.b instead.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.b;
            ViewModel viewModel = ViewModelKt.b(RemoteViewModel.class, owner, hiltViewModelHolder, extras, composer2);
            // These two K() calls close the two x(...) calls above. Keep them paired.
            composer2.K();
            composer2.K();
            RemoteViewModel remoteViewModel = (RemoteViewModel) viewModel;
            // Reassigned on every composition, so the activity always holds the view model from
            // the latest pass.
            this.activity.adapterState = remoteViewModel;
            MutableState keysState = FlowExtKt.a(remoteViewModel.errorStateFlow, composer2, 0);
            composer2.M(-1633490746);
            boolean changed = composer2.A(this.activity);
            Object rememberedValue = composer2.y();
            if (changed || rememberedValue == Composer.Companion.a) {
                // Rebuilt only when the activity changes. The effect that runs it is keyed on the
                // constant unit.
                rememberedValue = new RemoteKeysLoader(this.activity, this.showDialog, null);
                composer2.r(rememberedValue);
            }
            s4.e keysLoader = (s4.e) rememberedValue;
            composer2.G();
            EffectsKt.e(composer2, app.unsigned.A_2.a, keysLoader);
            composer2.M(-1110968187);
            if (this.showDialog.getValue()) {
                composer2.M(5004770);
                Object state = composer2.y();
                if (state == Composer.Companion.a) {
                    // Not keyed on anything, so the same lambda is kept for the life of this
                    // composition.
                    state = new StateUpdateLambda(this.showDialog, 3);
                    composer2.r(state);
                }
                s4.c_2 setShowDialog = (s4.c_2) state;
                composer2.G();
                RemoteButtonUtils.SetupDialog(setShowDialog, composer2, 6);
            }
            composer2.G();
            composer2.M(-1110960513);
            // The network dialog is shown only while the current state's showNetworkDialog is
            // true.
            if (((KeysListState) keysState.getValue()).showNetworkDialog) {
                composer2.M(5004770);
                boolean changed2 = composer2.A(this.activity);
                Object state2 = composer2.y();
                if (changed2 || state2 == Composer.Companion.a) {
                    state2 = new ActivityActionHandler(this.activity, 2);
                    composer2.r(state2);
                }
                s4.c_2 openNetworkSettings = (s4.c_2) state2;
                composer2.G();
                AbstractEncoder.showDismissableDialog(openNetworkSettings, composer2, 0);
            }
            composer2.G();
            List list = ((KeysListState) keysState.getValue()).keys;
            composer2.M(-1746271574);
            // Bitwise | makes both checks run every time, where || would skip the second once the
            // first is true.
            boolean changed3 = composer2.L(keysState) | composer2.A(this.activity);
            Object rememberedValue2 = composer2.y();
            if (changed3 || rememberedValue2 == Composer.Companion.a) {
                rememberedValue2 = new RemoteGroupingTask(keysState, this.activity, this.remoteStates, null);
                composer2.r(rememberedValue2);
            }
            s4.e groupingTask = (s4.e) rememberedValue2;
            composer2.G();
            // The current keys list is passed as the key, so each new list gives a new key for the
            // grouping task.
            EffectsKt.e(composer2, list, groupingTask);
            ScaffoldKt.b(WindowInsets_androidKt.a(composer2), null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.c(-2097139611, new RemoteContentScreen(this.activity), composer2), composer2, 0, 100663296, 262142);
        } else {
            composer2.E();
        }
        return app.unsigned.A_2.a;
    }
}
