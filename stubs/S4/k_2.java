// Stand-in for an obfuscated kotlinx.serialization key of a per-descriptor cache.
package S4;

public final class k_2 {}
