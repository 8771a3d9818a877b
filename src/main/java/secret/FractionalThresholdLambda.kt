package secret

import androidx.compose.material.FractionalThreshold

/**
 * Swipe threshold of one half between any two states.
 */
object FractionalThresholdLambda : Function2<Boolean, Boolean, FractionalThreshold> {
  override fun invoke(hasExpandedState: Boolean, hasCollapsedState: Boolean): FractionalThreshold {
    // Both flags are ignored; every pair of states uses a one-half threshold.
    return FractionalThreshold(0.5f)
  }
}
