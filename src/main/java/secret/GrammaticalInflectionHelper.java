/*
 * Static pass-throughs that fetch GrammaticalInflectionManager from the given context on every
 * call. One reads the app's grammatical gender and the other requests a new one with the given
 * value.
 */
package secret;

import android.app.GrammaticalInflectionManager;
import android.content.Context;

import androidx.annotation.DoNotInline;

public abstract class GrammaticalInflectionHelper {
    @DoNotInline
    public static int getApplicationGrammaticalGender(Context context) {
        return context.getSystemService(GrammaticalInflectionManager.class).getApplicationGrammaticalGender();
    }

    @DoNotInline
    public static void setApplicationGrammaticalGender(Context context, int i) {
        context.getSystemService(GrammaticalInflectionManager.class).setRequestedApplicationGrammaticalGender(i);
    }
}
