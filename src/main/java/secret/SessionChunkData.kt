/*
 * An immutable record of one recorded session chunk: its time span, optional zip file, events text
 * and identifiers, with default platform and type.
 */
package secret

import java.io.File

data class SessionChunkData(
    val startTime: Long,
    val endTime: Long,
    val zipFile: File?,
    val events: String,
    val campaignUuid: String,
    val accountId: String,
    val appId: String,
    val platform: String = "mobile-app",
    val type: String = "mobile-recording"
)
