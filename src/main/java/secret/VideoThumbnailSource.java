/*
 * Queries MediaStore for thumbnail file paths of one video. The video id is taken from the given
 * URI.
 */
package secret;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class VideoThumbnailSource implements ThumbnailCursorQuery {
    public static final String[] THUMBNAIL_PROJECTION = {"_data"};

    public final ContentResolver resolver;

    public VideoThumbnailSource(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Cursor queryThumbnails(Uri uri) {
        // The URI's last path segment is used as the video id and bound as a selection argument.
        String[] strArr = {uri.getLastPathSegment()};
        // Only the _data column is requested, with no sort order; the cursor comes straight from
        // the resolver and the caller must close it.
        return resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, THUMBNAIL_PROJECTION, "kind = 1 AND video_id = ?", strArr, null);
    }
}
