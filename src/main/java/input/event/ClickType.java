package input.event;

/**

 Represents different types of user clicks and selections.

 This enum defines various types of user interactions, including mouse clicks, scrolling, and touch-based selections.

 */
public enum ClickType
{
    /**
     * Declaration order fixes each constant's ordinal(). Insert new constants at the end to keep
     * existing ordinals.
     */
    NONE, // No click event.
    /** Left mouse button click. */
    MOUSE_CLICK_LEFT,
    /** Right mouse button click. */
    MOUSE_CLICK_RIGHT,
    /** Middle mouse button click. */
    MOUSE_CLICK_MIDDLE,
    /** Mouse scroll wheel. */
    MOUSE_WHEEL,
    /** Tap on the pad. */
    PAD_TAP
}
