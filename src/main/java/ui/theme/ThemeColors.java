/*
 * Sets two public long constants, accentColor and backgroundColor, once in the static initializer,
 * each from a ColorKt.c call on a 64-bit hex literal.
 */
package ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ThemeColors {
    public static final long accentColor;
    public static final long backgroundColor;

    static {
        ColorKt.c(0xFFBB86FCL);
        ColorKt.c(0xFF6200EEL);
        ColorKt.c(0xFF3700B3L);
        ColorKt.c(0xFF03DAC5L);
        accentColor = ColorKt.c(0xFF4186F3L);
        ColorKt.c(0xFF66BC6AL);
        ColorKt.c(0xFFFFA921L);
        ColorKt.c(0xFFEF524FL);
        backgroundColor = ColorKt.c(0xFFF7F7F7L);
    }
}
