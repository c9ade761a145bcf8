// Stand-in for an obfuscated kotlin.reflect.KType as the serializer lookup uses it (no members).
package y4;

public interface o_2 {
}
