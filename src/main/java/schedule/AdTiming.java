package schedule;

/**
 * How long full-screen ads wait after the app's first start before they may show: count periods
 * of repeatInterval. DEFAULT waits no time at all.
 */
public final class AdTiming {
    public static final AdTiming DEFAULT = new AdTiming(0, RepeatInterval.NONE);

    public final int count;
    public final RepeatInterval repeatInterval;

    public AdTiming(int count, RepeatInterval repeatInterval) {
        this.count = count;
        this.repeatInterval = repeatInterval;
    }

    /** The whole wait in milliseconds. */
    public long delayMillis() {
        long period;
        switch (repeatInterval) {
            case HOUR:
                period = 3_600_000L;
                break;
            case DAYS:
                period = 86_400_000L;
                break;
            case MINUTE_2:
                period = 120_000L;
                break;
            case SECONDS_15:
                period = 15_000L;
                break;
            default:
                period = 0L;
                break;
        }
        return period * count;
    }
}
