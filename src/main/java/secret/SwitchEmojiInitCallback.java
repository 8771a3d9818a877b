/*
 * EmojiCompat init callback that calls c() on a SwitchCompat whether initialization succeeds or
 * fails. The switch is held weakly, so the callback does not keep the view alive, and if the view
 * has already been collected both callbacks do nothing.
 */
package secret;

import androidx.appcompat.widget.SwitchCompat;
import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class SwitchEmojiInitCallback extends EmojiCompat.InitCallback {
    public final WeakReference viewRef;

    public SwitchEmojiInitCallback(SwitchCompat switchCompat) {
        this.viewRef = new WeakReference(switchCompat);
    }

    @Override
    public final void onFailed(Throwable th) {
        SwitchCompat switchCompat = (SwitchCompat) this.viewRef.get();
        if (switchCompat != null) {
            switchCompat.c();
        }
    }

    @Override
    public final void onInitialized() {
        SwitchCompat switchCompat = (SwitchCompat) this.viewRef.get();
        if (switchCompat != null) {
            switchCompat.c();
        }
    }
}
