/*
 * An empty abstract class with no members, so it cannot be instantiated directly.
 */
package app.ir;

public abstract class EncoderMarker {
}
