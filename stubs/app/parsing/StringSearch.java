// Stand-in for kotlin.text's indexOf under the renamed holder the code calls: hands on to the real
// one.
package app.parsing;

import kotlin.text.StringsKt;

public final class StringSearch {
    private StringSearch() {
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
