/*
 * Decay physics for flings: from the start velocity and a friction value it derives a total signed
 * travel distance and a duration, then samples position and velocity along a normalized spline
 * over that duration. No state is kept between calls, so each per-frame method recomputes the
 * duration and distance from the velocity and maps elapsed time to a fraction of that duration.
 * The same friction value also sets the marquee spacing.
 */
package secret

import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.layout.WindowInsetsConnection_androidKt
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.sign

class FlingDecayAnimation(val friction: Float) : FloatDecayAnimationSpec, MarqueeSpacing {

    /**
     * Friction grows linearly with screen density, so a denser screen gets a proportionally larger
     * coefficient.
     */
    constructor(density: Density) : this(
        density.density * 386.0878f * 160.0f * 0.84f
    )

    /**
     * Both widths are ignored; the spacing is the friction value read as dp and rounded to whole
     * pixels.
     */
    override fun Density.calculateSpacing(
        itemWidth: Int,
        containerWidth: Int
    ): Int {
        return Dp(friction).roundToPx()
    }

    override val absVelocityThreshold: Float
        get() = 0.0f

    fun computeFlingDistance(velocity: Float): Float {
        // Distance works out to a·friction·(0.35·|v|/(a·friction))^(b/c), and sign(velocity) then
        // gives it the direction of the fling.
        val coefficient = WindowInsetsConnection_androidKt.a * friction
        val log = ln((0.35f * abs(velocity)) / coefficient.toDouble())
        val distanceScale = WindowInsetsConnection_androidKt.a * friction
        val distance = (distanceScale * exp(
            (WindowInsetsConnection_androidKt.b / WindowInsetsConnection_androidKt.c) * log
        )).toFloat()
        return sign(velocity) * distance
    }

    override fun getDurationNanos(initialValue: Float, initialVelocity: Float): Long {
        // Duration in nanoseconds is 1e9·(0.35·|v|/(a·friction))^(1/c); the initial value plays no
        // part.
        val coefficient = WindowInsetsConnection_androidKt.a * friction
        return (1.0E9 * exp(
            ln((0.35f * abs(initialVelocity)) / coefficient.toDouble()) / WindowInsetsConnection_androidKt.c
        )).toLong()
    }

    override fun getTargetValue(initialValue: Float, initialVelocity: Float): Float {
        return initialValue + computeFlingDistance(initialVelocity)
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        initialVelocity: Float
    ): Float {
        val durationNanos = getDurationNanos(0.0f, initialVelocity)
        // A non-positive duration jumps straight to fraction 1, the end of the curve. The fraction
        // is not clamped here, so play time past the duration yields a value above 1.
        val fraction = (if (durationNanos > 0)
            playTimeNanos.toFloat() / durationNanos.toFloat()
        else 1.0f)
        val distance = computeFlingDistance(initialVelocity)
        return initialValue + distance * FlingSpline.flingPosition(
            fraction
        ).distanceCoefficient
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: Float,
        initialVelocity: Float
    ): Float {
        val durationNanos = getDurationNanos(0.0f, initialVelocity)
        val fraction = if (durationNanos > 0)
            playTimeNanos.toFloat() / durationNanos.toFloat()
        else 1.0f
        val distance = computeFlingDistance(initialVelocity)
        // Multiplying by 1e9 after dividing by the duration in nanoseconds turns the spline slope
        // into units per second.
        return distance * FlingSpline.flingPosition(
            fraction
        ).velocityCoefficient / durationNanos * 1.0E9f
    }

}
