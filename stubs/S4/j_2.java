// Stand-in for an obfuscated kotlinx.serialization holder of the cache key of JSON names.
package S4;

public final class j_2 {
    private j_2() {}

    public static final k_2 a = new k_2();
}
