/*
 * Holds a mutable width and height and prints them as width x height, such as 3.0x4.0.
 */
package animation.keyframes;

public final class Size2D {
    public float width, height;

    public Size2D(float w, float h) {
        this.width = w;
        this.height = h;
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }
}
