// Stand-in for an obfuscated IAB Open Measurement task that publishes the walked view tree of a
// task runner (source).
package T3;

public class b_2 extends a_2 {
    public final A2.c_2 source;

    public b_2(A2.c_2 source) {
        this.source = source;
    }
}
