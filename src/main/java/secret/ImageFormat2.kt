/*
 * A base type that pairs a file extension with a Bitmap compression format and quality.
 */
package secret

import android.graphics.Bitmap

internal abstract class ImageFormat2(val fileExtension: String, val compressFormat: Bitmap.CompressFormat, val quality: Int) {
    val buffer = FileManager()
}
