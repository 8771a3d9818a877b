/*
 * Packs each batch of recorded events into one zip of its screenshots and wraps the batch as an
 * EventBatch. Empty batches are dropped first, and each remaining batch is named from the user id
 * and its index among the kept batches. Screenshot paths are resolved under the pictures
 * directory, and the zip is encrypted when the user's zip password is not blank. A batch without
 * screenshot paths gets no zip path. Start and end times come from the first and last events.
 */
package secret

import com.fensaza.insights.events.VWOLog
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.CompressionMethod
import net.lingala.zip4j.model.enums.EncryptionMethod
import java.io.File

class ZipBuilder(
    zipCount: Int,
    val maxFilesPerZip: Int
) {
    val fileUtils = FileUtils()

    fun zipBatches(
        batches: List<List<EventItem>>,
        userId: Long
    ): List<EventBatch> {
        val sanitizedBatches = batches.filter { it.isNotEmpty() }
            .mapIndexed { index, batch ->
                val zipFileName = "$userId-$index.zip"

                VWOLog.d("debug", "Starting to zip $zipFileName", false)

                // Null and empty paths are ignored, and duplicate paths collapse into one entry.
                val screenshotPaths = batch.map { it.e ?: "" }.filter { it.isNotEmpty() }.toSet()

                val zipPath = if (screenshotPaths.isNotEmpty()) {
                    val absoluteScreenshotPaths =
                        screenshotPaths.map { fileUtils.resolvePicturesPath(getApplication(), it) }
                    val zipPathAbsolute =
                        fileUtils.resolvePicturesPath(getApplication(), zipFileName)

                    val password = ClientIdHelper.instance.zipPassword(userId)

                    if (absoluteScreenshotPaths.isNotEmpty()) {
                        val isPasswordProtected = password.isNotBlank()

                        val zipParameters = ZipParameters().apply {
                            compressionMethod = CompressionMethod.DEFLATE
                            if (isPasswordProtected) {
                                isEncryptFiles = true
                                encryptionMethod = EncryptionMethod.ZIP_STANDARD
                            }
                        }

                        val zipFile = if (isPasswordProtected) {
                            ZipFile(zipPathAbsolute, password.toCharArray())
                        } else {
                            ZipFile(zipPathAbsolute)
                        }

                        absoluteScreenshotPaths.forEach {
                            val screenshot = File(it)
                            // Files that are listed but missing on disk are logged and skipped, so
                            // they don't fail the batch.
                            if (!screenshot.exists()) {
                                VWOLog.d(
                                    "debug",
                                    "Screenshot doesn't exist but is in the database. [ Screenshot path : $it ]",
                                    false
                                )
                                return@forEach
                            }
                            zipFile.addFile(it, zipParameters)
                        }

                        val zip = File(zipPathAbsolute)
                        // When no screenshot was added, no archive has been written yet, so an
                        // empty file is created at the returned path.
                        if (!zip.exists()) {
                            val createFile = File(zipPathAbsolute).createNewFile()
                            VWOLog.d("debug", "Created empty zip at [path: $zipPathAbsolute] result=$createFile", false)
                        }
                    }
                    zipPathAbsolute
                } else null

                EventBatch(
                    events = ArrayList(batch),
                    zip = zipPath,
                    startTime = batch.first().c,
                    endTime = batch.last().c
                )
            }
        return sanitizedBatches
    }
}
