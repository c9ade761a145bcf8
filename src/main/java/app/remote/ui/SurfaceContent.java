/*
 * Surface content with two variants fixed by which constructor ran: variant 0 draws
 * ReportDialogContent and variant 1 draws RemoteListItem, both inside a Surface with
 * RoundedCornerShapeKt.a(15) and the theme color. The context and callback fields are typed Object
 * so each constructor can store its own types there, and invoke casts them back per variant. Both
 * variants call composer.E() instead of drawing when the low two bits of the flags equal 2 and
 * composer.i() is true.
 */
package app.remote.ui;

import android.content.Context;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.dialog.RemoteListItemKt;
import app.function.NoArgFunction;
import app.function.OneArgFunction;
import app.function.TwoArgFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent implements TwoArgFunction {
    private final String key;
    private final Object context;
    private final Object callback;
    private final OneArgFunction trailingContent;
    private final OneArgFunction leadingContent;
    private final String description;
    private final MutableState selectedState;
    private final String subtitle;
    private final String label;
    private final boolean expanded;
    private final int variant;

    /**
     * Sets variant 0 and stores a String in context and a MutableState in callback, which the
     * variant 0 branch casts back to those types.
     */
    public SurfaceContent(boolean expanded, String label, MutableState selectedState, String subtitle, String description, String key, OneArgFunction leadingContent, OneArgFunction trailingContent, String context, MutableState callback) {
        this.variant = 0;
        this.expanded = expanded;
        this.label = label;
        this.selectedState = selectedState;
        this.subtitle = subtitle;
        this.description = description;
        this.key = key;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Sets variant 1 and stores a Context in context and a NoArgFunction in callback; its
     * parameter order differs from the first constructor, so check positions when calling it.
     */
    public SurfaceContent(String label, String subtitle, boolean expanded, MutableState selectedState, String description, OneArgFunction leadingContent, OneArgFunction trailingContent, Context context, String key, NoArgFunction callback) {
        this.variant = 1;
        this.label = label;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.selectedState = selectedState;
        this.description = description;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.context = context;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object objA, Object objB) {
        // Only the two constructors set variant, to 0 or 1, so the else branch is the
        // RemoteListItem variant.
        if (this.variant == 0) {
            Composer context = (Composer) objA;
            if ((((Number) objB).intValue() & 3) == 2 && context.i()) {
                context.E();
            } else {
                SurfaceKt.a(null, RoundedCornerShapeKt.a(15), MaterialTheme.a(context).a(), 0L, 0.0f,
                        ComposableLambdaKt.c(-972119043, (Function2) (c, changed) -> {
                            ReportDialogContentKt.ReportDialogContent(
                                this.expanded,
                                this.label,
                                selectedState,
                                this.subtitle,
                                this.description,
                                this.key,
                                (Function1) leadingContent,
                                (Function1) trailingContent,
                                (String) this.context,
                                (MutableState) this.callback);
                            return Unit.INSTANCE;
                        }, context),
                        context, 1572864, 57);
            }
            return Unit.INSTANCE;

        } else {
            Composer composer = (Composer) objA;
            if ((((Number) objB).intValue() & 3) == 2 && composer.i()) {
                composer.E();
            } else {
                // Fields are copied to locals so the inner lambda captures these values instead of
                // this.
                RoundedCornerShape shape = RoundedCornerShapeKt.a(15);
                long color = MaterialTheme.a(composer).a();
                String title = this.key;
                // Holds only for the second constructor, which stored a NoArgFunction; the first
                // stores a MutableState here.
                NoArgFunction onCancel = (NoArgFunction) this.callback;
                String remoteName = this.label;
                String action = this.subtitle;
                boolean isLoading = this.expanded;
                MutableState selectedDevice = this.selectedState;
                String word = this.description;
                OneArgFunction loadingOverlay = this.leadingContent;
                OneArgFunction focusRequester = this.trailingContent;
                // Second-constructor field: an Android Context, cast back here.
                Context context = (Context) this.context;
                SurfaceKt.a(null, shape, color, 0L, 0.0f,
                        ComposableLambdaKt.c(-663988783, (Function2) (c, changed) -> {
                            // RemoteListItem takes key first, then description, label, subtitle,
                            // context, selected state, expanded flag and the three functions, an
                            // order unlike either constructor's.
                            RemoteListItemKt.RemoteListItem(title, word, remoteName, action, context, selectedDevice, isLoading, (Function1) loadingOverlay, (Function0) onCancel, (Function1) focusRequester);
                            return Unit.INSTANCE;
                        }, composer),
                        composer, 1572864, 57);
            }
            return Unit.INSTANCE;
        }
    }
}
