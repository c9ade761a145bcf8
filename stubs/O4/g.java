// Stand-in for an obfuscated kotlinx.serialization serial descriptor.
package O4;

public interface g {}
