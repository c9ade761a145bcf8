package app.keypad

/**
 * The D-pad buttons' KeyActionHandler ids, under the names the icon grids read: the large grid's
 * up, left, centre, right and down, then the small grid's (whose centre sends ENTER).
 */
object INPUT_KEYCODES {
    const val si_top_left = 11
    const val si_top_right = 13
    const val si_middle = 14
    const val si_down_left = 15
    const val si_down_right = 12
    const val si_button_left = 17
    const val si_button_right = 18
    const val si_middle_small = 19
    const val si_detach_left = 20
    const val si_detach_right = 16
}
