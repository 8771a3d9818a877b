/*
 * An enter transition defined wholly by the transition data it is given.
 */
package secret

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.TransitionData

internal class TransitionDataEnterTransition(
    override val data: TransitionData
) : EnterTransition()
