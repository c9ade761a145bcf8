// Stand-in for Lottie's per-thread scratch objects under the renamed holder the path helpers read:
// kind 0 a PathMeasure, 1 and 2 a Path, 3 four floats for mapped points.
package lottie.util;

import android.graphics.Path;
import android.graphics.PathMeasure;

public final class LocalHolder extends ThreadLocal<Object> {
    private final int kind;

    public LocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 0:
                return new PathMeasure();
            case 3:
                return new float[4];
            default:
                return new Path();
        }
    }
}
