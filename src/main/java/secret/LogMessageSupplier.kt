/*
 * Supplies a value chosen by type: type 0 builds a ScrollState that starts at the stored value,
 * and any other type returns a log text that includes the value.
 */
package secret

import androidx.compose.foundation.ScrollState

internal class LogMessageSupplier(
    val value: Int,
    val type: Int
) : () -> Any {

    // Built on each read, only for the log message types
    private val message: String
        get() =
        when (type) {
            // Types 1 to 5 each have their own text; any other type except 0 falls through to the
            // discount text.
            1 -> { "LocalDataCleanVersion: $value" }
            2 -> { "getTypeOfUser() esLiderValue = $value" }
            3 -> { "DownloadSpeedMbps Speed: $value Mbps"}
            4 -> { "Product quantity is $value" }
            5 -> { "PDNKit campaignNumber=$value" }
            else -> { "getCurrentDiscountValue: $value" }
        }

    override fun invoke(): Any = when (type) {
        0 -> ScrollState(value)
        else -> message
    }
}
