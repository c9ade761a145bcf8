/*
 * Static float and point helpers; PathUtils.trimPath relies on floorMod to wrap distances that
 * fall outside a path's length.
 */
package lottie.util;

import android.graphics.PointF;

public abstract class MathUtils2 {
    public static final PointF zeroPoint = new PointF();

    public static PointF add(PointF first, PointF second) {
        return new PointF(first.x + second.x, first.y + second.y);
    }

    public static float clamp(float value, float min, float max) {
        // If min exceeds max the result is always min: clamp(1, 4, 2) gives min(2, 1) = 1, then
        // max(4, 1) = 4.
        return Math.max(min, Math.min(max, value));
    }

    /** Floor modulo of the truncated arguments; the result has the divisor's sign. */
    public static int floorMod(float value, float divisor) {
        // Fractions are dropped first, and a divisor that truncates to zero throws
        // ArithmeticException. Example floorMod(-7, 3): remainder -1, quotient -2 lowered to -3,
        // result -7 - 3*(-3) = 2.
        int dividend = (int) value; int intDivisor = (int) divisor;
        int sameSign = 1; if (((dividend ^ intDivisor)) < 0) sameSign = 0;
        int remainder = dividend % intDivisor;
        int quotient = dividend / intDivisor;
        int floorQuotient = quotient;
        if (remainder != 0 && sameSign == 0) floorQuotient -= 1;
        return dividend - intDivisor * floorQuotient;
    }

    public static float lerp(float start, float end, float fraction) {
        return androidx.compose.animation.a_2.d(end, start, fraction, start);
    }
}
