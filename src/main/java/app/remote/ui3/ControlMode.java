/*
 * Names the two remote input modes: directional keys or mouse pointer.
 */
package app.remote.ui3;

public enum ControlMode {
    DIRECTION,
    MOUSE
}
