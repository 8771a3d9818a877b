/*
 * Runnable that asks the input method service to show the soft keyboard. It takes a Context from
 * the Reference in field C of host.a and passes setTextLocales.i(host.a) to showSoftInput. Along
 * the way it rewrites static counters in this class and in setTextLocales, each reduced by % 128
 * to the range -127 to 127.
 */
package secret;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.solretix.a.setTextLocales;

import java.lang.ref.Reference;

public final class ShowKeyboardRunnable implements Runnable {
    public static int lastSequence;
    public static int sequence = 1;
    public com.solretix.a.l2 host;

    @Override
    public final void run() {
        // The counter arithmetic only updates the static counters; the keyboard request is the real work.
        int last = lastSequence;
        int step = (-1 << 1) - ~(((last | 0x6e) << 1) - (last ^ 0x6e));
        sequence = step % 128;
        com.solretix.a.l2 host = this.host;
        setTextLocales locales = host.a;
        int counter = setTextLocales.F;
        int next = ((counter | 0x6a) << 1) - (counter ^ 0x6a) - 1;
        int nextMod = next % 128;
        setTextLocales.E = nextMod;
        Reference reference = locales.C;
        int check = (nextMod & 0x3a) + (nextMod | 0x3a) - 1;
        setTextLocales.F = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        // Needs the referenced Context to still be reachable, because Reference.get() returns null
        // once the reference is cleared.
        InputMethodManager inputMethodManager = (InputMethodManager) ((Context) reference.get()).getSystemService("input_method");
        // If no input method service is returned, the request is skipped, but the counters below
        // are still updated.
        if (inputMethodManager != null) {
            int current = sequence;
            int mixed = ((current | 0x49) << 1) - ~-(~current & 0x49 | current & ~0x49) - 1;
            lastSequence = mixed % 128;
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
            inputMethodManager.showSoftInput(setTextLocales.i(host.a), 1);
        }
        // Runs on both paths and overwrites any lastSequence value set inside the branch above.
        int current = sequence;
        int mixed = (current ^ 0x6f) + ((current & 0x6f) << 1);
        lastSequence = mixed % 128;
    }
}
