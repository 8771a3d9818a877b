/*
 * Static helpers that create a platform ContentInfo.Builder, either from a clip and source or by
 * copying an existing ContentInfo, and then set its clip, extras, flags, link URI or source, each
 * through one forwarding call on the builder passed in.
 */
package secret;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class ContentInfoCompat2 {
    /**
     * The int argument is the content source given to the builder constructor.
     */
    public static ContentInfo.Builder newBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static ContentInfo.Builder newBuilderFrom(ContentInfo contentInfo) {
        return new ContentInfo.Builder(contentInfo);
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void noOp() {
    }

    public static void setBuilderClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void setBuilderExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setBuilderFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setBuilderLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setBuilderSource(ContentInfo.Builder builder, int i) {
        builder.setSource(i);
    }
}
