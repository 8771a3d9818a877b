/*
 * Concrete FileSystemException whose optional second file and reason default to null.
 */
package secret

import java.io.File
import kotlin.io.FileSystemException

public class FileSystemFailure(
    file: File,
    other: File? = null,
    reason: String? = null,
) : FileSystemException(
    file,
    other,
    reason
)
