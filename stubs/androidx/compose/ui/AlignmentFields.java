// Stand-in for the fields compiled-form code reads on Compose's Alignment.Companion, under their
// obfuscated names (a..i the 2-D alignments, j..l vertical, m..o horizontal, in the library's order).
package androidx.compose.ui;

public abstract class AlignmentFields {
    public final Alignment a = new BiasAlignment(-1f, -1f);
    public final Alignment b = new BiasAlignment(0f, -1f);
    public final Alignment c = new BiasAlignment(1f, -1f);
    public final Alignment d = new BiasAlignment(-1f, 0f);
    public final Alignment e = new BiasAlignment(0f, 0f);
    public final Alignment f = new BiasAlignment(1f, 0f);
    public final Alignment g = new BiasAlignment(-1f, 1f);
    public final Alignment h = new BiasAlignment(0f, 1f);
    public final Alignment i = new BiasAlignment(1f, 1f);
    public final Alignment.Vertical j = new BiasAlignment.Vertical(-1f);
    public final Alignment.Vertical k = new BiasAlignment.Vertical(0f);
    public final Alignment.Vertical l = new BiasAlignment.Vertical(1f);
    public final Alignment.Horizontal m = new BiasAlignment.Horizontal(-1f);
    public final Alignment.Horizontal n = new BiasAlignment.Horizontal(0f);
    public final Alignment.Horizontal o = new BiasAlignment.Horizontal(1f);
}
