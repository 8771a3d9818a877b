/*
 * Bridges androidx content-receiving types to the platform View methods for MIME types, content
 * delivery and receive-content listeners. It converts between ContentInfoCompat and ContentInfo
 * where a platform call needs it.
 */
package secret;

import android.view.ContentInfo;
import android.view.View;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

public abstract class ReceiveContentHelper {
    @DoNotInline
    @Nullable
    public static String[] getMimeTypes(@NonNull View view) {
        return view.getReceiveContentMimeTypes();
    }

    @DoNotInline
    @Nullable
    public static ContentInfoCompat performReceiveContent(@NonNull View view, @NonNull ContentInfoCompat contentInfoCompat) {
        ContentInfo contentInfo = contentInfoCompat.toContentInfo();
        ContentInfo result = view.performReceiveContent(contentInfo);
        if (result == null) {
            return null;
        }
        return result == contentInfo ? contentInfoCompat : ContentInfoCompat.toContentInfoCompat(result);
    }

    @DoNotInline
    public static void setReceiveContentListener(@NonNull View view, @Nullable String[] mimeTypes, @Nullable OnReceiveContentListener onReceiveContentListener) {
        // A null listener is passed straight to the view. Otherwise it is wrapped in
        // ReceiveContentListenerAdapter so the platform can call it.
        if (onReceiveContentListener == null) {
            view.setOnReceiveContentListener(mimeTypes, null);
        } else {
            view.setOnReceiveContentListener(mimeTypes, new ReceiveContentListenerAdapter(onReceiveContentListener));
        }
    }
}
