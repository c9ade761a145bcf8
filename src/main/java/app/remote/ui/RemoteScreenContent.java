/*
 * Deferred call holding every argument RemoteScreen needs plus two flag values. invoke ignores its
 * first argument and only checks the type of its second, then passes the captured values in
 * constructor order.
 */
package app.remote.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.function.NoArgFunction;
import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import kotlin.Unit;

/**
 * Calls RemoteScreen again with the arguments captured at construction. Every field is passed on
 * unchanged except changedFlags and defaultsFlags: RemoteScreen stands in source form and takes
 * neither.
 */
public final class RemoteScreenContent implements TwoArgFunction {
    private final int screenId;
    private final String label;
    private final boolean expanded;
    private final boolean enabled;
    private final boolean loading;
    private final Context context;
    private final String message;
    private final String hint;
    private final NoArgFunction dialogAction;
    private final OneArgFunction content;
    private final int changedFlags;
    private final int defaultsFlags;

    /**
     * Stores each argument as given, with no null or range checks.
     */
    public RemoteScreenContent(int screenId, String label, boolean expanded, boolean enabled, boolean loading, Context context, String message, String hint, NoArgFunction dialogAction, OneArgFunction content, int changedFlags, int defaultsFlags) {
        this.screenId = screenId;
        this.label = label;
        this.expanded = expanded;
        this.enabled = enabled;
        this.loading = loading;
        this.context = context;
        this.message = message;
        this.hint = hint;
        this.dialogAction = dialogAction;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object second, Object third) {
        ((Integer) third).getClass();
        OneArgFunction oneArgFunction = this.content;
        // The stored functions are cast to the Kotlin Function0 and Function1 types, so the
        // objects passed in must implement them or this call throws ClassCastException.
        RemoteScreenKt.RemoteScreen(this.screenId, this.label, this.expanded, this.enabled, this.loading, this.context, this.message, this.hint, (kotlin.jvm.functions.Function0) this.dialogAction, (kotlin.jvm.functions.Function1) oneArgFunction);
        return Unit.INSTANCE;
    }
}
