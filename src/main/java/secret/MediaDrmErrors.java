/*
 * Static helpers for MediaDrm failures: one tests whether a throwable is a MediaDrmStateException,
 * and the other maps such an exception's diagnostic info to a media3 error code.
 */
package secret;

import android.media.MediaDrm;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.media3.common.util.Util;

public abstract class MediaDrmErrors {

    @DoNotInline
    public static boolean isMediaDrmStateException(@Nullable Throwable throwable) {
        return throwable instanceof MediaDrm.MediaDrmStateException;
    }

    /**
     * The throwable must be a MediaDrmStateException, or the cast throws ClassCastException.
     */
    @DoNotInline
    public static int getDrmErrorCode(Throwable throwable) {
        String diagnosticInfo = ((MediaDrm.MediaDrmStateException) throwable).getDiagnosticInfo();
        return Util.getErrorCodeForMediaDrmErrorCode(Util.getErrorCodeFromPlatformDiagnosticsInfo(diagnosticInfo));
    }
}
