package app.remote.keypad

/**
 * A streaming app the smart remote's picker offers: its name, icon and web address.
 */
data class App(
    val name: String,
    val icon: Int,
    val url: String
)
