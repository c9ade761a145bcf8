// Stand-in for an obfuscated kotlinx.serialization serial descriptor: b = whether it describes a
// nullable value.
package O4;

public interface g {
    boolean b();
}
