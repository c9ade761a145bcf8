/*
 * Coroutine body that reads the saved theme preference and copies a recognised value into the
 * captured MutableState as a ThemeMode. It applies the same mapping as BtScanLaunchCoroutine but
 * sends no analytics event. create makes a new instance for the same state, and invoke runs it at
 * once with Unit, finishing without suspending.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

import app.theme.ThemeMode;
import kotlin.Unit;
import app.unsigned.ResultKt;
import app.prefs.AppPrefs;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ThemeSyncCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final MutableState $state;

    public ThemeSyncCoroutine(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$state = mutableState;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ThemeSyncCoroutine(this.$state, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ThemeSyncCoroutine)this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failure result is rethrown before the preference is read, leaving the state untouched.
        ResultKt.throwOnFailure(object);
        String string = AppPrefs.getString("SYSTEM");
        // A null preference leaves the current mode in place.
        if (string != null) {
            // Only exact SYSTEM, DARK or LIGHT values map to a mode. The equals check after each
            // hash case keeps a string with a matching hash from being accepted, and any other
            // value leaves the previous mode unchanged.
            switch (string.hashCode()) {
                case -1833998801: {
                    if (!string.equals("SYSTEM")) break;
                    this.$state.setValue((Object)ThemeMode.SYSTEM);
                    break;
                }
                case 2090870: {
                    if (!string.equals("DARK")) break;
                    this.$state.setValue((Object)ThemeMode.DARK);
                    break;
                }
                case 72432886: {
                    if (!string.equals("LIGHT")) break;
                    this.$state.setValue((Object)ThemeMode.LIGHT);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
