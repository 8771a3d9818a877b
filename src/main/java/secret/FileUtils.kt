/*
 * Builds paths and File handles inside the app's external Pictures directory, and deletes files or
 * whole directory trees. deletePath relies on listFilePaths and deleteFile, and it logs errors
 * instead of throwing them.
 */
package secret

import android.content.Context
import android.os.Environment
import com.fensaza.insights.events.VWOLog
import java.io.File
import java.io.IOException

class FileUtils {

    /**
     * If getExternalFilesDir returns null, the prefix is empty and only the relative path comes
     * back: "a.jpg" yields "a.jpg" rather than "<dir>/a.jpg".
     */
    fun resolvePicturesPath(context: Context, fileRelativePath: String): String {
        var completePath = ""
        context.let { ctx ->
            completePath = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?.let { file -> file.path + File.separator }.orEmpty()
        }
        completePath += fileRelativePath
        return completePath
    }

    fun createImageFile(context: Context, imageName: String): File {
        val picturesDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // Only a File handle is returned; nothing is created on disk. The directory must already
        // exist or mkdirs must succeed, or IOException is thrown.
        if (picturesDirectory != null && picturesDirectory.exists() || (picturesDirectory?.mkdirs() == true)) {
            return File(picturesDirectory.path + File.separator + imageName)
        }
        throw IOException("Could not create file")
    }

    /**
     * Order matters: every nested file is deleted first, then each subdirectory is removed
     * recursively, and the now-empty folder last, because File.delete fails on a non-empty
     * directory.
     */
    fun deletePath(path: String?) {
        if (path == null) {
            return
        }
        try {
            val file = File(path)
            if (file.isDirectory) {
                val folder = File("${path}")
                val listFilePath = ArrayList<String>()
                if (folder.isDirectory) {
                    val path = folder.parent
                    listFilePath.addAll(listFilePaths(folder))
                }
                listFilePath.forEach { item ->
                    deleteFile(File(item))
                }
                folder.listFiles()?.filter { it.isDirectory }?.forEach { deletePath(it.path) }
            }
            deleteFile(file)
        } catch (e: Exception) {
            // Any failure during the walk is logged and swallowed, so callers get no signal that
            // something was left behind.
            VWOLog.e("file", "File Deletion exception", e, true, true)
        }
    }

    @Throws(IOException::class)
    fun listFilePaths(folder: File): ArrayList<String> {
        val filePaths = ArrayList<String>()
        folder.listFiles()?.forEach { eachFile ->
            if (eachFile.isDirectory) {
                val path = eachFile.parent
                filePaths.addAll(listFilePaths(eachFile))
            } else {
                filePaths.add(eachFile.path)
            }
        }
        return filePaths
    }

    /**
     * The boolean result of delete is ignored, so a file that could not be removed stays without
     * notice.
     */
    fun deleteFile(file: File) {
        try {
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            VWOLog.e("file", "File Deletion exception", e, true, true)
        }
    }
}
