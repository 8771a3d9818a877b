/*
 * Adapts an AppCompatTextView to the AutoSizeHelper base. The max and min size setters forward the
 * requested size, together with the held view, to static AppCompatTextView methods.
 */
package secret;

import androidx.appcompat.widget.AppCompatTextView;

public final class AppCompatTextAutoSizeHelper extends AutoSizeHelper {
    public final AppCompatTextView textView;

    public AppCompatTextAutoSizeHelper(AppCompatTextView appCompatTextView) {
        super(appCompatTextView, 4);
        this.textView = appCompatTextView;
    }

    @Override
    public final void setMaxTextSize(int size) {
        AppCompatTextView.b(this.textView, size);
    }

    @Override
    public final void setMinTextSize(int size) {
        AppCompatTextView.a(this.textView, size);
    }
}
