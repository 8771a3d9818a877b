/*
 * A pre-draw listener whose type code picks the work. Code 0 calls g(0) on a CoordinatorLayout, 1
 * completes a pending view transition on an androidx.transition.k, and any other value watches a
 * ViewRotationTracker for rotation changes. Every branch returns true, so no draw pass is
 * cancelled.
 */
package secret;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public final class OnPreDrawHandler implements ViewTreeObserver.OnPreDrawListener {
    public final int type;
    public final Object target;

    public OnPreDrawHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((CoordinatorLayout) obj).g(0);
                return true;
            case 1:
                androidx.transition.k transitionView = (androidx.transition.k) obj;
                ViewCompat.postInvalidateOnAnimation(transitionView);
                ViewGroup viewGroup = transitionView.a;
                // b's transition is ended on a only when both are set. Both are then cleared, so
                // later passes only invalidate.
                if (viewGroup != null) {
                    View view = transitionView.b;
                    if (view != null) {
                        viewGroup.endViewTransition(view);
                        ViewCompat.postInvalidateOnAnimation(transitionView.a);
                        transitionView.a = null;
                        transitionView.b = null;
                        return true;
                    }
                }
                return true;
            default:
                ViewRotationTracker tracker = (ViewRotationTracker) obj;
                float rotation = tracker.view.getRotation();
                // Example: a stored rotation of 0 and a view rotation of 90 store 90 and call
                // onRotationChanged once; the next pass at 90 does nothing.
                if (tracker.rotation != rotation) {
                    tracker.rotation = rotation;
                    tracker.onRotationChanged();
                    return true;
                }
                return true;
        }
    }
}
