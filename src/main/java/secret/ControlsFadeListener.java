/*
 * Animator update listener that passes each animated Float from its ValueAnimator to a controller
 * of type androidx.media3.ui.k. Kinds 0 and 1 hand the value to controller.b(float). Kind 2 and
 * every other kind set it as the alpha of the views held in controller fields b, c and e.
 */
package secret;

import android.animation.ValueAnimator;
import android.view.View;

public final class ControlsFadeListener implements ValueAnimator.AnimatorUpdateListener {

    public final androidx.media3.ui.k controller;

    /**
     * 0 and 1 behave the same, and 2 behaves the same as any value above it.
     */
    public final int kind;

    public ControlsFadeListener(androidx.media3.ui.k controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        switch (kind) {
            case 0:
                // The animator must produce Float values, as from ValueAnimator.ofFloat; any other
                // value type throws ClassCastException here.
                controller.b(((Float) animation.getAnimatedValue())
                    .floatValue());
                return;

            case 1:
                controller.b(((Float) animation.getAnimatedValue())
                    .floatValue());
                return;

            case 2:
                // Null views are skipped, so at a value of 0.5f with only view e set, just that
                // view's alpha changes.
                float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
                View view = controller.b;
                if (view != null) {
                    view.setAlpha(floatValue);
                }
                View view2 = controller.c;
                if (view2 != null) {
                    view2.setAlpha(floatValue);
                }
                View view3 = controller.e;
                if (view3 != null) {
                    view3.setAlpha(floatValue);
                }
                return;

            default:
                float floatValue1 = ((Float) animation.getAnimatedValue())
                    .floatValue();
                View view1 = controller.b;
                if (view1 != null) {
                    view1.setAlpha(floatValue1);
                }
                View view12 = controller.c;
                if (view12 != null) {
                    view12.setAlpha(floatValue1);
                }
                View view13 = controller.e;
                if (view13 != null) {
                    view13.setAlpha(floatValue1);
                    return;
                }
                return;
        }
    }
}
