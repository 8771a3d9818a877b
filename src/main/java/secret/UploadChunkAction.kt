/*
 * Uploads one event batch and then cleans up. If the upload succeeds, it deletes each entry's
 * file, the batch zip and the matching rows of the Events table. If it fails, only the zip is
 * deleted and the rows remain.
 */
package secret

import com.fensaza.insights.VWOInsights
import com.fensaza.insights.events.VWOLog

internal class UploadChunkAction(
    private val uploader: AppLifecycleEvent,
    private val eventBatch: EventBatch,
    private val repository: ZipBuilder,
    private val dao: EventQuery,
) {
    suspend operator fun invoke() {
        VWOLog.i("uploader", "Uploader uploadChunk start $uploader", false)
        if (VWOInsights.a.g.uploadSession(eventBatch)) {
            val deletedIdList = mutableListOf<String>()
            val entries = eventBatch.databaseEntries
            VWOLog.d("uploader", "begin data DELETION -> " + eventBatch.zipPath?.substringAfterLast("/"), false)
            entries.forEach {
                // Entries with a null or empty file path skip file deletion, but their id is still
                // collected so their row is deleted.
                val path = it.filePath.orEmpty()
                if (path.isNotEmpty()) {
                    val abs = repository.fileManager.resolvePicturesPath(ApplicationProvider.getApplication(), path)
                    repository.fileManager.deletePath(abs)
                }
                deletedIdList.add(it.id)
            }
            repository.fileManager.deletePath(eventBatch.zipPath)
            val builder = StringBuffer()
            // Each id is quoted and followed by ", ", and the last separator is trimmed, so ids a
            // and b give 'a', 'b'. An empty batch gives IN (), which SQLite accepts and which
            // matches no rows.
            deletedIdList.forEach { id -> builder.append("\'$id\', ") }
            val ids = builder.removeSuffix(", ")
            dao.database.delete("Events", "eventId IN ($ids)", null)
        } else {
            VWOLog.d("uploader", "Deleting zips " + eventBatch.zipPath, false)
            repository.fileManager.deletePath(eventBatch.zipPath)
        }
        VWOLog.i("uploader", "Uploader uploadChunk end $uploader", false)
    }
}
