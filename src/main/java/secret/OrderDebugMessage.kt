package secret

/**
 * Debug log texts of the order screen.
 */
object OrderDebugMessage {
    /**
     * Logged when a typed CUV search is long enough to run.
     */
    fun searchQueryController(newSearchString: String, minimumSearchStringLength: Int): String =
        "Searching \"$newSearchString\" (longer than $minimumSearchStringLength characters)"
}
