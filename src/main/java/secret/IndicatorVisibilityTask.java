/*
 * Runnable that shows a BaseProgressIndicator when kind is 0 and hides it for any other kind.
 */
package secret;

import android.os.SystemClock;
import android.view.View;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class IndicatorVisibilityTask implements Runnable {

    public final int kind;

    public final BaseProgressIndicator indicator;

    public IndicatorVisibilityTask(BaseProgressIndicator indicator, int kind) {
        this.kind = kind;
        this.indicator = indicator;
    }

    @Override
    public final void run() {

        switch (kind) {
            case 0:
                int i = BaseProgressIndicator.SHOW_NONE;
                BaseProgressIndicator baseProgressIndicator = indicator;
                // Field g is set to the current uptime only when field f is positive; otherwise g
                // keeps its previous value.
                if (baseProgressIndicator.f > 0) {
                    baseProgressIndicator.g = SystemClock.uptimeMillis();
                }
                baseProgressIndicator.setVisibility(View.VISIBLE);
                return;

            default:
                int i1 = BaseProgressIndicator.SHOW_NONE;
                // The current drawable is cast to a_2 and hidden first, so getCurrentDrawable must
                // return that type.
                BaseProgressIndicator baseProgressIndicator1 = indicator;
                ((com.google.android.material.progressindicator.a_2) baseProgressIndicator1.getCurrentDrawable()).setVisible(false, false, true);
                // The view becomes INVISIBLE only when neither the progress nor the indeterminate
                // drawable is still visible; a null drawable counts as not visible.
                if ((baseProgressIndicator1.getProgressDrawable() == null || !baseProgressIndicator1.getProgressDrawable()
                    .isVisible()) && (baseProgressIndicator1.getIndeterminateDrawable() == null || !baseProgressIndicator1.getIndeterminateDrawable()
                    .isVisible())) {
                    baseProgressIndicator1.setVisibility(View.INVISIBLE);
                }
                // g is set to -1 whether or not the view was hidden.
                baseProgressIndicator1.g = -1L;
                return;
        }
    }
}
