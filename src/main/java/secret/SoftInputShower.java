/*
 * Runnable that asks the view's InputMethodManager to show the soft keyboard for that view. Every
 * action value, 0 included, takes the same branch, so action has no effect on what run does.
 */
package secret;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftInputShower implements Runnable {
    public final int action;
    public final View view;

    public SoftInputShower(View view, int action) {
        this.action = action;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.action) {
            case 0:
            default:
                ((InputMethodManager) this.view.getContext().getSystemService("input_method")).showSoftInput(this.view, 0);
                return;
        }
    }
}
