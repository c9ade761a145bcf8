// Stand-in for the phone's IR emitter (android.hardware.ConsumerIrManager, which Robolectric does
// not provide): a Robolectric shadow of a device that has an emitter and, instead of sending light,
// records every transmission (carrier frequency and pattern). Like the platform's IR service it
// refuses a pattern with a slice that is not positive or that lasts longer than two seconds.
// Its record is static and Robolectric runs no @Resetter for a shadow listed in
// robolectric.properties, so a test calls reset() first.
package devices;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    private static final int MAX_PATTERN_MICROS = 2_000_000;

    /** One transmission: the carrier frequency in Hz and the on/off durations in microseconds. */
    public static final class Transmission {
        public final int carrierFrequency;
        public final int[] pattern;

        Transmission(int carrierFrequency, int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            this.pattern = pattern;
        }

        @Override
        public String toString() {
            return carrierFrequency + "Hz " + Arrays.toString(pattern);
        }
    }

    private static final List<Transmission> transmissions = new ArrayList<>();
    private static boolean hasEmitter = true;

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        if (!hasEmitter) {
            throw new UnsupportedOperationException("IR emitter not available");
        }
        long total = 0;
        for (int slice : pattern) {
            if (slice <= 0) {
                throw new IllegalArgumentException("Non-positive IR slice");
            }
            total += slice;
        }
        if (total > MAX_PATTERN_MICROS) {
            throw new IllegalArgumentException("IR pattern too long");
        }
        synchronized (transmissions) {
            transmissions.add(new Transmission(carrierFrequency, pattern.clone()));
        }
    }

    /** What the device has received so far, oldest first. */
    public static List<Transmission> getTransmissions() {
        synchronized (transmissions) {
            return Collections.unmodifiableList(new ArrayList<>(transmissions));
        }
    }

    /** Makes this a phone without an IR emitter (or with one again). */
    public static void setHasIrEmitter(boolean present) {
        hasEmitter = present;
    }

    @Resetter
    public static void reset() {
        synchronized (transmissions) {
            transmissions.clear();
        }
        hasEmitter = true;
    }
}
