// Stand-in for an obfuscated kotlinx.serialization JSON element.
package R4;

public abstract class j_2 {}
