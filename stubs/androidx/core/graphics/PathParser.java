// Stand-in for androidx.core's PathParser: SVG path data read by the platform's own parser.
package androidx.core.graphics;

import android.graphics.Path;

public final class PathParser {
    private PathParser() {}

    public static Path createPathFromPathData(String pathData) {
        return android.util.PathParser.createPathFromPathData(pathData);
    }
}
