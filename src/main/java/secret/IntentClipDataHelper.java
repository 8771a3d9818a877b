/*
 * Wraps Intent's clip-data getter and setter in static methods marked @DoNotInline, so each call
 * stays in its own method instead of being inlined into callers.
 */
package secret;

import android.content.ClipData;
import android.content.Intent;

import androidx.annotation.DoNotInline;

public abstract class IntentClipDataHelper {

    @DoNotInline
    public static ClipData getClipData(Intent intent) {
        return intent.getClipData();
    }

    @DoNotInline
    public static void setClipData(Intent intent, ClipData clipData) {
        intent.setClipData(clipData);
    }
}
