/*
 * Drops any click that arrives one second or less after the previous click on this listener and
 * passes the rest to onSingleClick, which subclasses implement since onClick is final.
 */
package lib.visanet.com.pe.visanetlib.presentation.custom;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {

    public long lastClickTime = 0;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long uptimeMillis;
        uptimeMillis = SystemClock.uptimeMillis();
        long elapsedTime = uptimeMillis - lastClickTime;
        // The time is stored even when the click is dropped, so taps every 800 ms keep being
        // ignored after the first one.
        lastClickTime = uptimeMillis;

        // Clicks within one second of the previous one are ignored
        if (elapsedTime <= 1000) {
            return;
        } else {
            onSingleClick(v);
        }
    }
}
