// Stand-in for an obfuscated kotlin.ranges.IntProgression (first, last, step), shown as
// kotlin shows a range: "2..36", with " step n" when the step is not 1.
package x4;

public final class d {
    public final int a;
    public final int b;
    public final int c;

    public d(int first, int last, int step) {
        this.a = first;
        this.b = last;
        this.c = step;
    }

    @Override
    public String toString() {
        return c == 1 ? a + ".." + b : a + ".." + b + " step " + c;
    }
}
