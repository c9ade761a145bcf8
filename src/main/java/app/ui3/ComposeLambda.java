package app.ui3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeLambda {
    public static final ComposableLambdaImpl fallback;

    static {
        MenuItemContent fallbackContent = MenuItemContent.DEFAULT_SCREEN;
        // Wraps the DEFAULT_SCREEN content under its own fixed key.
        fallback = new ComposableLambdaImpl(-734342583, fallbackContent, false);
    }
}
