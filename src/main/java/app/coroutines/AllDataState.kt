package app.coroutines

/**
 * What a remote's data load shows: loading, the items it loaded, or the error it met.
 */
data class AllDataState(
    val isLoading: Boolean = false,
    val all: List<*> = emptyList<Any?>(),
    val error: String = ""
)
