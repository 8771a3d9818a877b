package secret

import android.content.Context
import android.util.AttributeSet
import android.widget.EdgeEffect
import androidx.annotation.DoNotInline

/**
 * Helper for accessing features in [android.widget.EdgeEffect] in a backwards compatible
 * fashion.
 */
@Suppress("DEPRECATION")
object EdgeEffectCompat {
    /**
     * Constructs `EdgeEffect`.
     *
     * @param context Context for drawing resource lookup
     * @param attrs Layout attributes
     * @return constructed `EdgeEffect`
     */
    @DoNotInline
    fun createEdgeEffect(context: Context, attrs: AttributeSet?): EdgeEffect {
        // Catching Throwable covers errors such as NoSuchMethodError as well as exceptions, so a
        // failure here never escapes construction.
        return try {
            EdgeEffect(context, attrs)
        } catch (e: Throwable) {
            // If construction with the attributes throws, construct with the Context alone.
            EdgeEffect(context)
        }
    }

    /**
     * Retrieve the relative pull distance of an edge effect.
     *
     * @param edgeEffect Edge effect to read
     * @return The pull distance, or 0 if it cannot be read
     */
    @DoNotInline
    fun getDistance(edgeEffect: EdgeEffect): Float {
        return try {
            edgeEffect.distance
        } catch (e: Throwable) {
            // Zero doubles as "unreadable", so callers cannot tell an unreadable distance from a
            // relaxed effect.
            0f
        }
    }

    /**
     * Pulls the edge effect by [deltaDistance] at [displacement].
     *
     * @param edgeEffect Edge Effect to pull
     * @param deltaDistance Change in distance since the last call.
     * @param displacement The displacement from the starting side of the effect of the point
     * initiating the pull.
     * @return The amount of `deltaDistance` that was consumed, or all of `deltaDistance` when
     * the legacy [EdgeEffect.onPull] had to be used.
     */
    @DoNotInline
    fun onPullDistance(
        edgeEffect: EdgeEffect,
        deltaDistance: Float,
        displacement: Float
    ): Float {
        // Catching Throwable means a missing platform method also falls through to the legacy
        // onPull.
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement)
        } catch (e: Throwable) {
            // Fall back to the legacy onPull method if onPullDistance throws.
            edgeEffect.onPull(deltaDistance, displacement)
        }
        // Reached only after the legacy onPull ran. The effect was pulled by the whole delta, so
        // the caller is told all of it was consumed.
        return deltaDistance
    }
}
