// Stand-in for an obfuscated kotlin.reflect.KClass as the serializer lookup uses it (no members).
package y4;

public interface c_2 {
}
