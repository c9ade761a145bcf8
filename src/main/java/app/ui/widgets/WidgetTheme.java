package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme.AppTheme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The app theme around a widget's content, given as a function of the composer.
 */
public final class WidgetTheme {
    private WidgetTheme() {
    }

    public static void WidgetContent(boolean darkTheme, Function1 content, Composer composer, int changed) {
        Function2<Object, Object, Object> body = (c, flags) -> content.invoke(c);
        AppTheme.ThemeContent(darkTheme, ComposableLambdaKt.c(0, body, composer), composer, changed);
    }
}
