/*
 * Static pass-throughs to Intent.getSelector and Intent.setSelector, each marked DoNotInline so
 * the platform call stays inside its own method.
 */
package secret;

import android.content.Intent;

import androidx.annotation.DoNotInline;

public abstract class IntentSelectorCompat
{
    @DoNotInline
    public static Intent getSelector(Intent intent) {
        return intent.getSelector();
    }

    @DoNotInline
    public static void setSelector(Intent intent, Intent selector) {
        intent.setSelector(selector);
    }

}
