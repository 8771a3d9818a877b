/*
 * Defines an identity lambda that returns each AnimationVector argument unchanged.
 */
package secret

import androidx.compose.animation.core.AnimationVector

private val AnimationVectorIdentity: (AnimationVector) -> AnimationVector = { it }
