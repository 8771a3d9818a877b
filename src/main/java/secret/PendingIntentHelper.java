/*
 * Static pass-throughs to PendingIntent.getActivity and PendingIntent.getActivities that forward
 * every argument unchanged. DoNotInline keeps each platform call in its own method rather than
 * inlined into callers.
 */
package secret;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Static wrappers around the {@link android.app.PendingIntent} activity factory methods.
 */
public abstract class PendingIntentHelper {

    @DoNotInline
    @NonNull
    public static PendingIntent createActivities(@NonNull Context context,
                                                                 int requestCode,
                                                                 @SuppressLint({"ArrayReturn"}) @NonNull Intent[] intents,
                                                                 int flags, @Nullable Bundle options) {
        // The first intent becomes the root of the new back stack and the last is the one shown on
        // top. Flags are not adjusted here, so on newer platform levels callers must supply a
        // mutability flag themselves.
        return PendingIntent.getActivities(context, requestCode, intents, flags, options);
    }

    @DoNotInline
    @NonNull
    public static PendingIntent createActivity(@NonNull Context context, int requestCode,
                                                      @NonNull Intent intent, int flags,
                                                      @Nullable Bundle options) {
        return PendingIntent.getActivity(context, requestCode, intent, flags, options);
    }
}
