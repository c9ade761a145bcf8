// Stand-in for an obfuscated kotlinx.serialization JsonLiteral (a JSON primitive): the value and
// whether it is a string.
package R4;

public final class q_2 extends j_2 {
    public final Object a;
    public final boolean b;

    public q_2(Object body, boolean isString) {
        this.a = body;
        this.b = isString;
    }

    @Override
    public String toString() {
        return b ? "\"" + a + "\"" : String.valueOf(a);
    }
}
