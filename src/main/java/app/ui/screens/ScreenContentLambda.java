/*
 * One function class serving three call sites, chosen by kind: 0 shows SplashActivity's splash
 * content for the given padding, 1 renders the add-remote button with a label and click handler,
 * and any other value opens the remote-control route for a view model and name. Which fields hold
 * what depends on kind.
 */
package app.ui.screens;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.NoArgFunction;
import app.function.TwoArgFunction;
import app.ui.UserRemoteViewModel;
import app.ui3.AddRemoteButton;
import kotlin.Unit;
import ui.remote.RemoteControlScreenKt;

import com.example.newuniversalremotecontrol_fas.presentation.activities.SplashActivity;

public final class ScreenContentLambda implements TwoArgFunction {
    public final Object target;
    public final int changedFlags;
    public final Object argument;
    public final int kind;

    /**
     * kind is fixed at 2, so invoke always takes the default branch with flags as the route's
     * first argument.
     */
    public ScreenContentLambda(int flags, UserRemoteViewModel vm, String text, int override) {
        kind = 2;
        target = vm;
        changedFlags = flags;
        argument = text;
    }

    public ScreenContentLambda(Object target, int changedFlags, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.argument = arg;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object rawFlags) {
        Unit unit = Unit.INSTANCE;
        Object callee = target;
        int flags = changedFlags;
        Object arg = argument;
        switch (kind) {
            case 0: {
                // target must be the activity and argument its PaddingValues here; a mismatched
                // pair throws ClassCastException.
                SplashActivity act = (SplashActivity) callee;
                PaddingValues values = (PaddingValues) arg;
                act.SplashContent(values);
                return unit;
            }
            case 1: {
                Composer c = (Composer) composer;
                // In this case target holds the label string rather than an object to call.
                String label = (String) callee;
                NoArgFunction onClick = (NoArgFunction) arg;
                // flags | 1 sets the lowest bit before updateChangedFlags, e.g. 0 becomes 1 and 6
                // becomes 7; the result goes to addRemoteButton.
                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AddRemoteButton.addRemoteButton(label, onClick, c, i);
                return unit;
            }
            default: {
                UserRemoteViewModel vm = (UserRemoteViewModel) callee;
                String name = (String) arg;
                // flags carries the route's first argument.
                RemoteControlScreenKt.RemoteScreenRoute(flags, vm, name);
                return unit;
            }
        }
    }
}
