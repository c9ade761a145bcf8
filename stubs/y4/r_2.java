// Stand-in for an obfuscated kotlin.reflect.KVariance.
package y4;

public enum r_2 {
    INVARIANT,
    IN,
    OUT
}
