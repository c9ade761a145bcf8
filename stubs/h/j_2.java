// Stand-in for an obfuscated IAB Open Measurement enum helper: the ordinal of an output-device
// state given as its value.
package h;

public final class j_2 {
    private j_2() {}

    public static int b(int state) {
        return state;
    }
}
