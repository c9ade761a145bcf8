// Stand-in for the fields compiled-form code reads on Compose's Alignment.Companion, under their
// obfuscated names (a..i the 2-D alignments, j..l vertical, m..o horizontal, in the library's order).
package androidx.compose.ui;

public abstract class AlignmentFields {
    public final BiasAlignment a = new BiasAlignment(-1f, -1f);
    public final BiasAlignment b = new BiasAlignment(0f, -1f);
    public final BiasAlignment c = new BiasAlignment(1f, -1f);
    public final BiasAlignment d = new BiasAlignment(-1f, 0f);
    public final BiasAlignment e = new BiasAlignment(0f, 0f);
    public final BiasAlignment f = new BiasAlignment(1f, 0f);
    public final BiasAlignment g = new BiasAlignment(-1f, 1f);
    public final BiasAlignment h = new BiasAlignment(0f, 1f);
    public final BiasAlignment i = new BiasAlignment(1f, 1f);
    public final BiasAlignment.Vertical j = new BiasAlignment.Vertical(-1f);
    public final BiasAlignment.Vertical k = new BiasAlignment.Vertical(0f);
    public final BiasAlignment.Vertical l = new BiasAlignment.Vertical(1f);
    public final BiasAlignment.Horizontal m = new BiasAlignment.Horizontal(-1f);
    public final BiasAlignment.Horizontal n = new BiasAlignment.Horizontal(0f);
    public final BiasAlignment.Horizontal o = new BiasAlignment.Horizontal(1f);
}
