/*
 * Draw listener that, on every draw pass of the observed tree, posts a DelegatingRunnable built
 * from itself to the UI thread through Glide's Util.
 */
package secret;

import android.view.View;
import android.view.ViewTreeObserver;

import com.bumptech.glide.util.Util;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final ViewOwner owner;
    public final View view;

    public ViewDrawListener(final ViewOwner owner, final View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        Util.postOnUiThread(new DelegatingRunnable(12, this, this));
    }
}
