/*
 * Bundles many unrelated single-method callbacks into one class, where the constructor's kind
 * value picks the branch each interface method runs. kind is the only state: every overridden
 * method switches on it, and any kind a method does not list falls through to that method's else
 * branch. The numbers used by different methods do not overlap, so an instance is meant to be
 * built with the kind that matches the interface it is handed to as. A mismatched kind still runs,
 * but takes the default branch, and the casts inside apply can then throw ClassCastException.
 */
package app.converter

import K2.f

import T2.O0_2

import W2.c_2

import android.database.Cursor
import android.util.Base64
import android.util.Log

import androidx.arch.core.util.Function
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.EasingFunctionsKt
import androidx.compose.animation.core.EasingKt
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

import com.applovin.impl.a3_2
import com.applovin.impl.h3_2
import com.applovin.impl.j3_2
import com.applovin.impl.q2_2
import com.applovin.impl.sdk.ad.b_2
import com.applovin.impl.v4_2
import com.google.firebase.datatransport.TransportRegistrar

import org.apache.commons.lang3.function.FailableToLongFunction

import java.nio.charset.Charset

/**
 * The same object always gives the same answer for the same input, because kind is fixed at
 * construction and nothing else is stored.
 */
class MultiFunctionAdapter(
    val kind: Int
) : FailableToLongFunction<Any?, Throwable>,
    W1.e, M1.e, v.a_2, Easing, DoubleFunction, TextInclusionStrategy, VisualTransformation,
    f, Function<Any?, Any?>, h3_2.a_2 {
    /**
     * Ignores kind; obj must be a non-null Long or the cast throws before j3_2.b is reached.
     */
    override fun a(obj: Any?): Any? = j3_2.b(obj as Long)

    override fun apply(obj: Any?): Any? = when(kind) {
        1 -> {
            // Reads from the row after the cursor's current position to the end, so a fresh cursor
            // yields every row and an empty cursor yields an empty list.
            val instance = obj as Cursor
            val list = ArrayList<Any?>()
            while (instance.moveToNext()) {
                // Column 1 must be non-null on every row; a single null aborts the whole read with
                // this exception, and no partial list is returned.
                val str = instance.getString(1) ?: throw NullPointerException("Null backendName")
                val priority = Z1.a_2.b(instance.getInt(2))
                // Column 3 is optional: null stays null, otherwise it is Base64-decoded with
                // default flags, and malformed text makes Base64.decode throw
                // IllegalArgumentException.
                val bytes = instance.getString(3)
                list.add(P1.j_2(str, if(bytes == null) null else Base64.decode(bytes, 0), priority))
            }
            list
        }
        2 -> {
            val instance = obj as O0_2
            val encoded = U2.a_2.a.s(instance)
            val charset = Charset.forName("UTF-8")
            // Kind 2 first turns the instance into a string, then returns that string's UTF-8
            // bytes; for example, a two-character ASCII string gives a two-byte array.
            encoded.toByteArray(charset)
        }
        // Kinds 20 and 22–28 each forward to one static helper. Kind 21 and any kind not listed
        // reach the else branch, which also casts to v4_2 and throws for anything else.
        20 -> a3_2.h(obj as v4_2)
        22 -> q2_2.y(obj as v4_2)
        23 -> q2_2.x(obj as v4_2)
        24 -> q2_2.w(obj as v4_2)
        25 -> q2_2.v(obj as v4_2)
        26 -> q2_2.u(obj as v4_2)
        27 -> b_2.H(obj as v4_2)
        28 -> b_2.I(obj as v4_2)
        else -> b_2.G(obj as v4_2)
    }

    public override fun applyAsLong(obj: Any?): Long = LongConverter.convert(obj)

    override fun b(d1: v.d) {
        when(kind) {
            // Kind 3 drops the value; every other kind writes d1.a to the debug log under the
            // PurchaseItem tag.
            3 -> {}
            else -> {
                Log.d("PurchaseItem", "" + d1.a)
            }
        }
    }

    override fun c(rect: Rect, rect2: Rect): Boolean = when(kind) {
        // Kind 14 calls rect with rect2. All other kinds pass a value taken from rect into rect2,
        // so the two arguments swap roles between branches.
        14 -> rect.i(rect2)
        else -> rect2.a(rect.c())
    }

    override fun d(f: Float): Float {
        var f2: Float
        var f3: Float
        when(kind) {
            5 -> {
                val cubicBezierEasing = EasingFunctionsKt.a
                // Kind 5 splits 0..1 at about 4/11, 8/11 and 10/11 into four parabolas of the form
                // 7.5625*(f-c)^2 + offset. For example, f=0.2 gives 7.5625*0.04 = 0.3025, and f=1
                // gives 7.5625*0.0020661 + 0.984375 ≈ 1.0.
                if(f < 0.36363637f) {
                    f2 = f * (7.5625f * f);
                } else if (f < 0.72727275f) {
                    val f4 = (f - 0.54545456f)
                    f2 = (7.5625f * f4) * f4;
                    f3 = 0.75f;
                    f2 = f2 + f3;
                } else if (f < 0.90909094f) {
                    val f5 = (f - 0.8181818f)
                    f2 = (7.5625f * f5) * f5;
                    f3 = 0.9375f;
                    f2 = f2 + f3;
                } else {
                    val f6 = (f - 0.95454544f)
                    f2 = (7.5625f * f6) * f6;
                    f3 = 0.984375f;
                    f2 = f2 + f3;
                }
                return f2
            }
            else -> {
                // Every other kind returns f unchanged.
                val cubicBezierEasing2 = EasingKt.a
                return f
            }
        }
    }

    override fun e(d: Double): Double = when(kind) {
        7 -> {
            val cbrt: Double
            val namedColorSpace = ColorSpaces.a
            // Kinds 7 and 8 work on the magnitude and restore the sign with copySign, so negative
            // inputs mirror positive ones.
            val amount = if(d < 0.0) -d else d
            // Below the threshold the curve is linear: d=0.001 gives 0.001/0.07739938 ≈ 0.01292,
            // and d=-0.001 gives -0.01292.
            if(amount >= 0.0031308049535603718) {
                cbrt = (Math.pow(amount, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991;
            } else {
                cbrt = amount / 0.07739938080495357;
            }
            Math.copySign(cbrt, d)
        }
        8 -> {
            val namedColorSpace2 = ColorSpaces.a
            val amount2 = if(d < 0.0) -d else d
            // Kind 8 uses kind 7's constants in inverse form, so each undoes the other. For
            // example, d=-0.5 gives -(0.9478673*0.5+0.0521327)^2.4 ≈ -(0.526)^2.4 ≈ -0.214.
            val pow = if(amount2 >= 0.04045) Math.pow((0.9478672985781991 * amount2) + 0.05213270142180095, 2.4) else amount2 * 0.07739938080495357
            Math.copySign(pow, d)
        }
        9 -> {
            val namedColorSpace3 = ColorSpaces.a
            // Kinds 9 and 10 call their ColorSpaces helpers with ColorSpaces.c, and kinds 11 and
            // 12 with ColorSpaces.d; any other kind returns d as is.
            ColorSpaces.b(ColorSpaces.c, d)
        }
        10 -> {
            val namedColorSpace4 = ColorSpaces.a
            ColorSpaces.a(ColorSpaces.c, d)
        }
        11 -> {
            val namedColorSpace5 = ColorSpaces.a
            ColorSpaces.d(ColorSpaces.d, d)
        }
        12 -> {
            val namedColorSpace6 = ColorSpaces.a
            ColorSpaces.c(ColorSpaces.d, d)
        }
        else -> d
    }

    override fun f(c: c_2): Any? = when(kind) {
        // Kinds 17 and 18 each pick their own TransportRegistrar method; every other kind uses
        // TransportRegistrar.a.
        17 -> TransportRegistrar.c(c)
        18 -> TransportRegistrar.b(c)
        else -> TransportRegistrar.a(c)
    }

    /**
     * Ignores kind and returns the text unchanged, paired with the mapping held in
     * OffsetMapping.Companion.a.
     */
    override fun a(annotatedString: AnnotatedString): TransformedText = TransformedText(annotatedString, OffsetMapping.Companion.a)
}
