// Stand-in for androidx.compose.ui.platform.j_2, an R8 outline holder (not a Compose API):
// `b` = the concatenation of two strings.
package androidx.compose.ui.platform;

public final class j_2 {
    private j_2() {}

    public static String b(String first, String second) { return first + second; }
}
