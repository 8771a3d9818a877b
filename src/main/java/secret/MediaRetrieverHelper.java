/*
 * Wraps MediaMetadataRetriever.setDataSource for a MediaDataSource in a static method marked
 * DoNotInline.
 */
package secret;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

import androidx.annotation.DoNotInline;

public abstract class MediaRetrieverHelper {
    @DoNotInline
    public static void setDataSource(final MediaMetadataRetriever mediaMetadataRetriever, final MediaDataSource mediaDataSource) {
        mediaMetadataRetriever.setDataSource(mediaDataSource);
    }
}
