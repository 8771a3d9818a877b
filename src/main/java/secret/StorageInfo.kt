/*
 * Reports storage sizes in bytes through StatFs: total and available space for the second
 * app-specific external files directory, and total space of the data directory's partition. The
 * external methods return 0 instead of throwing when that directory is absent or any step fails,
 * and they log the exception.
 */
package secret

import android.annotation.SuppressLint
import android.os.Environment
import android.os.StatFs
import com.fensaza.insights.events.VWOLog
import java.io.File

class StorageInfo {

    @SuppressLint("ObsoleteSdkInt")
    fun getExternalTotalBytes(): Long {
        try {
            val externalStorage =
                ContextProvider.getContext().getExternalFilesDirs(null)
            // Only the entry at index 1 is measured; with a single entry, or a null first entry,
            // the result is 0.
            return if (externalStorage.size > 1 && externalStorage[0] != null) {
                if (externalStorage[1] == null) return 0

                val path: String? = externalStorage[1]?.path
                getTotalBytes2(path)
            } else 0
        } catch (e: Exception) {
            // Any exception, including one raised by StatFs for an unreadable path, is logged and
            // turned into 0.
            VWOLog.e("uncaught", "Unable to fetch external storage size.", e, true, true)
            return 0
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    fun getExternalAvailableBytes(): Long {
        try {
            val externalStorage: Array<File?> =
                ContextProvider.getContext().getExternalFilesDirs(null)

            return if (externalStorage.size > 1 && externalStorage[0] != null) {
                if (externalStorage[1] == null) {
                    return 0
                }
                val path: String = externalStorage[1]!!.path
                getAvailableBytes2(path)
            } else 0
        } catch (e: Exception) {
            VWOLog.e("uncaught", "Unable to fetch external storage size.", e, true, true)
        }

        return 0
    }

    @SuppressLint("ObsoleteSdkInt")
    fun getAvailableBytes2(path: String?): Long {
        // A null path yields 0, so a missing directory reads as empty storage.
        if (path == null) return 0
        return StatFs(path).availableBytes
    }

    @SuppressLint("ObsoleteSdkInt")
    fun getTotalBytes2(path: String?): Long {
        if (path == null) return 0
        return StatFs(path).totalBytes
    }

    fun getInternalTotalBytes(): Long {
        val file = Environment.getDataDirectory()
        val totalBlocks = StatFs(file.path).blockCountLong
        val file1 = Environment.getDataDirectory()
        val blockSize = StatFs(file1.path).blockSizeLong

        // Example: 1,000,000 blocks of 4,096 bytes give 4,096,000,000 bytes; the product is
        // computed as a Long.
        return totalBlocks * blockSize
    }
}
