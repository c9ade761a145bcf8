/*
 * Fixed set of five repeat-interval constants, whose ordinals follow declaration order.
 */
package schedule;

public enum RepeatInterval {
    HOUR,
    DAYS,
    MINUTE_2,
    SECONDS_15,
    NONE;
}
