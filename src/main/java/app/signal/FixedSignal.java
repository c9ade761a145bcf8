/*
 * Holds a signal id with its own copy of the values, normalised to positives, plus a mutable fixed
 * flag. clone builds a new instance, which copies and normalises the values again, and toString
 * joins them.
 */
package app.signal;

import java.util.Arrays;

/**
 * A signal id together with a list of positive values.
 */
public final class FixedSignal {

    public final int signal;
    public int[] values;
    public boolean fixed;

    public FixedSignal(int sig, int[] val) {
        signal = sig;
        setValues(val);
    }

    public final void setValues(int[] val) {
        /* Negative values are stored as their magnitude, zeros as one. */
        val = Arrays.copyOf(val, val.length);
        for (int i = 0; i < val.length; i++) {
            int value = val[i];
            if (value < 0) val[i] = -value;
            else if (value == 0) val[i] = 1;
        }
        values = val;
    }

    @Override
    public Object clone() {
        // Goes through the constructor, so the clone gets its own array rather than sharing this
        // one.
        FixedSignal s = new FixedSignal(signal, values);
        s.fixed = fixed;
        return s;
    }

    @Override
    public String toString() {
        // Example: fixed false, signal 7 and values {3,1} give Fixed:false Signal@7/3,1.
        StringBuilder s = new StringBuilder("Fixed:" + fixed + " Signal@" + signal + "/");
        boolean comma = false;
        for (int i : values) {
            if (comma) s.append(',');
            s.append(i);
            comma = true;
        }
        return s.toString();
    }
}
