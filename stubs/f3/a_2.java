// Stand-in for an obfuscated Firebase encoders interface: the fallback encoder for values no other
// encoder takes.
package f3;

public interface a_2 extends d3.d<Object> {
}
