/*
 * Static wrappers for LocaleList.forLanguageTags and TextView.setTextLocales; @DoNotInline keeps
 * each platform call in its own method.
 */
package secret;

import android.os.LocaleList;
import android.widget.TextView;

import androidx.annotation.DoNotInline;

public abstract class LocaleHelper {
    @DoNotInline
    public static LocaleList forLanguageTags(String str) {
        return LocaleList.forLanguageTags(str);
    }

    @DoNotInline
    public static void setTextLocales(TextView textView, LocaleList localeList) {
        textView.setTextLocales(localeList);
    }
}
