/*
 * Easing whose output oscillates with an amplitude that grows as 2^(10f - 10), ending near 1.
 */
package secret;

import androidx.compose.animation.core.Easing;

public final class ElasticEasing implements Easing {
    public static final ElasticEasing INSTANCE = new ElasticEasing();

    @Override
    public final float transform(float fraction) {
        // Both endpoints are pinned because the formula only approximates 0 and 1 there.
        if (fraction == 0.0f) {
            return 0.0f;
        }
        if (fraction == 1.0f) {
            return 1.0f;
        }
        float scaled = fraction * 10.0f;
        double amplitude = -((float) Math.pow(2.0f, scaled - 10.0f));
        double angle = (scaled - 10.75f) * 2.0943951023931953;
        return (float) (Math.sin(angle) * amplitude);
    }
}
