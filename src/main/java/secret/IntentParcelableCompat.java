/*
 * Static wrappers over Intent's class-checked Parcelable extra getters. These overloads exist only
 * on newer Android releases.
 */
package secret;

import android.content.Intent;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public abstract class IntentParcelableCompat {
    @DoNotInline
    public static <T> T[] getParcelableArray(@NonNull Intent intent, @Nullable String str, @NonNull Class<T> cls) {
        return intent.getParcelableArrayExtra(str, cls);
    }

    @DoNotInline
    public static <T> ArrayList<T> getParcelableArrayList(@NonNull Intent intent, @Nullable String str, @NonNull Class<? extends T> cls) {
        return intent.getParcelableArrayListExtra(str, cls);
    }

    @DoNotInline
    public static <T> T getParcelable(@NonNull Intent intent, @Nullable String str, @NonNull Class<T> cls) {
        // Returns null when the intent holds no extra under that name.
        return intent.getParcelableExtra(str, cls);
    }
}
