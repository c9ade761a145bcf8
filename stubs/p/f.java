// Stand-in for an obfuscated Lottie class: a layer mask (b: its animatable shape, whose a holds the
// shape keyframes; c: its animatable opacity, whose a() creates the opacity animation).
package p;

import java.util.List;

public class f {
    public final Shape b;
    public final Opacity c;

    public f(List<?> shapeKeyframes, List<?> opacityKeyframes) {
        this.b = new Shape(shapeKeyframes);
        this.c = new Opacity(opacityKeyframes);
    }

    public static class Shape {
        public final List<?> a;

        public Shape(List<?> keyframes) {
            this.a = keyframes;
        }
    }

    public static class Opacity {
        public final List<?> keyframes;

        public Opacity(List<?> keyframes) {
            this.keyframes = keyframes;
        }

        /** A new animation over the opacity keyframes. */
        public Object a() {
            return new k.l_2(keyframes);
        }
    }
}
