// Stand-in for an obfuscated Firebase encoders class: EncodingException.
package d3;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
