/*
 * Holds one immutable sample: a timestamp, its source and type, two double readings and an integer
 * count, fixed at construction.
 */
package app.model3;

import source.SampleSource;

public final class TimedSample {

    public final long timestamp;

    public final SampleSource source;

    public final SampleType type;

    public final double value;

    public final double secondValue;

    public final int count;

    /**
     * Keeps every argument as passed, with no validation.
     */
    public TimedSample(long timestamp, SampleSource source, SampleType type, double value, double secondValue, int count) {
        this.timestamp = timestamp;
        this.source = source;
        this.type = type;
        this.value = value;
        this.secondValue = secondValue;
        this.count = count;
    }
}
