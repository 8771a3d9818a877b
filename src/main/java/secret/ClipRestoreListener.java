/*
 * Restores a view's clip bounds and position when an animation finishes. The values are captured
 * at construction: a clip rectangle plus left, top, right and bottom coordinates. The canceled
 * flag is set in onAnimationCancel and checked in onAnimationEnd. Android calls onAnimationEnd
 * after onAnimationCancel as well, so a canceled animation leaves the view as it is.
 */
package secret;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class ClipRestoreListener extends AnimatorListenerAdapter {

    /**
     * Once set it is not cleared again, so any later end callback on this listener also skips the
     * restore.
     */
    public boolean canceled;
    public final View view;
    public final Rect clipRect;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * The four ints are stored in order as left, top, right and bottom.
     */
    public ClipRestoreListener(View view, Rect rect, int i, int i2, int i3, int i4) {
        this.view = view;
        this.clipRect = rect;
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.canceled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (this.canceled) {
            return;
        }
        // The clip is applied before the bounds are set; when the rect is null, ViewCompat removes
        // any clip.
        ViewCompat.setClipBounds(view, this.clipRect);
        ViewBoundsUtil.setBounds(view, this.left, this.top, this.right, this.bottom);
    }
}
