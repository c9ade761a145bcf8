// Stand-in for an obfuscated IAB Open Measurement switch table over output-device states: 1 means
// no output device.
package R3;

public final class a_2 {
    private a_2() {}

    public static final int[] a = {0, 1, 2, 2};
}
