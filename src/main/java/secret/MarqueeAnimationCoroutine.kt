/*
 * Runs a marquee offset animation toward a target, with timing built from the node's settings.
 */
package secret

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.createMarqueeAnimationSpec
import androidx.compose.ui.node.requireDensity

// Animates the marquee to the given target, resetting the offset to zero before and after the run.
internal fun marqueeAnimation(node: MarqueeNode): suspend (Float?) -> Unit =
    detectTextLayout@{ target ->
              if (target == null) return@detectTextLayout
              // The spec combines the node's iterations, initial and repeat delays, velocity and
              // density with the target.
              val animationSpec: AnimationSpec<Float> =
                createMarqueeAnimationSpec(
                  node.iterations,
                  target,
                  node.initialDelayMillis,
                  node.delayMillis,
                  node.velocity,
                  node.requireDensity()
                )
              // Snapping first makes each run start from zero rather than from where a previous
              // run stopped.
              node.animatable.snapTo(0f)
              // A null target returns earlier without touching the offset.
              try {
                node.animatable.animateTo(target, animationSpec)
              } finally {
                // The finally block resets the offset even if the animation is cancelled or
                // throws.
                node.animatable.snapTo(0f)
              }
            }
