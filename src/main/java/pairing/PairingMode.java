/*
 * Two pairing states, PAIRED and UNPAIRED, with no fields or behaviour.
 */
package pairing;

public enum PairingMode {
    PAIRED,
    UNPAIRED
}
