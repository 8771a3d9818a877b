/*
 * Builds a debug log line only when invoked. messageType 0 to 3 picks a fixed prefix, and any
 * other value uses the debounce prefix; messageArg follows in every case. For example, type 1 with
 * "x" gives "Insider - x".
 */
package secret

internal class DebugLogMessage(private val messageArg: String,private val messageType: Int): () -> String {

    private fun message(): String{
        val message =
            when (messageType) {
                0 -> {
                    "calling screenview event $messageArg"
                }
                1 -> {
                    "Insider - $messageArg"
                }
                2 -> {
                    "getTypeOfUser() programCodeValue = $messageArg"
                }
                3 -> {
                    "SEARCH_JSON $messageArg"
                }
                else -> "#### debounce $messageArg"
            }
        return message
    }

    override operator fun invoke(): String = message()
}
