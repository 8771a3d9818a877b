/*
 * Writes android.util.Size and SizeF values into a Bundle under a string key. The static helpers
 * forward straight to the Bundle's own put methods, and the INSTANCE singleton holds no state.
 */
package secret;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

import androidx.annotation.DoNotInline;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final  class BundleSizeApi {
    @NotNull
    public static final BundleSizeApi INSTANCE = new BundleSizeApi();

    @JvmStatic
    @DoNotInline
    public static final void putSize(@NotNull Bundle bundle, @NotNull String key, @Nullable Size size) {
        bundle.putSize(key, size);
    }

    @JvmStatic
    @DoNotInline
    public static final void putSizeF(@NotNull Bundle bundle, @NotNull String key, @Nullable SizeF sizeF) {
        bundle.putSizeF(key, sizeF);
    }
}
