// Stand-in for kotlin.Unit's instance under the obfuscated holder name the code reads (A_2.a =
// Unit.INSTANCE).
package app.unsigned;

public final class A_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private A_2() {
    }
}
