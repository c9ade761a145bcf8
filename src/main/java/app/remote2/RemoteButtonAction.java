/*
 * When invoked, calls onClick, sets enabledState to TRUE if there are no items, and asks
 * AbstractEncoder.selectNextTransmitCode for a KeyItem. When one comes back, it sends an analytics
 * event, calls haptics.a(0) and launches two coroutines that receive the selected code and the
 * shared states. Variant 0 launches SendPrimaryCodeJob and PulseFlagJob. Any other variant
 * launches SendSecondaryCodeJob and PulseStateJob, with every other step the same.
 */
package app.remote2;

import coroutines.AsyncKt;
import coroutines.KeyCodes;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

import app.bridge2.AppEventBridge;
import app.collections.heap.HeapKeys;
import app.function.NoArgFunction;
import app.model.promo.KeyItem;
import app.ui.dialog.AbstractEncoder;
import kotlin.Unit;

import java.util.List;

public final class RemoteButtonAction implements NoArgFunction {
    public final int variant;
    public final NoArgFunction onClick;
    /**
     * May be null or empty, and both set enabledState to TRUE. Only a null list skips selection;
     * an empty one is still passed to selectNextTransmitCode.
     */
    public final List items;
    public final MutableState enabledState;
    public final HapticFeedback haptics;
    public final MutableState selectedItem;
    /**
     * Built into the analytics value: remoteName "tv" and key id 7 give "remote_tv_key_7".
     */
    public final String remoteName;
    public final MutableState pressedState;

    public RemoteButtonAction(NoArgFunction onClick, List items, MutableState enabledState, String remoteName, HapticFeedback hapticFeedback, MutableState selectedItem, MutableState pressedState, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.items = items;
        this.enabledState = enabledState;
        this.remoteName = remoteName;
        this.haptics = hapticFeedback;
        this.selectedItem = selectedItem;
        this.pressedState = pressedState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // onClick runs before any check on items, so it fires even when no code is sent.
                this.onClick.invoke();
                List list = this.items;
                if (list == null || list.isEmpty()) {
                    this.enabledState.setValue(Boolean.TRUE);
                }
                Log.d("transmits", "SmallButton1: " + list);
                List list2 = this.items;
                if (list2 != null) {
                    KeyItem selectNextTransmitCode = AbstractEncoder.selectNextTransmitCode(list2);
                    // With a null KeyItem the call ends after the log, with no analytics, haptic
                    // call or coroutine.
                    if (selectNextTransmitCode != null) {
                        AppEventBridge.getInstance()
                                .sendAnalytics("RemoteKey", "remote_" + this.remoteName + "_key_" + selectNextTransmitCode.id);
                        this.haptics.a(0);
                        // The send lambda ignores both of its arguments and returns Unit after the
                        // job runs. The second lambda passes its c argument to the pulse job and
                        // returns that job's result.
                        AsyncKt.launch(AsyncKt.scopeOf(KeyCodes.background), null, (scope, c) -> { new SendPrimaryCodeJob(selectNextTransmitCode, selectedItem).invoke(); return Unit.INSTANCE; }, 3);
                        AsyncKt.launch(AsyncKt.scopeOf(HeapKeys.dispatcher), null, (scope, c) -> new PulseFlagJob(pressedState).invoke(c), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                this.onClick.invoke();
                List list = this.items;
                if (list == null || list.isEmpty()) {
                    this.enabledState.setValue(Boolean.TRUE);
                }
                Log.d("transmits", "SmallButton1: " + list);
                List list2 = this.items;
                if (list2 != null) {
                    KeyItem selectNextTransmitCode = AbstractEncoder.selectNextTransmitCode(list2);
                    if (selectNextTransmitCode != null) {
                        AppEventBridge.getInstance()
                                .sendAnalytics("RemoteKey", "remote_" + this.remoteName + "_key_" + selectNextTransmitCode.id);
                        this.haptics.a(0);
                        AsyncKt.launch(AsyncKt.scopeOf(KeyCodes.background), null, (scope, c) -> { new SendSecondaryCodeJob(selectNextTransmitCode, selectedItem).invoke(); return Unit.INSTANCE; }, 3);
                        AsyncKt.launch(AsyncKt.scopeOf(HeapKeys.dispatcher), null, (scope, c) -> new PulseStateJob(pressedState).invoke(c), 3);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
