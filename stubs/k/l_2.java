// Stand-in for an obfuscated Lottie class: the keyframe animation of a mask's shape.
package k;

import java.util.List;

public class l_2 {
    public final List<?> keyframes;

    public l_2(List<?> keyframes) {
        this.keyframes = keyframes;
    }
}
