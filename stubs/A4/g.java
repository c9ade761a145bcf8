// Stand-in for an obfuscated Kotlin standard-library text helper (kotlin.text.StringsKt) as the
// code calls it; it hands on to the real library.
package A4;

import kotlin.text.StringsKt;

public final class g {
    private g() {}

    /** Whether the text is empty or only whitespace. */
    public static boolean f0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
