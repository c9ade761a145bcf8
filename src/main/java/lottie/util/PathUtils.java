/*
 * Path, matrix and bitmap helpers for drawing. trimPath measures a path with the PathMeasure from
 * measureLocal, builds the kept segments in scratch paths from pathLocal and tempPathLocal, then
 * copies the result back into the caller's path; matrixScale reuses the float array from
 * matrixValuesLocal.
 */
package lottie.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

import trace.TraceHelper;

public abstract class PathUtils {
    public static final LocalHolder measureLocal = new LocalHolder(0);
    public static final LocalHolder pathLocal = new LocalHolder(1);
    public static final LocalHolder tempPathLocal = new LocalHolder(2);
    public static final LocalHolder matrixValuesLocal = new LocalHolder(3);
    public static final float HALF_SQRT2 = (float)(Math.sqrt(2.0) / 2.0);

    /** Trims the path to the given start/end fractions shifted by the offset, wrapping around its length. */
    public static void trimPath(Path path, float startFraction, float endFraction, float offsetFraction) {
        TraceHelper.beginSection("trimPath");
        Object measure = (measureLocal.get());
        Object trimmed = (pathLocal.get());
        Object wrapped = (tempPathLocal.get());
        double tolerance = 0.01;
        ((PathMeasure) measure).setPath(path, false);
        float length = ((PathMeasure) measure).getLength();
        // The path is left unchanged when start is 1 and end 0, when it is shorter than one unit,
        // or when the range spans the whole length within 0.01.
        float one = 1.0f; boolean forceMoveTo = true;
        if ((startFraction != one) || endFraction != 0) {
            if (!(length < (one))) {
                if (!((Math.abs((endFraction - startFraction) - (one))) < (tolerance))) {
                    float startDistance = startFraction * length;
                    float endDistance = endFraction * length;
                    float start = Math.min(startDistance, endDistance);
                    float end = Math.max(startDistance, endDistance);
                    float offset = offsetFraction * length;
                    start = start + offset;
                    end = end + offset;
                    // Distances past the end are wrapped by floorMod, which truncates to whole
                    // units: with length 100, 110 and 150 become 10 and 50.
                    if (start >= length && end >= length) {
                        start = MathUtils2.floorMod(start, length);
                        end = MathUtils2.floorMod(end, length);
                    }
                    if (start < 0) {
                        start = MathUtils2.floorMod(start, length);
                    }
                    if (end < 0) {
                        end = MathUtils2.floorMod(end, length);
                    }
                    // Equal ends after wrapping leave nothing to keep, so the caller's path is
                    // emptied.
                    if (start == end) {
                        path.reset();
                        TraceHelper.endSection();
                        return;
                    }
                    // A start at or past the end is made negative, so the kept range crosses the
                    // path's origin.
                    if (!(start < (end))) {
                        start = start - length;
                    }
                    ((Path) trimmed).reset();
                    ((PathMeasure) measure).getSegment(start, end, (Path) trimmed, forceMoveTo);

                    // getSegment pins distances to 0..length, so any part beyond length or below
                    // zero is added as a second segment. Example: length 100, fractions 0.2 and
                    // 0.8, offset 0.5 gives 70..130, keeping 70..100 plus 0..30.
                    if (end > length) {
                        ((Path) wrapped).reset();
                        ((PathMeasure) measure).getSegment(0f, end % length, (Path) wrapped, forceMoveTo);
                        ((Path) trimmed).addPath((Path) wrapped);
                    } else {

                        // Example: fractions 0.2 and 0.6 with offset -0.3 give -10 and 30; -10
                        // wraps to 90, which is past 30, so start becomes -10, keeping 0..30 plus
                        // 90..100.
                        if (start < 0) {
                            ((Path) wrapped).reset();
                            ((PathMeasure) measure).getSegment(length + start, length, (Path) wrapped, forceMoveTo);
                            ((Path) trimmed).addPath((Path) wrapped);
                        }
                    }
                    path.set((Path) trimmed);
                    TraceHelper.endSection();
                    return;
                }
            }
        }
        // Every exit, the early ones included, ends the trace section begun above.
        TraceHelper.endSection();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                {
                    // Unchecked exceptions from close still propagate to the caller.
                    throw e;
                }
            } catch (Exception e) {
                // checked exceptions on close are ignored
            }
        }
    }

    public static float screenDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float matrixScale(Matrix matrix) {
        // The shared array must hold at least four floats, and each call overwrites them.
        float[] points = (float[])(matrixValuesLocal.get());
        points[0] = 0;
        points[1] = 0;
        float halfSqrt2 = HALF_SQRT2;

        // Maps the origin and a point one unit away from it, so the mapped distance is the scale
        // factor: a uniform 2x scale gives 2, a pure rotation gives 1.
        points[3] = points[2] = halfSqrt2;
        matrix.mapPoints(points);
        return (float)Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        // The input is recycled once the scaled copy exists, so callers must use only the returned
        // bitmap; matching sizes return the input untouched.
        bitmap.recycle();
        return scaled;
    }
}
