// Stand-in for an obfuscated kotlinx.serialization JsonNull: a = the single instance.
package R4;

public final class t_2 extends j_2 {
    public static final t_2 a = new t_2();

    private t_2() {
    }

    @Override
    public String toString() {
        return "null";
    }
}
